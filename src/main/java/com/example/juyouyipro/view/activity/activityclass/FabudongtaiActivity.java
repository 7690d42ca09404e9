/*
 * Publishes a post, either as text with up to nine uploaded photos or as a video address with
 * text. When the teamSign extra is not "0", the post is made for a team. Photos come through
 * TakePhoto: a bottom dialog offers camera-with-crop or gallery, and the result is compressed and
 * uploaded by the presenter. The path returned in showUpFileSuccess is added to pathList, which
 * backs the grid. The send button reads the mode from imgIconPaizhao's selected state and calls
 * the presenter. showFabuDongTaiData closes the screen on code "200", and invoke and
 * onRequestPermissionsResult share invokeParam for permission checks.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.example.juyouyipro.AppManager;
import com.example.juyouyipro.R;
import com.example.juyouyipro.adapter.activity.PhotoGridAdapter;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyUpFileBean;
import com.example.juyouyipro.bean.SingleFieldBean;
import com.example.juyouyipro.presenter.activity.FabudongtaiAcPersenter;
import com.example.juyouyipro.util.CommonUtils;
import com.example.juyouyipro.util.StringBufferUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IFabudongtaiAcInter;
import com.example.juyouyipro.view.customview.MyGridView;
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
import java.util.ArrayList;
import java.util.List;

public class FabudongtaiActivity extends BaseActivity<BaseView, FabudongtaiAcPersenter> implements IFabudongtaiAcInter, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.rela_title_fabudongtai)
    RelativeLayout relaTitleFabudongtai;
    @BindView(R.id.img_icon_paizhao)
    ImageView imgIconPaizhao;
    @BindView(R.id.img_icon_shiping)
    ImageView imgIconShiping;
    @BindView(R.id.img_icon_biaozhu)
    ImageView imgIconBiaozhu;
    @BindView(R.id.lin_dt_icon)
    RelativeLayout linDtIcon;
    @BindView(R.id.fabu_video)
    TextView fabuVideo;
    @BindView(R.id.video_fabudongtai)
    RelativeLayout videoFabudongtai;
    @BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.et_fabu_dongtai)
    EditText etFabuDongtai;
    @BindView(R.id.tv_address_dtfb)
    TextView tvAddressDtfb;
    @BindView(R.id.rela_dt_weizhi)
    RelativeLayout relaDtWeizhi;
    @BindView(R.id.et_dtfb)
    EditText etDtfb;
    @BindView(R.id.tv_cha)
    TextView tvCha;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.tv_up_dtfb)
    TextView tvUpDtfb;
    /**
     * Server paths of uploaded photos, in grid order. Each change is followed by
     * notifyDataSetChanged, and CommonUtils.listToString joins the list when a photo post is sent.
     */
    private List<String> pathList = new ArrayList<String>();
    PhotoGridAdapter photoGridAdapter;
    /**
     * Read from the launching intent. "0" selects the branches that send an empty team id and flag
     * 0; any other value sends teamid and flag 1.
     */
    private String teamSign;
    private String uid;
    private String compressPath;
    private String addr;
    private String teamid;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto is created and given the saved state before the base class's onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // initData and the grid setup use bound fields such as tvAddressDtfb and gv, so they must
        // follow this bind.
        ButterKnife.bind(this);
        initData();
        photoGridAdapter=new PhotoGridAdapter(this,pathList,2);
        gv.setAdapter(photoGridAdapter);
        photoGridAdapter.setDeleteOnClickListener(new PhotoGridAdapter.OnItem() {
            @Override
            public void OnDeleteOnClick(View v, int position) {
                pathList.remove(position);
                photoGridAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnAddItemOnClick(View v, int position) {
                // The picker opens only while fewer than nine photos are held, and only for a tap
                // whose position equals the list size. With 3 photos, a tap at position 3 opens
                // it, a tap at 1 does nothing, and at 9 photos nothing opens.
                if (pathList.size()<9) {
                    if (pathList.size()==position){
                        if (teamSign.equals("0")){
                            takePhotoHeader();
                        }else {
                            takePhotoHeader();
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        // The user address is shown here and later sent as the location of every post.
        uid = UserUtils.getUid(this);
        teamid = UserUtils.getTeamid(this);
        teamSign= getIntent().getStringExtra("teamSign");
        addr = UserUtils.getAddr(this);
        tvAddressDtfb.setText(addr);
    }

    @Override
    public FabudongtaiAcPersenter getBasePresenter() {
        return new FabudongtaiAcPersenter();
    }

    @OnClick({R.id.img_title_left, R.id.img_icon_paizhao, R.id.img_icon_shiping,R.id.tv_up_dtfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            // Photo mode clears the selected state of both icons, shows the grid and hides the
            // video panel; video mode does the reverse. The send branch reads only
            // imgIconPaizhao.isSelected() to tell the modes apart.
            case R.id.img_icon_paizhao:
                //拍照
                imgIconPaizhao.setSelected(false);
                imgIconShiping.setSelected(false);
                videoFabudongtai.setVisibility(View.GONE);
                gv.setVisibility(View.VISIBLE);
                break;
            case R.id.img_icon_shiping:
                //视频
                imgIconPaizhao.setSelected(true);
                imgIconShiping.setSelected(true);
                videoFabudongtai.setVisibility(View.VISIBLE);
                gv.setVisibility(View.GONE);
                break;
            case R.id.tv_up_dtfb:
                    // There are four cases. A personal photo post sends the etDtfb text and the
                    // joined paths. A personal video post sends etDtfb as the address and
                    // etFabuDongtai as the text. Team photo mode only shows a toast. A team video
                    // post sends teamid and flag 1. Inputs are trimmed, checked for emptiness, and
                    // cleared once the request starts.
                    if (teamSign.equals("0")){
                        if (!imgIconPaizhao.isSelected()){
                            String fable = etDtfb.getText().toString().trim();
                            if (TextUtils.isEmpty(fable)){
                                ToastUtils.showMsg(this,"发送文字内容不能为空");
                            }else {
                                // In a photo post, the text goes in the slot where the video
                                // branches put the address, and the slot the video branches use
                                // for text is left empty.
                                basePresenter.getFabuDongTaiData(FabudongtaiActivity.this, uid, "", fable, CommonUtils.listToString(pathList), "", addr , 0);
                                etDtfb.setText("");

                            }
                        }else {
                            String address = etDtfb.getText().toString().trim();
                            String contextDt = etFabuDongtai.getText().toString().trim();
                            if (TextUtils.isEmpty(address)||TextUtils.isEmpty(contextDt)){
                                ToastUtils.showMsg(this,"视频地址和发送内容不能为空");
                            }else {
                                basePresenter.getFabuDongTaiData(FabudongtaiActivity.this, uid, "", address, "", contextDt, addr, 0);
                                etDtfb.setText("");
                                etFabuDongtai.setText("");

                            }

                        }
                    }else {
                        if (!imgIconPaizhao.isSelected()){
                            ToastUtils.showMsg(this,"发布团队图片");
                        }else {
                            String address = etDtfb.getText().toString().trim();
                            String contTeamTx = etFabuDongtai.getText().toString().trim();
                            if (TextUtils.isEmpty(address)||TextUtils.isEmpty(contTeamTx)){
                                ToastUtils.showMsg(this,"视频地址和发送内容不能为空");
                            }else {
                                basePresenter.getFabuDongTaiData(FabudongtaiActivity.this, uid, teamid, address, "", contTeamTx, addr, 1);
                                etDtfb.setText("");
                                etFabuDongtai.setText("");
                            }
                        }
                    }
                break;
        }
    }

    @Override
    public void showUpSingleFieldData(SingleFieldBean data) {

    }

    @Override
    public void showFabuDongTaiData(FollowBean data) {
        // The code is compared as the string "200", so any other value, including null, shows the
        // failure toast and keeps the screen open.
        if ("200".equals(data.getCode())){
            ToastUtils.showMsg(this,"发布成功");
            finish();
        }else {
            ToastUtils.showMsg(this,"发布失败");

        }
    }

    @Override
    public void showUpFileSuccess(MyUpFileBean data) {
        // Unlike the publish result, this code is compared as a number. On success, the returned
        // path passes through StringBufferUtils.strBuffDeleteAtEnd and is appended, so it becomes
        // a new grid cell and part of the next photo post.
        if (data.getCode() == 200) {
            ToastUtils.showMsg(this, "上传成功");
            String path = data.getPath();
            StringBuffer stringBuffer = new StringBuffer(path);
            String s = StringBufferUtils.strBuffDeleteAtEnd(stringBuffer);
            pathList.add(s);
            photoGridAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showMsg(this, "上传失败");
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showMsg(this,msg);
    }

    @Override
    public void takeCancel() {
            ToastUtils.showMsg(this,"取消了！");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the permission is still pending (WAIT), the call parameters are kept so
        // onRequestPermissionsResult can hand them back and resume the call once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_dt_fabu;
    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }
    /**
     * Called before each pick. Because it calls onEnableCompress again, this 400 KB, 800-pixel
     * config replaces the one set in getTakePhoto.
     */
    private void configCompress(TakePhoto takePhoto) {
        // 409600 bytes is 400 × 1024. The pixel cap is the larger of width and height, 800.
        int size = 409600;
        int width = 800;
        int height = 800;
        boolean showProgressBar = true;
        boolean enableRawFile = false;
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(size)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(enableRawFile)
                .create();
        takePhoto.onEnableCompress(config, showProgressBar);
    }
    private void takePhotoHeader() {
        FRDialog frDialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_from_bottom).setFullWidth().setFromBottom().show();

        frDialog.setOnClickListener(R.id.dfb_tv_takePic, (view) -> {
            // Naming the file by the current time in milliseconds gives each capture its own file
            // in the external cache.
            Uri uri =Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".png"));
            // The crop output is a square on the screen's shorter side; on a 1080 × 1920 screen,
            // both sides are 1080.
            int with = Math.min(this.getResources().getDisplayMetrics().widthPixels, this.getResources().getDisplayMetrics().heightPixels);
            CropOptions cropOptions = new CropOptions.Builder().setOutputX(with).setOutputY(with).setWithOwnCrop(false).create();
            configCompress(takePhoto);
            takePhoto.onPickFromCaptureWithCrop(uri, cropOptions);
            frDialog.dismiss();
            return false;
        });
        frDialog.setOnClickListener(R.id.dfb_tv_gallery, (view) -> {
            configCompress(takePhoto);
            takePhoto.onPickFromGallery();
            frDialog.dismiss();
            return false;
        });
        frDialog.setOnClickListener(R.id.dfb_tv_cancel, (view) -> {
            return true;
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, gallery and crop results are routed to TakePhoto, which then calls takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        compressPath = result.getImage().getCompressPath();
        // The compressed file is uploaded with the "news" argument, and the reply arrives in
        // showUpFileSuccess.
        basePresenter.getUpFileSuccess(this, uid, compressPath, "news");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    /**
     * The TakePhotoImpl is wrapped through TakePhotoInvocationHandler so that invoke() checks
     * permissions before its calls. The 500 × 1024 compression is set once, when it is made, so the
     * config that configCompress sets before a pick stays.
     */
    public TakePhoto getTakePhoto() {
        // Created lazily. onCreate is the first caller, so the dialog lambdas can use the
        // takePhoto field directly.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            //设置压缩
            takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(500 * 1024).create(), true);
        }
        return takePhoto;
    }

}
