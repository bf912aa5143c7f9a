package com.fentenix.interfaces;

import android.os.AsyncTask;

/**
 * A background task whose result goes to its Callback on the main thread.
 */
public abstract class AbstractAsyncTask extends AsyncTask<Object, Void, Object> {
    public interface Callback {
        void onCallback(Object msg);
    }

    private final Callback callback;

    protected AbstractAsyncTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (callback != null) {
            callback.onCallback(result);
        }
    }
}
