package app.data;

import android.content.Context;

import java.util.Random;

import app.floatconfig.FloatConfig;
import render.DrawSlot;

/**
 * Picks the row (DrawSlot) a floating item enters on: a random one among the rows whose last
 * item that came the same way is gone or has moved a gap (20 dp) clear of the edge it entered at.
 */
public final class ChickenRecordDatabase {

    private static final int GAP_DP = 20;

    private final Random random = new Random();
    private final int gap;
    private boolean closed;

    public ChickenRecordDatabase(Context context) {
        gap = Math.round(GAP_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * lastInRows[i] is the last item that entered row i from the same side, or null. Returns the
     * row, or -1 while none is clear or once closed.
     */
    public int pickRow(DrawSlot[] slots, FloatConfig[] lastInRows, boolean fromLeft) {
        if (closed) {
            return -1;
        }
        int[] clear = new int[slots.length];
        int count = 0;
        for (int i = 0; i < slots.length; i++) {
            FloatConfig last = lastInRows[i];
            // A drawer makes an item unclickable once it has left its row.
            if (last == null || !last.isClickable()
                    || (fromLeft ? last.getX() >= gap
                    : slots[i].right - (last.getX() + last.getWidth()) >= gap)) {
                clear[count++] = i;
            }
        }
        return count == 0 ? -1 : clear[random.nextInt(count)];
    }

    public void close() {
        closed = true;
    }
}
