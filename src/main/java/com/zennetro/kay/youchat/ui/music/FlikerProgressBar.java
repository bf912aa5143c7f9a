/*
 * Draws a download progress bar whose filled part carries a moving light band, with centered
 * status text that turns white where the fill passes under it. Paints and sizes are created lazily
 * on the first onMeasure or onDraw. setProgress and setStop change state and request redraws.
 * startAnimation starts a thread whose run loop posts a redraw about every 33 ms until progress
 * reaches 100, the bar is stopped, or the view is detached. Each onDraw renders the outline, fill
 * and light into an offscreen bitmap, copies that bitmap to the screen, and then draws the text on
 * top.
 */
package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import com.zennetro.kay.youchat.R;

public class FlikerProgressBar extends View implements Runnable
{
  private int width;
  private int height;
  private int textSize;
  private Paint textPaint;
  private Paint progressPaint;
  private String progressText;
  private Rect textBounds;
  /**
   * Left edge of the light band in pixels; computeOffset advances it on every animated frame.
   */
  private float offset;
  /**
   * Both flags are written on the UI thread and read by the animation thread, hence volatile.
   */
  private volatile boolean stopped;
  private volatile boolean running;
  private int speed;
  private int padding;
  private int progress;
  /**
   * Offscreen bitmap that is reused across frames until the view size changes.
   */
  private Bitmap buffer;
  private Canvas bufferCanvas;
  private Thread animationThread;
  private PorterDuffXfermode xfermode;
  /**
   * Opaque color (alpha FF) used for the outline, the fill and the text while the bar is not
   * stopped.
   */
  private static final int PROGRESS_COLOR = 0xFFFF6A8A;

static {
fixHelper.fixfunc(new int[]{4018, 4019, 4020, 4021, 4022, 4023, 4024, 4025, 4026, 4027, 4028, 4029, 4030, 4031, 4032, 4033, 4034});
if (Build.VERSION.SDK_INT <= 0) {
    Exists0.class.toString();
}
}

  public FlikerProgressBar(Context context)
  {
    super(context);
  }

  public FlikerProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FlikerProgressBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setStop(boolean paramBoolean) {
    stopped = paramBoolean;
    // Stopping also clears running, which ends the run loop; clearing the stop does not restart
    // the animation, so startAnimation has to be called again.
    if (stopped) {
      running = false;
    }
    invalidate();
  }

  @Override
  protected void onMeasure(int paramInt1, int paramInt2) {
    // textPaint doubles as the "initialised" marker; no AttributeSet is passed, so only the fixed
    // defaults apply.
    if (textPaint == null) {
      initAttributes(null);
      initPaints();
    }
    int widthSize = MeasureSpec.getSize(paramInt1);
    int heightSize = MeasureSpec.getSize(paramInt2);
    // Without an exact height the bar is one line of text plus the padding above and below.
    if (MeasureSpec.getMode(paramInt2) != MeasureSpec.EXACTLY) {
      // For example, with density and scaledDensity both 2, textSize is 24 and padding is 12,
      // giving a height of 24 + 12*2 = 48.
      heightSize = textSize + padding * 2;
    }
    setMeasuredDimension(widthSize, heightSize);
  }

  public void setProgress(int paramInt) {
    // A stopped (paused) bar keeps showing the progress it stopped at.
    if (!stopped) {
      // Clamped to 0..100, so -5 becomes 0 and 150 becomes 100.
      progress = Math.max(0, Math.min(100, paramInt));
      if (progress >= 100) {
        // Reaching 100 clears running so the animation thread exits its loop.
        running = false;
      }
      // postInvalidate rather than invalidate, because this may be called off the UI thread.
      postInvalidate();
    }
  }

  public int getProgress() {
    return progress;
  }

  @Override
  protected void onDraw(Canvas paramCanvas) {
    if (textPaint == null) {
      initAttributes(null);
      initPaints();
    }
    width = getWidth();
    height = getHeight();
    // Before layout the size is zero, and Bitmap.createBitmap rejects a zero width or height.
    if (width <= 0 || height <= 0) {
      return;
    }
    if (buffer == null || buffer.getWidth() != width || buffer.getHeight() != height) {
      buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bufferCanvas = new Canvas(buffer);
    }
    // Cleared every frame so that earlier band positions and fill widths do not remain.
    buffer.eraseColor(Color.TRANSPARENT);
    // Outline, then the filled part, then the moving light over the filled part while running.
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setColor(stopped ? Color.GRAY : PROGRESS_COLOR);
    // Inset by 1 so the 2-pixel stroke stays inside the bitmap.
    bufferCanvas.drawRect(1, 1, width - 1, height - 1, progressPaint);
    progressPaint.setStyle(Paint.Style.FILL);
    // For example, width 300 at progress 40 fills from 0 to 120.
    bufferCanvas.drawRect(0, 0, width * progress / 100f, height, progressPaint);
    if (running && !stopped) {
      drawFlicker(bufferCanvas);
    }
    paramCanvas.drawBitmap(buffer, 0, 0, null);
    drawProgressText(paramCanvas);
  }

  private void initAttributes(AttributeSet paramAttributeSet) {
    float density = getResources().getDisplayMetrics().density;
    // Text is 12 sp, padding is 6 dp, and the band moves 4 dp per frame.
    textSize = (int) (12 * getResources().getDisplayMetrics().scaledDensity);
    padding = (int) (6 * density);
    speed = (int) (4 * density);
    progressText = "";
  }

  private void initPaints() {
    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTextSize(textSize);
    progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    progressPaint.setStrokeWidth(2);
    textBounds = new Rect();
    // SRC_ATOP lets the light land only on pixels the buffer already has, that is, the outline and
    // the fill.
    xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
  }

  /**
   * Example: filled 120 and speed 8 give a band of 40; the offset grows by 8 per call, and once it
   * exceeds 120 it jumps to -40 so the band slides in from the left again.
   */
  private float computeOffset(int paramInt) {
    // The light band moves right by speed each frame and starts again left of the bar once it has
    // passed the filled width.
    float band = paramInt / 3f;
    offset += speed;
    if (offset > paramInt) {
      offset = -band;
    }
    return offset;
  }

  private String getProgressText() {
    // The paused text wins over the done text; otherwise the downloading string is formatted with
    // the current progress.
    if (stopped) {
      progressText = getContext().getString(R.string.music_download_paused);
    } else if (progress >= 100) {
      progressText = getContext().getString(R.string.music_download_done);
    } else {
      progressText = getContext().getString(R.string.music_downloading, progress);
    }
    return progressText;
  }

  public boolean isRunning() {
    return running;
  }

  public void startAnimation() {
    // Guard against a second thread while one is running, and against starting while stopped.
    if (running || stopped) {
      return;
    }
    running = true;
    animationThread = new Thread(this, "FlikerProgressBar");
    animationThread.start();
  }

  @Override
  public void run() {
    // Redraws about 30 times a second until stopped, finished or detached.
    while (running && !stopped && progress < 100) {
      postInvalidate();
      try {
        Thread.sleep(33);
      } catch (InterruptedException e) {
        // onDetachedFromWindow interrupts the thread, which ends the loop even during the sleep.
        break;
      }
    }
    // The final redraw happens with running false, so onDraw drops the light band.
    running = false;
    postInvalidate();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Restarts only if an animation thread was started before and the download has not finished;
    // startAnimation still refuses while stopped.
    if (animationThread != null && progress < 100) {
      startAnimation();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cleared before the interrupt, so the loop condition also fails if the thread is not sleeping
    // at that moment.
    running = false;
    if (animationThread != null) {
      animationThread.interrupt();
    }
    super.onDetachedFromWindow();
  }

  private void drawProgressText(Canvas paramCanvas) {
    String text = getProgressText();
    textPaint.getTextBounds(text, 0, text.length(), textBounds);
    float x = (width - textBounds.width()) / 2f;
    // The baseline centers the text bounds; for example, height 48 and text height 16 give y = 32.
    float y = (height + textBounds.height()) / 2f;
    // The text is dark over the empty part and white over the filled part.
    textPaint.setColor(stopped ? Color.GRAY : PROGRESS_COLOR);
    paramCanvas.drawText(text, x, y, textPaint);
    float filled = width * progress / 100f;
    // Only when the fill reaches the text start is a white copy drawn, clipped to the filled
    // width, over the colored one.
    if (filled > x) {
      paramCanvas.save();
      paramCanvas.clipRect(0, 0, filled, height);
      textPaint.setColor(Color.WHITE);
      paramCanvas.drawText(text, x, y, textPaint);
      paramCanvas.restore();
    }
  }

  private void drawFlicker(Canvas paramCanvas) {
    int filled = (int) (width * progress / 100f);
    // With less than one filled pixel there is nothing for the SRC_ATOP light to land on.
    if (filled <= 0) {
      return;
    }
    float start = computeOffset(filled);
    float band = filled / 3f;
    // A new Paint and gradient are built every frame, because the gradient's position changes each
    // time.
    Paint flicker = new Paint(Paint.ANTI_ALIAS_FLAG);
    flicker.setXfermode(xfermode);
    // CLAMP keeps the transparent end colors outside the band, so only the band's third of the
    // fill is brightened.
    flicker.setShader(new LinearGradient(start, 0, start + band, 0,
        new int[]{Color.TRANSPARENT, 0x80FFFFFF, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
    paramCanvas.drawRect(0, 0, filled, height, flicker);
  }
}
