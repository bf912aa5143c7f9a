package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Completion callback. completed starts false, and subclasses here each hold a CacheManager or a
 * ManagerListener.
 */
public class Callback {
    
    private boolean completed;

    static {
        fixHelper.fixfunc(new int[]{4687, 4688});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public Callback() {
    }

    public void onComplete(Object result, boolean success) {
        completed = true;
    }
    
}
