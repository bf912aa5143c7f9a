package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Callback bound to one CacheManager. The field is not final, so package code may swap the manager
 * later.
 */
class ManagerCallback8 extends Callback {
    
    CacheManager manager;

    static {
        fixHelper.fixfunc(new int[]{9834, 9835});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerCallback8(CacheManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onComplete(Object result, boolean success) {
        if (success) {
            CacheManager.doNotifyListeners(manager);
        }
    }
    
}
