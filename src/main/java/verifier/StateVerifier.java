package verifier;

/**
 * Catches use of a pooled object after it went back to its pool: the pool marks it recycled, and
 * checkState() then throws.
 */
public final class StateVerifier {
    private volatile boolean isReleased;

    private StateVerifier() {
    }

    public static StateVerifier create() {
        return new StateVerifier();
    }

    public void checkState() {
        if (isReleased) {
            throw new IllegalStateException("Already released");
        }
    }

    public void setRecycled(boolean isRecycled) {
        this.isReleased = isRecycled;
    }
}
