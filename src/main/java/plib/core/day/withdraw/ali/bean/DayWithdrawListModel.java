package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The seven-day Alipay withdraw list: the user's day (1-based) and each day's amount and state
 * (3: today's withdraw can be taken).
 */
public class DayWithdrawListModel implements Serializable {

    public int currentDay;
    public List<Item> list;

    public static class Item implements Serializable {
        public String money;
        public int alipayEveryDayWithdrawEnum;
    }
}
