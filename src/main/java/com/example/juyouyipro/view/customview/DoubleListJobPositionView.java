/*
 * Builds two equal-width lists side by side and fills the left one asynchronously from the
 * category request. The data list mirrors leftItems shifted by one, because row 0 of the left list
 * is always the 全部 entry. A left tap fills the right list with that industry's children and stores
 * the industry's value in classId, which right taps then use. Both lists report a choice through
 * select, which calls the listener's two methods in a fixed order.
 */
package com.example.juyouyipro.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.juyouyipro.api.API.category.GetHangyeTypeAPI;
import com.example.juyouyipro.bean.activity.HangyeTypeBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Industry chooser of the home popup: industries on the left (first row 全部, classId "0"), the
 * chosen industry's sub-industries on the right (first row 全部, an empty subClassId). It loads the
 * industries itself with the category request.
 */
public class DoubleListJobPositionView extends LinearLayout {
    private static final String ALL = "全部";
    private List<HangyeTypeBean.DataBean> data = new ArrayList<>();
    private List<String> leftItems = new ArrayList<>();
    private List<String> rightItems = new ArrayList<>();
    private ArrayAdapter<String> leftAdapter;
    private ArrayAdapter<String> rightAdapter;
    private ListView rightList;
    private String classId;
    private OnJobPositionSelectListener onSelectListener;

    public interface OnJobPositionSelectListener {
        void getJobText(String text, String code);

        void getJobPosition(String classId, String subClassId);
    }

    public DoubleListJobPositionView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        // 300 dp converted to pixels; for example, at density 3.0 both lists are 900 px tall.
        int height = (int) (300 * getResources().getDisplayMetrics().density);
        ListView leftList = new ListView(context);
        rightList = new ListView(context);
        leftList.setBackgroundColor(0xFFF2F2F2);
        // A width of 0 with weight 1 gives each list half of the view's width.
        addView(leftList, new LayoutParams(0, height, 1));
        addView(rightList, new LayoutParams(0, height, 1));
        // The 全部 row is present before the request answers, so the left list is never empty and
        // can be tapped at once.
        leftItems.add(ALL);
        leftAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, leftItems);
        rightAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rightItems);
        leftList.setAdapter(leftAdapter);
        rightList.setAdapter(rightAdapter);
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The right list is cleared on every left tap, so sub-industries of the previous
                // choice never remain under a new one.
                rightItems.clear();
                // Tapping the left 全部 row reports code "0" with an empty sub id and leaves the
                // right list empty.
                if (position == 0) {
                    rightAdapter.notifyDataSetChanged();
                    select(ALL, "0", "");
                    return;
                }
                // Position minus one skips the 全部 row; for example, left row 2 maps to data index
                // 1.
                HangyeTypeBean.DataBean bean = data.get(position - 1);
                // Right rows are added only after this assignment, so any tap on the right list
                // sees the classId of the industry currently shown.
                classId = bean.getValue();
                rightItems.add(ALL);
                for (HangyeTypeBean.DataBean.ChildBean child : bean.getChild()) {
                    rightItems.add(child.getValue());
                }
                rightAdapter.notifyDataSetChanged();
            }
        });
        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // The right 全部 row reports the industry value as both text and code, with an
                    // empty sub id.
                    select(classId, classId, "");
                } else {
                    // For a sub-industry, its value serves as both the reported text and the
                    // subClassId; for example, right row 3 is the industry's third child.
                    select(rightItems.get(position), classId, rightItems.get(position));
                }
            }
        });
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the adapters may be changed; on error the trace is only printed and the left list
        // keeps just 全部.
        GetHangyeTypeAPI.requestHangyeTypeData(context, "category")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HangyeTypeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HangyeTypeBean hangyeTypeBean) {
                        // Both lists are rebuilt from scratch in the same order, which keeps
                        // leftItems[i + 1] equal to the value of data[i].
                        data.clear();
                        data.addAll(hangyeTypeBean.getData());
                        leftItems.clear();
                        leftItems.add(ALL);
                        for (HangyeTypeBean.DataBean bean : data) {
                            leftItems.add(bean.getValue());
                        }
                        leftAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The text and code go to getJobText first, then the ids to getJobPosition; a listener must be
     * set before any row is tapped, since it is called without a null check.
     */
    private void select(String text, String classId, String subClassId) {
        onSelectListener.getJobText(text, classId);
        onSelectListener.getJobPosition(classId, subClassId);
    }

    public void setOnSelectListener(OnJobPositionSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
