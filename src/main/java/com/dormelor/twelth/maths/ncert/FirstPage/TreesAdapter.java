/*
 * Binds a list of Category_Model rows to cards showing each category name. A click on the card or
 * its label hands that row to the registered OnItemClickListener through onItemClick. The adapter
 * keeps the list reference from its constructor. A listener has to be set before any row is
 * clicked, because the handler calls it without checking for null.
 */
package com.dormelor.twelth.maths.ncert.FirstPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.twelth.maths.ncert.Model.Category_Model;
import com.dormelor.twelth.maths.ncert.R;

import java.util.ArrayList;

public class TreesAdapter extends RecyclerView.Adapter<TreesAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private ArrayList<Category_Model> CategoryAll_Data;

    public TreesAdapter(Context ctx, ArrayList<Category_Model> catmodel_data) {
        this.mContext = ctx;
        CategoryAll_Data = catmodel_data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView adds the row itself; parent provides the
        // layout params.
        View v = inflater.inflate(R.layout.custom_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The final row is captured by a listener built fresh on each bind, so a recycled holder
        // reports the category it currently shows.
        final Category_Model Cat_ModelData = CategoryAll_Data.get(position);
        holder.mTextViewLabel.setText(Cat_ModelData.getName());

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(Cat_ModelData);
            }
        };
        // The label and the card share one listener, so tapping either one gives the same result.
        holder.mTextViewLabel.setOnClickListener(listener);
        holder.mCardView.setOnClickListener(listener);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (CategoryAll_Data != null) ? CategoryAll_Data.size() : 0;
    }

    /**
     * Keeps the card and label found once when the row view is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextViewLabel;
        public CardView mCardView;

        public ViewHolder(View view) {
            super(view);
            mCardView = view.findViewById(R.id.card_view);
            mTextViewLabel = view.findViewById(R.id.tv_label);
        }
    }
}
