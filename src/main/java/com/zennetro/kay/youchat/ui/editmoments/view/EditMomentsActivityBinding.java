/*
 * The constructor finds five required views in source, stores them in the target's fields, and
 * attaches debounced listeners that call back() and publish(). The two clickable views are also
 * kept here so that unbind() can detach their listeners. unbind() may run only once: it nulls each
 * bound field, removes both listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds EditMomentsActivity's views and its back and publish clicks.
 */
public class EditMomentsActivityBinding<T extends EditMomentsActivity> implements Unbinder
{

    static {
        fixHelper.fixfunc(new int[]{7849, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    protected T target;
    private View cancelView;
    private View publishView;

    public EditMomentsActivityBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredView fails if the id is absent from source. The quoted text names the field
        // and method for Butter Knife's error message.
        View view = finder.findRequiredView(source, R.id.dialog_edit_back, "field 'iv_back' and method 'back'");
        target.iv_back = finder.castView(view, R.id.dialog_edit_back, "field 'iv_back'", ImageView.class);
        // The uncast View is kept so that unbind() can still reach it after target.iv_back has
        // been cleared.
        cancelView = view;
        view.setOnClickListener(new EditMomentsActivityBinding$1(this, target));
        target.tv_title = finder.findRequiredViewAsType(source, R.id.dialog_edit_title, "field 'tv_title'", TextView.class);
        // view is reused for the save view, because the back view is already held in cancelView.
        view = finder.findRequiredView(source, R.id.dialog_edit_save, "field 'tv_publish' and method 'publish'");
        target.tv_publish = finder.castView(view, R.id.dialog_edit_save, "field 'tv_publish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new EditMomentsActivityBinding$2(this, target));
        target.editText = finder.findRequiredViewAsType(source, R.id.edit_status, "field 'editText'", EditText.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.selected_photos, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the null check and the clearing below use one
        // reference.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.iv_back = null;
        target.tv_title = null;
        target.tv_publish = null;
        target.editText = null;
        target.recyclerView = null;
        // Clearing the listeners drops their references to this binding and the activity, so the
        // views stop keeping them reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        this.target = null;
    }

}
