/*
 * Shows a toast-like message inside an Activity by inflating a layout, setting its tv_message text
 * and adding the view to a parent, usually the activity's content view. makeText builds the view
 * and hands it to create, which copies the style's duration and, in the listener variant, makes
 * the view clickable. show attaches the view, tags it "Toast" and, when the duration is non-zero,
 * posts its removal after that many milliseconds. isShowing looks for a view with that tag under
 * the stored parent. The static ToastStyle presets pair a duration with a color resource id.
 */
package com.zennetro.kay.youchat.widget.toast;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

/**
 * 自定义Toast，样式，动画
 *
 */

public class CustomToast {

    /** Show the view or text notification for a long period of time. */
    public static ToastStyle longStyle = null;

    /** Show the view or text notification for a short period of time. */
    public static ToastStyle shortStyle = null;

    /** Show the view or text notification for a short period of time. */
    public static ToastStyle warningStyle = null;

    static {
        fixHelper.fixfunc(new int[]{7959, 7960, 7961, 7962, 7963, 7964, 7965, 7966, 7967, 7968});
        initStyles();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initStyles() {
        // Durations are in milliseconds and are passed to postDelayed in show. Only the duration
        // reaches a CustomToast; the color id is kept in the style but not read by create.
        longStyle = new ToastStyle(5000,R.color.toast_background);
        shortStyle = new ToastStyle(3000,R.color.toast_background);
        warningStyle = new ToastStyle(3000,R.color.toast_background);
    }

    private Activity activity;

    private View view;

    private int duration;

    private ViewGroup.LayoutParams layoutParams;

    Animation inAnimation;

    Animation outAnimation;

    int gravity;

    private boolean cancelable;

    private ViewGroup parent;

    //textSize 取值0.0f代表不做处理
    private static CustomToast create(Activity activity, CharSequence message, ToastStyle style,
                                      View view, boolean cancelable){
        // A textSize of 0.0f makes create skip setTextSize, so the layout's own text size is kept.
        return create(activity, message, style, view, cancelable,
                0.0f);
    }
    private static CustomToast create(Activity activity, CharSequence message, ToastStyle style,
                                      View view, boolean cancelable,View.OnClickListener listener){
       return create(activity, message, style, view, cancelable,
                0.0f,listener);
    }

    private static CustomToast create(Activity activity, CharSequence message, ToastStyle style,
                                      View view, boolean cancelable, float textSize) {
        CustomToast cs = new CustomToast(activity);
        // Every layout given to makeText must contain a TextView with id tv_message, or tv is null
        // and setText throws.
        TextView tv = (TextView) view.findViewById(R.id.tv_message);
       // Any positive value replaces the layout's size. setTextSize with one argument reads it as
       // scaled pixels.
       if (textSize > 0.0f) {
            tv.setTextSize(textSize);
        }
        tv.setText(message);
        cs.view = view;
        cs.duration = style.duration;
        cs.cancelable = cancelable;
        return cs;
    }

    private static CustomToast create(Activity activity, CharSequence message, ToastStyle style,
                                      View view, boolean cancelable, float textSize,View.OnClickListener listener) {
        CustomToast cs = new CustomToast(activity);
        // Making the view clickable lets it take touches; the given listener receives the clicks.
        view.setClickable(true);
        TextView tv = (TextView) view.findViewById(R.id.tv_message);
        if (textSize > 0.0f) {
            tv.setTextSize(textSize);
        }
        tv.setText(message);
        cs.view = view;
        cs.duration = style.duration;
        cs.cancelable = cancelable;
        view.setOnClickListener(listener);
        return cs;
    }

    public static CustomToast makeText(Activity activity, CharSequence message,
                                 ToastStyle style,
                                 int layoutId) {
        LayoutInflater inflate = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // A null root leaves the view without a parent here, so show adds it to the content view.
        // The root tag's layout params are not applied.
        View v = inflate.inflate(layoutId,
                null);
        return create(activity, message, style, v, true);
    }
    public static CustomToast makeText(Activity activity, CharSequence message,
                                       ToastStyle style,
                                       int layoutId,View.OnClickListener listener ) {
        LayoutInflater inflate = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(layoutId,
                null);
        return create(activity, message, style, v, true,listener);
    }


    public CustomToast(Activity activity) {
        if (activity != null) {
            this.activity = activity;
        } else {
            // Failing at construction keeps the activity lookup in show from dereferencing null
            // later.
            throw new NullPointerException();
        }

    }


    public CustomToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        try {
            // Stops a second add while any view tagged "Toast" is under the stored parent. That
            // can be another CustomToast's view that shares the same parent.
            if (isShowing()) {
                return;
            }
            if (view == null) {
                throw new RuntimeException("setContentView called with a view to display");
            }
            // A view that already has a parent is detached first, because addView rejects a child
            // that has one, and that parent becomes the target.
            if (view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
                this.parent = parent;
            }
            if (parent == null) {
                // The content frame under the activity's own views, so the toast draws over the
                // activity's layout.
                ViewGroup cc = (ViewGroup) activity.findViewById(android.R.id.content);
                parent = cc;
            }
            parent.addView(view);
            view.setTag("Toast");
            if (inAnimation != null) {
                view.startAnimation(inAnimation);
            }
            // A duration of 0 leaves the view attached until something else removes it.
            if (duration!=0) {
                final ViewGroup container = parent;
                final View shown = view;
                // remove the toast from its parent once the duration has passed
                shown.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (shown.getParent() != null) {
                            container.removeView(shown);
                        }
                    }
                }, duration);
            }
        } catch (Exception e) {
            // Any failure in show, including the missing-view RuntimeException or a missing
            // content view, is printed and not passed to the caller.
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        if (parent != null) {
            // The tag is searched in the parent's whole subtree, not only among its direct
            // children.
            View v = parent.findViewWithTag("Toast");
            if (v != null) {
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public int getDuration() {
        return duration;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public ViewGroup getParent() {
        return parent;
    }

    public static class ToastStyle {
        private int duration;

        private int backgroundColor;

        static {
            fixHelper.fixfunc(new int[]{9959, 9960});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ToastStyle(int duration, int backgroundColor) {
            this.duration = duration;
            this.backgroundColor = backgroundColor;

        }

        @Override
        public boolean equals(Object o) {
            // Two styles are equal only when both duration and color id match, so the two 3000 ms
            // presets here compare equal.
            if (o instanceof ToastStyle) {
                ToastStyle t = (ToastStyle) o;
                if (t.backgroundColor == this.backgroundColor
                        && t.duration == this.duration) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }

    }

}
