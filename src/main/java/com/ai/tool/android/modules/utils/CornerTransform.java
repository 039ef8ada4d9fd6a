/*
 * Glide bitmap transformation that center-crops an image to the requested size and then rounds
 * only the chosen corners. The radius is converted from dp to pixels once, in the constructor. The
 * corner flags set through setNeedCorner feed both the drawing and the cache identity (equals,
 * hashCode, updateDiskCacheKey), so instances with the same radius and corners share cached
 * results.
 */
package com.ai.tool.android.modules.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：居中裁剪到目标大小后，只把 setNeedCorner 选中的角变圆。半径单位为 dp。
 */
public class CornerTransform extends BitmapTransformation {
    /**
     * Class-name key mixed into hashCode and the disk cache key to keep this transformation's
     * entries apart from those of other transformations.
     */
    private static final String ID = "com.ai.tool.android.modules.utils.CornerTransform";
    private final float radius;
    /**
     * All false until setNeedCorner is called; until then every radius passed to roundedCorners is
     * 0.
     */
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    public CornerTransform(Context context, float radius) {
        // Example: 8 dp on a density-3 screen gives a 24 px radius.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 需要圆角的角：左上、右上、左下、右下
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // roundedCorners takes top-left, top-right, bottom-right, bottom-left, so rightBottom is
        // passed before leftBottom here.
        return TransformationUtils.roundedCorners(pool, cropped,
                leftTop ? radius : 0, rightTop ? radius : 0, rightBottom ? radius : 0, leftBottom ? radius : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius) * 16 + corners();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes: four for the float radius, then four for the corner bits.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(corners()).array());
    }

    /**
     * Packs the flags into bits 1, 2, 4 and 8; for example, left-top plus right-bottom gives 9.
     */
    private int corners() {
        return (leftTop ? 1 : 0) | (rightTop ? 2 : 0) | (leftBottom ? 4 : 0) | (rightBottom ? 8 : 0);
    }
}
