/*
 * Returns the utdid taken from the device lookup, or a fixed string of twenty-four "f" characters
 * when no device is found or its utdid is empty.
 */
package com.ta.utdid2.device;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.ta.utdid2.android.utils.StringUtils;

public class UTDevice
{
  static
  {
    fixHelper.fixfunc(new int[] { 155, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists2.class.toString();
    }
  }

  public static String getUtdid(Context context)
  {
    Object device = com.ta.utdid2.device.DeviceInfo.getDevice(context);
    Object utdid;
    // The null check comes first, so getUtdid is never called on a missing device.
    if ((device != null) && (!StringUtils.isEmpty(((Device)device).getUtdid())))
      utdid = ((Device)device).getUtdid();
    else
      utdid = "ffffffffffffffffffffffff";
    return (String)utdid;
  }
}
