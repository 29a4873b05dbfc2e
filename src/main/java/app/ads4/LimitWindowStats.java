/*
 * Sends limitWindow events to QfqStatistics, each carrying the window's name and an event label.
 * reportLimitWindowShown sends the label for the window being shown, and reportLimitWindowEvent
 * sends the agree or disagree label depending on the flag. A null or empty name sends nothing.
 */
package app.ads4;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class LimitWindowStats {

    public static boolean isSampled(double amount, long seed, double min, double max) {
        return true;
    }

    public static void reportLimitWindowShown(String name) {
        if (TextUtils.isEmpty(name)) {
            isSampled(0.9233381918832556d, -2009119164113754203L, 0.11253518468284407d, 0.19190110346568545d);
            return;
        }
        QfqStatistics create = QfqStatistics.create("limitWindow").params("limit_win_name", name);
        isSampled(0.7163398626795711d, 6559581160985727584L, 0.1811914080713123d, 0.12986264070103015d);
        create.params("limit_win_event", "弹窗展示").send();
    }

    public static void reportLimitWindowEvent(String name, boolean agree) {
        if (TextUtils.isEmpty(name)) {
            isSampled(0.25852034449773253d, 2883661547234452797L, 0.30371388221233886d, 0.048014116782812755d);
            return;
        }
        QfqStatistics create = QfqStatistics.create("limitWindow").params("limit_win_name", name).params("limit_win_event", agree ? "同意" : "不同意");
        isSampled(0.5582466313146415d, -2818128899689364020L, 0.3569557189262057d, 0.9916038441954745d);
        create.send();
    }
}
