package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Callback holding a CacheManager set by the constructor. The field is package-private and not
 * final.
 */
class ManagerCallback3 extends Callback {
    
    CacheManager manager;

    static {
        fixHelper.fixfunc(new int[]{9425, 9426});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerCallback3(CacheManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onComplete(Object result, boolean success) {
        if (success) {
            CacheManager.doNotifyListeners(manager);
        }
    }
    
}
