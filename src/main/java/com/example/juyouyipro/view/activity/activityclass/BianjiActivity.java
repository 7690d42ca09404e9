package com.example.juyouyipro.view.activity.activityclass;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.bumptech.glide.Glide;
import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.activity.DialogOccSpinnerBean;
import com.example.juyouyipro.bean.fragment.MyFragment.MyUserMessageBean;
import com.example.juyouyipro.presenter.activity.BianjiAcPersenter;
import com.example.juyouyipro.util.StringBufferUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IBianjiAcInter;
import com.example.juyouyipro.view.customview.CircleImageView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

/**
 * Edits the own profile. Photos are uploaded as soon as they are taken; name, sex, age, occupation,
 * traits and the photo URLs are saved with 保存. Empty values leave a field as it was.
 */
public class BianjiActivity extends BaseActivity<BaseView, BianjiAcPersenter> implements IBianjiAcInter, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.cir_header)
    CircleImageView cirHeader;
    @BindView(R.id.cir_header_xiao)
    CircleImageView cirHeaderXiao;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.rela_my_centre)
    RelativeLayout relaMyCentre;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.tv_gerentedian)
    TextView tvGerentedian;
    @BindView(R.id.rela_huyuanTime)
    RelativeLayout relaHuyuanTime;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.rela_my_cen)
    RelativeLayout relaMyCen;
    @BindView(R.id.myTeam)
    ImageView myTeam;
    @BindView(R.id.rela_my_team)
    RelativeLayout relaMyTeam;
    @BindView(R.id.jiben)
    TextView jiben;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_name)
    EditText tvNameName;
    @BindView(R.id.rela_my_name)
    RelativeLayout relaMyName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_tel_num)
    TextView tvTelNum;
    @BindView(R.id.rela_my_tel)
    RelativeLayout relaMyTel;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_jianjie_con)
    TextView tvJianjieCon;
    @BindView(R.id.rela_my_jianjie)
    RelativeLayout relaMyJianjie;
    @BindView(R.id.tv_jianjie2)
    TextView tvJianjie2;
    @BindView(R.id.tv_jianjie2_con)
    TextView tvJianjie2Con;
    @BindView(R.id.rela_my_jianjie2)
    RelativeLayout relaMyJianjie2;
    @BindView(R.id.qita)
    TextView qita;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_sex_con)
    TextView tvSexCon;
    @BindView(R.id.rela_my_sex)
    RelativeLayout relaMySex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_age_num)
    EditText tvAgeNum;
    @BindView(R.id.rela_my_age)
    RelativeLayout relaMyAge;
    @BindView(R.id.tv_shengao)
    TextView tvShengao;
    @BindView(R.id.tv_shengao_con)
    TextView tvShengaoCon;
    @BindView(R.id.rela_my_shengao)
    RelativeLayout relaMyShengao;
    @BindView(R.id.tv_tizhong)
    TextView tvTizhong;
    @BindView(R.id.tv_tizhong_con)
    TextView tvTizhongCon;
    @BindView(R.id.rela_my_tizhong)
    RelativeLayout relaMyTizhong;
    @BindView(R.id.rela_my_centre_bottom)
    RelativeLayout relaMyCentreBottom;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private static final int REQUEST_TRAITS = 1;
    private String uid;
    private String traits = "";
    private String cid = "";
    private String headimgurl = "";
    private String bgimg = "";
    /**
     * True while the photo being taken is the background (img_camera), false for the header.
     */
    private boolean isBg;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bianji;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        takePhoto.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        uid = UserUtils.getUid(this);
        basePresenter.getMyUserMessage(this, uid, uid);
    }

    @Override
    public BianjiAcPersenter getBasePresenter() {
        return new BianjiAcPersenter();
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.cir_header, R.id.cir_header_xiao, R.id.img_camera, R.id.tv_baocun, R.id.tv_gerentedian, R.id.tv_hangye, R.id.myTeam, R.id.tv_sex_con})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cir_header:
            case R.id.cir_header_xiao:
            case R.id.img_camera:
                isBg = view.getId() == R.id.img_camera;
                takePhotoDialog();
                break;
            case R.id.tv_baocun:
                basePresenter.getBianjiData(this, uid, tvNameName.getText().toString().trim(), tvSexCon.getText().toString(),
                        tvAgeNum.getText().toString().trim(), tvJianjieCon.getText().toString(), traits, cid, headimgurl, bgimg);
                break;
            case R.id.tv_gerentedian:
                startActivityForResult(new Intent(this, SelectTraitsActivity.class).putExtra("bianji", "1"), REQUEST_TRAITS);
                break;
            case R.id.tv_hangye:
                basePresenter.getOccupationData(this);
                break;
            case R.id.myTeam:
                startActivity(new Intent(this, TeamListActivity.class));
                break;
            case R.id.tv_sex_con:
                String[] sexes = {"男", "女"};
                new AlertDialog.Builder(this).setItems(sexes, (dialog, which) -> tvSexCon.setText(sexes[which])).show();
                break;
        }
    }

    @Override
    public void showMyUserMessage(MyUserMessageBean bean) {
        Glide.with(this).load(bean.getHeadimgurl()).into(cirHeader);
        Glide.with(this).load(bean.getHeadimgurl()).into(cirHeaderXiao);
        Glide.with(this).load(bean.getBgimg()).into(imgBg);
        tvNameName.setText(bean.getCnname());
        tvTelNum.setText(bean.getTel());
        tvJianjieCon.setText(bean.getAutograph());
        tvJianjie2Con.setText(bean.getBalance());
        tvHangye.setText(bean.getCname());
        tvGerentedian.setText(bean.getTraits());
        tvSexCon.setText(bean.getSex());
        tvAgeNum.setText(bean.getAge());
    }

    @Override
    public void showUpFileSuccess(MyUpFileBean bean) {
        if (bean.getCode() == 200) {
            // The answer's path ends in a comma, which strBuffDeleteAtEnd drops.
            String path = StringBufferUtils.strBuffDeleteAtEnd(new StringBuffer(bean.getPath()));
            if (isBg) {
                bgimg = path;
                Glide.with(this).load(path).into(imgBg);
            } else {
                headimgurl = path;
                Glide.with(this).load(path).into(cirHeader);
                Glide.with(this).load(path).into(cirHeaderXiao);
            }
        } else {
            ToastUtils.showMsg(this, "上传失败");
        }
    }

    @Override
    public void showSpinnerData(DialogOccSpinnerBean bean) {
        String[] names = new String[bean.getData().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = bean.getData().get(i).getCname();
        }
        new AlertDialog.Builder(this).setTitle("职业").setItems(names, (dialog, which) -> {
            cid = bean.getData().get(which).getCid();
            tvHangye.setText(names[which]);
        }).show();
    }

    @Override
    public void showBianjiData(FollowBean bean) {
        ToastUtils.showMsg(this, "200".equals(bean.getCode()) ? "保存成功" : "保存失败");
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_TRAITS) {
            // SelectTraitsActivity answers 101 with the trait texts and their values, in the same
            // order. The texts are shown, the values are saved.
            if (resultCode == 101) {
                tvGerentedian.setText(TextUtils.join(",", data.getStringArrayExtra("tedian")));
                traits = TextUtils.join(",", data.getStringArrayExtra("cid"));
            }
        } else {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The photo source sheet of FabudongtaiActivity: camera (square crop), gallery or cancel.
     */
    private void takePhotoDialog() {
        FRDialog frDialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_from_bottom).setFullWidth().setFromBottom().show();
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(500 * 1024).create(), true);
        frDialog.setOnClickListener(R.id.dfb_tv_takePic, (view) -> {
            Uri uri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
            int with = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            takePhoto.onPickFromCaptureWithCrop(uri, new CropOptions.Builder().setOutputX(with).setOutputY(with).setWithOwnCrop(false).create());
            frDialog.dismiss();
            return false;
        });
        frDialog.setOnClickListener(R.id.dfb_tv_gallery, (view) -> {
            takePhoto.onPickFromGallery();
            frDialog.dismiss();
            return false;
        });
        frDialog.setOnClickListener(R.id.dfb_tv_cancel, (view) -> true);
    }

    @Override
    public void takeSuccess(TResult result) {
        basePresenter.getUpFileSuccess(this, uid, result.getImage().getCompressPath(), isBg ? "bg" : "header");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showMsg(this, msg);
    }

    @Override
    public void takeCancel() {
        ToastUtils.showMsg(this, "取消了！");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // On WAIT the call is parked until onRequestPermissionsResult, as in FabudongtaiActivity.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }
}
