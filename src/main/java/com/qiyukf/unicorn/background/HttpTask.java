/*
 * Background task whose result, when it is a SavePowerConfig, is stored and then announced to the
 * server. With updateTimestamp true, the result is saved as received. Otherwise the enable flag
 * stored earlier is copied onto it first. After saving, the stored enabled state is broadcast
 * through StatusNotifier.
 */
package com.qiyukf.unicorn.background;

import android.content.Context;

import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.task.BaseAsyncTask;

final class HttpTask extends BaseAsyncTask {

    boolean updateTimestamp;
    Context appContext;

    HttpTask(Context context, String threadName, boolean updateTimestamp, Context appContext) {
        super(context, threadName);
        this.updateTimestamp = updateTimestamp;
        this.appContext = appContext;
    }

    @Override
    protected final Object runInBackground() {
        return null;
    }

    @Override
    protected final void onFinished(Object object) {
        if (object instanceof SavePowerConfig) {
            if (updateTimestamp) {
                ConfigStore.create().saveConfig((SavePowerConfig) object);
            } else {
                // Carries the stored enable value over so that only the other fields change. With
                // no stored config, the result keeps its own flag.
                SavePowerConfig old = ConfigStore.create().loadConfig();
                if (old != null) {
                    ((SavePowerConfig) object).enable = old.enable;
                }
                ConfigStore.create().saveConfig((SavePowerConfig) object);
            }
            StatusNotifier.broadcastStatus(ConfigStore.create().isEnabled());
        }
    }

}
