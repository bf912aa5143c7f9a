/*
 * Base fragment that inflates the layout, binds its views with ButterKnife and runs the subclass
 * init hooks in a fixed order. It then calls lazyLoad at most once per instance, the first time
 * the fragment is both created and visible. onActivityCreated covers a fragment that is visible at
 * start. onHiddenChanged covers one that starts hidden and is shown later.
 */
package com.zennetro.kay.youchat.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zennetro.kay.youchat.injector.Supplier;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {

    protected boolean isCreated = false;
    private Bundle savedState;
    private boolean isDataLoaded  = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no container applies the root element's layout
        // parameters.
        View mainView = inflater.inflate(getLayoutId(),null);

        ButterKnife.bind(this,mainView);

        // The hooks run in this order: variables, arguments, view, listeners, so initView can rely
        // on the first two.
        initVariables();
        initArguments(getArguments());
        initView(mainView);
        initListeners();
        return mainView;
    }

    protected <C> C getComponent(Class<C> componentClass) {
        // The host activity must implement Supplier. The cast throws if it does not, or if the
        // supplied object is not a componentClass.
        return componentClass.cast(((Supplier) getActivity()).get());
    }

    public abstract void initVariables();

    public abstract void initArguments(Bundle arguments);

    public abstract void initView(View mainView);

    public abstract int getLayoutId();

    public abstract void initListeners();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that a lazyLoad triggered later by onHiddenChanged still receives the restored
        // state.
        this.savedState = savedInstanceState;
        isCreated = true;
    }

    @Override
    public void onActivityCreated(@Nullable  Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both branches do the same work and differ only in passing null or the restored state. A
        // hidden fragment defers its loading to onHiddenChanged.
        if (savedInstanceState == null) {
            if (!isDataLoaded && !isHidden()) {
                isDataLoaded = true;
                lazyLoad((Bundle) null);
            }
        } else {
            if (!this.isDataLoaded && !this.isHidden()) {
                this.isDataLoaded = true;
                lazyLoad(savedInstanceState);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isDataLoaded && !hidden) {
            // The flag is set before lazyLoad, so showing the fragment again does not load a
            // second time.
            isDataLoaded = true;
            lazyLoad(savedState);
        }
    }

    protected abstract void lazyLoad( @Nullable  Bundle savedInstanceState);
}
