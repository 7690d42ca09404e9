/*
 * Clips an ImageView's drawing to a circle. On every draw it rebuilds one reused Path around the
 * view's centre, with a radius of half the shorter side, and lets the normal ImageView drawing run
 * inside that clip.
 */
package com.example.juyouyipro.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the largest circle its bounds hold.
 */
public class CircleImageView extends ImageView {
    private Path path = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The path object is reused across draws, so it is reset first; otherwise circles from
        // earlier sizes would pile up and widen the clip.
        path.reset();
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // The save/restore pair keeps the circular clip from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
