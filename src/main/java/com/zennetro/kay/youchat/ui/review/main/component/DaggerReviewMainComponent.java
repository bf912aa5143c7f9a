/*
 * Builds the injection graph for ReviewMainActivity. The nested builder collects the app component
 * and activity module, build checks both and creates the component, and initialize wires two
 * providers into a members injector. injectActivity then sets the activity's apiService and
 * dataManager through that injector. The component holds no values of its own, only providers that
 * ask the app component on each request.
 */
package com.zennetro.kay.youchat.ui.review.main.component;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.injector.component.AppComponent;
import com.zennetro.kay.youchat.injector.provider.ActivityModule;
import com.zennetro.kay.youchat.ui.review.main.view.ReviewMainActivity;
import com.zennetro.kay.youchat.ui.review.main.view.ReviewMainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerReviewMainComponent implements ReviewMainComponent {
  private Provider<YouChatApi> apiServiceProvider;

  private Provider<RealmManager> dataManagerProvider;

  private MembersInjector<ReviewMainActivity> membersInjector;

  private DaggerReviewMainComponent(DaggerReviewMainComponent_Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerReviewMainComponent_Builder builder() {
    return new DaggerReviewMainComponent_Builder();
  }

  /**
   * Order matters: both providers must exist before create receives them, or the injector would
   * hold nulls.
   */
  private void initialize(final DaggerReviewMainComponent_Builder builder) {

    this.apiServiceProvider =
        new ApiServiceProvider(this, builder);

    this.dataManagerProvider =
        new DataManagerProvider(this, builder);

    this.membersInjector =
        ReviewMainActivity_MembersInjector
            .create(MembersInjectors.noOp(), apiServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectActivity(ReviewMainActivity activity) {
    // Each call pulls fresh values from the providers, so calling it twice reassigns both fields.
    membersInjector.injectMembers(activity);
  }

  public static final class DaggerReviewMainComponent_Builder {
    private ActivityModule activityModule;

    AppComponent appComponent;

    private DaggerReviewMainComponent_Builder() {}

    public ReviewMainComponent build() {
      // Both setters must run before build, in either order. A missing one throws here rather than
      // at injection.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerReviewMainComponent(this);
    }

    public DaggerReviewMainComponent_Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at the setter, so build's check only catches a setter that was never
      // called.
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public DaggerReviewMainComponent_Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
