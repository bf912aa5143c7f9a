/*
 * Converts an int into four bytes, most significant first, either in a new array or in a
 * caller-supplied array that must have length four.
 */
package com.ta.utdid2.android.utils;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class IntUtils
{
  static
  {
    fixHelper.fixfunc(new int[] { 1336, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists2.class.toString();
    }
  }

  public static byte[] getBytes(int i)
  {
    byte[] bytes = new byte[4];
    bytes[3] = ((byte)(i % 256));
    // Since % binds tighter than >>, this shifts by 8, and the cast keeps bits 8 to 15; for
    // example, 258 gives {0,0,1,2}.
    bytes[2] = ((byte)(i >> 8 % 256));
    bytes[1] = ((byte)(i >> 16 % 256));
    bytes[0] = ((byte)(i >> 24 % 256));
    return bytes;
  }

  public static byte[] getBytes(byte[] bytes, int i)
  {
    if (bytes.length == 4)
    {
      bytes[3] = ((byte)(i % 256));
      bytes[2] = ((byte)(i >> 8 % 256));
      bytes[1] = ((byte)(i >> 16 % 256));
      bytes[0] = ((byte)(i >> 24 % 256));
    }
    else
    {
      // Any other length writes nothing and returns null.
      bytes = null;
    }
    return bytes;
  }
}
