package app.data;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Looper;

import com.ali.fixHelper;

/**
 * Runnable holding a strong reference to its CacheManager for as long as the runnable itself is
 * reachable.
 */
class ManagerRunnable implements Runnable {
    
    CacheManager manager;

    static {
        fixHelper.fixfunc(new int[]{10322, 10323});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ManagerRunnable(CacheManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Looper.prepare();
        CacheManager.setRunning(manager, true);
        CacheManager.doScheduleLoad(manager);
        Looper.loop();
    }
    
}
