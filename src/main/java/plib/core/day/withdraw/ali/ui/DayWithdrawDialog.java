/*
 * Shows the withdraw list passed in the launching intent as a plain vertical list built in code: a
 * title, one text row per list entry and a close row that finishes the activity. The model is read
 * once in onCreate, and no layout resource is used.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

/**
 * The seven-day Alipay withdraw list ("dayWithdraw" extra): one row per day with its amount, today
 * marked; the button closes it.
 */
public class DayWithdrawDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DayWithdrawListModel model = (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 40, 40, 40);
        root.addView(text("连续7天提现", 20));
        // With no model or no list, only the title and the close row are shown.
        if (model != null && model.list != null) {
            for (int i = 0; i < model.list.size(); i++) {
                DayWithdrawListModel.Item item = model.list.get(i);
                // Days are numbered from one, so with currentDay 3 the third entry (i = 2) gets
                // today's marker after its amount.
                String row = "第" + (i + 1) + "天  " + item.money + "元" + (i + 1 == model.currentDay ? "  今日可提现" : "");
                root.addView(text(row, 16));
            }
        }
        TextView close = text("知道了", 18);
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }

    private TextView text(String value, int size) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(Color.BLACK);
        view.setPadding(0, 12, 0, 12);
        return view;
    }
}
