package app.data;

import android.content.Context;

/**
 * A named part of the SDK, built with a Context.
 */
public abstract class Module {

    private final Context context;

    public Module(Context ctx) {
        this.context = ctx;
    }

    public abstract String getName();
}
