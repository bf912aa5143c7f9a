package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Callback keeping a strong CacheManager reference. The reference is assigned only in the
 * constructor shown here.
 */
class ManagerCallback6 extends Callback {
    
    CacheManager manager;

    static {
        fixHelper.fixfunc(new int[]{9653, 9654});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerCallback6(CacheManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onComplete(Object result, boolean success) {
        if (success) {
            CacheManager.doNotifyListeners(manager);
        }
    }
    
}
