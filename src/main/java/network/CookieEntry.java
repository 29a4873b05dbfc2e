package network;

/**
 * One HTTP header: a name and its value.
 */
public final class CookieEntry {
    private final String name;
    private final String value;

    public CookieEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
