/*
 * Wires the edit screen's object graph. build() checks that both dependencies were set, and the
 * constructor runs initialize. initialize chains the two app-component providers into a scoped
 * presenter provider, then into the activity's members injector. inject hands an EditActivity to
 * that injector, which fills its presenter field. Because the presenter provider is scoped, every
 * inject on one component receives the same presenter.
 */
package com.zennetro.kay.youchat.ui.edit.component;

import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.edit.presenter.EditPresenterFactory;
import com.zennetro.kay.youchat.ui.edit.view.EditActivity;
import com.zennetro.kay.youchat.ui.edit.view.EditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class EditComponent implements EditActivityComponent {
    private Provider<com.zennetro.kay.youchat.api.YouChatApi> appComponentProvider;

    private Provider<com.zennetro.kay.youchat.data.RealmManager> repositoryProvider;

    private Provider<com.zennetro.kay.youchat.ui.edit.presenter.EditPresenter> presenterProvider;

    private MembersInjector<EditActivity> membersInjector;

    private EditComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Both app-component providers are created first because the presenter factory on the next
        // lines is built from them. Passed as null, they would trip the factory's assertions when
        // assertions are enabled.
        appComponentProvider = new EditComponent$1(this, builder);
        repositoryProvider = new EditComponent$2(this, builder);
        // ScopedProvider wraps the factory so the first get() creates the presenter and later
        // calls return that same instance.
        presenterProvider = ScopedProvider.create(EditPresenterFactory.create(appComponentProvider, repositoryProvider));
        // The base-class injector is a no-op, so injecting an activity only sets its presenter.
        membersInjector = EditActivity_MembersInjector.create(MembersInjectors.noOp(), presenterProvider);
    }

    @Override
    public void inject(EditActivity instance) {
        membersInjector.injectMembers(instance);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private com.zennetro.kay.youchat.injector.component.AppComponent appComponent;

        // Accessor used by the provider classes to read the app component.
        static com.zennetro.kay.youchat.injector.component.AppComponent access$2600(Builder builder) {
            return builder.appComponent;
        }

        private Builder() {
        }

        /**
         * Both dependencies must be set before build(). Otherwise an IllegalStateException names
         * the missing one.
         */
        public EditActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new EditComponent(this);
        }

        public Builder setActivityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        public Builder setAppComponent(com.zennetro.kay.youchat.injector.component.AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
