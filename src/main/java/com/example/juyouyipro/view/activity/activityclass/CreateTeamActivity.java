/*
 * Screen for setting up a team profile, with a layout whose views are injected by ButterKnife and
 * a presenter created by getBasePresenter. Clicks on the back view close the screen. Clicks on the
 * traits text open SelectTraitsActivity for a result, and the returned trait texts are shown
 * joined by commas. The progress hooks required by the view interface do nothing here.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.example.juyouyipro.presenter.activity.CreateTeamAcPersenter;
import com.example.juyouyipro.view.activity.activityinter.ICreateTeamAcInter;
import com.example.juyouyipro.view.customview.CircleImageView;

public class CreateTeamActivity extends BaseActivity<BaseView, CreateTeamAcPersenter> implements ICreateTeamAcInter {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rela_huyuanTime)
    RelativeLayout relaHuyuanTime;
    @BindView(R.id.cir_header)
    CircleImageView cirHeader;
    @BindView(R.id.jiben)
    TextView jiben;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_name)
    TextView tvNameName;
    @BindView(R.id.rela_my_name)
    RelativeLayout relaMyName;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.rela_my_team)
    RelativeLayout relaMyTeam;
    @BindView(R.id.img_geren)
    ImageView imgGeren;
    @BindView(R.id.tv_geren)
    TextView tvGeren;
    @BindView(R.id.tv_geren_con)
    TextView tvGerenCon;
    @BindView(R.id.rela_my_cen)
    RelativeLayout relaMyCen;
    @BindView(R.id.mycen)
    TextView mycen;
    @BindView(R.id.tv_jianjie_con)
    TextView tvJianjieCon;
    @BindView(R.id.img_hangye)
    ImageView imgHangye;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.rela_my_jianjie)
    RelativeLayout relaMyJianjie;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.img_bg)
    ImageView imgBg;

    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;

    @BindView(R.id.rela_my_centre)
    RelativeLayout relaMyCentre;
    @BindView(R.id.rela_my_centre_bottom)
    RelativeLayout relaMyCentreBottom;
    @BindView(R.id.myTeam)
    ImageView myTeam;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Matches on resultCode rather than requestCode, and expects data to carry a non-null "tedian"
     * string array. For example, {"a","b"} is shown as "a,b".
     */
    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {
        // SelectTraitsActivity answers 101 with the chosen trait texts.
        if (resultCode == 101) {
            tvGerenCon.setText(TextUtils.join(",", data.getStringArrayExtra("tedian")));
        }
    }

    /**
     * Left empty, so showing progress has no visible effect on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public CreateTeamAcPersenter getBasePresenter() {
        // Each call builds a new presenter instance rather than returning a stored one.
        return new CreateTeamAcPersenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_team;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding resolves each @BindView id against the activity's current views, so it has to
        // run after super.onCreate has set things up.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.img_bg, R.id.tv_geren_con})
    public void onViewClicked(View view) {
        // Dispatches on view id. A click on img_bg is accepted but falls through to an empty case.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.img_bg:
                break;
            case R.id.tv_geren_con:
                // Opens SelectTraitsActivity in edit mode; its result shows in tv_geren_con.
                startActivityForResult(new Intent(CreateTeamActivity.this, SelectTraitsActivity.class).putExtra("bianji", "1"), 101);
                break;
        }
    }

}
