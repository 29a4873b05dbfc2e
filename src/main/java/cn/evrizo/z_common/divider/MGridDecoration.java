/*
 * Gives each grid cell offsets so that every gap between columns and rows equals space, optionally
 * with space on the outer edges too. A cell's column is its adapter position modulo spanCount.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a grid.
 */
public class MGridDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int space;
    private final boolean includeEdge;

    public MGridDecoration(int space, int spanCount, boolean includeEdge) {
        this.spanCount = spanCount;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Example with space 30 and spanCount 3: columns 0, 1 and 2 get left 30, 20, 10 and
            // right 10, 20, 30, so each gap between neighbours is 10+20 = 30 and both outer edges
            // are 30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            outRect.top = position < spanCount ? space : 0;
            outRect.bottom = space;
        } else {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = position >= spanCount ? space : 0;
        }
    }
}
