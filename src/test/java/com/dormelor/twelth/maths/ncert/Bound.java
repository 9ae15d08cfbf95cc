/*
 * Creates a holder from a list's adapter and binds one position into it, so tests can read card
 * labels or click cards without laying the list out.
 */
package com.dormelor.twelth.maths.ncert;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a screen's list the way RecyclerView does, so tests read and tap its cards.
 */
public final class Bound {
    private Bound() {
    }

    public static View card(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call builds a fresh holder of view type 0, not a card that the list itself shows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            labels.add(((TextView) card(list, i).findViewById(R.id.tv_label)).getText().toString());
        }
        return labels;
    }
}
