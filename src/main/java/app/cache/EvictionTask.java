/*
 * Runs store.purge with the requested byte count and clears purgeRunning in a finally block, so
 * the flag never stays set after purge throws.
 */
package app.cache;

public final class EvictionTask implements Runnable {

    public final CdnCache store;
    public final long bytesToEvict;

    public EvictionTask(CdnCache store, long bytesToEvict) {
        this.store = store;
        this.bytesToEvict = bytesToEvict;
    }

    @Override
    public final void run() {
        try {
            store.purge(bytesToEvict);
        } finally {
            store.purgeRunning.set(false);
        }
    }
}
