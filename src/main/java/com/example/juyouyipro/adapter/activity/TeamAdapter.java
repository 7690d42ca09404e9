/*
 * Shows TeamListBean.DataBean teams as item_teamlist cards in a RecyclerView, each with the team
 * image, name, a member count, a join or leave button and a horizontal nested list of member
 * avatars. onBindViewHolder sets the button from the team's state, builds a
 * TeamListClidRecyclerViewAdapter over the team's userlist for the inner list, and forwards card
 * and button taps with the position to the OnItemClickListener given through
 * setOnItemClickListener.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.bean.activity.TeamListBean;
import com.example.juyouyipro.view.customview.CircleImageView;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder>
{
	Context context;
	
	//加载数据
	List<TeamListBean.DataBean> dataBeanList;
	
	/**
	 * Keeps the caller's list reference; getItemCount reads its size on every call.
	 */
	public TeamAdapter(Context context,List<TeamListBean.DataBean> dataBeanList) {
		this.context = context;
		this.dataBeanList=dataBeanList;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_teamlist, viewGroup, false);
		return new ViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
		final TeamListBean.DataBean bean = dataBeanList.get(position);
		
		Glide.with(context).load(bean.getTeamimg()).into(viewHolder.criHeader);
		viewHolder.tvNameFujinRecy.setText(bean.getTeamname());
		viewHolder.tvTeamPeoNum.setText(bean.getTote());
		
		//团队内加入退出判断
		if (bean.getState().equals("0"))
		{
			// State "0" means not joined, so the button reads 加入 with pink text on white; any
			// other state shows 退出 with white text on red.
			viewHolder.tvTeamAdd.setText("加入");
			viewHolder.tvTeamAdd.setBackgroundResource(R.color.white);
			viewHolder.tvTeamAdd.setTextColor(0xffd81b67);
		} else
		{
			viewHolder.tvTeamAdd.setBackgroundResource(R.color.red);
			viewHolder.tvTeamAdd.setTextColor(Color.WHITE);
			viewHolder.tvTeamAdd.setText("退出");
		}
		
		viewHolder.tvTeamAdd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The listener is told first, then the button flips by reading its own label
				// rather than the bean, so the record's state is not changed here; the next bind
				// sets the label from getState again.
				mOnItemClickListener.addTeam(position);
				if (viewHolder.tvTeamAdd.getText().toString().trim().equals("加入"))
				{
					viewHolder.tvTeamAdd.setBackgroundResource(R.color.red);
					viewHolder.tvTeamAdd.setTextColor(Color.WHITE);
					viewHolder.tvTeamAdd.setText("退出");
				} else
				{
					
					viewHolder.tvTeamAdd.setBackgroundResource(R.color.white);
					viewHolder.tvTeamAdd.setTextColor(0xffd81b67);
					viewHolder.tvTeamAdd.setText("加入");
				}
				
			}
		});
		
		// A new horizontal layout manager and child adapter are made on every bind, so a recycled
		// holder's inner list shows this team's members; the empty child listener means avatar
		// taps do nothing.
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		viewHolder.recyImgTuandui.setLayoutManager(layoutManager);
		TeamListClidRecyclerViewAdapter adapter = new TeamListClidRecyclerViewAdapter(bean.getUserlist(), context, R.layout.itemclid_teamlist_item_recyclerview);
		adapter.setOnItemClickListener(new TeamListClidRecyclerViewAdapter.OnItemClickListener<TeamListBean.DataBean.UserlistBean>()
		{
			@Override
			public void onItemClick(int i, List<TeamListBean.DataBean.UserlistBean> list)
			{
			}
		});
		viewHolder.recyImgTuandui.setAdapter(adapter);
		viewHolder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// position is captured at bind time, and the listener is replaced on each bind so
				// it matches the holder's current team.
				mOnItemClickListener.onItemClick(position);
			}
		});
	}


	@Override
	public int getItemCount() {
		return dataBeanList.size();
	}
	
	class ViewHolder extends RecyclerView.ViewHolder {
		
		CircleImageView criHeader;
		RecyclerView recyImgTuandui;
		
		TextView tvNameFujinRecy;
		TextView tvTeamPeo;
		TextView tvTeamPeoNum;
		TextView tvTeamAdd;
		
		
		
		public ViewHolder(View itemView)
		{
			super(itemView);
			
			criHeader = itemView.findViewById(R.id.cri_header);
			tvNameFujinRecy = itemView.findViewById(R.id.tv_name_fujinRecy);
			tvTeamPeo = itemView.findViewById(R.id.tv_team_peo);
			tvTeamPeoNum = itemView.findViewById(R.id.tv_team_peoNum);
			tvTeamAdd = itemView.findViewById(R.id.tv_team_add);
			recyImgTuandui = itemView.findViewById(R.id.recy_img_tuandui);
			
			
		}
	}
	public interface OnItemClickListener {
		void onItemClick(int position);
		
		void addTeam(int position);
		
	}
	
	private OnItemClickListener mOnItemClickListener;
	
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}
}
