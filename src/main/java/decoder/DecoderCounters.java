package decoder;

/**
 * Counters that a decoder updates on its own thread and a listener reads on another.
 */
public final class DecoderCounters {

    /**
     * Call before reading the counters from another thread: being synchronized, it makes the
     * decoder thread's last writes visible.
     */
    public synchronized void ensureUpdated() {
        // The synchronized block itself is the memory barrier.
    }
}
