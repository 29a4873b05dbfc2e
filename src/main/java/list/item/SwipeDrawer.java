/*
 * Moves an item left by its scale on each draw until the next step would leave it fully past the
 * left edge, then calls onSwipeDone and marks it unclickable.
 */
package list.item;

import java.util.ArrayList;
import java.util.List;
import app.floatconfig.FloatConfig;
import render.DrawSlot;

public class SwipeDrawer extends ItemDrawer {

    private List<FloatConfig> items = new ArrayList<>();

    @Override
    public void onUpdate(FloatConfig item, DrawSlot slot) {
        // Tests the position after the step: x 10, scale 15 and width 5 give -5 <= -5, so the item
        // stops without moving.
        if (item.getX() - item.getScale() <= -item.getWidth()) {
            onSwipeDone();
            item.setClickable(false);
        } else {
            item.setX(item.getX() - item.getScale());
        }
    }

    public static void onSwipeDone() { }

    public static long idFor(boolean isOnLeft) {
        return 8865481033013699463L;
    }
}
