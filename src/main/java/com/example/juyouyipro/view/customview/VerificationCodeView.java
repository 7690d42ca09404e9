/*
 * An EditText for a four-digit numeric code that draws its own row of boxes instead of the normal
 * text. The constructor limits input to four digits and hides the cursor and background, and
 * onDraw paints one box per digit with the typed digits centred in them.
 */
package com.example.juyouyipro.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The input of the 4-digit SMS code, drawn as a row of four boxes with one digit each.
 */
public class VerificationCodeView extends EditText {
    private static final int COUNT = 4;
    private Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Digits only, at most COUNT characters, with the cursor and background hidden, so only
        // the drawn boxes are visible.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getEditContent() {
        return getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String code = getEditContent();
        // Width 400 and height 80 give a cell of 100, a side of min(100, 80) * 0.8 = 64, and a top
        // of 8; the first box is centred at 50 and spans 18 to 82.
        float cell = getWidth() / (float) COUNT;
        float side = Math.min(cell, getHeight()) * 0.8f;
        textPaint.setTextSize(side * 0.6f);
        float top = (getHeight() - side) / 2;
        for (int i = 0; i < COUNT; i++) {
            float cx = cell * i + cell / 2;
            canvas.drawRect(cx - side / 2, top, cx + side / 2, top + side, boxPaint);
            // Boxes beyond the typed length stay empty, so an empty input shows four blank boxes.
            if (i < code.length()) {
                // Subtracting half of ascent plus descent from the box centre puts the text
                // baseline where the glyph is vertically centred.
                canvas.drawText(code.substring(i, i + 1), cx, top + side / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
    }
}
