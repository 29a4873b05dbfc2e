/*
 * Rounds a view's corners by clipping. layout rebuilds a rounded-rectangle path in view-local
 * coordinates, drawBackground saves the canvas and clips to that path, and drawForeground restores
 * the saved state.
 */
package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Before API 21: clips the canvas to a rounded rectangle around the children's drawing.
 */
public class LegacyCornerView extends CornerDelegate {
    private final Path clipPath = new Path();
    private int saveCount = -1;

    public LegacyCornerView(View view, Context context, AttributeSet attrs, int[] attrIds, int radiusIndex) {
        super(view, context, attrs, attrIds, radiusIndex);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        clipPath.reset();
        // The path starts at 0,0 because drawing happens in the view's own coordinates; for bounds
        // 10..110 by 20..70 the path is 100 by 50.
        clipPath.addRoundRect(new RectF(0, 0, right - left, bottom - top), cornerRadius, cornerRadius,
                Path.Direction.CW);
    }

    @Override
    public void drawBackground(Canvas canvas) {
        saveCount = canvas.save();
        canvas.clipPath(clipPath);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // saveCount is -1 unless drawBackground ran first, so an unmatched call restores nothing.
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }
}
