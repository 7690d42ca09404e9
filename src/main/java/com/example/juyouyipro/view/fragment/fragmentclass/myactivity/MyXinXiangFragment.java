/*
 * Shows image URLs, held as one comma-separated string, in a three-column grid. setUimage stores
 * the string and, once onCreateView has built the adapter, rebuilds the list at once; otherwise
 * onCreateView does that. setUimage may therefore be called before or after the view exists.
 */
package com.example.juyouyipro.view.fragment.fragmentclass.myactivity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.fragment.DongtaiFragItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The 形象 page of MyActivity: the user's images in a three-column grid. MyActivity hands over the
 * comma-separated URLs through setUimage, usually before this view exists, so the value is kept.
 */
public class MyXinXiangFragment extends Fragment {
    private String uimage;
    /**
     * Refilled in place because the adapter keeps this list object.
     */
    private List<String> images = new ArrayList<>();
    private DongtaiFragItemAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_xinxiang, container, false);
        RecyclerView rc = view.findViewById(R.id.rc);
        rc.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DongtaiFragItemAdapter(images, getContext(), R.layout.item_my_xinxiang);
        rc.setAdapter(adapter);
        showImages();
        return view;
    }

    public void setUimage(String uimage) {
        this.uimage = uimage;
        if (adapter != null) {
            showImages();
        }
    }

    private void showImages() {
        images.clear();
        if (uimage != null) {
            // Example: "a.jpg,,b.jpg," splits into a.jpg, an empty string and b.jpg, because split
            // drops trailing empties. The empty one is skipped, so two images show; a null string
            // gives an empty grid.
            for (String url : uimage.split(",")) {
                if (!TextUtils.isEmpty(url)) {
                    images.add(url);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
