package storage;

import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * An ad slot that a page asks for ("banner" or "feed"): where it goes, whether it is hidden, and
 * the size it got once shown. toString gives the JSON handed back to the page in
 * loadAdvertViewInPosOnBack.
 */
public class ChickenRecordDatabase {

    public String type;
    public String adType;
    public boolean hidden;
    public boolean ignoreDayWithdrawNewFeed;
    public int x, y, width, height;

    public ChickenRecordDatabase() {
    }

    /**
     * Reads the page's JSON (type, adType, hide/hidden, x, y, width, height).
     */
    public static ChickenRecordDatabase fromJson(String json) {
        ChickenRecordDatabase data = new ChickenRecordDatabase();
        try {
            JSONObject o = new JSONObject(json);
            data.type = o.optString("type");
            data.adType = o.optString("adType");
            data.hidden = o.optBoolean("hidden", o.optBoolean("hide"));
            data.x = o.optInt("x");
            data.y = o.optInt("y");
            data.width = o.optInt("width");
            data.height = o.optInt("height");
        } catch (Exception e) {
            data.type = "";
        }
        return data;
    }

    /** Where the slot's view goes in the page's frame: at x, y, as wide as asked (else the frame's width). */
    public FrameLayout.LayoutParams layoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                width > 0 ? width : FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        return params;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type);
            o.put("adType", adType);
            o.put("hidden", hidden);
            o.put("x", x);
            o.put("y", y);
            o.put("width", width);
            o.put("height", height);
        } catch (Exception ignored) {
        }
        return o.toString();
    }
}
