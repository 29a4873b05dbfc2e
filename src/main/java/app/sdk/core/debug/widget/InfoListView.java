/*
 * Lays out a vertical list of key/value rows from JSON. setData turns any object into JSON text,
 * and setJson parses it and replaces all rows. Nested objects are flattened into dotted keys by
 * addRows, and addRow builds each two-column row and its click handler.
 */
package app.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.core.debug.widget.item.ValueItem;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Debug page list of key / value rows, built from a JSON object (nested objects are flattened as
 * "a.b"). Tapping a row hands its ValueItem to the listener.
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(ValueItem item);
    }

    /**
     * Size in sp used for rows built after the change. Rows already shown keep the old size until
     * the next setJson.
     */
    private float textSize = 14;
    private OnValueClickListener listener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float sp) {
        textSize = sp;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /**
     * Any bean or JSONObject; beans go through their JSON form.
     */
    public void setData(Object data) {
        if (data == null) {
            return;
        }
        // JSONObject and JSONArray pass their own text, and other objects are converted to JSON
        // first. An array then fails the object parse in setJson and ends up as a single row.
        setJson(data instanceof JSONObject || data instanceof JSONArray ? data.toString() : QfqStringUtil.toJson(data));
    }

    public void setJson(String json) {
        // Clears the old rows first, so each call replaces the whole list.
        removeAllViews();
        try {
            addRows("", new JSONObject(json));
        } catch (Exception e) {
            // Text that is not a JSON object, such as an array or a plain string, becomes one row
            // with an empty key and the raw text.
            addRow(new ValueItem("", json));
        }
    }

    private void addRows(String prefix, JSONObject object) {
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = object.opt(key);
            if (value instanceof JSONObject) {
                // Recursion extends the prefix. For example, {"a":{"b":1}} yields the row a.b = 1.
                // Arrays are not descended into and show as their JSON text.
                addRows(prefix + key + ".", (JSONObject) value);
            } else {
                addRow(new ValueItem(prefix + key, String.valueOf(value)));
            }
        }
    }

    private void addRow(ValueItem item) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        // Padding is in raw pixels, not dp.
        row.setPadding(0, 6, 0, 6);
        TextView left = new TextView(getContext());
        left.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        left.setText(item.getLeftText());
        TextView right = new TextView(getContext());
        right.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        right.setGravity(Gravity.END);
        right.setText(item.getRightText());
        row.addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The listener field is read at click time, so a listener set after the rows are built
        // still receives clicks.
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(row);
    }
}
