/*
 * Spawns food icons that travel from near the bottom of this layout up to its top edge, fading
 * near the end and then being detached. dropFood adds one icon at once, while startDropping adds
 * four at 200 ms intervals through an RxJava interval that posts each step to the UI thread. Each
 * icon gets its own 800 ms ValueAnimator driven by a point evaluator. The running animators sit in
 * a shared list, and when that list empties the registered EndListener is told. The size cached in
 * onMeasure sets the travel distance, so icons should be dropped only after layout.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

/**
 * 喂食的layout
 */
public class FoodLayout extends RelativeLayout {
    private static final String TAG = FoodLayout.class.getSimpleName();

    /**
     * Only index 0 is read, and addFoodView shows it on every new icon.
     */
    private Drawable[] drawables;//喂食的资源
    private Drawable foodDrawable;//食物
    /**
     * Filled by initInterpolators; the travel animation uses index 1, accelerate-decelerate.
     */
    private Interpolator[] interpolators;
    /**
     * Cached by onMeasure; both stay 0 until the first measure pass.
     */
    private int viewWidth;
    private int viewHeight;
    private int iconWidth;
    private int iconHeight;
    /**
     * Animators still running, created lazily; when it becomes empty endListener fires.
     */
    private List<ValueAnimator> animators;

    /**
     * One params object shared by every icon: 30dp square and bottom-aligned, though setX and setY
     * in the animator then place the icon.
     */
    private LayoutParams layoutParams;
    private EndListener endListener;
    public FoodLayout(Context context) {
        this(context, null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Random random;

    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        init();
    }

    /**
     * Drawables must load first because the layout params read iconWidth and iconHeight, which are
     * set there.
     */
    private void init() {
        initDrawables();
        initInterpolators();
        layoutParams = new LayoutParams(iconWidth, iconHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, TRUE);
        runnable = new Runnable() {
            @Override
            public void run() {
                addFoodView();
            }
        };
    }



    /**
     * 初始化插值器
     */
    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new AccelerateDecelerateInterpolator();
        interpolators[2] = new AccelerateInterpolator();
        interpolators[3] = new DecelerateInterpolator();
    }

    /**
     * 初始化饲料
     */
    private void initDrawables() {
        foodDrawable = getContext().getResources().getDrawable(R.drawable.food_icon);
        drawables = new Drawable[]{foodDrawable};
        // Converts 30dp to pixels, for example 90 px at density 3.
        iconWidth = SizeUtils.dp2px(30);
        iconHeight = SizeUtils.dp2px(30);
    }

    private Runnable runnable;
    private void addFoodView() {
        final ImageView fallView = new ImageView(getContext());
        fallView.setImageDrawable(drawables[0]);
        fallView.setLayoutParams(layoutParams);
        fallView.setRotation(30);
        addView(fallView);

        if (animators == null) {
            animators = new ArrayList<>();
        }

        ValueAnimator animatorSet = createFallAnimator(fallView);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // Removes the head rather than this animator; every animator lasts 800 ms and they
                // start in order, and the end check depends only on the count.
                animators.remove(0);
                if (animators.size() <= 0) {
                    if (endListener != null) {
                        endListener.onEnd();
                    }
                }
            }
        });
        // Added before start, so the list is not empty when this animator's end callback runs.
        animators.add(animatorSet);
        animatorSet.start();
    }

    /**
     * 垂直落下的动画
     */
    private ValueAnimator createFallAnimator(final ImageView target) {
        // Starts one icon height above the bottom and ends at the top; viewHeight 600 and
        // iconHeight 90 give a start y of 510, while before measuring viewHeight is 0 and the
        // start y is -90.
        PointF startPoint = new PointF(0, viewHeight - iconHeight);
        PointF endPoint = new PointF(0, 0);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointEvaluator(), startPoint, endPoint);
        valueAnimator.setInterpolator(interpolators[1]);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF currentPoint = (PointF) animation.getAnimatedValue();
                target.setX(currentPoint.x);
                target.setY(currentPoint.y);
                // Fades only once the icon is within one icon height of the top; alpha is 1.1
                // minus the animation fraction, so a fraction of 0.9 gives 0.2.
                if (currentPoint.y < iconHeight) {
                    //设置透明度
                    target.setAlpha(1 - animation.getAnimatedFraction() + 0.1f);

                }
                // At fraction 1 the evaluator yields y of exactly 0, so the icon is detached on
                // the final frame.
                if (currentPoint.y <= 0) {
                    removeView(target);
                }

            }
        });
        valueAnimator.setTarget(target);
        valueAnimator.setDuration(800);
        return valueAnimator;
    }

    /**
     * 定义一个点的估值器
     */
    public class PointEvaluator implements TypeEvaluator<PointF> {

        public PointEvaluator(PointF startPoint, PointF endPoint) {
        }

        public PointEvaluator() {
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF point = new PointF();
            point.x = (startValue.x * (1 - fraction)) + endValue.x;
            point.y = startValue.y * (1 - fraction) + endValue.y;
            return point;
        }

    }

    /**
     * type=1,相对于左边下方
     * type=2,相对于右边上方
     */
    private PointF randomPoint(int type) {
        // Picks a spot where a whole icon fits in one quadrant: type 1 lower-left, type 2
        // upper-right, and any other type returns (0,0). With viewWidth 400 and iconWidth 90, type
        // 1 gives x in 0..109. Random.nextInt throws if half the width or height does not exceed
        // the icon size.
        PointF pointF = new PointF();
        if (type == 1) {
            pointF.x = random.nextInt(viewWidth / 2 - iconWidth);//视图宽度的一半减去图片的宽度
            pointF.y = random.nextInt(viewHeight / 2 - iconHeight) + viewHeight / 2;//视图高度的一半减去图片的高度，但是随机出来的数值要放在下方的一半之中
        } else if (type == 2) {
            pointF.x = random.nextInt(viewWidth / 2 - iconWidth) + viewWidth / 2;
            pointF.y = random.nextInt(viewHeight / 2 - iconHeight);
        }

        return pointF;
    }

    /**
     * 透明度 0.3-1，缩放 0.2-1
     */
    private AnimatorSet createPopAnimator(ImageView target) {
        // The three animators run together for 500 ms; the caller has to start the returned set.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", 0.3f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setTarget(target);
        return animatorSet;
    }


    /**
     * Caches the measured size so the next icon's path uses the latest measure pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * 设置一个结束的监听器
     */
    public void setEndListener(EndListener listener) {
        this.endListener = listener;
    }

    /**
     * 落下食物
     */
    public void dropFood() {
        // Adds a view, so it must be called on the UI thread.
        addFoodView();
    }


    /**
     * 动画结束的监听器
     */
    public interface EndListener{
        /**
         * 动画结束
         */
        void onEnd();
    }

    /**
     * 开始持续下落
     */
    public void startDropping() {
        //持续下落饲料
        Observable.intervalRange(0L, 4, 0, 200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    // intervalRange emits 0 through 3 at 0, 200, 400 and 600 ms, so four icons
                    // start, and the last ends about 1400 ms after the call.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull Long along) {
                        //触发饲料的显示
                        ThreadUtils.runOnUiThread(() -> {
                            // Interval emissions arrive on an Rx computation thread by default, so
                            // each one is posted to the UI thread before it touches views.
                            triggerAddFood();
                        });

                    }

                    @Override
                    public void onError(@NotNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same as dropFood; startDropping calls it for each emission.
     */
    private void triggerAddFood() {
        addFoodView();
    }

}
