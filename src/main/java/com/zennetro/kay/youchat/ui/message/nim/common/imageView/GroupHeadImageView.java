/*
 * Draws up to three round pictures in fixed, overlapping positions, each a bitmap cut to a circle
 * with a white hairline edge, sitting on a slightly larger black disc. draw falls back to normal
 * ImageView drawing when no bitmaps are set; otherwise drawHeads paints the whole view itself. The
 * paints and slot positions are static, filled once by initStatics when the class loads, and
 * shared by every instance.
 */
package com.zennetro.kay.youchat.ui.message.nim.common.imageView;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

import java.util.List;

public class GroupHeadImageView extends ImageView {

    /**
     * Pictures for the slots, in list order. When this is null or empty the view draws like a
     * plain ImageView, and entries past the third are not drawn.
     */
    private List<Bitmap> bitmaps;

    private static int[] headIconIds = null;
    private static Paint paint = null;
    private static Paint borderPaint = null;
    private static Paint maskPaint = null;
    private static Paint backgroundPaint = null;
    /**
     * One entry per slot. Index [0] is the top-left of the black disc and [1] the top-left of the
     * picture, given as fractions of width for x and of height for y.
     */
    private static float[][][] layoutOffsets = null;

    public GroupHeadImageView(Context context) {
        super(context);
    }

    public GroupHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupHeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static {
        fixHelper.fixfunc(new int[]{5385, 5386, 5387, 5388, 5389});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These paints are static, so changing one of them, such as its color, changes how every
     * GroupHeadImageView draws.
     */
    static void initStatics() {
        headIconIds = new int[]{
                R.drawable.head_icon_1,
                R.drawable.head_icon_2,
                R.drawable.head_icon_3
        };

        paint = createPaint();
        borderPaint = createBorderPaint();
        maskPaint = createMaskPaint();
        backgroundPaint = createBackgroundPaint();

        layoutOffsets = new float[][][]{
                new float[][]{
                        new float[]{0.19444445f, 0.0f},
                        new float[]{0.22222221f, 0.027777761f}
                },
                new float[][]{
                        new float[]{0.3888889f, 0.3888889f},
                        new float[]{0.41666663f, 0.41666663f}
                },
                new float[][]{
                        new float[]{0.0f, 0.3888889f},
                        new float[]{0.027777761f, 0.41666663f}
                }
        };
    }

    private static final Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        return paint;
    }

    private static final Paint createBorderPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Stroke width stays at the Paint default of 0, which Android draws as a one-pixel
        // hairline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        return paint;
    }

    private static final Paint createMaskPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // DST_IN keeps the pixels already drawn only where the new shape is opaque, which is how
        // drawHeads trims the square bitmap to a circle.
        paint.setXfermode(new android.graphics.PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        return paint;
    }

    private static final Paint createBackgroundPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        return paint;
    }

    /**
     * For a 36 by 36 view the disc is 22 wide and the picture 20. Slot 0 puts the disc at (7, 0)
     * and the picture at (8, 1), leaving a 1-pixel black ring around it. Slots 1 and 2 put their
     * discs at (14, 14) and (0, 14). Sizes follow only the width while y positions follow the
     * height, so a picture is centred in its disc only when the view is square.
     */
    private final void drawHeads(Canvas canvas, int width, int height, List<Bitmap> bitmaps) {
        // Each slot is a circle 22/36 of the view wide, with the picture 20/36 wide inside it.
        float outer = width * 22f / 36f;
        float inner = width * 20f / 36f;
        int count = Math.min(bitmaps.size(), layoutOffsets.length);
        for (int i = 0; i < count; i++) {
            float[][] slot = layoutOffsets[i];
            float ox = slot[0][0] * width;
            float oy = slot[0][1] * height;
            canvas.drawCircle(ox + outer / 2, oy + outer / 2, outer / 2, backgroundPaint);
            float ix = slot[1][0] * width;
            float iy = slot[1][1] * height;
            // Kept at 1 or more because Bitmap.createBitmap rejects a zero size, which any view
            // narrower than two pixels would otherwise produce.
            int size = Math.max(1, (int) inner);
            // Each slot gets its own offscreen bitmap on every draw, so the mask is applied to
            // this picture alone and not to the view's canvas.
            Bitmap clipped = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas clipCanvas = new Canvas(clipped);
            // A null source rectangle scales the whole bitmap into the square, so a non-square
            // image is stretched.
            clipCanvas.drawBitmap(bitmaps.get(i), null, new android.graphics.RectF(0, 0, size, size), paint);
            clipCanvas.drawCircle(size / 2f, size / 2f, size / 2f, maskPaint);
            canvas.drawBitmap(clipped, ix, iy, paint);
            canvas.drawCircle(ix + size / 2f, iy + size / 2f, size / 2f, borderPaint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmaps == null || bitmaps.isEmpty()) {
            super.draw(canvas);
            return;
        }
        drawHeads(canvas, getWidth(), getHeight(), bitmaps);
    }

}
