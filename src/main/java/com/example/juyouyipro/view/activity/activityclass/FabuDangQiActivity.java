/*
 * Calendar screen where a user or a team publishes which parts of a day are free or booked, each
 * with a remark. Selecting a date asks the presenter for the month's schedule, on the team path
 * when teamSign is "1" and on the personal path otherwise. The presenter answers through the
 * show...ListData callbacks, which collect the entries in data, mark those dates on the calendar
 * and, for a click, open a bottom dialog for that day. The dialog keeps five slot toggles in
 * shared fields (relashwselect* and s0..s4), sends them with their remarks through
 * upDangqiContent, and resets them when it closes.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.example.juyouyipro.R;
import com.example.juyouyipro.base.BaseActivity;
import com.example.juyouyipro.base.BaseView;
import com.example.juyouyipro.bean.DangqiData;
import com.example.juyouyipro.bean.FollowBean;
import com.example.juyouyipro.bean.MyDangQiBean;
import com.example.juyouyipro.bean.activity.MyTeamDangQiBean;
import com.example.juyouyipro.presenter.activity.FabuDangQiAcPersenter;
import com.example.juyouyipro.util.DateUtils;
import com.example.juyouyipro.util.ToastUtils;
import com.example.juyouyipro.util.UserUtils;
import com.example.juyouyipro.view.activity.activityinter.IFabuDangQiAcInter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for FabuDangQiAcPersenter and as the calendar's select and year listener; the
 * selection callback is where all loading starts.
 */
public class FabuDangQiActivity extends BaseActivity<BaseView, FabuDangQiAcPersenter> implements IFabuDangQiAcInter,
        CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, View.OnClickListener {
    /**
     * The m-prefixed views are filled by findViewById in initView and are the ones the logic uses;
     * they point at the same ids as the ButterKnife fields below.
     */
    CalendarLayout mCalendarLayout;
    CalendarView mCalendarView;
    TextView mTextMonthDay;
    TextView mTextYear;
    TextView mTextLunar;
    TextView mTextCurrentDay;
    RelativeLayout mRelativeTool;
    /**
     * Year of the most recent selection, or the current year after initView; the dialog takes its
     * year from here, not from the clicked Calendar.
     */
    private int mYear;
    private RelativeLayout relativelay0;
    private RelativeLayout relativelay1;
    private RelativeLayout relativelay2;
    private RelativeLayout relativelay3;
    private RelativeLayout relativelay4;
    private TextView tvshwLeft0;
    private TextView tvshwright0;
    private TextView tvshwLeft1;
    private TextView tvshwright1;
    private TextView tvshwLeft2;
    private TextView tvshwright2;
    private TextView tvshwLeft3;
    private TextView tvshwright3;
    private TextView tvshwLeft4;
    private TextView tvshwright4;
    /**
     * Remark inputs for slots 0 to 4, recreated each time a dialog opens and read when it is
     * submitted.
     */
    private EditText remark0;
    private EditText remark1;
    private EditText remark2;
    private EditText remark3;
    private EditText remark4;
    /**
     * "1" selects the team (administrator) path for loading and publishing; any other value uses
     * the personal path.
     */
    String teamSign;//入口人员
    /**
     * Slot toggle state for slots 0 to 4: true means free, false means booked; each change is
     * mirrored into the matching s field and repainted by the matching changeRelashwselect method.
     */
    private boolean relashwselect = true;
    private boolean relashwselect01 = true;
    private boolean relashwselect02 = true;
    private boolean relashwselect03 = true;
    private boolean relashwselect04 = true;
    /**
     * Value sent to the server for each slot: 0 for free, 1 for booked; kept opposite to the
     * matching relashwselect flag.
     */
    private int s0 = 0;
    private int s1 = 0;
    private int s2 = 0;
    private int s3 = 0;
    private int s4 = 0;
    /**
     * Schedule entries from the latest list response; cleared before each request and filled by
     * the show...ListData callbacks.
     */
    List<DangqiData> data = new ArrayList<>();
    @BindView(R.id.img_title_left)
    ImageView imgTitleLeft;
    @BindView(R.id.tv_title_fragment_home)
    TextView tvTitleFragmentHome;
    @BindView(R.id.ib_calendar)
    ImageView ibCalendar;
    @BindView(R.id.rela_title_fabu_dq)
    RelativeLayout relaTitleFabuDq;
    @BindView(R.id.tv_month_day)
    TextView tvMonthDay;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_lunar)
    TextView tvLunar;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.fl_current)
    FrameLayout flCurrent;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fabudangqi;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, which presumably sets the layout from
        // setLayoutId, or the @BindView targets would not be found.
        ButterKnife.bind(this);
        // Read before initView so that the first selection callback already knows which path to
        // use.
        teamSign = getIntent().getStringExtra("teamSign");
        initView();
    }

    @Override
    public FabuDangQiAcPersenter getBasePresenter() {
        return new FabuDangQiAcPersenter();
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

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Called for every selection, including non-click ones; isClick and the Calendar are passed
     * through the presenter so the response callback can decide whether to open the dialog.
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        String date;
        // Builds a year-month key with a two-digit month: month 3 gives "Y-03", month 11 gives
        // "Y-11" (Y being the year); the request covers the whole month, not one day.
        if (calendar.getMonth() < 10) {
            date = calendar.getYear() + "-0" + calendar.getMonth();
        } else {
            date = calendar.getYear() + "-" + calendar.getMonth();
        }
        // Both branches clear data first so the response only holds entries for the requested
        // month; the team request sends the team id, the personal request sends the user id twice.
        if (teamSign.equals("1")) {//管理员
            data.clear();
            basePresenter.getTeamDangQiListData(this, UserUtils.getTeamid(this), date, "1", isClick, calendar, this);
        } else {//个人
            data.clear();
            basePresenter.getMyDangQiListData(this, UserUtils.getUid(this), date, UserUtils.getUid(this), "1", isClick, calendar, this);
        }
    }

    /**
     * Opens the bottom dialog for one day, looks that day up in Dqdata to preset the five slots,
     * wires the toggle, submit and cancel clicks, and resets the shared slot state on dismiss.
     */
    private void initFRDialog(int year, int month, int day, List<DangqiData> Dqdata) {
        final FRDialog frDialog = new FRDialog.CommonBuilder(this)
                .setContentView(R.layout.dialog_fabudangqi_from_bottom) //设置dialog布局文件
                .setFullWidth() //设置为全屏宽度显示
                .setFromBottom() //设置从底部向上弹出
                .show();
        // Header shows the day without zero padding, for example year/3/7.
        TextView tvTime = frDialog.findViewById(R.id.tv_time);
        tvTime.setText(year + "/" + month + "/" + day);
        // The slot views are stored in fields because the changeRelashwselect methods repaint
        // through them; they are replaced by every new dialog.
        relativelay0 = frDialog.findViewById(R.id.rela_shw_select);
        tvshwLeft0 = frDialog.findViewById(R.id.tv_shw_left_0);
        tvshwright0 = frDialog.findViewById(R.id.tv_shw_right_0);
        relativelay1 = frDialog.findViewById(R.id.rela_shw_select_1);
        tvshwLeft1 = frDialog.findViewById(R.id.tv_shw_left_1);
        tvshwright1 = frDialog.findViewById(R.id.tv_shw_right_1);
        relativelay2 = frDialog.findViewById(R.id.rela_shw_select_2);
        tvshwLeft2 = frDialog.findViewById(R.id.tv_shw_left_2);
        tvshwright2 = frDialog.findViewById(R.id.tv_shw_right_2);
        relativelay3 = frDialog.findViewById(R.id.rela_shw_select_3);
        tvshwLeft3 = frDialog.findViewById(R.id.tv_shw_left_3);
        tvshwright3 = frDialog.findViewById(R.id.tv_shw_right_3);
        relativelay4 = frDialog.findViewById(R.id.rela_shw_select_4);
        tvshwLeft4 = frDialog.findViewById(R.id.tv_shw_left_4);
        tvshwright4 = frDialog.findViewById(R.id.tv_shw_right_4);
        remark0 = frDialog.findViewById(R.id.tv_time_0);
        remark1 = frDialog.findViewById(R.id.tv_time_1);
        remark2 = frDialog.findViewById(R.id.tv_time_2);
        remark3 = frDialog.findViewById(R.id.tv_time_3);
        remark4 = frDialog.findViewById(R.id.tv_time_4);
        // Each entry's date is expected as year/month/day; only the entry that matches the opened
        // day presets the slots.
        for (int i = 0; i < Dqdata.size(); i++) {
            String date = Dqdata.get(i).getDate();
            String[] split = date.split("/");
            // Month and day go through getInt, so a padded "03" and a plain "3" both match month
            // 3.
            if (year == Integer.parseInt(split[0])
                    && month == getInt(split[1])
                    && day == getInt(split[2])) {
                List<DangqiData.ScheduleBean> schedule = Dqdata.get(i).getSchedule();
                // Each schedule item's times value picks the slot ("0" to "4"); schedule "1" marks
                // it booked (flag false, s = 1), anything else marks it free; the remark is copied
                // into that slot's input.
                for (int j = 0; j < schedule.size(); j++) {
                    if (schedule.get(j).getTimes().equals("0")) {
                        remark0.setText(schedule.get(j).getRemarks());
                        if (schedule.get(j).getSchedule().equals("1")) {
                            relashwselect = false;
                            s0 = 1;
                        } else {
                            s0 = 0;
                            relashwselect = true;
                        }
                        // Repainting here is needed because the dialog layout starts in its
                        // default look; slots with no matching item keep it, and their flags keep
                        // the values that the last dismiss reset them to.
                        changeRelashwselect(relashwselect);
                    }
                    if (schedule.get(j).getTimes().equals("1")) {
                        remark1.setText(schedule.get(j).getRemarks());
                        if (schedule.get(j).getSchedule().equals("1")) {
                            relashwselect01 = false;
                            s1 = 1;
                        } else {
                            s1 = 0;
                            relashwselect01 = true;
                        }
                        changeRelashwselect01(relashwselect01);
                    }
                    if (schedule.get(j).getTimes().equals("2")) {
                        remark2.setText(schedule.get(j).getRemarks());
                        if (schedule.get(j).getSchedule().equals("1")) {
                            relashwselect02 = false;
                            s2 = 1;
                        } else {
                            s2 = 0;
                            relashwselect02 = true;
                        }
                        changeRelashwselect02(relashwselect02);
                    }
                    if (schedule.get(j).getTimes().equals("3")) {
                        remark3.setText(schedule.get(j).getRemarks());
                        if (schedule.get(j).getSchedule().equals("1")) {
                            relashwselect03 = false;
                            s3 = 1;
                        } else {
                            s3 = 0;
                            relashwselect03 = true;
                        }
                        changeRelashwselect03(relashwselect03);
                    }
                    if (schedule.get(j).getTimes().equals("4")) {
                        remark4.setText(schedule.get(j).getRemarks());
                        if (schedule.get(j).getSchedule().equals("1")) {
                            relashwselect04 = false;
                            s4 = 1;
                        } else {
                            relashwselect04 = true;
                            s4 = 0;
                        }
                        changeRelashwselect04(relashwselect04);
                    }
                }
            }
        }
        // Each tap flips a slot between free and booked, keeps s in step (free 0, booked 1) and
        // repaints the slot; the other four slot handlers below do the same for slots 1 to 4.
        frDialog.setOnClickListener(R.id.rela_shw_select, view -> {
            relashwselect = !relashwselect;
            if (relashwselect) {
                s0 = 0;
            } else {
                s0 = 1;
            }
            changeRelashwselect(relashwselect);
            return false;
        });
        frDialog.setOnClickListener(R.id.rela_shw_select_1, view -> {
            relashwselect01 = !relashwselect01;
            if (relashwselect01) {
                s1 = 0;
            } else {
                s1 = 1;
            }
            changeRelashwselect01(relashwselect01);
            return false;
        });
        frDialog.setOnClickListener(R.id.rela_shw_select_2, view -> {
            relashwselect02 = !relashwselect02;
            if (relashwselect02) {
                s2 = 0;
            } else {
                s2 = 1;
            }
            changeRelashwselect02(relashwselect02);
            return false;
        });
        frDialog.setOnClickListener(R.id.rela_shw_select_3, view -> {
            relashwselect03 = !relashwselect03;
            if (relashwselect03) {
                s3 = 0;
            } else {
                s3 = 1;
            }
            changeRelashwselect03(relashwselect03);
            return false;
        });
        frDialog.setOnClickListener(R.id.rela_shw_select_4, view -> {
            relashwselect04 = !relashwselect04;
            if (relashwselect04) {
                s4 = 0;
            } else {
                s4 = 1;
            }
            changeRelashwselect04(relashwselect04);
            return false;
        });
        // Submit sends the dialog's current slot state; the dialog is dismissed later, in the
        // presenter's result callback.
        frDialog.setOnClickListener(R.id.tv_up, view -> {
            upDangqiContent(year, month, day, frDialog);
            return false;
        });
        // Cancel does no work of its own, and unlike the other handlers it returns true.
        frDialog.setOnClickListener(R.id.img_cancel, view -> true);
        // Resets every slot to free (flag true, s = 0) so state from this day does not leak into
        // the next dialog, which only overwrites slots that have a schedule item.
        frDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                relashwselect = true;
                relashwselect01 = true;
                relashwselect02 = true;
                relashwselect03 = true;
                relashwselect04 = true;
                s0 = 0;
                s1 = 0;
                s2 = 0;
                s3 = 0;
                s4 = 0;
            }
        });
    }

    /**
     * Free state: white background, left label 有空 (free) and right label the slot name (上午,
     * morning); booked state: blue background, left label the slot name and right label 已定
     * (booked). The next four methods repeat this for noon, afternoon, evening and all day.
     */
    private void changeRelashwselect(boolean relashwselect) {
        if (relashwselect) {
            relativelay0.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft0.setText("有空");
            tvshwLeft0.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright0.setText("上午");
            tvshwright0.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay0.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft0.setText("上午");
            tvshwLeft0.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright0.setText("已定");
            tvshwright0.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    private void changeRelashwselect01(boolean relashwselect) {
        if (relashwselect) {
            relativelay1.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft1.setText("有空");
            tvshwLeft1.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright1.setText("中午");
            tvshwright1.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay1.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft1.setText("中午");
            tvshwLeft1.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright1.setText("已定");
            tvshwright1.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    private void changeRelashwselect02(boolean relashwselect) {
        if (relashwselect) {
            relativelay2.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft2.setText("有空");
            tvshwLeft2.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright2.setText("下午");
            tvshwright2.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay2.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft2.setText("下午");
            tvshwLeft2.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright2.setText("已定");
            tvshwright2.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    private void changeRelashwselect03(boolean relashwselect) {
        if (relashwselect) {
            relativelay3.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft3.setText("有空");
            tvshwLeft3.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright3.setText("晚上");
            tvshwright3.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay3.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft3.setText("晚上");
            tvshwLeft3.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright3.setText("已定");
            tvshwright3.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    private void changeRelashwselect04(boolean relashwselect) {
        if (relashwselect) {
            relativelay4.setBackgroundColor(getResources().getColor(R.color.white));
            tvshwLeft4.setText("有空");
            tvshwLeft4.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white_gray));
            tvshwright4.setText("全天");
            tvshwright4.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_gray));
        } else {
            relativelay4.setBackgroundColor(getResources().getColor(R.color.app_blue));
            tvshwLeft4.setText("全天");
            tvshwLeft4.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_white));
            tvshwright4.setText("已定");
            tvshwright4.setBackground(getResources().getDrawable(R.drawable.dq_dialog_line_right_blue));
        }
    }

    /**
     * While the year selector is shown, the month-day label shows the year instead.
     */
    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    /**
     * Title back arrow closes the screen.
     */
    @OnClick(R.id.img_title_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * 上传个人
     */
    @Override
    public void showFabuDangqiData(FollowBean data, FRDialog frDialog) {
        // Success is only code "200"; any other code shows the failure toast. Dismissing the
        // dialog then also fires its reset listener.
        if (data.getCode().equals("200")) {
            ToastUtils.showMsg(FabuDangQiActivity.this, "发布成功");
        } else {
            ToastUtils.showMsg(FabuDangQiActivity.this, "发布失败");
        }
        frDialog.dismiss();
    }

    /**
     * 上传梯队
     */
    @Override
    public void showMyTeamFabuDangqiData(FollowBean data, FRDialog frDialog) {
        // Same handling as the personal result, for the team publish request.
        if (data.getCode().equals("200")) {
            ToastUtils.showMsg(FabuDangQiActivity.this, "发布成功");
        } else {
            ToastUtils.showMsg(FabuDangQiActivity.this, "发布失败");
        }
        frDialog.dismiss();
    }

    /**
     * 获取个人
     */
    @Override
    public void showDangqiListData(MyDangQiBean data, boolean isClick, Calendar calendar) {
        // Only a non-empty response updates data and the calendar marks; an empty one leaves the
        // marks as they were, even though data was cleared before the request.
        if (data.getData() != null && data.getData().size() > 0) {
            this.data.addAll(data.getData());
            initData();
        }
        // The dialog opens only for a user click; it still opens when there is no data, and then
        // every slot keeps its reset free state.
        if (isClick) {
            initFRDialog(mYear, calendar.getMonth(), calendar.getDay(), this.data);
        }
    }

    /**
     * 获取梯队
     */
    @Override
    public void showTeamDangqiListData(MyTeamDangQiBean data, boolean isClick, Calendar calendar) {
        // Team version of the list callback, with the same rules as the personal one.
        if (data.getData() != null && data.getData().size() > 0) {
            this.data.addAll(data.getData());
            initData();
        }
        if (isClick) {
            initFRDialog(mYear, calendar.getMonth(), calendar.getDay(), this.data);
        }
    }

    /**
     * Builds one marked Calendar per entry of data and hands the map to the calendar view, which
     * marks those dates.
     */
    protected void initData() {
        Map<String, Calendar> mapSchemes = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            String date = data.get(i).getDate();
            String[] split = date.split("/");
            Calendar schemeCalendar = getSchemeCalendar(Integer.parseInt(split[0]),
                    getInt(split[1]),
                    Integer.parseInt(split[2]));
            // The key is the marked Calendar's own toString, so two entries for the same day give
            // the same key and the later one replaces the earlier.
            mapSchemes.put(getSchemeCalendar(Integer.parseInt(split[0]),
                    getInt(split[1]),
                    Integer.parseInt(split[2])).toString(), schemeCalendar);
        }
        mCalendarView.setSchemeDate(mapSchemes);
    }

    /**
     * Creates a Calendar holding only the year, month, day and mark colour, used both as a map
     * value and to build its key.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // Colour as ARGB, with the alpha byte fully opaque.
        calendar.setSchemeColor(0xff1e90ff);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

    /**
     * 月日——转int
     */
    private int getInt(String mouths) {
        // Parses a month or day part: "05" gives 5 and "12" gives 12; with a leading zero only the
        // second character is read, so the input must have at least one character.
        if (mouths.substring(0, 1).equals("0")) {
            return Integer.parseInt(mouths.substring(1, 2));
        } else {
            return Integer.parseInt(mouths);
        }
    }

    /**
     * Colours the status bar on Lollipop and later only, since Window.setStatusBarColor exists
     * from that level, then finds the calendar views, sets listeners and shows today's date.
     */
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        mTextMonthDay = findViewById(R.id.tv_month_day);
        mTextYear = findViewById(R.id.tv_year);
        mTextLunar = findViewById(R.id.tv_lunar);
        mRelativeTool = findViewById(R.id.rl_tool);
        mCalendarView = findViewById(R.id.calendarView);
        mTextCurrentDay = findViewById(R.id.tv_current_day);
        // Tapping the month-day label always opens the year selector; only when the calendar
        // layout is expanded does it also hide the lunar and year labels and show the year, and
        // onCalendarSelect makes them visible again.
        mTextMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCalendarLayout is assigned further down in this method, but this listener only
                // runs after initView returns, so it is set by then.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarView.showYearSelectLayout(mYear);
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
            }
        });
        // The today button scrolls the calendar back to the current date, which in turn selects
        // it.
        findViewById(R.id.fl_current).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToCurrent();
            }
        });
        // Listeners are attached after the views are found; selection callbacks that read teamSign
        // can then run, which is why teamSign is read in onCreate before initView.
        mCalendarLayout = findViewById(R.id.calendarLayout);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        // Before any selection, mYear and the header show the calendar's current date, with 今日
        // (today) in place of the lunar text.
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
    }

    /**
     * Sends the day's five slots to the team or personal publish request; each slot goes as its
     * state (s), its fixed index 0 to 4 and its trimmed remark.
     */
    private void upDangqiContent(int year, int month, int day, FRDialog frDialog) {
        // The day is formatted by DateUtils.getTargetDate from the dialog's year, month and day.
        String times = DateUtils.getTargetDate(year, month, day);
        if (teamSign.equals("1")) {//管理员
            String teamid = UserUtils.getTeamid(this);
            // The dialog is passed along so the result callback can dismiss it after the toast.
            basePresenter.getMyTeamFabuDangqiData(this, teamid, times,
                    s0, 0, remark0.getText().toString().trim(),
                    s1, 1, remark1.getText().toString().trim(),
                    s2, 2, remark2.getText().toString().trim(),
                    s3, 3, remark3.getText().toString().trim(),
                    s4, 4, remark4.getText().toString().trim(), frDialog);
        } else {//个人
            String uid = UserUtils.getUid(this);
            basePresenter.getFabuDangqiData(this, uid, times,
                    s0, 0, remark0.getText().toString().trim(),
                    s1, 1, remark1.getText().toString().trim(),
                    s2, 2, remark2.getText().toString().trim(),
                    s3, 3, remark3.getText().toString().trim(),
                    s4, 4, remark4.getText().toString().trim(), frDialog);
        }
    }
}
