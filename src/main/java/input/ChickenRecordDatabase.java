package input;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Input filter that keeps a text field to at most maxLength characters and says so when input
 * is cut.
 */
public class ChickenRecordDatabase implements InputFilter {

    private final int maxLength;
    private final Context context;

    public ChickenRecordDatabase(int maxLength, Context context) {
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (context != null) {
            ToastUtils.showShort("最多输入" + maxLength + "个字");
        }
        if (keep <= 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
