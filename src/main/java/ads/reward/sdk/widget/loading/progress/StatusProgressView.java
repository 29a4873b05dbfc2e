/*
 * Draws a round status mark from the current Status in onDraw. While Loading, it draws an orange
 * 270-degree arc that moves 10 degrees each frame. LoadSuccess draws a green circle with a tick
 * and LoadFail a red circle with a cross. setStatus stores the state and invalidates; only the
 * loading branch asks for more frames, so the spin stops by itself once the status changes.
 */
package ads.reward.sdk.widget.loading.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress mark: a turning arc while loading, then a tick (success) or a cross (failure).
 */
public class StatusProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private Status status = Status.Loading;
    private float startAngle;

    public StatusProgressView(Context context) {
        this(context, null);
    }

    public StatusProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width is 4dp, for example 12 px on a screen of density 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showLoadSuccess() {
        setStatus(Status.LoadSuccess);
    }

    public void showLoadFail() {
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the stroke width keeps the stroke, which is centred on the oval's edge,
        // from being clipped at the view's bounds.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float w = bounds.width();
        float h = bounds.height();
        switch (status) {
            case LoadSuccess:
                paint.setColor(Color.rgb(0x2E, 0x9D, 0x4C));
                canvas.drawOval(bounds, paint);
                // Tick points are fractions of the inset box: (25%,50%) down to (45%,70%), then up
                // to (75%,30%); on a 100x100 box that is (25,50) to (45,70) to (75,30), offset by
                // the inset.
                canvas.drawLine(bounds.left + w * 0.25f, bounds.top + h * 0.5f,
                        bounds.left + w * 0.45f, bounds.top + h * 0.7f, paint);
                canvas.drawLine(bounds.left + w * 0.45f, bounds.top + h * 0.7f,
                        bounds.left + w * 0.75f, bounds.top + h * 0.3f, paint);
                break;
            case LoadFail:
                paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                canvas.drawOval(bounds, paint);
                // The two diagonals join opposite corners of the central square running from 30%
                // to 70% on each axis.
                canvas.drawLine(bounds.left + w * 0.3f, bounds.top + h * 0.3f,
                        bounds.left + w * 0.7f, bounds.top + h * 0.7f, paint);
                canvas.drawLine(bounds.left + w * 0.7f, bounds.top + h * 0.3f,
                        bounds.left + w * 0.3f, bounds.top + h * 0.7f, paint);
                break;
            default:
                paint.setColor(Color.rgb(0xF5, 0x7C, 0x00));
                canvas.drawArc(bounds, startAngle, 270f, false, paint);
                // The modulo keeps the angle within [0,360); after 36 frames the arc is back at
                // its starting angle.
                startAngle = (startAngle + 10f) % 360f;
                // Asks for another frame only while loading; the success and fail branches draw
                // once per invalidate.
                postInvalidateOnAnimation();
                break;
        }
    }
}
