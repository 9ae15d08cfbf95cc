/*
 * Binds a list of Category_Details rows to cards that each show the exercise name. A click on the
 * card or on its label goes to the registered OnItemClickListener's onSubCategory, along with that
 * row. The adapter keeps the list reference it was constructed with, so it shows whatever that
 * list holds. setOnItemClickListener has to be called before any row is clicked, since the click
 * handler calls the listener without checking for null.
 */
package com.dormelor.twelth.maths.ncert.Details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.twelth.maths.ncert.FirstPage.OnItemClickListener;
import com.dormelor.twelth.maths.ncert.Model.Category_Details;
import com.dormelor.twelth.maths.ncert.R;

import java.util.ArrayList;

public class Details_Adapter extends RecyclerView.Adapter<Details_Adapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private ArrayList<Category_Details> SubCategoryAll_Data;

    public Details_Adapter(Context ctx, ArrayList<Category_Details> catdetail_data) {
        this.mContext = ctx;
        SubCategoryAll_Data = catdetail_data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches the row view on its own; parent is
        // passed only so layout params come from it.
        View v = inflater.inflate(R.layout.custom_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row is captured as final by the click listener. Every bind installs a new listener,
        // so a recycled holder reports the row it is showing now.
        final Category_Details Cat_ModelData = SubCategoryAll_Data.get(position);
        holder.mTextViewLabel.setText(Cat_ModelData.getExc_Name());
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onSubCategory(Cat_ModelData);
            }
        };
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
        // A null list results in zero rows rather than an exception.
        return (SubCategoryAll_Data != null) ? SubCategoryAll_Data.size() : 0;
    }

    /**
     * Looks up the card and label once for each inflated view, so binding does not search the view
     * tree again.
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
