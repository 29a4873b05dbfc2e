package app.user;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.ChickenRecordDatabase;
import app.floatconfig.FloatConfig;
import app.speed.PaintListener;
import app.view.ViewHost;
import list.item.ItemDrawer;
import list.item.SlideDrawer;
import list.item.SwipeDrawer;
import render.DrawSlot;

/**
 * Runs the floating items of one view: queues them, lets the loader put each on a clear row,
 * moves and draws them with the drawer bound to their index (SwipeDrawer, right to left, where
 * none is bound) and asks the view for the next frame while items are left and it is started.
 * Called on the main thread.
 */
public final class UserManager {

    private static final int ROW_HEIGHT_DP = 40;

    private final int rowHeight;
    private ViewHost host;
    private ChickenRecordDatabase loader;
    private PaintListener speed;

    private final SparseArray<ItemDrawer> drawers = new SparseArray<>();
    private final ItemDrawer defaultDrawer = new SwipeDrawer();
    private boolean hidden;
    private boolean lowPriorityHidden;

    private final List<FloatConfig> queue = new ArrayList<>();
    private final List<FloatConfig> shown = new ArrayList<>();
    private final List<Integer> shownRows = new ArrayList<>();

    private DrawSlot[] slots;
    private FloatConfig[] lastFromLeft;
    private FloatConfig[] lastFromRight;
    private boolean running;

    public UserManager(Context context, ViewHost host) {
        this.host = host;
        rowHeight = Math.round(ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setLoader(ChickenRecordDatabase loader) {
        this.loader = loader;
    }

    public void attach(PaintListener speed) {
        this.speed = speed;
    }

    /** Cuts the view into rows of 40 dp, at least one. */
    public void layout(int width, int height) {
        int count = Math.max(1, height / rowHeight);
        slots = new DrawSlot[count];
        for (int i = 0; i < count; i++) {
            slots[i] = new DrawSlot();
            slots[i].right = width;
            slots[i].height = rowHeight;
        }
        lastFromLeft = new FloatConfig[count];
        lastFromRight = new FloatConfig[count];
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shownRows.get(i) >= count) {
                shown.remove(i).release();
                shownRows.remove(i);
            }
        }
    }

    public void bindItem(ItemDrawer drawer, int index) {
        drawer.setSelected(hidden);
        drawer.setFocused(lowPriorityHidden);
        drawers.put(index, drawer);
    }

    /** The items wait in this order for a row. */
    public void setData(List<FloatConfig> data) {
        queue.clear();
        queue.addAll(data);
        nextFrame();
    }

    public void insert(int pos, FloatConfig item) {
        queue.add(Math.max(0, Math.min(pos, queue.size())), item);
        nextFrame();
    }

    public void start() {
        running = true;
        nextFrame();
    }

    /** Items stay where they are until start. */
    public void stop() {
        running = false;
    }

    /** Hidden, nothing is drawn; items still move. */
    public void setVisibility(boolean visible) {
        hidden = !visible;
        defaultDrawer.setSelected(hidden);
        for (int i = 0; i < drawers.size(); i++) {
            drawers.valueAt(i).setSelected(hidden);
        }
    }

    /** Inactive, only high priority items are drawn. */
    public void setActive(boolean active) {
        lowPriorityHidden = !active;
        defaultDrawer.setFocused(lowPriorityHidden);
        for (int i = 0; i < drawers.size(); i++) {
            drawers.valueAt(i).setFocused(lowPriorityHidden);
        }
    }

    /** Drops every waiting and shown item. */
    public void reset() {
        queue.clear();
        for (FloatConfig item : shown) {
            item.release();
        }
        shown.clear();
        shownRows.clear();
        if (slots != null) {
            lastFromLeft = new FloatConfig[slots.length];
            lastFromRight = new FloatConfig[slots.length];
        }
    }

    public void release() {
        running = false;
        reset();
        host = null;
    }

    public void render(Canvas canvas) {
        if (slots == null) {
            return;
        }
        placeWaiting();
        for (int i = 0; i < shown.size(); i++) {
            FloatConfig item = shown.get(i);
            drawerOf(item).draw(canvas, item, slots[shownRows.get(i)]);
            // The drawer makes an item unclickable once it has left its row.
            if (!item.isClickable()) {
                item.release();
                shown.remove(i);
                shownRows.remove(i);
                i--;
            }
        }
        nextFrame();
    }

    private void placeWaiting() {
        if (loader == null) {
            return;
        }
        for (Iterator<FloatConfig> it = queue.iterator(); it.hasNext(); ) {
            FloatConfig item = it.next();
            boolean fromLeft = drawerOf(item) instanceof SlideDrawer;
            FloatConfig[] last = fromLeft ? lastFromLeft : lastFromRight;
            int row = loader.pickRow(slots, last, fromLeft);
            if (row < 0) {
                continue;
            }
            it.remove();
            if (item.getScale() == 0 && speed != null) {
                item.setScale(speed.getSpeed());
            }
            if (item.getWidth() == 0) {
                item.setWidth(measure(item));
            }
            item.setX(fromLeft ? -item.getWidth() : slots[row].right);
            item.setY(row * rowHeight);
            last[row] = item;
            shown.add(item);
            shownRows.add(row);
        }
    }

    /** The width ItemDrawer draws the item at: avatar, gaps, title and the background's end. */
    private static int measure(FloatConfig item) {
        float title = 0;
        if (item.title != null) {
            TextPaint paint = new TextPaint();
            paint.setTextSize(item.pivotX);
            title = Layout.getDesiredWidth(item.title, paint);
        }
        return (int) Math.ceil(item.maxWidth + item.strokeWidth + item.textColor + item.paddingRight
                + item.shadowSize + title + item.pivotY);
    }

    private ItemDrawer drawerOf(FloatConfig item) {
        return drawers.get(item.getIndex(), defaultDrawer);
    }

    private void nextFrame() {
        if (running && host != null && (!shown.isEmpty() || !queue.isEmpty())) {
            host.requestDraw();
        }
    }
}
