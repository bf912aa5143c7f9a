package com.zennetro.kay.youchat.injector.component;

import android.app.Activity;

import com.zennetro.kay.youchat.injector.ActivityScope;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;

import dagger.Component;

@ActivityScope
@Component(modules = {ActivityModule.class})
public interface ActivityComponent {

  Activity getActivity();

}
