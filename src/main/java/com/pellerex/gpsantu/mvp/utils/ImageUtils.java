/*
 * Bitmap helpers that always return a new bitmap and leave the input untouched: one scales by a
 * factor and the other masks the corners with a rounded rectangle.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * 图片处理
 */
public class ImageUtils {

    public static Bitmap scaleBitmapBySize(Bitmap bitmap, float scale) {
        // Bitmap.createScaledBitmap throws on a zero size, so each side is at least 1. Example: a
        // 3×3 bitmap at scale 0.1 rounds to 0 and becomes 1×1.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        // ARGB_8888 keeps the alpha channel needed for transparent corners.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The opaque rounded rectangle acts as a mask. SRC_IN then keeps the source pixels only
        // where the mask is, so the mask must be drawn first. With roundPx 0 the result is a plain
        // copy.
        canvas.drawRoundRect(rect, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
