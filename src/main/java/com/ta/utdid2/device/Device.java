package com.ta.utdid2.device;

public class Device
{
  private String utdid;

  Device(String utdid)
  {
    this.utdid = utdid;
  }

  public String getUtdid()
  {
    return this.utdid;
  }
}
