/*
 * Shows an image named by the "path" intent extra and saves it as a PNG in the device's DCIM
 * folder. onCreate displays the image through Glide and also starts a bitmap load whose result a
 * background thread stores in bitmaps. The save button writes that bitmap to a file named with the
 * current milliseconds, and the back control finishes the activity. A save pressed before the
 * bitmap is ready fails and shows the failure toast.
 */
package com.example.juyouyipro.view.activity.activityclass;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.example.juyouyipro.R;

import java.io.File;
import java.io.FileOutputStream;

public class ShowImageViewActivity extends AppCompatActivity {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_save)
    TextView tvSave;
    String path;
    /**
     * Written by the background thread and read on the main thread when saving; it stays null
     * until decoding finishes, and for good if decoding fails.
     */
    Bitmap bitmaps = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_view);
        ButterKnife.bind(this);
        // Null when the extra is absent.
        path = getIntent().getStringExtra("path");
        Glide.with(this).load(path).into(ivImg);
        // A second, separate load of the same path that yields a Bitmap at original size rather
        // than filling the view.
        FutureTarget<Bitmap> target = Glide.with(this)
                .asBitmap()
                .load(path)
                .submit();
        // get() waits for the decoded bitmap, which Glide allows only off the main thread. If it
        // fails, the exception is only printed and bitmaps stays null.
        new Thread(() -> {
            try {
                bitmaps= target.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();


    }

    @OnClick({R.id.tv_save, R.id.rl_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                savePath(bitmaps);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * Devices whose brand is exactly "Xiaomi" save under DCIM/Camera, all others directly under
     * DCIM.
     */
    private void savePath(Bitmap bitmap) {
        String saveImgPath;
        //判断手机设备是否是MIUI
        if (Build.BRAND.equals("Xiaomi")) {
            saveImgPath = Environment.getExternalStorageDirectory().getPath()
                    + "/DCIM/Camera/" + System.currentTimeMillis() + ".png";
        } else {
            saveImgPath = Environment.getExternalStorageDirectory().getPath()
                    + "/DCIM/" + System.currentTimeMillis() + ".png";
        }
        File file = new File(saveImgPath);

        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // No bitmap yet (or none to be had), or the file cannot be written.
            e.printStackTrace();
            // Removes a file that may have been created or partly written before the failure.
            file.delete();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }

    }
}
