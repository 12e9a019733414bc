/*
 * Drives the real MainActivity under Robolectric as one device session. It first restores the kept
 * data directory into the app's data directory and can offer a Play update. It then either prints
 * the registered plugins or posts each JSON line of the calls file to the bridge's message
 * handler, pumping the bridge's handler thread and main looper until that call is answered. At the
 * end it runs the activity's teardown, empties the kept directory and copies the app's data back,
 * so the next run starts from this run's state.
 */
package com.game.idlemurpg;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * The README's start command (not a test: surefire's default names do not pick it up).
 * Starts the app, posts each line of the file named by -Dcalls to the bridge, prints every reply and event.
 * The app's data dir is kept between runs in -Ddata (default target/app-data), as a device keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws Exception {
        Path kept = Paths.get(System.getProperty("data", "target/app-data"));
        Path dataDir = RuntimeEnvironment.getApplication().getDataDir().toPath();
        // The copy happens before the activity is built, so the app starts on the previous run's
        // files.
        copy(kept, dataDir);
        // -Dupdate=<versionCode>: Play Core offers an immediate update on this run
        String update = System.getProperty("update", "");
        if (!update.isEmpty()) {
            // The update value must be an integer; anything else throws NumberFormatException and
            // ends the run.
            com.google.android.play.core.appupdate.AppUpdateManager.setUpdateAvailable(Integer.parseInt(update), PendingIntent.getActivity(
                    RuntimeEnvironment.getApplication(), 0, new Intent("update.flow"), PendingIntent.FLAG_IMMUTABLE));
        }
        // setup takes the activity through its start-up lifecycle until it is visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs what start-up posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        if (!update.isEmpty()) {
            System.out.println("update flow launched: " + (shadowOf(activity).getLastIntentSenderRequest() != null)
                    + ", updateInProgress: " + MainActivity.updateInProgress);
        }
        String file = System.getProperty("calls", "");
        if (file.isEmpty()) {
            System.out.println("plugins: " + activity.bridge.plugins.keySet());
        } else {
            // The bridge appends to this shared list from its own threads, so it is read only
            // under its lock.
            List<String> replies = activity.bridge.msgHandler.replies;
            // printed carries over from line to line, so each reply is printed exactly once.
            int printed = 0;
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty()) continue;
                System.out.println("> " + line);
                activity.bridge.msgHandler.postMessage(line);
                // The line is parsed again here only to get its callbackId and method name; a line
                // that is not JSON throws after it was posted.
                JSONObject message = new JSONObject(line);
                String callbackId = message.optString("callbackId");
                // a listener is answered only when its event comes
                long end = System.currentTimeMillis() + ("addListener".equals(message.optString("methodName")) ? 50 : 10_000);
                boolean answered = false;
                // Each pass runs both loopers, prints any new replies and sleeps 5 ms, until this
                // call's reply appears or time runs out.
                while (!answered && System.currentTimeMillis() < end) {
                    shadowOf(activity.bridge.handlerThread.getLooper()).idle();
                    shadowOf(Looper.getMainLooper()).idle();
                    synchronized (replies) {
                        for (; printed < replies.size(); printed++) {
                            System.out.println("< " + replies.get(printed));
                            // Replies to other calls, such as events, are printed too, but only a
                            // matching callbackId ends the wait.
                            answered |= callbackId.equals(new JSONObject(replies.get(printed)).optString("callbackId"));
                        }
                    }
                    Thread.sleep(5);
                }
                if (!answered && !"addListener".equals(message.optString("methodName"))) {
                    System.out.println("< (no reply within 10 s)");
                }
            }
            // The final wait and pump catch replies from background work started by the last
            // lines.
            Thread.sleep(200);
            shadowOf(activity.bridge.handlerThread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (replies) {
                for (; printed < replies.size(); printed++) System.out.println("< " + replies.get(printed));
            }
        }
        // Teardown runs the pause, stop and destroy callbacks before the data is copied back.
        controller.pause().stop().destroy();
        if (Files.isDirectory(kept)) {
            try (Stream<Path> paths = Files.walk(kept)) {
                // Reverse order puts children before their parents, so each directory is already
                // empty when it is deleted.
                paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        copy(dataDir, kept);
    }

    private static void copy(Path from, Path to) throws IOException {
        // With no source directory, as on a first run, nothing is copied.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                // Files.walk visits a directory before its contents, so the target directory
                // exists before files are copied into it.
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
