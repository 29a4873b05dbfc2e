package ad.config;

/**
 * Answer of the client-info match request: whether this client matches the ad channel.
 */
public class MatchResponse {
    private int status;
    private MatchModel model;

    public int getStatus() {
        return status;
    }

    public MatchModel getModel() {
        return model;
    }

    public static class MatchModel {
        private boolean match;

        public boolean isMatch() {
            return match;
        }
    }
}
