/*
 * Clips an image view to a rectangle whose four corner radii can differ. Radii are read from XML
 * once at construction, with unset corners taking the shared default, and onLayout caches the size
 * that onDraw uses to build the clipping path. If the radii do not fit that cached size, the image
 * is drawn unclipped.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

/**
 * 自定义圆角矩形的imageView
 */
public class CustomRoundImageView extends AppCompatImageView
{
    /**
     * Cached by onLayout; both stay 0 until the first layout.
     */
    private float viewWidth;
    private float viewHeight;
    
    private int defaultRadius;
    /**
     * Marks a corner as unset: a corner whose attribute is 0 or absent gets defaultRadius, so a
     * single corner cannot be made square while a nonzero default is set; with default 12 and left
     * top 0, left top ends up 12.
     */
    private int noRadius;
    
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    
    public CustomRoundImageView(Context context)
    {
        this(context, null);
    }
    
    public CustomRoundImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        noRadius = 0;
        init(context, attrs);
    }
    
    /**
     * 初始化属性
     */
    private void init(Context context, AttributeSet attrs)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Clipping to a path needs a software layer on these older releases.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        //获取属性值
        TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        //获取全部的圆角
        defaultRadius = attribute.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, noRadius);
        //获取左上角
        leftTopRadius = attribute.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, noRadius);
        //获取右上角
        rightTopRadius = attribute.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, noRadius);
        //获取左下角
        leftBottomRadius = attribute.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, noRadius);
        //获取右下角
        rightBottomRadius = attribute.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, noRadius);
        
        //全部圆角
        if (noRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (noRadius == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }
        if (noRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        if (noRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        
        //释放资源
        attribute.recycle();
    }
    
    /**
     * 重写父类方法
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        //当任意两个相邻的圆角半径大于矩形对应宽或者高时不进行裁剪
        int intersectLeft = Math.max(leftTopRadius, leftBottomRadius);
        int intersectRight = Math.max(rightTopRadius, rightBottomRadius);
        // Each side needs the larger of its two corners, so the required width adds the larger
        // left radius to the larger right radius, and the height does the same for top and bottom.
        int intersectWidth = intersectLeft + intersectRight;
        int intersectTop = Math.max(leftTopRadius, rightTopRadius);
        int intersectBottom = Math.max(leftBottomRadius, rightBottomRadius);
        int intersectHeight = intersectTop + intersectBottom;
        
        int w = (int) viewWidth;
        int h = (int) viewHeight;
        // Clipping is skipped when the radii don't fit. For example, width 100 with a left radius
        // of 60 and a right radius of 50 needs 110. Before the first layout h = 0, which skips
        // whenever any radius is set.
        if (w < intersectWidth || h < intersectHeight) {
            super.onDraw(canvas);
            return;
        }
        //创建圆角路径
        Path path = new Path();
        //画左上角圆角
        path.moveTo(leftTopRadius, 0);
        //画上横线和右上交圆角
        path.lineTo(w - rightTopRadius, 0);
        // Each quadTo uses the rectangle's own corner as its control point, giving a quadratic
        // curve that approximates a rounded corner rather than a circular arc.
        path.quadTo(w, 0, w, rightTopRadius);
        //画右竖线和右下角圆角
        path.lineTo(w, h - rightBottomRadius);
        path.quadTo(w, h, w - rightBottomRadius, h);
        //画下横线和左下交圆角
        path.lineTo(leftBottomRadius, h);
        path.quadTo(0, h, 0, h - leftBottomRadius);
        //画左竖线和左上角圆角
        path.lineTo(0, leftTopRadius);
        path.quadTo(0, 0, leftTopRadius, 0);
        //裁切画布
        canvas.clipPath(path);
        //继承父类的方法
        super.onDraw(canvas);
    }
    
    /**
     * 重新获取宽高
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw reads these cached fields rather than getWidth and getHeight, so the clip follows
        // the size of the latest layout.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
