package verifier;

/**
 * Pooled objects that carry a StateVerifier.
 */
public final class VerifierFactory {

    private VerifierFactory() {
    }

    /** An object whose pool state can be checked. */
    public interface VerifierProvider {
        StateVerifier getVerifier();
    }
}
