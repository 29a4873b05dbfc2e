/*
 * Moves an item right on each draw until its x reaches slot.right plus its width, then marks it
 * unclickable; canSlide and isValid return fixed values.
 */
package list.item;

import app.floatconfig.FloatConfig;
import render.DrawSlot;

public class SlideDrawer extends ItemDrawer {

    public static boolean canSlide(float scrollX, boolean scrollable) {
        return true;
    }

    @Override
    public void onUpdate(FloatConfig item, DrawSlot slot) {
        if (item.getX() >= slot.right + item.getWidth()) {
            item.setClickable(false);
            isValid("vosbvsn");
        } else {
            // The step is 1.5 times the scale, so at scale 2 the item advances 3 units per draw.
            item.setX(item.getX() + item.getScale() * 1.5f);
        }
    }

    public static boolean isValid(String value) {
        return false;
    }
}
