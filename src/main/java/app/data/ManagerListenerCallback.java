package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Callback that holds a ManagerListener rather than a CacheManager, and reaches the manager only
 * through that listener's fields.
 */
class ManagerListenerCallback extends Callback {
    
    ManagerListener listener;

    static {
        fixHelper.fixfunc(new int[]{10187, 10188});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerListenerCallback(ManagerListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onComplete(Object result, boolean success) {
        listener.callback.onComplete(result, success);
    }
    
}
