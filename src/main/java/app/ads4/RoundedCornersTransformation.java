/*
 * A Glide bitmap transformation that center-crops the image to the target size and then redraws it
 * with rounded corners. The radius is given in dp and converted to pixels once, in the
 * constructor. transform runs the parent crop first and passes the result to applyRoundedCorners,
 * which paints it through a shader onto a pooled or new ARGB_8888 bitmap.
 */
package app.ads4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 图片圆角变换，实现统一的圆角渲染。
 */
public class RoundedCornersTransformation extends CenterCrop {

    /**
     * Radius in pixels, already converted from dp by the constructor.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context) {
        // The default radius is 10 dp.
        this(context, 10);
    }

    public RoundedCornersTransformation(Context context, int dpRadius) {
        radius = QfqDensityUtil.dip2px(context, dpRadius);
    }

    /**
     * 构建缓存 Key，区分不同圆角值的图片缓存。
     */
    public String buildCacheKey() {
        // Appends the rounded pixel radius to the class name, so a 30.4 px radius gives "<class
        // name>30" and radii that differ by less than a pixel share a key.
        return getClass().getName() + Math.round(radius);
    }

    /**
     * Bitmap 实际裁剪逻辑，根据圆角半径生成圆角图。
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first so the corners are cut on the final outWidth × outHeight bitmap, not
        // on the source image.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return applyRoundedCorners(pool, bitmap);
    }

    private Bitmap applyRoundedCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // A pooled bitmap is reused when one of the right size is available. Otherwise a new one
        // is allocated, so the output size always matches the cropped source.
        Bitmap output = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        // The shader paints the source pixels inside whatever shape is drawn. Areas outside the
        // rounded rectangle are not drawn and keep the output bitmap's existing contents.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        
        RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        return output;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {}
}
