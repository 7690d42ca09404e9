/*
 * Binds a list of XuQiuListBean.DataBean records into cards of the item_xuqiu_recyclerview layout
 * for a RecyclerView. onCreateViewHolder inflates a card, and ViewHolder looks up its views once.
 * onBindViewHolder then fills those views from the record at that position, loads the poster's
 * avatar with Glide and calls initPraises to stack up to four member avatars in a PileLayout. Taps
 * on the whole card, the 抢单 area and the 举报 area go to the OnItemClickListener with the position,
 * so that listener must be set through setOnItemClickListener before any tap.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.XuQiuListBean;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.example.juyouyipro.view.customview.PileLayout;

import java.util.List;

public class RegionsCategoriesAdapter extends RecyclerView.Adapter<RegionsCategoriesAdapter.ViewHolder> {
    Context context;


    //加载数据
    List<XuQiuListBean.DataBean> dataBeanList;


    /**
     * Keeps the caller's list reference, so changes the caller makes show up once the adapter is
     * notified; context is used both for inflation and for Glide.
     */
    public RegionsCategoriesAdapter(List<XuQiuListBean.DataBean> dataBeanList,Context context) {
        this.dataBeanList = dataBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets the RecyclerView attach the card itself while the
        // parent's layout params still apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_xuqiu_recyclerview, viewGroup, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Every shown view is set on each bind because holders are recycled; a view left unset
        // would keep the previous record's value.
        final XuQiuListBean.DataBean bean = dataBeanList.get(position);

        viewHolder.tvXuqiuNo.setText(bean.getNumber());

        // A null company name falls back to 未知.
        viewHolder.tvNameFujinRecy.setText(bean.getCname() != null ? bean.getCname() : "未知");
        // Date and time are joined with no separator, and the address is written as province,
        // space, city; a null part appears as the text null through string concatenation.
        viewHolder.tvTimeContent.setText(bean.getDate() + bean.getTime());
        viewHolder.tvAddressContent.setText(bean.getProvince() + " " + bean.getCity());
        viewHolder.tvPriceContent.setText(bean.getPrice());
        viewHolder.tvBeizhuContent.setText(bean.getRemarks());
        viewHolder.tvBeizhuContent.setText(bean.getRemarks());

        // The placeholder image shows while the poster's picture is loading.
        Glide.with(context).load(bean.getHeadimgurl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.nimingheader))
                .into(viewHolder.cirHeader);

        //是否匿名
        if (bean.getIshide().equals("0")) {
            // Only the exact string "0" shows the real name from getCnname; any other flag value
            // shows 匿名用户.
            viewHolder.stvName.setText(bean.getCnname());
        } else {
            viewHolder.stvName.setText("匿名用户");
        }

        // An empty member list hides both the count badge and the avatar pile; otherwise both are
        // made visible again, which a recycled holder needs after an empty record. For example, 6
        // members give a badge of +6 and a pile of four avatars.
        int num = bean.getUserlist().size();
        if (num == 0) {
            viewHolder.stvNum.setVisibility(View.GONE);
            viewHolder.pilHeader.setVisibility(View.GONE);
        } else {
            viewHolder.stvNum.setVisibility(View.VISIBLE);
            viewHolder.pilHeader.setVisibility(View.VISIBLE);
        }
        viewHolder.stvNum.setText("+" + num);

        initPraises(dataBeanList.get(position), viewHolder.pilHeader);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the card is bound; the listeners are replaced on every
                // bind, so they follow the holder's current record.
                mOnItemClickListener.onItemClick(position);
            }
        });
        viewHolder.relaQiandan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemQiangDanClick(position);
            }
        });
        viewHolder.relaJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemJuBaoXuQiuClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Holds the card's views, looked up once per inflated card; several of them are only stored
     * and never touched by onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvXuqiuNo;
        //头像
        CircleImageView cirHeader;
        PileLayout pilHeader;

        SuperTextView stvName;
        SuperTextView stvNum;//显示人头像数量

        TextView tvNameFujinRecy;

        TextView tvTime;
        TextView tvTimeContent;
        TextView tvAddress;
        TextView tvAddressContent;
        TextView tvPrice;
        TextView tvPriceContent;
        TextView tvBeizhu;
        TextView tvBeizhuContent;
        //举报抢单内容
        RelativeLayout relaXuqiuTop;
        ImageView iconJubaoXuqiu;
        TextView tvJubaoXuqiu;
        RelativeLayout relaJubao;
        ImageView iconQiandanXuqiu;
        TextView tvQiandanXuqiu;
        RelativeLayout relaQiandan;

        LinearLayout linBottomXuqiu;
        //需求全部
        RelativeLayout relaXuqiuAll;
        CardView cardXuqiu;



        public ViewHolder(View itemView) {
            super(itemView);

            tvXuqiuNo = itemView.findViewById(R.id.tv_xuqiuNo);
            tvNameFujinRecy = itemView.findViewById(R.id.tv_name_fujinRecy);
            pilHeader = itemView.findViewById(R.id.pil_header);
            stvNum = itemView.findViewById(R.id.stv_num);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTimeContent = itemView.findViewById(R.id.tv_time_content);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvAddressContent = itemView.findViewById(R.id.tv_address_content);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvPriceContent = itemView.findViewById(R.id.tv_price_content);
            tvBeizhu = itemView.findViewById(R.id.tv_beizhu);
            tvBeizhuContent = itemView.findViewById(R.id.tv_beizhu_content);
            relaXuqiuTop = itemView.findViewById(R.id.rela_xuqiu_top);
            cirHeader = itemView.findViewById(R.id.cir_header);
            stvName = itemView.findViewById(R.id.stv_name);

            iconJubaoXuqiu = itemView.findViewById(R.id.icon_jubao_xuqiu);
            tvJubaoXuqiu = itemView.findViewById(R.id.tv_jubao_xuqiu);
            relaJubao = itemView.findViewById(R.id.rela_jubao);
            iconQiandanXuqiu = itemView.findViewById(R.id.icon_qiandan_xuqiu);
            tvQiandanXuqiu = itemView.findViewById(R.id.tv_qiandan_xuqiu);
            relaJubao = itemView.findViewById(R.id.rela_jubao);
            relaQiandan = itemView.findViewById(R.id.rela_qiandan);

            linBottomXuqiu = itemView.findViewById(R.id.lin_bottom_xuqiu);
            relaXuqiuAll = itemView.findViewById(R.id.rela_xuqiu_all);
            cardXuqiu = itemView.findViewById(R.id.card_xuqiu);



        }
    }

    /**
     * Clears the pile first, since the holder may come from another record, then inflates one
     * item_pile_view circle per member and starts its Glide load. Views for index 4 onward are
     * added and removed at once, so the pile keeps at most the first four; with 6 members, indices
     * 0 to 3 stay.
     */
    public void initPraises(XuQiuListBean.DataBean bean, PileLayout pileLayout) {
        //清空之前添加的头像
        pileLayout.removeAllViews();
        List<XuQiuListBean.DataBean.UserlistBean> userlist = bean.getUserlist();

        LayoutInflater inflater = LayoutInflater.from(context);

        int length = userlist.size();
        for (int i = 0; i < length; i++) {
            CircleImageView circleImageView0 = (CircleImageView) inflater.inflate(R.layout.item_pile_view, pileLayout, false);
            Glide.with(context).load(userlist.get(i).getHeadimgurl())
                    .into(circleImageView0);
            pileLayout.addView(circleImageView0);
            //只保留前4个头像
            if (i > 3) {
                pileLayout.removeView(circleImageView0);
            }
        }
    }

    /**
     * Callbacks for card, 抢单 and 举报 taps, each given the adapter position of the bound record.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemQiangDanClick(int position);

        void onItemJuBaoXuQiuClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
