package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Holds its CacheManager strongly. Registering this callback keeps that manager reachable until it
 * is released.
 */
class ManagerCallback4 extends Callback {
    
    CacheManager manager;

    static {
        fixHelper.fixfunc(new int[]{9582, 9583});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerCallback4(CacheManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onComplete(Object result, boolean success) {
        if (success) {
            CacheManager.doNotifyListeners(manager);
        }
    }
    
}
