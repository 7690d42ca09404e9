/*
 * Lists a post's photo strings in a RecyclerView, loading each into item_photo through Glide.
 * Tapping a photo starts ShowImageViewActivity with that same string under the "path" extra, so
 * the viewer gets exactly what the row loaded. No listener is needed, because the adapter starts
 * the activity itself from the context it was given.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.view.activity.activityclass.ShowImageViewActivity;

import java.util.List;

/**
 * The photos of a post; a tap opens the photo in ShowImageViewActivity.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    Context context;
    List<String> list;

    public PhotoAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This is final so the click handler below can capture this row's path; each bind installs
        // a new handler, so a recycled row opens its current photo.
        final String path = list.get(position);
        Glide.with(context).load(path).into(holder.ivPhoto);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowImageViewActivity.class);
                intent.putExtra("path", path);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }
}
