/*
 * Lets the user pick traits shown as tags and returns the picks to the caller. onCreate asks the
 * presenter for the trait list, and the presenter's showTraitsData callback builds the tag
 * adapter. Selecting or unselecting a tag restyles it and adds or removes its text and its value
 * in two parallel lists. When the launch extra "bianji" is "1", the next button returns both lists
 * as string arrays "tedian" and "cid" with result code 101 and finishes. Otherwise it does
 * nothing.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.activity.TraitsBean;
import com.example.juyouyipro.presenter.activity.SelectTraitsAcPersenter;
import com.example.juyouyipro.view.activity.activityinter.ISelectTraitsAcInter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SelectTraitsActivity extends BaseActivity<BaseView, SelectTraitsAcPersenter> implements ISelectTraitsAcInter {

    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.rela_title)
    RelativeLayout relaTitle;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Holds the trimmed text of each selected tag, kept in the order of selection.
     */
    private ArrayList<String> stringArrayList = new ArrayList<>();
    /**
     * Holds the value of each selected tag, added and removed together with its text.
     */
    private ArrayList<String> cidArrayList = new ArrayList<>();
    /**
     * This field is static, so it is shared by every instance. It is set again on each next click
     * before it is read.
     */
    private static boolean isBianji;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The tag layout stays empty until the presenter calls showTraitsData.
        basePresenter.getTraitsData(this);
    }

    private void initView(final List<TraitsBean.DataBean> dataBeanList) {
        idFlowlayout.setAdapter(new TagAdapter<TraitsBean.DataBean>(dataBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, TraitsBean.DataBean bean) {
                // The item is inflated against the flow layout for its layout params but not
                // attached, because the adapter returns it for the layout to add.
                TextView tv = (TextView) LayoutInflater.from(SelectTraitsActivity.this).inflate(R.layout.select_item_tv, idFlowlayout, false);
                tv.setText(bean.getText());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.blue2_stroke_bg);
                String s = tv.getText().toString().trim();
                stringArrayList.add(s);
                // The position indexes the same list that was given to the adapter, so it names
                // the tag that was tapped.
                String value = dataBeanList.get(position).getValue();
                cidArrayList.add(value);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.app_blue));
                tv.setBackgroundResource(R.drawable.blue_stroke_bg);
                String s = tv.getText().toString().trim();
                // remove(Object) drops the first equal entry, so tags with the same text share one
                // removal.
                stringArrayList.remove(s);
                String value = dataBeanList.get(position).getValue();
                cidArrayList.remove(value);
            }
        });
        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
    }

    @OnClick({R.id.img_title_left, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.tv_next:
                // getStringExtra returns null when the extra is absent, and equals would then
                // throw, so the launching intent must carry "bianji".
                if(getIntent().getStringExtra("bianji").equals("1")){
                    isBianji = true;
                }else {
                    isBianji = false;
                }
                if (isBianji) {
                    Intent intent = new Intent(this, BianjiActivity.class);
                    // Sizing the array to the list makes toArray fill it in place and keep the
                    // selection order.
                    String[] strings = new String[stringArrayList.size()];
                    stringArrayList.toArray(strings);
                    intent.putExtra("tedian", strings);

                    String[] cids = new String[cidArrayList.size()];
                    cidArrayList.toArray(cids);
                    intent.putExtra("cid", cids);

                    // The intent is only result data for the caller's activity result. Its
                    // BianjiActivity target does not start anything.
                    setResult(101, intent);
                    finish();
                }
                break;
        }
    }


    @Override
    public SelectTraitsAcPersenter getBasePresenter() {
        return new SelectTraitsAcPersenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_traits;
    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void showProgress() {

    }


    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void showTraitsData(TraitsBean bean) {

        // The trait list from the response goes straight to the adapter, and the tags appear in
        // its order.
        initView(bean.getData());
    }
}
