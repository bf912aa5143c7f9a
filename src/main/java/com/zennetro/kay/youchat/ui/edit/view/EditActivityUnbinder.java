package com.zennetro.kay.youchat.ui.edit.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Holds the bound views and target for EditActivity so unbind can release them.
 */
public class EditActivityUnbinder<T extends EditActivity> implements Unbinder {
    private View areaView;
    private View avatarView;
    private View birthdayView;
    private View genderView;
    private View nicknameView;
    private View saveButton;
    private View signatureView;
    private View titleView;
    protected T target;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{8021, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This constructor assigns only target; finder and source are not read here.
     */
    public EditActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
