/*
 * Holds a bitmap with a rotation in degrees and computes the size of its rotated bounding box;
 * setBitmap copies width and height and recomputes, while a null bitmap leaves earlier sizes in
 * place.
 */
package com.mivorio.dev451650.app422768;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatedBitmap {
    Bitmap bitmap;
    int height;
    int rotation;
    int scaledHeight;
    int scaledWidth;
    int width;

    public RotatedBitmap() {
        rotation = 0;
        setBitmap(null);
    }

    /**
     * Rotating the rectangle about its centre and mapping it yields the bounds; 100x50 at rotation
     * 90 gives scaledWidth 50 and scaledHeight 100. The translations move the box but never change
     * its size.
     */
    final void computeBounds() {
        Matrix matrix = new Matrix();
        matrix.preTranslate(-(width / 2), -(height / 2));
        matrix.postRotate(rotation);
        matrix.postTranslate(width / 2, width / 2);
        RectF rectF = new RectF(0.0f, 0.0f, width, height);
        matrix.mapRect(rectF);
        scaledWidth = (int) rectF.width();
        scaledHeight = (int) rectF.height();
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            computeBounds();
        }
    }
}
