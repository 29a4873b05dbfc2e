package advert;

/**
 * An ad the red-packet group page asks for through its JS bridge: type "feed" or "banner", the
 * ad code, the distance from the top of the page in px, and hide to take it away again.
 */
public class AdvertInfo {
    public String type;
    public String code;
    public int y;
    public boolean hide;
}
