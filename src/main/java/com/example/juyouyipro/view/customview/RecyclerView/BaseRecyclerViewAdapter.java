/*
 * Base adapter that inflates every row from one layout id and sizes the list by the list passed
 * in. Binding is left to subclasses, which fill a row through the holder's setText and
 * setImageFromUrl helpers.
 */
package com.example.juyouyipro.view.customview.RecyclerView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Inflates item_layout for every row and shows tList; subclasses bind the rows.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {
    /**
     * This is the caller's own list object, so items the caller adds or removes appear once the
     * adapter is notified.
     */
    protected List<T> tList;
    protected Context context;
    private int item_layout;

    public BaseRecyclerViewAdapter(List<T> mList, Context context, int item_layout) {
        this.tList = mList;
        this.context = context;
        this.item_layout = item_layout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without attaching it; RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return tList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each call looks the view up by id again, and viewId must name a TextView in the row
         * layout.
         */
        public void setText(int viewId, String text) {
            TextView textView = itemView.findViewById(viewId);
            textView.setText(text);
        }

        public void setImageFromUrl(int viewId, String url) {
            ImageView imageView = itemView.findViewById(viewId);
            // Glide is tied to the row's context and loads the image into the ImageView
            // asynchronously.
            Glide.with(itemView.getContext()).load(url).into(imageView);
        }
    }
}
