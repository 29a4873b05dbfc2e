package app.meta;

/**
 * The last part class of the MetadataHolder facade (listed in its metadata d1), which the facade extends.
 * It carries no member that the code uses.
 */
public class MetadataBase {
    protected MetadataBase() {
    }
}
