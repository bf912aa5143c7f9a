/*
 * Base holder for one feed row of the moments list. The constructor looks up the row's child views
 * by id in itemView and keeps them in public fields, which MomentsAdapter fills when binding. It
 * then passes the type and the image ViewStub to the subclass's inflateImageStub, which decides
 * what replaces the stub.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.moments.CommentListView;
import com.zennetro.kay.youchat.widget.moments.ExpandTextView;
import com.zennetro.kay.youchat.widget.moments.MoreMenu;
import com.zennetro.kay.youchat.widget.moments.PraiseListView;

public abstract class MomentViewHolder extends RecyclerView.ViewHolder{
  static {
    fixHelper.fixfunc(new int[]{10918, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public ImageView avatar;
  public ImageView levelIcon;
  public TextView nickname;
  // expand text view
  public ExpandTextView content;
  public TextView time;
  public TextView deleteButton;
  public TextView moreCommentView;
  public LinearLayout praiseLayout;
  public TextView praiseNames;
  public ImageView commentIcon;
  public ImageView likeButton;
  public ImageView image;
  public PraiseListView praiseList;
  public MoreMenu moreMenu;
  public LinearLayout footer;
  public View divider;
  public CommentListView commentList;

  /**
   * item type, 1 for images
   */
  public int type;

  /**
   * findViewById leaves a field null when its id is absent from itemView. The last call runs
   * subclass code before the subclass constructor body and field initializers, so a subclass field
   * set there must have no initializer, or it is overwritten.
   */
  public MomentViewHolder(View itemView, int type) {
    super(itemView);
    this.type = type;
    avatar = (ImageView) itemView.findViewById(R.id.moment_avatar);
    levelIcon = (ImageView) itemView.findViewById(R.id.moment_level);
    nickname = (TextView) itemView.findViewById(R.id.moment_nickname);
    content = (ExpandTextView) itemView.findViewById(R.id.moment_content);
    time = (TextView) itemView.findViewById(R.id.moment_time);
    deleteButton = (TextView) itemView.findViewById(R.id.moment_delete);
    moreCommentView = (TextView) itemView.findViewById(R.id.moment_more_comment);
    praiseLayout = (LinearLayout) itemView.findViewById(R.id.moment_praise_layout);
    praiseNames = (TextView) itemView.findViewById(R.id.moment_praise_names);
    commentIcon = (ImageView) itemView.findViewById(R.id.moment_comment_icon);
    likeButton = (ImageView) itemView.findViewById(R.id.moment_like);
    image = (ImageView) itemView.findViewById(R.id.moment_image);
    commentList = (CommentListView) itemView.findViewById(R.id.moment_comment_list);
    inflateImageStub(type, (ViewStub) itemView.findViewById(R.id.moment_image_stub));
  }

  /**
   * Called once per holder, from the constructor; stub is null when itemView has no view with the
   * moment_image_stub id.
   */
  public abstract void inflateImageStub(int type, ViewStub stub);

}
