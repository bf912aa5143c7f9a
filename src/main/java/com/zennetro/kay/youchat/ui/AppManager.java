/*
 * Tracks live activities in a static stack so they can be queried or closed together. BaseActivity
 * pushes each activity in onCreate and removes it in onDestroy. finishAllActivities finishes every
 * activity still open and empties the stack.
 */
package com.zennetro.kay.youchat.ui;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;

import java.util.Stack;

public class AppManager {

    /**
     * Created on the first add. While it is null, every method treats the stack as empty.
     * Duplicate entries are allowed.
     */
    private static Stack<Activity> activityStack;
    private static AppManager instance;

    // Registers the native bodies of this class; the version check never passes.
    static {
        fixHelper.fixfunc(new int[]{593, 594, 595, 596, 597});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    private AppManager() {
    }

    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public  <T extends BaseActivity> boolean hasActivity(Class<T> cls) {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                // Requires an exact class match, so an instance of a subclass of cls does not
                // count.
                if (activity.getClass().equals(cls)) {
                    return true;
                }
            }
        }
        return false;
    }


    public void finishAllActivities() {
        if (activityStack != null) {
            // Loops over a snapshot array, so the loop does not depend on the stack changing while
            // it runs.
            for (Activity activity : activityStack.toArray(new Activity[0])) {
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
            // Cleared immediately, so the later onDestroy calls find nothing left to remove.
            activityStack.clear();
        }
    }


    public  void removeActivity(Activity activity) {
        if (activityStack != null && activity != null) {
            // Stack.remove drops only the first entry equal to the activity.
            activityStack.remove(activity);
        }
    }
}
