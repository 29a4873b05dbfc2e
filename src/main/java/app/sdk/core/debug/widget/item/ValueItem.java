package app.sdk.core.debug.widget.item;

/**
 * One row of an InfoListView: a key on the left, its value on the right.
 */
public class ValueItem {

    private final CharSequence leftText;
    private final CharSequence rightText;

    public ValueItem(CharSequence leftText, CharSequence rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public CharSequence getLeftText() {
        return leftText;
    }

    public CharSequence getRightText() {
        return rightText;
    }
}
