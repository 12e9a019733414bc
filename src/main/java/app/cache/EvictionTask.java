package app.cache;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EvictionTask implements Runnable {

    public final CdnCache store;
    public final long bytesToEvict;

    public EvictionTask(CdnCache store, long bytesToEvict) {
        this.store = store;
        this.bytesToEvict = bytesToEvict;
    }

    @Override
    public final void run() {
        long toEvict = bytesToEvict;
        CdnCache s = store;
        AtomicBoolean running = s.purgeRunning;
        try {
            s.purge(toEvict);
        } finally {
            running.set(false);
        }
    }
}
