package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Callback with a package-private CacheManager field. No null check guards the value passed to the
 * constructor.
 */
class ManagerCallback7 extends Callback {
    
    CacheManager manager;

    static {
        fixHelper.fixfunc(new int[]{9613, 9614});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerCallback7(CacheManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onComplete(Object result, boolean success) {
        if (success) {
            CacheManager.doNotifyListeners(manager);
        }
    }
    
}
