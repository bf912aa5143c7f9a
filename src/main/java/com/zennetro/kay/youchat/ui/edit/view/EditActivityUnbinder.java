/*
 * Records what EditActivity_ViewBinder attached to an EditActivity so it can be undone: the target
 * activity plus the eight clickable row views, which bindTarget fills in after construction.
 * unbind clears the activity's bound view fields, detaches each row's click listener and drops its
 * own references, ending with the target itself.
 */
package com.zennetro.kay.youchat.ui.edit.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

public class EditActivityUnbinder<T extends EditActivity> implements Unbinder {
    View areaView;
    View avatarView;
    View birthdayView;
    View genderView;
    View nicknameView;
    View saveButton;
    View signatureView;
    View titleView;
    protected T target;

    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{8021, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EditActivityUnbinder(T target, Finder finder, Object source) {
        // finder and source are not kept. The view fields stay null until bindTarget assigns them,
        // and unbind needs all eight of them set.
        this.target = target;
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second call throws here instead of failing
        // on the cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tv_edit_id = null;
        target.iv_edit_gender = null;
        target.iv_certification = null;
        target.tv_edit_age = null;
        target.iv_edit_icon = null;
        target.tv_edit_city = null;
        target.tv_edit_signature = null;
        target.tv_edit_name = null;
        target.tveditjob = null;
        target.editarea = null;
        target.editicon = null;
        target.editage = null;
        target.edit_gender = null;
        target.editname = null;
        target.editid = null;
        target.editsignature = null;
        target.editjob = null;
        // Detaching the listeners stops the row views from keeping the activity reachable through
        // them.
        areaView.setOnClickListener(null);
        areaView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        genderView.setOnClickListener(null);
        genderView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        saveButton.setOnClickListener(null);
        saveButton = null;
        signatureView.setOnClickListener(null);
        signatureView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        this.target = null;
    }
}
