package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Callback bound to a CacheManager given at construction. Other classes in this package can still
 * reassign the field.
 */
class ManagerCallback5 extends Callback {
    
    CacheManager manager;

    static {
        fixHelper.fixfunc(new int[]{9523, 9524});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerCallback5(CacheManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onComplete(Object result, boolean success) {
        if (success) {
            CacheManager.doNotifyListeners(manager);
        }
    }
    
}
