package player.upstream;

/**
 * A source of media bytes that a period reads; each period gets its own from a DataSourceFactory.
 */
public interface MediaDataSource {

    /** Makes a new data source for each period. */
    interface DataSourceFactory {
        MediaDataSource createDataSource();
    }
}
