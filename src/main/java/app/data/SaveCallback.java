package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Callback tied to one CacheManager. Its strong reference keeps the manager reachable while this
 * callback is held.
 */
class SaveCallback extends Callback {
    
    CacheManager manager;

    static {
        fixHelper.fixfunc(new int[]{9472, 9473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SaveCallback(CacheManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onComplete(Object result, boolean success) {
        if (success) {
            CacheManager.doNotifyListeners(manager);
        }
    }
    
}
