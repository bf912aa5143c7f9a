/*
 * Builds the push-failure dialog on the UI thread for AnchorActivity.showStatus. It keeps the
 * status text and code, creates the dialog only if none is showing and the live has not ended, and
 * stores it in the activity's restreamDialog. There, onLiveStarted and both button listeners find
 * it: exit ends the live, retry pushes again.
 */
package com.zennetro.kay.youchat.ui.anchor.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.widget.CenterDialog;

class RestreamRunnable implements Runnable {

  final AnchorActivity activity;
  final String text;
  final int errorCode;

  RestreamRunnable(AnchorActivity activity, String s, int i) {
    this.activity = activity;
    this.text = s;
    this.errorCode = i;
  }

  /**
   * 直播重连，显示连接失败信息和关闭按钮，显示重连按钮
   */
  @Override public void run() {
    // Keeps at most one dialog and none after the live has ended; a failure reported while one is
    // showing is dropped, text included.
    if (activity.restreamDialog == null || !activity.restreamDialog.isShowing()) {
      if (!activity.isLiveEnded) {
        activity.restreamDialog = new CenterDialog(activity, R.layout.view_alertrestream,
            R.style.dialog_tran);
        activity.restreamDialog.show();
        // Non-cancelable, so the back key cannot close it; one of its two buttons must.
        activity.restreamDialog.setCancelable(false);
        Button button = (Button) activity.restreamDialog.findViewById(R.id.btn_exit);
        Button button1 = (Button) activity.restreamDialog.findViewById(R.id.btn_restream);
        TextView view = (TextView) activity.restreamDialog.findViewById(R.id.txt_title_msg);
        ImageView view1 = (ImageView) activity.restreamDialog.findViewById(R.id.iv_line);
        TextView view2 = (TextView) activity.restreamDialog.findViewById(R.id.txt_failed);
        view.setText(R.string.title_warm_title);
        view2.setText(text);
        // Codes -2001, -2002 and -2003 hide the retry button and its divider and replace the
        // status text, leaving only exit. Any other code keeps retry and shows the given text.
        if (errorCode == -2001 || errorCode == -2002) {
          //摄像头打开失败
          button1.setVisibility(View.GONE);
          view1.setVisibility(View.GONE);
          view2.setText(ThirdPlatform.getInstance().getString(R.string.open_carma_failed));
        } else if (errorCode == -2003) {
          //录音机打开失败
          button1.setVisibility(View.GONE);
          view1.setVisibility(View.GONE);
          view2.setText(ThirdPlatform.getInstance().getString(R.string.open_audio_failed));
        }
        button.setText(R.string.steam_exit);
        button.setOnClickListener(new ExitClickListener(this));
        button1.setText(R.string.steam_again);
        button1.setOnClickListener(new RestreamClickListener(this));
      }
    }
  }
}
