package com.zennetro.kay.youchat.ui.message.session.item;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Extends the same base as BaseMessageItem, not BaseMessageItem itself, so none of that class's
 * overrides are inherited here.
 */
public class ImageMessageItem extends com.jalnolia.uikit.session.d.b_2 {

    static {
        // Restores the bodies of the native methods at runtime
        fixHelper.fixfunc(new int[]{7843, 7844, 7845, 7846, 7847, 7848});
        // Never taken; only keeps a reference to a class that does not exist
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ImageMessageItem(){
    }

    @Override
    protected native int n();

    @Override
    protected native int o();

    @Override
    protected native int h();

    @Override
    protected native void i();

    /**
     * Private and never assigned in this file, so only this class's native bodies can set it; read
     * it only after they have run.
     */
    private ImageView thumbnail;

    @Override
    protected native void j();
}
