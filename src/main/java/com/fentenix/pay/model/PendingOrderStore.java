/*
 * Keeps a lazily created, shared list of orders and exposes its size and a JSON array form. Before
 * load is called the list is null, so size reports 0 and toJsonArray returns an empty array.
 */
package com.fentenix.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

import org.json.JSONArray;

public class PendingOrderStore {
  private static PendingOrderStore instance = null;

  static {
    fixHelper.fixfunc(new int[]{1661, 1662, 1663, 1664});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public static PendingOrderStore getInstance() {
    if (instance == null) {
      instance = new PendingOrderStore();
    }
    return instance;
  }
  private ArrayList orders;
  public void load() {
    if (orders == null) {
      orders = new ArrayList();
    }
  }
  public JSONArray toJsonArray() {
    JSONArray array = new JSONArray();
    if (orders != null) {
      for (Object order : orders) {
        // OrderInfo entries are written as their JSON objects, and any other element is put into
        // the array as it is.
        array.put(order instanceof OrderInfo ? ((OrderInfo) order).toJson() : order);
      }
    }
    return array;
  }
  public int size() {
    return orders == null ? 0 : orders.size();
  }

  public PendingOrderStore() {
  }
}
