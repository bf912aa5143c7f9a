/*
 * Stand-in for the customer-service SDK's broadcast receiver that its alarms wake. The message
 * check it runs talks to the service, which can't be had, so it takes the broadcast and stops.
 */
package com.qiyukf.nimlib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NimReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
