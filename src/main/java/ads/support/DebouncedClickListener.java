package ads.support;

import android.view.View;

/**
 * 防抖点击事件监听器
 * 用于优化频繁点击操作，防止用户快速点击产生副作用
 *
 * 使用示例：
 * view.setOnClickListener(new DebouncedClickListener() {
 *     @Override
 *     public void onDebouncedClick(View v) {
 *         // 具体点击处理逻辑
 *         // 此方法只会在指定时间间隔内执行一次
 *     }
 * });
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    // 防抖时间间隔（毫秒）
    private long minInterval = 300;
    // 上次点击时间
    private long lastClickTime = 0;


    /**
     * 重写点击事件
     * 实现防抖逻辑，在指定时间间隔内只执行一次
     */
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // 检查时间差
        if (currentTime - lastClickTime > minInterval) {
            onDebouncedClick(v);
            // The timer restarts only on accepted clicks, and the gap must exceed 300 ms. Tapping
            // every 200 ms fires on every second tap.
            lastClickTime = currentTime;
        }
    }

    /**
     * 防抖点击事件处理
     * 子类需要实现此方法以处理具体的点击逻辑
     */
    public abstract void onDebouncedClick(View v);
}
