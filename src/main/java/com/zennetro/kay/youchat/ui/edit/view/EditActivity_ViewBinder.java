/*
 * Binds an EditActivity's views and click handlers. bind casts the target and calls bindTarget,
 * which looks up nine display views by id and assigns them to the activity's fields, then handles
 * eight clickable rows. Each row is found, cast to RelativeLayout into its activity field,
 * remembered in the returned EditActivityUnbinder, and given a listener that forwards clicks to
 * one activity method. The unbinder is created first so each listener can receive it, and the
 * caller must keep it to undo the bindings.
 */
package com.zennetro.kay.youchat.ui.edit.view;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zennetro.kay.youchat.R;

public final class EditActivity_ViewBinder implements ViewBinder {
    static {
        // Registers the natively implemented methods.
        fixHelper.fixfunc(new int[]{4269, 4270, 4271});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EditActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (EditActivity) target, source);
    }

    public Unbinder bindTarget(Finder finder, EditActivity target, Object source) {
        EditActivityUnbinder<EditActivity> unbinder = new EditActivityUnbinder<>(target, finder, source);
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing from the source. Every one of these views must therefore exist in the layout.
        target.tv_edit_id = finder.findRequiredViewAsType(source, R.id.tv_edit_id, "field 'tv_edit_id'", TextView.class);
        target.iv_edit_gender = finder.findRequiredViewAsType(source, R.id.iv_edit_gender, "field 'iv_edit_gender'", ImageView.class);
        target.iv_certification = finder.findRequiredViewAsType(source, R.id.iv_certification, "field 'iv_certification'", ImageView.class);
        target.tv_edit_age = finder.findRequiredViewAsType(source, R.id.tv_edit_age, "field 'tv_edit_age'", TextView.class);
        target.iv_edit_icon = finder.findRequiredViewAsType(source, R.id.iv_edit_icon, "field 'iv_edit_icon'", ImageView.class);
        target.tv_edit_city = finder.findRequiredViewAsType(source, R.id.tv_edit_city, "field 'tv_edit_city'", TextView.class);
        target.tv_edit_signature = finder.findRequiredViewAsType(source, R.id.tv_edit_signature, "field 'tv_edit_signature'", TextView.class);
        target.tv_edit_name = finder.findRequiredViewAsType(source, R.id.tv_edit_name, "field 'tv_edit_name'", TextView.class);
        target.tveditjob = finder.findRequiredViewAsType(source, R.id.tv_edit_job, "field 'tveditjob'", TextView.class);
        // Clickable rows use findRequiredView and then castView, so the same View is both stored
        // on the activity and kept by the unbinder. The description names both the field and the
        // handler method, so a missing-view error points at both.
        view = finder.findRequiredView(source, R.id.edit_area, "field 'editarea' and method 'editArea'");
        target.editarea = finder.castView(view, R.id.edit_area, "field 'editarea'", RelativeLayout.class);
        unbinder.areaView = view;
        view.setOnClickListener(new EditActivityUnbinder$1(unbinder, target));
        view = finder.findRequiredView(source, R.id.edit_icon, "field 'editicon' and method 'selectedHeadIcon'");
        target.editicon = finder.castView(view, R.id.edit_icon, "field 'editicon'", RelativeLayout.class);
        unbinder.avatarView = view;
        view.setOnClickListener(new EditActivityUnbinder$2(unbinder, target));
        view = finder.findRequiredView(source, R.id.edit_age, "field 'editage' and method 'editAge'");
        target.editage = finder.castView(view, R.id.edit_age, "field 'editage'", RelativeLayout.class);
        unbinder.birthdayView = view;
        view.setOnClickListener(new EditActivityUnbinder$3(unbinder, target));
        view = finder.findRequiredView(source, R.id.edit_gender, "field 'edit_gender' and method 'editGender'");
        target.edit_gender = finder.castView(view, R.id.edit_gender, "field 'edit_gender'", RelativeLayout.class);
        unbinder.genderView = view;
        view.setOnClickListener(new EditActivityUnbinder$4(unbinder, target));
        view = finder.findRequiredView(source, R.id.edit_name, "field 'editname' and method 'editHeadName'");
        target.editname = finder.castView(view, R.id.edit_name, "field 'editname'", RelativeLayout.class);
        unbinder.nicknameView = view;
        view.setOnClickListener(new EditActivityUnbinder$5(unbinder, target));
        view = finder.findRequiredView(source, R.id.edit_id, "field 'editid' and method 'editHeadId'");
        target.editid = finder.castView(view, R.id.edit_id, "field 'editid'", RelativeLayout.class);
        // The edit_id row goes into the unbinder field named saveButton, and unbind detaches its
        // listener through that field.
        unbinder.saveButton = view;
        view.setOnClickListener(new EditActivityUnbinder$6(unbinder, target));
        view = finder.findRequiredView(source, R.id.edit_signature, "field 'editsignature' and method 'editHeadSignature'");
        target.editsignature = finder.castView(view, R.id.edit_signature, "field 'editsignature'", RelativeLayout.class);
        unbinder.signatureView = view;
        view.setOnClickListener(new EditActivityUnbinder$7(unbinder, target));
        view = finder.findRequiredView(source, R.id.edit_job, "field 'editjob' and method 'editJob'");
        target.editjob = finder.castView(view, R.id.edit_job, "field 'editjob'", RelativeLayout.class);
        // Likewise, the edit_job row is kept in the unbinder field named titleView.
        unbinder.titleView = view;
        view.setOnClickListener(new EditActivityUnbinder$8(unbinder, target));
        // The returned unbinder holds all eight rows. Its unbind clears every field set here.
        return unbinder;
    }
}
