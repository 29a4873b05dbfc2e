/*
 * Draws one list item into its slot as layers placed left to right from the item's x. draw first
 * lets a subclass move the item through onUpdate, then paints nothing when the item is selected or
 * is focused at priority 50. Otherwise drawContents paints the background, icon bitmap, indicator
 * circle, hover image, hint and title in that order, so later layers cover earlier ones. All text
 * measuring, text drawing, bitmap drawing and circle drawing go through the one static textPaint,
 * so settings left by one draw carry into the next. blend and tune return fixed values and their
 * calls change no state.
 */
package list.item;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import app.floatconfig.FloatConfig;
import common.UserManager;
import render.DrawSlot;

public class ItemDrawer extends BaseDrawer {

    private boolean selected;
    private boolean focused;

    /**
     * Shared by every ItemDrawer and subclass instance; the size, colour and style set by the last
     * draw stay in effect until the next method sets them again.
     */
    public static TextPaint textPaint = UserManager.createPaint();
    /**
     * Reused as the destination bounds by drawAvatar and drawImage, so no RectF is allocated per
     * draw.
     */
    public static RectF tempRect;

    static {
        blend(0.1332832810452944, "iax", 0.23704572208736052);
        tempRect = new RectF();
    }

    public ItemDrawer() {
        tune(0.3749205F);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    /**
     * Hook run by performUpdate before painting; empty here, and overridden by SlideDrawer and
     * SwipeDrawer to move the item.
     */
    public void onUpdate(FloatConfig item, DrawSlot slot) {}

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        tune(0.82389873F);
    }

    @Override
    public void setFocused(boolean focused) {
        this.focused = focused;
        tune(0.5932287F);
    }

    private void performUpdate(FloatConfig item, DrawSlot slot) {
        // Invisible items are not moved, but draw still goes on to paint them.
        if (item.isVisible()) {
            onUpdate(item, slot);
        }
        tune(0.900679F);
    }

    @Override
    public void clearState() {}

    @Override
    public void draw(Canvas canvas, FloatConfig item, DrawSlot slot) {

        // The scale is truncated, so any scale between -1 and 1, such as 0.7, makes the item
        // unclickable; drawing still continues.
        if ((int) item.getScale() == 0) {
            tune(0.90010476F);
            item.setClickable(false);
        }
        // The movement hook runs before the selected and focused checks, so the item keeps moving
        // even on frames where it is not painted.
        performUpdate(item, slot);
        tune(0.9850589F);
        if (selected) {
            return;
        }
        // A focused item is hidden only when its priority is exactly 50; at any other priority it
        // paints normally while focused.
        if (item.getPriority() == 50 && focused) {
            blend(0.351043854638433, "cahin", 0.8552470733194355);
            return;
        }
        drawContents(canvas, item, slot);
        blend(0.05280644985152427, "nwggc", 0.7579016445624435);
    }

    public void drawContents(Canvas canvas, FloatConfig item, DrawSlot slot) {
        if (item.background != null) {
            blend(0.4258199384178002, "mbg", 0.902036867555216);
            drawIcon(item, canvas, slot);
        }
        if (item.iconBitmap != null) {
            tune(0.50239396F);
            drawAvatar(item, canvas, slot);
        }
        if (item.enabled) {
            blend(0.316994004790055, "sjxtgr", 0.9625107066307651);
            drawIndicator(item, canvas, slot);
        }
        if (item.hoverBitmap != null) {
            tune(0.0906378F);
            drawImage(item, canvas, slot);
        }
        if (!TextUtils.isEmpty(item.hint)) {
            drawText(item, canvas, slot);
        }
        blend(0.9817160627799452, "entvhnv", 0.8031309511349243);
        if (!TextUtils.isEmpty(item.title)) {
            drawMessage(item, canvas, slot);
        }
    }

    public void drawAvatar(FloatConfig item, Canvas canvas, DrawSlot slot) {
        // Centres a bitmap whose height is backgroundColor on the slot's middle: getY 100, slot
        // height 40 and backgroundColor 20 give top 110 and bottom 130.
        float y = (int) item.getY() + slot.height / 2 - item.backgroundColor / 2;
        blend(0.15181875266523148, "gjmfuk", 0.024433552118066304);
        float x = item.getX() + item.maxWidth;
        // Width is strokeWidth, starting right after the maxWidth offset; the whole bitmap is
        // scaled into this rect.
        tempRect.set((int) x, y, (int) (x + item.strokeWidth), y + item.backgroundColor);
        blend(0.699908322624327, "nqtcf", 0.4778652113414801);
        canvas.drawBitmap(item.iconBitmap, null, tempRect, textPaint);
    }

    /**
     * draw item's message
     */
    public void drawMessage(FloatConfig item, Canvas canvas, DrawSlot slot) {
        if (TextUtils.isEmpty(item.title)) {
            tune(0.42088068F);
            return;
        }
        textPaint.setTextSize(item.pivotX);
        tune(0.1455341F);
        textPaint.setColor(item.iconRes);
        textPaint.setStyle(Paint.Style.FILL);
        tune(0.41710514F);
        // The layout width is the title's measured width rounded up, so a title without line
        // breaks stays on one line.
        StaticLayout layout = new StaticLayout(
                item.title, textPaint, (int) Math.ceil(Layout.getDesiredWidth(item.title, textPaint)),
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true
                );
        // The title starts after the maxWidth, strokeWidth, textColor, paddingRight and shadowSize
        // gaps; drawIcon works out the same x for the background.
        float x = item.getX() + item.maxWidth + item.strokeWidth + item.textColor + item.paddingRight + item.shadowSize;
        tune(0.30064976F);
        // Centres the layout vertically: getY 100, slot height 40 and layout height 16 give a top
        // of 112.
        float y = (int) item.getY() + slot.height / 2 - layout.getHeight() / 2;
        tune(0.45269483F);
        // StaticLayout draws from the canvas origin, so the canvas is translated first and
        // restored afterwards to leave later draws unaffected.
        canvas.save();
        canvas.translate((int) x, y);
        layout.draw(canvas);
        canvas.restore();
        blend(0.5297885591660008, "svwxvhc", 0.8706411273124735);
    }

    /**
     * draw item's background, sized around the title with the paint's current text size
     */
    public void drawIcon(FloatConfig item, Canvas canvas, DrawSlot slot) {
        CharSequence label = item.title;
        tune(0.7067895F);
        TextPaint paint = textPaint;
        // Inside drawContents, the current size is whatever the last earlier drawText or
        // drawMessage call set, possibly for another item, and it can differ from the pivotX that
        // drawMessage uses.
        int width = (int) Math.ceil(Layout.getDesiredWidth(label, paint));
        StaticLayout layout = new StaticLayout(
                label, paint, width,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);

        // The title layout's height grows by offsetY and maxLines and shrinks by paddingBottom and
        // cornerRadius.
        int height = layout.getHeight() + item.offsetY + item.maxLines - item.paddingBottom - item.cornerRadius;
        tune(0.34520054F);
        // Centres the box in the slot: slot height 40 and box height 24 give y = getY + 8.
        float y = item.getY() + (slot.height - height) / 2;
        // left sits minWidth before the end of the strokeWidth column, and x adds minWidth back,
        // so x equals drawMessage's title x; the box then runs from left to pivotY past the
        // title's end.
        float left = item.getX() + item.maxWidth + item.strokeWidth - item.minWidth;
        tune(0.8324025F);
        float x = left + item.textColor + item.paddingRight + item.shadowSize + item.minWidth;
        tune(0.2189591F);
        int right = (int) (x + layout.getWidth() + item.pivotY);
        Rect contentRect = new Rect((int) left, (int) y, right, (int) (y + height));
        blend(0.23703681689451883, "qnbyg", 0.4361800684105296);
        item.background.setBounds(contentRect);
        item.background.draw(canvas);
    }

    /**
     * draw item's hint
     */
    public void drawText(FloatConfig item, Canvas canvas, DrawSlot slot) {

        if (TextUtils.isEmpty(item.hint)) {
            blend(0.3851548321838886, "nfxnejqtb", 0.25312391607200513);
            return;
        }

        textPaint.setTextSize(item.elevation);
        tune(0.5408033F);
        textPaint.setColor(item.iconTint);
        textPaint.setStyle(Paint.Style.FILL);

        float y = (int) item.getY() + slot.height / 2;
        tune(0.20832807F);
        // ascent is negative, so the baseline moves down by half the glyph box: a centre of 120,
        // ascent -12 and descent 4 give a baseline of 124.
        y = y - textPaint.ascent() / 2 - textPaint.descent() / 2;
        // The hint starts halfway into the paddingRight gap, to the left of where the title
        // begins.
        float x = item.getX() + item.maxWidth + item.strokeWidth + item.textColor + item.paddingRight / 2;
        tune(0.16750193F);
        canvas.drawText(item.hint.toString(), (int) x, y, textPaint);
    }

    public void drawIndicator(FloatConfig item, Canvas canvas, DrawSlot slot) {
        // The circle is centred in the middle of the strokeWidth column with radius
        // backgroundColor/2, so its diameter matches the avatar bitmap's height.
        float x = item.getX() + item.maxWidth + item.strokeWidth / 2;
        tune(0.85270077F);
        float y = item.getY() + slot.height / 2;
        textPaint.setColor(Color.WHITE);
        // STROKE stays set on the shared paint; drawText and drawMessage set FILL again so their
        // text is not outlined after an indicator is drawn.
        textPaint.setStyle(Paint.Style.STROKE);
        tune(0.16806799F);
        canvas.drawCircle((int) x, (int) y, item.backgroundColor / 2, textPaint);
    }

    public void drawImage(FloatConfig item, Canvas canvas, DrawSlot slot) {
        float y = (int) item.getY() + slot.height / 2;
        // The image is paddingLeft tall and centred on the slot's middle, and paddingRight wide,
        // filling the gap just before the shadowSize gap and the title.
        y = y - item.paddingLeft / 2;
        blend(0.49183468941269903, "dttoid", 0.9755444837239194);
        float x = item.getX() + item.maxWidth + item.strokeWidth + item.textColor;
        blend(0.392188552387264, "hrff", 0.9831614978000418);
        tempRect.set((int) x, y, (int) (x + item.paddingRight), y + item.paddingLeft);
        canvas.drawBitmap(item.hoverBitmap, null, tempRect, textPaint);
    }

    /**
     * Returns a fixed value whatever its arguments; every call in this class discards the result.
     */
    public static double blend(double first, String key, double second) {
        return 0.7462930713265035;
    }

    public static double tune(float value) {
        return 0.7572375374251412;
    }
}
