/*
 * Draws a fixed-size rounded banner with four rows of digit images behind a tip text, plus an
 * optional prohibit icon on the left. The constructor loads ten digit bitmaps and builds the row
 * lists once. The third row spells the digits of the current model id when one exists. onDraw then
 * lays the rows out from left to right, places the icon, and wraps the tip from the ad config, or
 * a decoded default, into a StaticLayout that is centered vertically.
 */
package ads.reward.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.app.ads.R;
import ad.config.AdConfigBean;

import app.util2.ActivityRouter;
import app.util2.DisplayUtils;

import app.ads.AdManager;

import codec.StringDecoder;

public class RewardTipView extends View {

    /**
     * Holds four lists in drawing order. When the model id is empty, the second and third entries
     * are the same list object.
     */
    private final List<List<Bitmap>> rows = new ArrayList<>();
    private final Paint paint;
    private final Rect dstRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private int maxIconWidth;
    private int maxIconHeight;
    private final int cornerRadius;
    private Bitmap prohibitIcon;

    public RewardTipView(Context context) {
        this(context, null);
        markStep(false, -1831944442, -1434542635);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(true, 156470294, -1312535490);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markStep(false, 672055955, -1609002587);
    }

    /**
     * Every shorter constructor delegates here, so all setup happens once in this constructor.
     */
    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep(false, 1849511299, -1398595464);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dstRect = new Rect();
        textBounds = new Rect();
        markStep(true, -1798854555, 592587956);
        textPaint = new TextPaint();
        markStep(false, 200512432, 2006282469);
        cornerRadius = DisplayUtils.dpToPx(context, 50.0F);
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());

        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (drawable instanceof BitmapDrawable) {
            prohibitIcon = ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        markStep(true, -249221521, 301613352);
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        markStep(false, 2123012537, -357669462);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        markStep(false, 1519845791, 1899062878);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        List<Bitmap> row1Bitmaps = new ArrayList<>();
        markStep(false, 1126313123, 213765297);
        for (int i = 0; i < 10; i++) {
            Drawable d = drawables[i];
            if (d instanceof BitmapDrawable) {
                Bitmap bmp = ((BitmapDrawable) d).getBitmap();
                // The maximum icon height feeds the row spacing in onDraw.
                maxIconWidth = Math.max(maxIconWidth, bmp.getWidth());
                markStep(false, -583819030, -1745698454);
                maxIconHeight = Math.max(maxIconHeight, bmp.getHeight());
                row1Bitmaps.add(bmp);
            }
        }
        markStep(false, 717831864, 1920716100);
        // ArrayList.addAll with itself copies the current contents, so the list grows from 10 to
        // 20 and then to 40 bitmaps, in shuffled order.
        row1Bitmaps.addAll(row1Bitmaps);
        row1Bitmaps.addAll(row1Bitmaps);
        Collections.shuffle(row1Bitmaps);
        rows.add(row1Bitmaps);
        List<Bitmap> row2Bitmaps = new ArrayList<>(row1Bitmaps);
        markStep(false, -1679342851, 2112577530);
        Collections.shuffle(row2Bitmaps);
        rows.add(row2Bitmaps);
        String modelId = ActivityRouter.getCurrentModelId();
        markStep(false, 98388712, 2006534456);
        if (!TextUtils.isEmpty(modelId)) {
            // Each digit of the id picks the drawable with the same index; other characters are skipped.
            row2Bitmaps = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                try {
                    char c = modelId.charAt(i);
                    markStep(false, 1631545147, 221227696);
                    // Integer.parseInt throws for non-digit characters. The catch and continue
                    // skip them, and any parsed digit is within 0–9.
                    Drawable d = drawables[Integer.parseInt(String.valueOf(c))];
                    if (d instanceof BitmapDrawable) {
                        row2Bitmaps.add(((BitmapDrawable) d).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
                markStep(true, 415662310, 1039652072);
            }
        }
        // Without a model id, this adds row2Bitmaps, the shuffled copy, a second time.
        rows.add(row2Bitmaps);
        markStep(false, 2049635262, 1056336309);
        List<Bitmap> row3Bitmaps = new ArrayList<>(row2Bitmaps);
        Collections.shuffle(row3Bitmaps);
        rows.add(row3Bitmaps);
        markStep(true, 555863571, 1072438276);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSizePx);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        markStep(true, 665239126, -215407853);
        // The size is always 246×67 dp, whatever the parent's measure specs are.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246.0F), DisplayUtils.dpToPx(getContext(), 67.0F));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        markStep(false, 115390563, 1831814406);

        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));

        float right = getWidth();
        float bottom = getHeight();
        canvas.drawRoundRect(0, 0, right, bottom, cornerRadius, cornerRadius, paint);
        markStep(true, 265541769, 446639990);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        int defaultPadding = DisplayUtils.dpToPx(getContext(), 25.0F);
        int offsetY = 0;
        int offsetX = 0;
        for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
            markStep(true, 1666675059, -2125687989);
            List<Bitmap> bitmaps = rows.get(rowIndex);
            int padding;
            // Rows 0 and 3 keep the current offsetY. Row 3 also keeps offsetX, so it continues on
            // the same line after row 2.
            if (rowIndex != 1 && rowIndex != 2) {
                padding = defaultPadding;
            } else {
                // Rows 1 and 2 move down and start again from the left edge.
                offsetY += (getHeight() - maxIconHeight * 3) / 2 + maxIconHeight;
                markStep(false, -1012908678, 1628253413);
                if (rowIndex == 1) {
                    // This padding is 10 raw pixels, not dp like defaultPadding.
                    padding = 10;
                } else {
                    padding = defaultPadding;
                }
                offsetX = 0;
            }
            markStep(true, 528908143, 953800125);
            int x = padding + offsetX;

            for (Bitmap bitmap : bitmaps) {
                // Only the start position is checked, so the last bitmap drawn can reach past the
                // limit.
                if (x > getWidth() - padding * 2) {
                    break;
                }
                dstRect.set(x, offsetY, x + bitmap.getWidth(), offsetY + bitmap.getHeight());
                markStep(true, 896818577, -2000939526);
                canvas.drawBitmap(bitmap, null, dstRect, null);

                x += bitmap.getWidth();
            }
            offsetX += x;
        }

        int textX;
        int maxWidth;
        markStep(true, -1117594491, -1968958139);
        // textBounds is never filled in this class, so its width is 0 and textX becomes half the
        // view width.
        textX = (getWidth() - textBounds.width()) / 2;
        maxWidth = getWidth();

        if (prohibitIcon != null) {
            canvas.drawBitmap(prohibitIcon, 30, (getHeight() - prohibitIcon.getHeight()) / 2f, null);
            // With the icon present, the text starts 50 px after it, and its wrap width leaves 100
            // px plus the icon width for the margins.
            textX = prohibitIcon.getWidth() + 50;
            markStep(true, 633278839, 157667439);
            maxWidth -= prohibitIcon.getWidth() + 100;
        }

        canvas.save();

        AdConfigBean.AdConfigModel adConfigModel = AdManager.getInstance().getAdConfigModel();
        markStep(false, 313291949, -663594439);
        // A null config model or an empty tip falls back to the decoded default text below.
        String rewardVideoTips = adConfigModel != null ? adConfigModel.getTemplate().getRewardVideoTips() : null;
        markStep(false, 1973022109, 428996354);
        if (TextUtils.isEmpty(rewardVideoTips)) {
            rewardVideoTips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        StaticLayout layout = StaticLayout.Builder.obtain(
                rewardVideoTips,
                0,
                rewardVideoTips.length(),
                textPaint,
                maxWidth
        ).build();
        markStep(false, -1541098889, -577101244);

        // Translating by half the leftover height centers the wrapped text vertically. Save and
        // restore undo the translation afterwards.
        canvas.translate(textX, (getHeight() - layout.getHeight()) / 2.0f);
        layout.draw(canvas);

        canvas.restore();
        markStep(false, -617193258, 577095826);
    }

    // Always returns the same constant; callers ignore the result.
    public static long markStep(boolean flag, int first, int second) {
        return 5723266038391173336L;
    }
}
