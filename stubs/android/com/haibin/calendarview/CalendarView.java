// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView): a month grid drawn in code. A tap selects a
// day, a sideways swipe turns the month (the week when collapsed), a vertical swipe collapses it to the selected week
// or expands it again. Marked days are filled with their scheme colour.
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final java.util.Calendar selected = java.util.Calendar.getInstance();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    /** Collapsed to the week of the selected day (read by CalendarLayout.isExpand). */
    boolean weekMode;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 44 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * density);
        paint.setStrokeWidth(2 * density);
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which has no date range; the library reports here a day
         * picked outside its configured range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** Reports the current selection at once (not as a click), as each later change of month does. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        select(false);
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    /** Replaces the marked days; keys are Calendar.toString() of the day. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        invalidate();
    }

    /** A year choice: browsing reports onYearChange, confirming shows the same month of that year. */
    public void showYearSelectLayout(int year) {
        final NumberPicker picker = new NumberPicker(getContext());
        // Years run from 1900 to 2100 here, fixed; the library takes its range from the view's
        // minimum and maximum year settings and shows the years in its own grid rather than in a
        // dialog.
        picker.setMinValue(1900);
        picker.setMaxValue(2100);
        picker.setValue(year);
        picker.setOnValueChangedListener((view, oldValue, newValue) -> {
            if (yearListener != null) {
                yearListener.onYearChange(newValue);
            }
        });
        new AlertDialog.Builder(getContext())
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) -> {
                    selected.set(java.util.Calendar.DAY_OF_MONTH, 1);
                    selected.set(java.util.Calendar.YEAR, picker.getValue());
                    select(false);
                })
                .show();
    }

    public void scrollToCurrent() {
        selected.setTimeInMillis(System.currentTimeMillis());
        select(false);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar day(int d) {
        Calendar calendar = new Calendar();
        calendar.setYear(selected.get(java.util.Calendar.YEAR));
        calendar.setMonth(selected.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(d);
        return calendar;
    }

    private void select(boolean isClick) {
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(day(selected.get(java.util.Calendar.DAY_OF_MONTH)), isClick);
        }
    }

    /** Grid cell of day 1 (Sunday first). */
    private int offset() {
        java.util.Calendar first = (java.util.Calendar) selected.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int selectedRow() {
        return (offset() + selected.get(java.util.Calendar.DAY_OF_MONTH) - 1) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * (weekMode ? 2 : 7)), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        float radius = Math.min(cellWidth, rowHeight) * 0.4f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), rowHeight / 2 + baseline, paint);
        }
        int offset = offset();
        int days = selected.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int selectedDay = selected.get(java.util.Calendar.DAY_OF_MONTH);
        int selectedRow = selectedRow();
        for (int d = 1; d <= days; d++) {
            int row = (offset + d - 1) / 7;
            if (weekMode && row != selectedRow) {
                continue;
            }
            float x = cellWidth * ((offset + d - 1) % 7 + 0.5f);
            float y = rowHeight * ((weekMode ? 0 : row) + 1.5f);
            Calendar scheme = schemes.get(day(d).toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(x, y, radius, paint);
            }
            if (d == selectedDay) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.DKGRAY);
                canvas.drawCircle(x, y, radius, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(scheme != null ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(d), x, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (Math.abs(dx) > rowHeight && Math.abs(dx) > Math.abs(dy)) {
                turn(dx < 0 ? 1 : -1);
            } else if (Math.abs(dy) > rowHeight) {
                // Collapsing to one week and expanding happen inside this view on a vertical
                // swipe; in the library the surrounding CalendarLayout handles that drag.
                weekMode = dy < 0;
                requestLayout();
                invalidate();
            } else {
                tap(event.getX(), event.getY());
            }
        }
        return true;
    }

    private void turn(int step) {
        if (weekMode) {
            selected.add(java.util.Calendar.DAY_OF_MONTH, 7 * step);
        } else {
            selected.set(java.util.Calendar.DAY_OF_MONTH, 1);
            selected.add(java.util.Calendar.MONTH, step);
        }
        select(false);
    }

    private void tap(float x, float y) {
        int row = (int) (y / rowHeight) - 1;
        if (row < 0) {
            return;
        }
        int d = (weekMode ? selectedRow() : row) * 7 + (int) (x / (getWidth() / 7f)) - offset() + 1;
        if (d >= 1 && d <= selected.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            selected.set(java.util.Calendar.DAY_OF_MONTH, d);
            select(true);
        }
    }
}
