/*
 * Feeds a GridView with the photos chosen for a new post, plus one trailing add cell while fewer
 * than MAX (9) are chosen. Photo cells show the image and a delete mark; the add cell hides both
 * and makes the whole cell clickable. Both kinds of tap go to the OnItem listener with the cell
 * position. The caller holds pathList, so a change there appears after notifyDataSetChanged.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;

import java.util.List;

/**
 * The photos of a new post, each with its delete mark, followed by the add cell while there are
 * fewer than 9.
 */
public class PhotoGridAdapter extends BaseAdapter {
    private static final int MAX = 9;
    Context context;
    List<String> pathList;
    OnItem onItem;

    public PhotoGridAdapter(Context context, List<String> pathList, int type) {
        this.context = context;
        this.pathList = pathList;
    }

    @Override
    public int getCount() {
        // Example: 3 paths give 4 cells, the last one being the add cell; 9 paths give 9 cells and
        // no add cell, so no further photo can be picked.
        return pathList.size() < MAX ? pathList.size() + 1 : pathList.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no path, so it reports null.
        return position < pathList.size() ? pathList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused, so no cell keeps the
        // visibility or listeners of an earlier position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_grid, parent, false);
        ImageView ivPhoto = view.findViewById(R.id.iv_photo);
        TextView tvDelete = view.findViewById(R.id.tv_photo_delete);
        TextView tvAdd = view.findViewById(R.id.tv_photo_add);
        if (position < pathList.size()) {
            Glide.with(context).load(pathList.get(position)).into(ivPhoto);
            tvAdd.setVisibility(View.GONE);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.OnDeleteOnClick(v, position);
                }
            });
        } else {
            ivPhoto.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.OnAddItemOnClick(v, position);
                }
            });
        }
        return view;
    }

    public interface OnItem {
        void OnDeleteOnClick(View v, int position);

        void OnAddItemOnClick(View v, int position);
    }

    public void setDeleteOnClickListener(OnItem onItem) {
        this.onItem = onItem;
    }
}
