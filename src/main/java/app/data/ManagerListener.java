package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * BackgroundJob carrying a CacheManager and a Callback. Both fields are set by the constructor,
 * package-private and not final.
 */
class ManagerListener extends com.common.task.BackgroundJob {
    
    CacheManager manager;
    Callback callback;

    static {
        fixHelper.fixfunc(new int[]{9722, 9723});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerListener(CacheManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }
    
    @Override
    public void execute() {
        manager.loadEntries(new ManagerListenerCallback(this));
    }
    
}
