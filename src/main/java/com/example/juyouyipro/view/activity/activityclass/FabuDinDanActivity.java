/*
 * Collects a demand's fields from a form and hands them to the presenter, which answers through
 * the IFabuDinDanAcInter callbacks. The address comes from a province and city picker built from
 * the bundled province.json. The type comes from a list the presenter fetches and
 * showHangyeTypeData offers in a dialog; date and time come from the system pickers. Each choice
 * is written into a text view or into the province and city fields, and the send check later reads
 * them. A "200" answer to the publish request closes the screen; any other code leaves the form
 * for another try.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.JsonBean;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;
import com.example.juyouyipro.presenter.activity.FabuDinDanPersenter;
import com.example.juyouyipro.util.DateUtils;
import com.example.juyouyipro.util.GetJsonDataUtil;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IFabuDinDanAcInter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Publishes a demand: price range, number of people, place, type, date, time, anonymity and
 * remarks. Every field but the remarks is required.
 */
public class FabuDinDanActivity extends BaseActivity<BaseView, FabuDinDanPersenter> implements IFabuDinDanAcInter {
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fabu)
    TextView tvTitleFabu;
    @BindView(R.id.rela_title_fabu)
    RelativeLayout relaTitleFabu;
    @BindView(R.id.ed_price_Min)
    EditText edPriceMin;
    @BindView(R.id.ed_price_Max)
    EditText edPriceMax;
    @BindView(R.id.ed_people_num)
    EditText edPeopleNum;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.btn_niming)
    Button btnNiming;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Stays empty until a place is picked; the send check tests this field, not tvAdress's text,
     * to know an address was chosen.
     */
    private String province = "";
    /**
     * Filled together with province by the picker, but the send check does not test it.
     */
    private String city = "";
    /**
     * "1" hides the publisher's name in the demand list, "0" shows it.
     */
    private String ishide = "0";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fabu_dindan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public FabuDinDanPersenter getBasePresenter() {
        return new FabuDinDanPersenter();
    }

    @OnClick({R.id.img_title_left, R.id.ll_adress, R.id.ll_type, R.id.ll_date, R.id.ll_time, R.id.btn_niming, R.id.tv_send})
    public void onViewClicked(View view) {
        // A new Calendar on each click gives the date and time pickers the current moment as their
        // starting values.
        Calendar calendar = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.ll_adress:
                showPickView();
                break;
            case R.id.ll_type:
                basePresenter.getHangyeTypeData(this);
                break;
            case R.id.ll_date:
                // DatePickerDialog reports months from 0, so 1 is added before formatting; picking
                // March arrives as month 2 and is passed on as 3.
                new DatePickerDialog(this, (picker, year, month, day) -> tvDate.setText(DateUtils.getTargetDate(year, month + 1, day)),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.ll_time:
                // Always two digits in 24-hour form: 9 hours and 5 minutes become "09:05".
                new TimePickerDialog(this, (picker, hour, minute) -> tvTime.setText(String.format("%02d:%02d", hour, minute)),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                break;
            case R.id.btn_niming:
                // Flips between "0" and "1"; the label and the background colour below are both
                // chosen from the new value.
                ishide = "0".equals(ishide) ? "1" : "0";
                btnNiming.setText("1".equals(ishide) ? "已匿名" : "匿名");
                btnNiming.setBackgroundResource("1".equals(ishide) ? R.color.app_blue : R.color.appGray);
                break;
            case R.id.tv_send:
                // Trimmed, so input made only of spaces counts as empty and fails the check below.
                String min = edPriceMin.getText().toString().trim();
                String max = edPriceMax.getText().toString().trim();
                String number = edPeopleNum.getText().toString().trim();
                String type = tvType.getText().toString();
                String date = tvDate.getText().toString();
                String time = tvTime.getText().toString();
                // Only the remarks and the city may be empty; type, date and time are checked as
                // the text their views currently show.
                if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max) || TextUtils.isEmpty(number) || TextUtils.isEmpty(province)
                        || TextUtils.isEmpty(type) || TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
                    ToastUtils.showMsg(this, "请填写完整的需求信息");
                } else {
                    // The uid is read from the saved user at send time, and the remarks go along
                    // trimmed, possibly empty.
                    basePresenter.getFabuDinDanData(this, UserUtils.getUid(this), min, max, number, province, city, type, date, time, ishide,
                            etRemake.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * The province and city picker over province.json, as on the home screen.
     */
    private void showPickView() {
        // province.json is read and parsed again each time the picker opens.
        ArrayList<JsonBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "province.json"), new TypeToken<ArrayList<JsonBean>>() {
        }.getType());
        // Runs parallel to provinces: cities.get(i) holds the names of the cities of
        // provinces.get(i) in their order, which the picker's second column and the select
        // callback both rely on.
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        for (JsonBean bean : provinces) {
            ArrayList<String> names = new ArrayList<>();
            for (int c = 0; c < bean.getCityList().size(); c++) {
                names.add(bean.getCityList().get(c).getName());
            }
            cities.add(names);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 indexes the province and options2 the city within it; options1 0 and
            // options2 2 select the third city of the first province.
            province = provinces.get(options1).getPickerViewText();
            city = cities.get(options1).get(options2);
            tvAdress.setText(province + " " + city);
        }).setTitleText("城市选择").build();
        pvOptions.setPicker(provinces, cities);
        pvOptions.show();
    }

    @Override
    public void showHangyeTypeData(HangyeTypeBean bean) {
        // Holds each item's value in the order the server sent it, so the dialog's which index
        // maps straight back into this array.
        String[] types = new String[bean.getData().size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = bean.getData().get(i).getValue();
        }
        new AlertDialog.Builder(this).setTitle("类型").setItems(types, (dialog, which) -> tvType.setText(types[which])).show();
    }

    @Override
    public void showFabuDinDanData(FollowBean bean) {
        // The code is compared as a string, and only "200" counts as success.
        if ("200".equals(bean.getCode())) {
            ToastUtils.showMsg(this, "发布成功");
            finish();
        } else {
            ToastUtils.showMsg(this, "发布失败");
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void disimissProgress() {

    }

    @Override
    public void onMyActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
