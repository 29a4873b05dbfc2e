/*
 * Draws a bitmap icon on a transparent SurfaceView and, on a background thread, moves it along
 * straight diagonal legs that bounce off the surface edges. Styled attributes choose the icon, its
 * size, the start position and the first direction. surfaceChanged then places the icon and sets
 * initialized, and only after that does the loop started in surfaceCreated move it. Each frame
 * clears the canvas, moves the icon one pixel vertically and slope pixels sideways, and at an edge
 * records a new anchor and swaps the angle between 60 and 30 degrees. Touches that start and end
 * inside the icon's bounds go to the click listener on the UI thread.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import vch.qfq.raise_chicken_lib.R;

public class FloatingView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private final String tag = "wkiqxrxgvq1";
    private SurfaceHolder holder;
    private Thread thread;
    /**
     * Keeps the loop in run going. It is cleared by surfaceDestroyed, setDrawing or a failed
     * frame, and the loop then ends once the current frame is posted.
     */
    private boolean drawing;
    private Bitmap icon;
    private Paint paint;
    /**
     * Bounds of the icon as last drawn. The render thread writes them each frame and onTouchEvent
     * reads them for hit testing; they stay empty until the first frame is drawn.
     */
    private Rect iconRect;
    // 开始出现的位置
    private int startLocation = 0;
    private int iconResId;
    // 电机方向
    private int motorDirection = 3;
    // 是否初始化
    private volatile boolean initialized = false;
    /**
     * lastX/lastY mark where the current straight leg began, and currentX/currentY are the icon's
     * top-left now. x is always recomputed from the anchor and the vertical distance travelled,
     * not added up frame by frame.
     */
    private float lastX, lastY, currentX, currentY;
    // 斜率角度
    private int angle;
    // 斜率
    private double slope;
    // 图标的宽度
    private float iconWidth = SizeUtils.dp2px(60);
    private float iconHeight = SizeUtils.dp2px(70);

    private Status direction;

    /**
     * Updated on every surfaceChanged; the render loop uses them for the right and bottom bounces.
     */
    private int surfaceWidth;
    private int surfaceHeight;

    private Context context;

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
    }

    /**
     * Reads the styled attributes, then registers the surface callback, makes the surface
     * transparent and on top, and decodes the icon. Without attrs the defaults stand: top-left
     * start, moving right-down at 60 degrees, with iconResId left at 0.
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FloatingView);
            if (ta != null) {
                startLocation = ta.getInt(R.styleable.FloatingView_floating_startLocation, 0);
                motorDirection = ta.getInt(R.styleable.FloatingView_floating_motorDirection, 3);
                float w = ta.getDimension(R.styleable.FloatingView_floating_iconWidthSize, iconWidth);
                float h = ta.getDimension(R.styleable.FloatingView_floating_iconHeightSize, SizeUtils.dp2px(70));
                // Both sizes are taken only when both are positive, so one bad value keeps both
                // defaults.
                if (w > 0 && h > 0) {
                    iconWidth = w;
                    iconHeight = h;
                }
                iconResId = ta.getResourceId(R.styleable.FloatingView_floating_iconRes, -1);
                ta.recycle();
            }
        }
        holder = getHolder();
        holder.addCallback(this);
        // 角度60
        angle = 60;
        // 方向右下
        direction = Status.RIGHT_DOWN;
        setBackgroundColor(Color.TRANSPARENT);
        // Drawn above the window with a transparent pixel format, so only the icon is visible and
        // the rest of the surface shows what lies beneath.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        paint = new Paint();

        icon = null;
        try {
            // If decoding fails, icon stays null and surfaceCreated never starts the render
            // thread.
            icon = BitmapFactory.decodeResource(context.getResources(), iconResId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // tan(60°) ≈ 1.732, so the icon moves about 1.73 px sideways for each 1 px of vertical
        // travel.
        slope = Math.tan(Math.toRadians(angle));
        iconRect = new Rect();
    }

    private void notifyClick() {
        clickListener.onClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch counts as a click only when DOWN lands inside the icon and UP lands inside it
        // too. Returning true on DOWN claims the gesture, so the UP arrives here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                if (x >= iconRect.left && x <= iconRect.right && y >= iconRect.top && y <= iconRect.bottom) {
                    if (clickListener != null) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                x = event.getX();
                y = event.getY();
                if (x >= iconRect.left && x <= iconRect.right && y >= iconRect.top && y <= iconRect.bottom) {
                    if (clickListener != null) {
                        // The listener runs on the UI thread, not on the thread that delivered the
                        // event.
                        ThreadUtils.runOnUiThread(this::notifyClick);
                        return true;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void run() {
        while (drawing) {
            Canvas canvas = null;
            try {
                // Locking on the holder keeps the canvas lock, the drawing and the state updates
                // of one frame in a single block.
                synchronized (holder) {
                    canvas = holder.lockCanvas();// 获取画布
                    if (canvas == null) continue;// 若获取的画布为空，则跳过本次绘制

                    // CLEAR erases the previous frame's icon so no trail is left. A continue below
                    // still runs the finally block, so this cleared canvas is posted even before
                    // initialization.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    // Nothing moves until surfaceChanged has set the size and start position.
                    if (!initialized) continue;
                    switch (direction) {
                        case LEFT_UP:
                            // The icon height cancels, so this is lastX - (lastY - currentY) *
                            // slope. x is computed from y before y moves.
                            currentX = lastX - (float) ((lastY - iconRect.height()) * slope - (currentY - iconRect.height()) * slope);
                            currentY = currentY - 1;
                            iconRect.left = (int) currentX;
                            iconRect.top = (int) currentY;
                            iconRect.right = (int) (currentX + iconWidth);
                            iconRect.bottom = (int) (currentY + iconHeight);
                            canvas.drawBitmap(icon, null, iconRect, paint);
                            // At the top edge the icon turns downward and keeps moving left; at
                            // the left edge lastX is pinned to 0 and it turns right. If both hold
                            // in one frame, the second check sets the direction and the angle is
                            // flipped twice, so it ends where it was.
                            if (currentY <= 0) {
                                direction = Status.LEFT_DOWN;
                                lastX = currentX;
                                lastY = currentY;
                                // 90 - angle swaps 60 and 30, so the legs alternate between steep
                                // and shallow.
                                angle = 90 - angle;
                                slope = Math.tan(Math.toRadians(angle));
                            }
                            if (currentX <= 0) {
                                direction = Status.RIGHT_UP;
                                lastX = 0;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.toRadians(angle));
                            }
                            break;
                        case RIGHT_UP:
                            currentX = lastX + (float) ((lastY - iconRect.height()) * slope - (currentY - iconRect.height()) * slope);
                            currentY = currentY - 1;
                            iconRect.left = (int) currentX;
                            iconRect.top = (int) currentY;
                            iconRect.right = (int) (currentX + iconWidth);
                            iconRect.bottom = (int) (currentY + iconHeight);
                            canvas.drawBitmap(icon, null, iconRect, paint);
                            // The right limit uses the truncated int width of iconRect, not
                            // iconWidth.
                            if (currentX >= surfaceWidth - iconRect.width()) {
                                direction = Status.LEFT_UP;
                                lastX = currentX;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.toRadians(angle));
                            }
                            if (currentY <= 0) {
                                direction = Status.RIGHT_DOWN;
                                lastX = currentX;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.toRadians(angle));
                            }
                            break;
                        case LEFT_DOWN:
                            currentX = lastX - (float) ((currentY - iconRect.height()) * slope - (lastY - iconRect.height()) * slope);
                            currentY = currentY + 1;
                            iconRect.left = (int) currentX;
                            iconRect.top = (int) currentY;
                            iconRect.right = (int) (currentX + iconWidth);
                            iconRect.bottom = (int) (currentY + iconHeight);
                            canvas.drawBitmap(icon, null, iconRect, paint);
                            if (currentX <= 0) {
                                direction = Status.RIGHT_DOWN;
                                lastX = 0;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.toRadians(angle));
                            }
                            // lastY is pinned to the bottom limit, so the next leg starts from the
                            // bounce line rather than from the overshoot.
                            if (currentY >= surfaceHeight - iconRect.height()) {
                                direction = Status.LEFT_UP;
                                lastX = currentX;
                                lastY = surfaceHeight - iconRect.height();
                                angle = 90 - angle;
                                slope = Math.tan(Math.toRadians(angle));
                            }
                            break;
                        case RIGHT_DOWN:
                            // This reduces to lastX + (currentY - lastY) * slope. Example from
                            // lastX = 0, lastY = 0, slope 1.732: frame 1 draws at left 0, top 1;
                            // frame 2 at left 1, top 2; frame 3 at left 3, top 3, after int
                            // truncation.
                            currentX = lastX + (float) ((currentY - iconRect.height()) * slope - (lastY - iconRect.height()) * slope);
                            currentY = currentY + 1;
                            iconRect.left = (int) currentX;
                            iconRect.top = (int) currentY;
                            iconRect.right = (int) (currentX + iconWidth);
                            iconRect.bottom = (int) (currentY + iconHeight);
                            canvas.drawBitmap(icon, null, iconRect, paint);
                            // At the bottom edge the icon turns upward and keeps moving right; at
                            // the right edge it turns left and keeps moving down.
                            if (currentY >= surfaceHeight - iconRect.height()) {
                                direction = Status.RIGHT_UP;
                                lastX = currentX;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.toRadians(angle));
                            }
                            if (currentX >= surfaceWidth - iconRect.width()) {
                                direction = Status.LEFT_DOWN;
                                lastX = currentX;
                                lastY = currentY;
                                angle = 90 - angle;
                                slope = Math.tan(Math.toRadians(angle));
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                // Any exception in a frame stops the loop for good.
                if (thread != null) {
                    thread.interrupt();
                }
                drawing = false;
                e.printStackTrace();
            } finally {
                // Every locked canvas has to be unlocked and posted, and both continue and an
                // exception inside the try still reach this point.
                if (canvas != null && holder != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // With no decoded icon there is nothing to draw, so no thread starts and the view stays
        // blank. Each time the surface is created, a new thread is started.
        if (icon != null) {
            drawing = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        // The icon is placed only on the first call; later calls only update the bounds. Example:
        // startLocation 6 on a 1000×2000 surface with a 150×180 icon puts the top-left at (425,
        // 910).
        if (!initialized) {
            switch (startLocation) {
                case 1://上右
                    lastX = currentX = surfaceWidth - iconWidth;
                    lastY = currentY = 0;
                    break;
                case 2://下左
                    lastX = currentX = 0;
                    lastY = currentY = surfaceHeight - iconHeight;
                    break;
                case 3://下右
                    lastX = currentX = surfaceWidth - iconWidth;
                    lastY = currentY = surfaceHeight - iconHeight;
                    break;
                case 4://左中
                    lastX = currentX = 0;
                    lastY = currentY = (surfaceHeight - iconHeight) / 2;
                    break;
                case 5://右中
                    lastX = currentX = surfaceWidth - iconWidth;
                    lastY = currentY = (surfaceHeight - iconHeight) / 2;
                    break;
                case 6://中心
                    lastX = currentX = (surfaceWidth - iconWidth) / 2;
                    lastY = currentY = (surfaceHeight - iconHeight) / 2;
                    break;
                default://上左
                    lastX = currentX = 0;
                    lastY = currentY = 0;
                    break;
            }
            // motorDirection codes: 0 is left-up, 1 right-up, 2 left-down, and any other value
            // right-down. The angle stays at the 60 degrees set in initAttrs.
            switch (motorDirection) {
                case 1:
                    direction = Status.RIGHT_UP;
                    break;
                case 2:
                    direction = Status.LEFT_DOWN;
                    break;
                case 0:
                    direction = Status.LEFT_UP;
                    break;
                default:
                    direction = Status.RIGHT_DOWN;
                    break;
            }
            // Set last, after position and direction, so the render thread never moves an icon
            // that has not been placed.
            initialized = true;
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The render loop exits at its next check; the thread is not joined here.
        drawing = false;
    }

    public interface OnFloatingClickListener {
        void onClick();
    }

    public void setClickListener(OnFloatingClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Setting false stops the loop. Setting true starts no thread, so it only affects a loop that
     * is still running.
     */
    public void setDrawing(boolean draw) {
        drawing = draw;
    }

    /**
     * 移动方向
     */
    public enum Status {
        LEFT_UP,
        UP,
        RIGHT_UP,
        RIGHT,
        RIGHT_DOWN,
        DOWN,
        LEFT_DOWN,
        LEFT
    }

    /**
     * Null until setClickListener is called, and while it is null touches fall through to the
     * default handling.
     */
    private OnFloatingClickListener clickListener;
}
