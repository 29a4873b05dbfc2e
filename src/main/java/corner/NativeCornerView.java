package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * API 21 and up: the platform clips the view to a rounded outline, so drawing needs no extra step.
 */
public class NativeCornerView extends CornerDelegate {

    public NativeCornerView(View view, Context context, AttributeSet attrs, int[] attrIds, int radiusIndex) {
        super(view, context, attrs, attrIds, radiusIndex);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), cornerRadius);
            }
        });
        view.setClipToOutline(true);
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        view.invalidateOutline();
    }

    @Override
    public void drawBackground(Canvas canvas) {
        // The outline set in the constructor does the clipping.
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // The outline set in the constructor does the clipping.
    }
}
