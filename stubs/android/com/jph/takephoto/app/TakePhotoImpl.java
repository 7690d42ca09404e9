// Stand-in for TakePhoto (com.jph.takephoto.app.TakePhotoImpl): starts the camera or the gallery and hands back
// a copy of the picture in the cache dir, scaled down to the compress config.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_GALLERY = 1001;
    private static final int REQUEST_CAPTURE = 1002;
    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig = new CompressConfig.Builder().create();
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * In this stub only outPutUri is saved and restored, unlike TakePhoto, which also keeps its
     * crop options, compress config and compress-dialog flag across a restart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
    }

    /**
     * showCompressDialog is ignored in this stub, unlike TakePhoto, which shows a progress dialog
     * while it compresses when the flag is true.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    /** The crop options are kept by the caller only: the picture is not cropped. */
    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri source = requestCode == REQUEST_GALLERY ? data.getData() : outPutUri;
        try {
            listener.takeSuccess(new TResult(new TImage(compress(source).getPath())));
        } catch (IOException e) {
            listener.takeFail(new TResult(null), "图片处理失败：" + e.getMessage());
        }
    }

    /** Decodes the picture at most maxPixel on its longer side, then lowers the quality (and halves the size when
     *  needed) until the JPEG fits maxSize bytes, and writes it into the cache dir. */
    private File compress(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int maxPixel = compressConfig.getMaxPixel();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxPixel > 0 && Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxPixel) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("不是图片");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int quality = 90; ; quality -= 10) {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            if (compressConfig.getMaxSize() <= 0 || bytes.size() <= compressConfig.getMaxSize()) {
                break;
            }
            if (quality == 10) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
                quality = 100;
            }
        }
        File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }
}
