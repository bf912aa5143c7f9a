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

/**
 * Progress view that is also a Runnable. Every drawing, measuring and animation method has a
 * native body.
 */
public class FlikerProgressBar extends View implements Runnable
{
  private int width;
  private int height;
  private int textSize;
  private Paint textPaint;
  private Paint progressPaint;
  private String progressText;
  private Rect textBounds;
  private float offset;
  private boolean stopped;
  private boolean running;
  private int speed;
  private int padding;
  private int progress;
  private Bitmap buffer;
  private Canvas bufferCanvas;
  private Thread animationThread;
  private PorterDuffXfermode xfermode;

static {
fixHelper.fixfunc(new int[]{4018, 4019, 4020, 4021, 4022, 4023, 4024, 4025, 4026, 4027, 4028, 4029, 4030, 4031, 4032, 4033, 4034});
if (Build.VERSION.SDK_INT <= 0) {
    Exists0.class.toString();
}
}

  /**
   * The constructors only call super. Attributes and paints are not set up in Java code.
   */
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

  public native void setStop(boolean paramBoolean) ;

  @Override
  protected native void onMeasure(int paramInt1, int paramInt2) ;

  public native void setProgress(int paramInt) ;

  public native int getProgress() ;

  @Override
  protected native void onDraw(Canvas paramCanvas) ;

  private native void initAttributes(AttributeSet paramAttributeSet) ;

  private native void initPaints() ;

  private native float computeOffset(int paramInt) ;

  private native String getProgressText() ;

  public native boolean isRunning() ;

  public native void startAnimation() ;

  @Override
  public native void run() ;

  private native void drawProgressText(Canvas paramCanvas) ;

  private native void drawFlicker(Canvas paramCanvas) ;
}
