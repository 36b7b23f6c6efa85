/*
 * Stand-in for the SimpleCropView library's crop view, which no registry here serves. It holds
 * only what Crop calls: the frame is the largest rectangle of the mode's ratio centred in the
 * image, shown as an outline over it; there is no touch handling.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * FREE has a 0:0 ratio here, so it always frames the whole image. In the library, FREE lets
     * the user resize the frame to any shape.
     */
    public enum CropMode {
        FIT_IMAGE(0, 0), SQUARE(1, 1), RATIO_3_4(3, 4), RATIO_4_3(4, 3), RATIO_9_16(9, 16),
        RATIO_16_9(16, 9), FREE(0, 0), CIRCLE(1, 1);

        final int ratioWidth, ratioHeight;

        CropMode(int ratioWidth, int ratioHeight) {
            this.ratioWidth = ratioWidth;
            this.ratioHeight = ratioHeight;
        }
    }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private Bitmap bitmap;
    // 0:0 frames the whole image.
    private int ratioWidth, ratioHeight;
    private boolean circle;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        ratioWidth = mode.ratioWidth;
        ratioHeight = mode.ratioHeight;
        circle = mode == CropMode.CIRCLE;
        invalidate();
    }

    public void setCustomRatio(int width, int height) {
        ratioWidth = width;
        ratioHeight = height;
        circle = false;
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The crop frame in the held bitmap's pixels. */
    private Rect getFrame() {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (ratioWidth == 0) {
            return new Rect(0, 0, width, height);
        }
        // The frame is recomputed on every call from the image size and ratio, always centred and
        // as large as fits. The library's frame can be moved and resized by touch, which this stub
        // does not handle.
        int frameWidth = width, frameHeight = (int) ((long) width * ratioHeight / ratioWidth);
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = (int) ((long) height * ratioWidth / ratioHeight);
        }
        int left = (width - frameWidth) / 2, top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    /** A new bitmap of the pixels inside the frame; in CIRCLE mode those outside its circle are transparent. */
    public Bitmap getCroppedBitmap() {
        Rect frame = getFrame();
        Bitmap cropped = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (circle) {
            canvas.drawOval(new RectF(0, 0, frame.width(), frame.height()), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, -frame.left, -frame.top, paint);
        return cropped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF frame = new RectF(getFrame());
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        if (circle) {
            canvas.drawOval(frame, framePaint);
        } else {
            canvas.drawRect(frame, framePaint);
        }
    }
}
