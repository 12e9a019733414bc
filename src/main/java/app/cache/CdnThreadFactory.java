/*
 * Makes threads for cache executors by kind: 0 defers to AssetCachePlugin.newWorkerThread, 1 makes
 * a daemon named cdn-cache-io, and any other kind makes a daemon named cdn-fill; being daemons,
 * these do not keep the process alive.
 */
package app.cache;

import com.game.idlemurpg.cdn.AssetCachePlugin;

import java.util.concurrent.ThreadFactory;

public final class CdnThreadFactory implements ThreadFactory {

    public final int kind;

    public CdnThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable task) {
        switch (kind) {
            case 0:
                return AssetCachePlugin.newWorkerThread(task);
            case 1: {
                Thread t = new Thread(task, "cdn-cache-io");
                t.setDaemon(true);
                return t;
            }
            default: {
                Thread t = new Thread(task, "cdn-fill");
                t.setDaemon(true);
                return t;
            }
        }
    }
}
