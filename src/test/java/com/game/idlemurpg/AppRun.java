package com.game.idlemurpg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The README's start command (not a test: surefire's default names do not pick it up).
 * Starts the app, posts each line of the file named by -Dcalls to the bridge, prints every reply and event.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String file = System.getProperty("calls", "");
        if (file.isEmpty()) {
            System.out.println("plugins: " + activity.bridge.v.keySet());
        } else {
            List<String> replies = activity.bridge.q.replies;
            int printed = 0;
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty()) continue;
                System.out.println("> " + line);
                activity.bridge.q.postMessage(line);
                String callbackId = new JSONObject(line).optString("callbackId");
                long end = System.currentTimeMillis() + 10_000;
                boolean answered = false;
                while (!answered && System.currentTimeMillis() < end) {
                    shadowOf(activity.bridge.r.getLooper()).idle();
                    shadowOf(Looper.getMainLooper()).idle();
                    synchronized (replies) {
                        for (; printed < replies.size(); printed++) {
                            System.out.println("< " + replies.get(printed));
                            answered |= callbackId.equals(new JSONObject(replies.get(printed)).optString("callbackId"));
                        }
                    }
                    Thread.sleep(5);
                }
                if (!answered) System.out.println("< (no reply within 10 s)");
            }
            Thread.sleep(200);
            shadowOf(activity.bridge.r.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (replies) {
                for (; printed < replies.size(); printed++) System.out.println("< " + replies.get(printed));
            }
        }
        controller.pause().stop().destroy();
    }
}
