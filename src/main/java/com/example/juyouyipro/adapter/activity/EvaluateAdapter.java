/*
 * Binds a post's comments into a RecyclerView, inflating item_evaluate for each row and writing
 * the commenter's name and text joined by a full-width colon. Each row's report link passes the
 * row position to the listener set through setOnClickJuBao, and the caller looks the comment up in
 * its own list at that index. The listener must be set before the first tap, because the click
 * handler calls it without a check.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;

import java.util.List;

/**
 * The comments of a post, "name：text" each, with a 举报 (report) link.
 */
public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    Context context;
    List<MyDongTaiListBean.DataBean.CommentslistBean> list;
    OnJuBaoClickListener onJuBaoClickListener;

    public EvaluateAdapter(Context context, List<MyDongTaiListBean.DataBean.CommentslistBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MyDongTaiListBean.DataBean.CommentslistBean bean = list.get(position);
        // Example: cnname "A" and content "hi" show as "A：hi"; a null field would print as "null"
        // through string concatenation.
        holder.tvComment.setText(bean.getCnname() + "：" + bean.getContent());
        holder.tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the index passed is the row's
                // position at its last bind.
                onJuBaoClickListener.juBao(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnJuBaoClickListener {
        void juBao(int posi);
    }

    public void setOnClickJuBao(OnJuBaoClickListener onJuBaoClickListener) {
        this.onJuBaoClickListener = onJuBaoClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvComment;
        TextView tvJubao;

        public ViewHolder(View itemView) {
            super(itemView);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvJubao = itemView.findViewById(R.id.tv_comment_jubao);
        }
    }
}
