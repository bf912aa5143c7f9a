package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Download listener for one press of the download button. It overrides six callbacks of the
 * downloader base class, three of which receive current and total counts.
 */
class MusicListAdapter$2$1
  extends com.liulishuo.filedownloader.h
{
  MusicListAdapter$2 val$listener;
  
  static
  {
    // Method bodies are registered natively by fixHelper.
    fixHelper.fixfunc(new int[] { 8719, 8720, 8721, 8722, 8723, 8724, 8725 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MusicListAdapter$2$1(MusicListAdapter$2 listener)
  {
    this.val$listener = listener;
  }
  
  @Override
  protected native void a(com.liulishuo.filedownloader.a_2 task, int current, int total);
  
  @Override
  protected native void a(com.liulishuo.filedownloader.a_2 task, Throwable error);
  
  @Override
  protected native void b(com.liulishuo.filedownloader.a_2 task, int current, int total);
  
  @Override
  protected native void c(com.liulishuo.filedownloader.a_2 task);
  
  @Override
  protected native void c(com.liulishuo.filedownloader.a_2 task, int current, int total);
  
  @Override
  protected native void d(com.liulishuo.filedownloader.a_2 task);
}
