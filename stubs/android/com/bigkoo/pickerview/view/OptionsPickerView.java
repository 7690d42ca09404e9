// Stand-in for bigkoo PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a dialog with two NumberPickers, the
// second showing the items of the choice in the first; confirming reports both indexes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int textColor;
    private final int textSize;
    private List<T> options1;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int textColor, int textSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items;
        options2 = options2Items;
    }

    public void show() {
        final NumberPicker first = picker();
        final NumberPicker second = picker();
        fill(first, options1);
        fill(second, options2.get(0));
        first.setOnValueChangedListener((view, oldValue, newValue) -> fill(second, options2.get(newValue)));
        LinearLayout wheels = new LinearLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(first, lp);
        wheels.addView(second, new LinearLayout.LayoutParams(lp));
        // Shown as an AlertDialog holding two platform NumberPickers; the library draws its own
        // wheel views instead of a dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onOptionsSelect(first.getValue(),
                        second.getValue(), 0, ((AlertDialog) dialog).getButton(which)))
                .show();
    }

    private NumberPicker picker() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and size take effect only on Android 10 and up in this stub, where
        // NumberPicker gained these setters; the library's own wheels apply them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColor != 0) {
                picker.setTextColor(textColor);
            }
            if (textSize != 0) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                        context.getResources().getDisplayMetrics()));
            }
        }
        return picker;
    }

    /** Shows the items' texts: getPickerViewText() for IPickerViewData, else toString(). */
    private void fill(NumberPicker picker, List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }
}
