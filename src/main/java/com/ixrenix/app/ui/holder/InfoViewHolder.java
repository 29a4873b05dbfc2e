/*
 * Binds one list row: setInfo puts text and a left-hand icon into infoTv, and setInfoText writes
 * text into any text view in the row by id.
 */
package com.ixrenix.app.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenix.app.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setInfo(String info, int infoIcon) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        infoTv.setText(info);

        Drawable drawable = itemView.getResources().getDrawable(infoIcon);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to the
        // drawable's minimum size first, or the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);
    }

    public void setInfoText(@IdRes int tvId, CharSequence text) {
        TextView tv = itemView.findViewById(tvId);
        // An id that is not in this row's layout is skipped without error.
        if (tv != null) {
            tv.setText(text);
        }
    }
}
