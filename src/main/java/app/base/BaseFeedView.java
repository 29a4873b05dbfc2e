package app.base;

/**
 * A feed ad unit, named by its unit (slot) id; made by its Builder.
 */
public abstract class BaseFeedView {

    private final String name;

    protected BaseFeedView(Builder builder) {
        this.name = builder.name;
    }

    public String getName() {
        return name;
    }

    public abstract static class Builder {

        private final String name;

        public Builder(String name) {
            this.name = name;
        }

        public abstract BaseFeedView build();
    }
}
