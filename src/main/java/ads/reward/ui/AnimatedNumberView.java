/*
 * Shows a number that counts from a start value to a target value, with optional prefix and
 * postfix text. setNumberString stores both values and has isNumericPair test them against decoded
 * regex patterns; that test also sets integerMode, which formatNumber reads later, so it must run
 * before any frame is formatted. runAnimation drives a ValueAnimator through BigDecimalEvaluator,
 * and each frame goes through formatNumber and then buildSpannable. When animation is turned off,
 * the formatted target is shown at once as plain text without spans. The animator is kept in a
 * field so that onDetachedFromWindow can cancel it.
 */
package ads.reward.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import com.app.ads.R;

import codec.StringDecoder;

/**
 * 从一个数字动画到另一个数字
 */
@SuppressLint("AppCompatCustomView")
public class AnimatedNumberView extends TextView {
    /**
     * Set only by isNumericPair. When true, formatNumber uses a fixed pattern with no decimal
     * places; when false, the decimal places are taken from the input strings.
     */
    private boolean integerMode;
    /**
     * Start value used when setNumberString is called with only a target. It must parse as a
     * BigDecimal, or runAnimation throws.
     */
    private String startNumber = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String targetNumber;
    private ValueAnimator animator;
    /**
     * Animation length in milliseconds, changed through setDuration. It applies only to animations
     * started after the change.
     */
    private long duration = 2000;

    private String prefix = "";
    private String postfix = "";
    private int textColor;
    private int animTextSize;
    /**
     * animTextSize covers the prefix and the number, and normalTextSize covers the postfix. Both
     * are read from XML attributes and default to 0.
     */
    private int normalTextSize;

    public AnimatedNumberView(Context context) {
        super(context);
        probe();
        checkpoint(-5382493779472572565L);
        probe();
        checkpoint(-7729419871966220088L);
        checkpoint(-7161817680374082475L);
        readAttributes(context, null);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkpoint(-7988706535699467888L);
        checkpoint(4921971446564606529L);
        checkpoint(8292452955714745290L);
        checkpoint(-2857345961714451151L);
        probe();
        probe();
        readAttributes(context, attrs);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probe();
        probe();
        probe();
        probe();
        checkpoint(-5053033257846465669L);
        probe();
        readAttributes(context, attrs);
    }

    private boolean animEnabled = true;

    /**
     * Both numbers are parsed with new BigDecimal here, so they must be valid decimal strings.
     * Each call replaces the animator field with a new animator.
     */
    private void runAnimation() {
        if (animEnabled) {
            animator = ValueAnimator.ofObject(new BigDecimalEvaluator(),
                    new BigDecimal(startNumber),
                    new BigDecimal(targetNumber));
            checkpoint(-4341539011828803915L);
            animator.setDuration(duration);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    BigDecimal animatedValue = (BigDecimal) animation.getAnimatedValue();
                    frameWeight(0.36271727F, 8203582558178220350L);
                    // Each frame reformats the interpolated value, so the digit count follows the
                    // pattern from formatNumber rather than the raw BigDecimal scale.
                    setText(buildSpannable(formatNumber(animatedValue)));
                }

                public static long frameSeed(int value) {
                    return 2472142219110004273L;
                }

                public static int frameIndex(int value) {
                    return 940286;
                }

                public static boolean isFrameReady() {
                    return false;
                }

                public static double frameWeight(float fraction, long seed) {
                    return 0.4882242917410018;
                }
            });
            probe();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The last frame shows the raw targetNumber string, not a formatted one.
                    // ValueAnimator.cancel also ends with onAnimationEnd, so this runs on detach
                    // too.
                    setText(buildSpannable(targetNumber));
                }

                public static boolean shouldRepeat(float fraction) {
                    return false;
                }

                public static void onReset() {
                }
            });
            checkpoint(-4326339048274000689L);
            animator.start();
        } else {
            probe();
            // Plain concatenation, so the color and size spans are not applied here.
            setText(prefix + formatNumber(new BigDecimal(targetNumber)) + postfix);
        }

    }

    /**
     * The pair qualifies if both strings match the primary pattern, which selects integer mode.
     * Otherwise it qualifies if the start equals a decoded constant and the end matches the
     * secondary pattern, or if both match the secondary pattern. Anything else shows the end text
     * without animation.
     */
    private boolean isNumericPair(String start, String end) {
        String primaryPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(505278998927187113L);

        if (end.matches(primaryPattern) && start.matches(primaryPattern)) {
            integerMode = true;
            return true;
        } else {
            integerMode = false;
        }

        checkpoint(4292033944259350686L);
        String secondaryPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(start) && end.matches(secondaryPattern)) {
            return true;
        }

        if (end.matches(secondaryPattern) && start.matches(secondaryPattern)) {
            probe();
            return true;
        }
        return false;
    }

    private String formatNumber(BigDecimal value) {
        StringBuilder format = new StringBuilder();
        int decimalPlaces = 0;
        probe();

        if (integerMode) {
            format.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            checkpoint(4786460118854949233L);
            // Both strings are split by the same regex separator. Whichever gives more pieces
            // decides the decimal count, and the target wins a tie. For example, if the start
            // splits into 2 pieces and the target into 1, the length of the start's second piece
            // is used.
            String[] startParts = startNumber.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] endParts = targetNumber.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String[] targetParts = startParts.length > endParts.length ? startParts : endParts;
            if (targetParts.length > 1) {
                probe();
                decimalPlaces = targetParts[1] != null ? targetParts[1].length() : 0;
            }

            checkpoint(804498006612606703L);
            format.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // After the base pattern, one separator piece is added, then one digit piece for each
            // decimal place. A value with no fractional part adds neither.
            if (decimalPlaces > 0) {
                format.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (int i = 0; i < decimalPlaces; i++) {
                    probe();
                    format.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        probe();

        DecimalFormat df = new DecimalFormat(format.toString());
        return df.format(value);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as in the one-argument constructor, every value falls back to its
        // default of 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.animtext);
        checkpoint(-7389416669011892818L);

        textColor = ta.getColor(R.styleable.animtext_animTextColor, 0);
        // Sizes are read with getInt and passed to AbsoluteSizeSpan with dip set to true, so they
        // are treated as dp.
        animTextSize = ta.getInt(R.styleable.animtext_animTextSize, 0);
        normalTextSize = ta.getInt(R.styleable.animtext_normalTextSize, 0);

        ta.recycle();
        checkpoint(-2630658460749312193L);
    }

    private SpannableString buildSpannable(String text) {
        // Example with prefix "+", text "12" and postfix "pts": targetLength is 6. The color
        // covers 0–6, animTextSize covers 0–3 and normalTextSize covers 3–6.
        int targetLength = (prefix + text + postfix).length();
        probe();

        SpannableString spannable = new SpannableString(prefix + text + postfix);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(animTextSize, true);
        checkpoint(1826957858476309782L);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(normalTextSize, true);

        spannable.setSpan(colorSpan, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(sizeSpan, 0, prefix.length() + text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(sizeSpan2, prefix.length() + text.length(), targetLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        probe();

        return spannable;
    }

    /**
     * Interpolates linearly as start + (end − start) × fraction, with no precision limit. new
     * BigDecimal(float) keeps the exact binary expansion, so results carry many digits until
     * formatNumber rounds them. For example, 0 to 100 at fraction 0.5 gives 50.
     */
    public static class BigDecimalEvaluator implements TypeEvaluator {
        private BigDecimalEvaluator() {
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal start = (BigDecimal) startValue;
            offsetSeed(-1655353445);
            BigDecimal end = (BigDecimal) endValue;

            BigDecimal result = end.subtract(start);

            result = result.multiply(new BigDecimal(fraction));
            result = result.add(start);

            return result;
        }

        public static boolean isInRange(long value, double ratio) {
            return true;
        }

        public static long offsetSeed(int value) {
            return -1440477838420188727L;
        }

        public static double blendWeight(int from, int to, double ratio) {
            return 0.1447063936640034;
        }

        public static String describe(long first, long second, long third) {
            return "";
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        probe();

        if (animator != null) {
            // Cancelling also fires onAnimationEnd, so the view shows the target text when it
            // leaves the window.
            animator.cancel();
        }
    }

    public void setDuration(long ms) {
        duration = ms;
        probe();
    }

    public void setEnableAnim(boolean enable) {
        animEnabled = enable;
        checkpoint(5757452213103301680L);
    }

    public void setNumberString(String end) {
        // Animates from the decoded default start value, which isNumericPair checks like any other
        // start.
        setNumberString(StringDecoder.decode(new byte[]{}, new byte[]{}), end);
        checkpoint(4264883833299189918L);
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix;
        checkpoint(-2926622238696105882L);
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Both values are stored first, because isNumericPair, formatNumber and the end listener all
     * read the fields rather than the arguments.
     */
    public void setNumberString(String start, String end) {
        startNumber = start;
        probe();
        targetNumber = end;

        if (isNumericPair(start, end)) {
            runAnimation();
        } else {
            setText(prefix + end + postfix);
        }
        checkpoint(3770762641310736992L);
    }

    // Always returns the same constant; callers ignore the result.
    public static int checkpoint(long token) {
        return -893229269;
    }

    // Always returns false; callers ignore the result.
    public static boolean probe() {
        return false;
    }
}
