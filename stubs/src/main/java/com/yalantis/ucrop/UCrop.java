// Stand-in for uCrop's UCrop: no crop screen; start() crops the picked image at once (centred, to the
// aspect ratio, scaled down to the max size), writes it to the output file as JPEG and hands the
// result to the fragment's onActivityResult under REQUEST_CROP.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    private int maxWidth;
    private int maxHeight;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment) {
        Intent result = new Intent();
        int resultCode;
        try {
            crop(context);
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        // uCrop starts its crop activity and delivers the result later; this stub crops and calls
        // onActivityResult before start returns.
        fragment.onActivityResult(REQUEST_CROP, resultCode, result);
    }

    private void crop(Context context) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Not an image: " + source);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            float ratio = aspectX / aspectY;
            // uCrop lets the user place the crop; this stub takes the largest centred area of the
            // ratio: 400x300 at 1:1 keeps 300x300 from x 50, and a 200x200 maximum then scales it
            // by 2/3.
            if (width > height * ratio) width = Math.max(1, Math.round(height * ratio));
            else height = Math.max(1, Math.round(width / ratio));
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) scale = (float) maxWidth / width;
        if (maxHeight > 0 && height * scale > maxHeight) scale = (float) maxHeight / height;
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        try (OutputStream out = "file".equals(destination.getScheme())
                ? new FileOutputStream(new File(destination.getPath()))
                : context.getContentResolver().openOutputStream(destination)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent intent) {
        return (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
    }
}
