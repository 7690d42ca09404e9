/*
 * Shows industry categories in a three-column grid with pull-to-refresh and load-more, and opens
 * TypeListActivity for the tapped category. onCreate binds the views, asks basePresenter for data,
 * and wires the adapter to dataBeanList. Results arrive in showHangyeTypeData, which refills that
 * same list in place and then notifies the adapter. Refresh and load-more both repeat the same
 * full request, so the list is replaced rather than extended.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.HangyeAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;
import com.example.juyouyipro.presenter.activity.HangyeTypePersenter;
import com.example.juyouyipro.util.StringBufferUtils;
import com.example.juyouyipro.view.activity.activityinter.IHangyeTypeAcInter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HangyeTypeActivity extends BaseActivity<BaseView, HangyeTypePersenter> implements IHangyeTypeAcInter {

  @BindView(R.id.img_title_left)
  ImageView imgTitleLeft;
  @BindView(R.id.tv_title_fragment_home)
  TextView tvTitleFragmentHome;
  @BindView(R.id.rela_title_hangye)
  RelativeLayout relaTitleHangye;
  @BindView(R.id.rc)
  RecyclerView rc;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * Shared by the adapter and the click handler: item positions index into this list, so it is
   * refilled in place and never reassigned.
   */
  List<HangyeTypeBean.DataBean> dataBeanList = new ArrayList<>();
  HangyeAdapter hangyeAdapter;

  @Override
  protected int setLayoutId() {
    return R.layout.activity_hangye;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    basePresenter.getHangyeTypeData(this);

    //刷新
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        basePresenter.getHangyeTypeData(HangyeTypeActivity.this);
        // The header closes after a fixed 1000 ms delay and does not wait for showHangyeTypeData.
        refreshLayout.finishRefresh(1000);
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the same request as refresh, so it reloads the whole list instead of appending a
        // page.
        basePresenter.getHangyeTypeData(HangyeTypeActivity.this);
        refreshLayout.finishLoadMore(1000);
      }
    });

    hangyeAdapter = new HangyeAdapter(HangyeTypeActivity.this, dataBeanList);
    rc.setLayoutManager(new GridLayoutManager(HangyeTypeActivity.this, 3, OrientationHelper.VERTICAL, false));
    rc.setAdapter(hangyeAdapter);

    hangyeAdapter.setOnItemClickListener(new HangyeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
      HangyeTypeBean.DataBean dataBean = dataBeanList.get(position);
        List<HangyeTypeBean.DataBean.ChildBean> child = dataBean.getChild();
        // Each child's value is appended with a comma after it; children with values a and b give
        // "a,b," before the buffer goes to strBuffDeleteAtEnd.
        int size = child.size();
        //获得value
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < size; i++) {
          stringBuffer.append(child.get(i).getValue());
          stringBuffer.append(",");
        }
        String subClassify = StringBufferUtils.strBuffDeleteAtEnd(stringBuffer);

        //跳转
        Intent intent=new Intent(HangyeTypeActivity.this,TypeListActivity.class);
        Bundle bundle=new Bundle();
        // Both strings travel inside one Bundle stored under the extra key "bundle", so the
        // receiving activity must read that bundle first.
        bundle.putString("classify",dataBean.getValue());
        bundle.putString("subClassify",subClassify);
        intent.putExtra("bundle",bundle);
        startActivity(intent);
      }
    });
  }

  @Override
  public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override
  public void showHangyeTypeData(HangyeTypeBean hangyeTypeBean) {
    List<HangyeTypeBean.DataBean> data = hangyeTypeBean.getData();
    // When the response has no data the previous list is kept, but the adapter is still notified.
    if (data != null) {
      dataBeanList.clear();
      dataBeanList.addAll(data);
    }
    hangyeAdapter.notifyDataSetChanged();
  }

  @Override
  public void showProgress() {

  }

  @Override
  public void disimissProgress() {

  }

  @Override
  public HangyeTypePersenter getBasePresenter() {
    return new HangyeTypePersenter();
  }

  /**
   * Bound to the title's back icon; it takes no view, matching the no-argument call made by the
   * binding class.
   */
  @OnClick(R.id.img_title_left)
  public void onViewClicked() {
    finish();
  }
}
