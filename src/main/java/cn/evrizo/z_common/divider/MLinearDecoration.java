/*
 * Sets each item's offsets along the list's axis: space before every item but the first, and with
 * includeEdge also before the first and after the last.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a linear list.
 */
public class MLinearDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    /** RecyclerView.VERTICAL: vertical list, otherwise horizontal. */
    private final int orientation;
    /** true: also before the first and after the last item. */
    private final boolean includeEdge;

    public MLinearDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Example with space 8 and three items: with includeEdge, positions 0, 1, 2 get before 8,
        // 8, 8 and after 0, 0, 8; without it, before is 0, 8, 8 and after is always 0.
        int before = position == 0 ? (includeEdge ? space : 0) : space;
        int after = position == count - 1 && includeEdge ? space : 0;
        // Any orientation value other than VERTICAL lays the offsets out horizontally.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
