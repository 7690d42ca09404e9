/*
 * Renders a feed of posts in a RecyclerView, one card per post. Each card shows the avatar, name,
 * time, place, optional text, an optional video entry, a photo grid and a nested list of comments.
 * onBindViewHolder fills each card and wires its buttons. Avatar taps, delete, like and reporting
 * a post or a comment go to the OnClickListener set through setOnClick, and each of these calls is
 * skipped while no listener is set. Opening the post detail screen and the video page happen here
 * directly through Intents, and the "more" button opens a popup built by showShare.
 */
package com.example.juyouyipro.adapter.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.EvaluateAdapter;
import com.example.juyouyipro.adapter.activity.PhotoAdapter;
import com.example.juyouyipro.bean.activity.MyDongTaiListBean;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityclass.DongtaixiangqingActivity;
import com.example.juyouyipro.view.activity.activityclass.WebViewActivity;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AllFriendClidAdapter extends RecyclerView.Adapter<AllFriendClidAdapter.ViewHolder> {
    /**
     * Backing list, stored by reference exactly as passed to the constructor; both the item count
     * and every bind read it directly.
     */
    List<MyDongTaiListBean.DataBean> data;
    Context context;
    /**
     * Receiver for card actions; it may stay null, and then those taps do nothing.
     */
    OnClickListener onClickListener;
    /**
     * Holds only the most recently opened "more" popup, since every showShare call replaces it.
     */
    PopupWindow pop;

    public AllFriendClidAdapter(Context context, List<MyDongTaiListBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the RecyclerView's layout
        // params while leaving attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_friend_clid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Final so the click listeners created below can capture this post.
        final MyDongTaiListBean.DataBean dataBean = data.get(position);
        Glide.with(context).load(dataBean.getHeadimgurl()).into(holder.ivHeader);
        holder.tvName.setText(dataBean.getCnname());
        holder.tvTime.setText(dataBean.getAddtime());
        holder.tvAdress.setText(dataBean.getPlace());
        // Every branch here and below sets visibility explicitly, so a recycled holder never keeps
        // the state of the post it showed before; GONE frees the space of missing text.
        if (CommonUtils.isExist(dataBean.getWriting())) {
            holder.tvContent.setText(dataBean.getWriting());
            holder.tvContent.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setVisibility(View.GONE);
        }
        // The video row appears only when the post has a video value; tapping ivVideo inside it
        // opens that value in a web view.
        if (CommonUtils.isExist(dataBean.getVideo())) {
            holder.rlVideo.setVisibility(View.VISIBLE);
        } else {
            holder.rlVideo.setVisibility(View.GONE);
        }
        // "1" means the current user has liked the post and shows the filled likes2 icon; any
        // other value, including null, shows likes, and the constant-first comparison cannot throw
        // on null.
        if ("1".equals(dataBean.getDingstate())) {
            holder.ivLike.setImageResource(R.mipmap.likes2);
        } else {
            holder.ivLike.setImageResource(R.mipmap.likes);
        }
        holder.tvLikeNum.setText(dataBean.getDings());
        holder.tvEvluateNum.setText(dataBean.getComments());

        // Delete is offered only on the current user's own posts; INVISIBLE rather than GONE keeps
        // its space, so card layout does not shift between own and other posts.
        if (dataBean.getUid().equals(UserUtils.getUid(context))) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.INVISIBLE);
        }

        // Images arrive as one comma-separated string; each piece is kept only if
        // CommonUtils.isExist accepts it, so "a.jpg,b.jpg" yields a two-photo grid.
        if (CommonUtils.isExist(dataBean.getImages())) {
            List<String> list = new ArrayList<>();
            holder.rcPhoto.setVisibility(View.VISIBLE);
            String[] ss = dataBean.getImages().split(",");
            for (int i = 0; i < ss.length; i++) {
                if (CommonUtils.isExist(ss[i]) && !ss[i].contains(",")) {
                    list.add(ss[i]);
                }
            }
            // A fresh three-column grid manager and PhotoAdapter are built on every bind, so the
            // nested list always reflects this post's photos.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            holder.rcPhoto.setLayoutManager(gridLayoutManager);
            PhotoAdapter photoAdapter = new PhotoAdapter(context, list);
            holder.rcPhoto.setAdapter(photoAdapter);
        } else {
            holder.rcPhoto.setVisibility(View.GONE);
        }

        if (dataBean.getCommentslist().size() == 0) {
            holder.rcPl.setVisibility(View.GONE);
        } else {
            holder.rcPl.setVisibility(View.VISIBLE);
            // The nested comment list gets its own adapter per bind, fed with this post's comment
            // list.
            final EvaluateAdapter evaluateAdapter = new EvaluateAdapter(context, dataBean.getCommentslist());
            holder.rcPl.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.rcPl.setAdapter(evaluateAdapter);
            evaluateAdapter.setOnClickJuBao(new EvaluateAdapter.OnJuBaoClickListener() {
                @Override
                public void juBao(int posi) {
                    if (onClickListener != null){
                        // Reports pass the post's bind-time position plus the uid of the author of
                        // the comment tapped at posi within the nested list.
                        onClickListener.OnClickJubaoPl(position,dataBean.getCommentslist().get(posi).getUid());
                    }
                }
            });
        }

        // The "more comments" link shows only when exactly five comments are attached; four or six
        // both hide it.
        if (dataBean.getCommentslist().size() == 5) {
            holder.tvMorePl.setVisibility(View.VISIBLE);
        } else {
            holder.tvMorePl.setVisibility(View.GONE);
        }

        // The "more comments" link, the comment icon and the popup's comment entry all open
        // DongtaixiangqingActivity with the same nid and targetUid extras.
        holder.tvMorePl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = dataBean.getNid();
                String uid = dataBean.getUid();
                Intent intent = new Intent(context, DongtaixiangqingActivity.class);
                intent.putExtra("nid", id);
                intent.putExtra("targetUid", uid);
                context.startActivity(intent);
            }
        });
        holder.ivPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = dataBean.getNid();
                String uid = dataBean.getUid();
                Intent intent = new Intent(context, DongtaixiangqingActivity.class);
                intent.putExtra("nid", id);
                intent.putExtra("targetUid", uid);
                context.startActivity(intent);
            }
        });

        //头像点击
        holder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Position is the one captured when this card was bound.
                    onClickListener.OnClickHeader(position);
                }
            }
        });
        //视频
        holder.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // Concatenating "" turns the extra into a String in every case, so a null video
                // value is sent as the text "null".
                intent.putExtra("url", dataBean.getVideo() + "");
                context.startActivity(intent);
            }
        });
        //删除
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.OnClickDelete(position);
                }
            }
        });
        //赞
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // The like icon is handed over so the receiver can change it after the like
                    // request.
                    onClickListener.OnClickZan(position, holder.ivLike);
                }
            }
        });
        //更多
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(holder.ivMore, position, holder.ivLike,dataBean);
            }
        });
    }

    /**
     * Builds and shows a fresh popup next to the "more" button with like, comment and report
     * entries for this post; the like and report entries forward to the listener using the
     * bind-time position, and the comment entry opens the detail screen.
     */
    private void showShare(ImageView ivMore, final int posi, final ImageView ivLike, final MyDongTaiListBean.DataBean dataBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_more_zan_pl, null);
        TextView tvZan = view.findViewById(R.id.tv_zan);
        TextView tvPl = view.findViewById(R.id.tv_pl);
        TextView tvJuBao = view.findViewById(R.id.tv_jubao);

        pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup with a background drawable closes on outside touches and the back key;
        // the transparent drawable keeps that without drawing a visible frame.
        pop.setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);  //弹窗透明背景
        pop.setBackgroundDrawable(colorDrawable);
        // The content view is measured unconstrained first because a WRAP_CONTENT popup has no
        // width until shown, and the offset below needs it.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popwindowWidth = view.getMeasuredWidth();
        // For a popup measured 120 px wide, offsetX is -150: its left edge lands 150 px left of
        // the button's left edge, leaving a 30 px gap between the popup and the button.
        int offsetX = -(popwindowWidth + 30);        //弹窗宽度加上30像素的间距，显示在控件左侧
        pop.showAsDropDown(ivMore, offsetX, -50);   // 弹出到距离原来控件下方-50像素
        tvJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.OnClickJubaoDongtai(posi, dataBean.getNid());
                }
            }
        });
        tvPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = dataBean.getNid();
                String uid = dataBean.getUid();
                Intent intent = new Intent(context, DongtaixiangqingActivity.class);
                intent.putExtra("nid", id);
                intent.putExtra("targetUid", uid);
                context.startActivity(intent);
            }
        });
        tvZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.OnClickZan(posi, ivLike);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per entry in the backing list.
        return data.size();
    }

    //回调接口
    public interface OnClickListener {
        //头像点击
        void OnClickHeader(int posi);

        //举报动态
        void OnClickJubaoDongtai(int posi, String nid);

        //删除
        void OnClickDelete(int posi);

        //赞
        void OnClickZan(int posi, View view);

        //评论举报点击
        void OnClickJubaoPl(int posi,String uid);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback-based actions off again.
     */
    public void setOnClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Looks up every card view once when the holder is created, so binds only assign content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivHeader;
        ImageView ivMore;
        TextView tvName;
        TextView tvTime;
        TextView tvAdress;
        TextView tvContent;
        RecyclerView rcPhoto;
        ImageView ivVideo;
        RelativeLayout rlVideo;
        ImageView ivLike;
        TextView tvLikeNum;
        TextView tvEvluateNum;
        TextView tvDelete;
        ImageView ivPl;
        RecyclerView rcPl;
        TextView tvMorePl;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            ivMore = itemView.findViewById(R.id.iv_more);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAdress = itemView.findViewById(R.id.tv_adress);
            tvContent = itemView.findViewById(R.id.tv_content);
            rcPhoto = itemView.findViewById(R.id.rc_photo);
            ivVideo = itemView.findViewById(R.id.iv_video);
            rlVideo = itemView.findViewById(R.id.rl_video);
            ivLike = itemView.findViewById(R.id.iv_like);
            tvLikeNum = itemView.findViewById(R.id.tv_like_num);
            tvEvluateNum = itemView.findViewById(R.id.tv_evluate_num);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            ivPl = itemView.findViewById(R.id.iv_pl);
            rcPl = itemView.findViewById(R.id.rc_pl);
            tvMorePl = itemView.findViewById(R.id.tv_more_pl);
        }
    }
}
