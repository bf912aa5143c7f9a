package com.zennetro.kay.youchat.ui.contributioncharts.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zennetro.kay.youchat.R;

/**
 * ButterKnife binder for ContributionAdapter.NormalViewHolder, found by ButterKnife.bind(this, view) under the
 * holder's binary name plus "_ViewBinder".
 */
public final class ContributionAdapter$NormalViewHolder_ViewBinder implements ViewBinder<ContributionAdapter.NormalViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final ContributionAdapter.NormalViewHolder target, Object source) {
    target.rankView = finder.findRequiredViewAsType(source, R.id.rank, "field 'rankView'", TextView.class);
    target.avatarView = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", ImageView.class);
    target.nicknameView = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nicknameView'", TextView.class);
    target.sendView = finder.findRequiredViewAsType(source, R.id.send, "field 'sendView'", TextView.class);
    return new Unbinder() {
      @Override
      public void unbind() {
        target.rankView = null;
        target.avatarView = null;
        target.nicknameView = null;
        target.sendView = null;
      }
    };
  }
}
