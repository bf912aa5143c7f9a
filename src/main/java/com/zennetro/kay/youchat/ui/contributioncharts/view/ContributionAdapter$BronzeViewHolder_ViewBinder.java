package com.zennetro.kay.youchat.ui.contributioncharts.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.glide.CircleImageView;

/**
 * ButterKnife binder for ContributionAdapter.BronzeViewHolder, found by ButterKnife.bind(this, view) under the
 * holder's binary name plus "_ViewBinder".
 */
public final class ContributionAdapter$BronzeViewHolder_ViewBinder implements ViewBinder<ContributionAdapter.BronzeViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final ContributionAdapter.BronzeViewHolder target, Object source) {
    target.avatarView = finder.findRequiredViewAsType(source, R.id.bronze_avatar, "field 'avatarView'", CircleImageView.class);
    target.nicknameView = finder.findRequiredViewAsType(source, R.id.bronze_nickname, "field 'nicknameView'", TextView.class);
    target.sendView = finder.findRequiredViewAsType(source, R.id.bronze_send, "field 'sendView'", TextView.class);
    return new Unbinder() {
      @Override
      public void unbind() {
        target.avatarView = null;
        target.nicknameView = null;
        target.sendView = null;
      }
    };
  }
}
