/*
 * Shows the users who guard the person given by the "UID" extra, and lets the viewer buy a gold or
 * silver guard for that person. Setup injects the presenter and binds the views. The activity then
 * attaches itself to the presenter as GuardView and starts three loads. Results come back through
 * showGuardList, setTargetInfo, setGuardInfo and setStatus, which fill the shared fields. Tapping
 * rl_guard opens a purchase popup once targetInfo is set. The popup's buy button reads guardInfo
 * to choose between paying directly and first confirming a replacement. Both paths end in
 * presenter.updateStatus.
 */
package com.zennetro.kay.youchat.ui.guard.view;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solriren.library.ResourceHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.anchor.Status;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.common.DebouncedClickListener;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.guard.component.DaggerGuardComponent;
import com.zennetro.kay.youchat.ui.guard.presenter.GuardPresenter;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * 守护界面
 *
 */

public class GuardActivity extends BaseActivity implements GuardView {


    /**
     * Filled by the Dagger injection in initInjector. It is null before that, so nothing may use
     * it earlier.
     */
    @Inject
    GuardPresenter presenter;
    /**
     * Shared by payAndBuy and showBuyDialog, and each call replaces it. The listeners read this
     * field when clicked, so they dismiss whichever dialog was created last.
     */
    protected com.zennetro.kay.youchat.widget.CenterDialog dialog;
    /**
     * Assigned by GuardUnbinder during ButterKnife.bind. Its IDs must match the ones looked up
     * there, and unbind sets these fields back to null.
     */
    @BindView(R.id.tv_guard_number)
    TextView tv_guard_number;
    @BindView(R.id.rl_guardlist)
    ListView rl_guardlist;
    @BindView(R.id.no_data_state)
    LinearLayout no_data_state;
    @BindView(R.id.rl_continar)
    RelativeLayout rl_continar;
    @BindView(R.id.rl_guard)
    RelativeLayout rl_guard;
    /**
     * Not bound by ButterKnife; initToolbar looks these up inside the included toolbar layout.
     */
    TextView titleView, saveView;
    ImageView backButton;
    /**
     * Built anew on every showGuardList call. It is null until the first call, so setStatus must
     * not run before it.
     */
    private GuardAdapter adapter;
    /**
     * Read from the "UID" Intent extra. It is both the user whose guard list is shown and the
     * target sent with every updateStatus.
     */
    private String uid;
    /**
     * The viewer's current guard on uid. A getLeft of "-1" is treated as having no guard, and
     * getType "0" or "1" selects the branches in the buy handler and showBuyDialog.
     */
    private OtherInfo guardInfo;
    private Status status;
    /**
     * Profile shown in the purchase popup. buy_guard does nothing while it is null.
     */
    private OtherInfo targetInfo;


    @Override
    public int initContentView() {
        return R.layout.activity_guard;
    }

    @Override
    public void initInjector() {
        // Builds the component from the app component and activity module, then injects this
        // activity, which sets the @Inject presenter field.
        DaggerGuardComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUIAndListener() {
        // Binding must happen first, because loadData changes rl_guard's visibility.
        ButterKnife.bind(this);
        // Attached before loadData starts any request, so the presenter has a view to hand results
        // to.
        presenter.attachView(this);
        loadData();
        initToolbar();
    }

    private void loadData() {
        // A missing extra leaves uid null. The equality check below then fails and the buy area
        // stays visible.
        uid = getIntent().getStringExtra("UID");
        LogUtil.logDebug("letgo", uid);
        UserInfo user = presenter.getUserInfo();
        // The three requests only start the loads; their results arrive later through the
        // GuardView callbacks.
        presenter.loadOtherInfo(uid);
        presenter.login(uid);
        presenter.loadFollowers(uid);
        // Hides the buy area when the list belongs to the logged-in user, so users cannot buy a
        // guard on themselves. This assumes presenter.getUserInfo returned a non-null user.
        if (user.getUid().equals(uid)) {
            rl_guard.setVisibility(View.GONE);
        } else {
            rl_guard.setVisibility(View.VISIBLE);
        }
    }

    private void initToolbar() {
        backButton = (ImageView) findViewById(R.id.include_contribution_toolbar).findViewById(R.id.dialog_edit_back);
        titleView = (TextView) findViewById(R.id.include_contribution_toolbar).findViewById(R.id.dialog_edit_title);
        saveView = (TextView) findViewById(R.id.include_contribution_toolbar).findViewById(R.id.dialog_edit_save);
        // Back closes the screen through a debounced listener, so a double tap cannot call finish
        // twice.
        backButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSafeClick(View v) {
                finish();
            }
        });
        titleView.setText(R.string.titlt_guard);
        // INVISIBLE rather than GONE, so the save view keeps its space and the title does not
        // shift.
        saveView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 显示守护列表
     *
     * @param list
     */
    @Override
    public void showGuardList(List<OtherInfo> list) {
        // Concatenating with an empty string turns the count into text; setText(int) would treat
        // it as a resource ID.
        tv_guard_number.setText(list.size() + "");
        adapter = new GuardAdapter(list);
        // For an empty list the empty-state view is shown and the new adapter is not attached. The
        // ListView keeps any adapter from an earlier call, while the field now points to the
        // detached one.
        if (list.size() == 0) {
            no_data_state.setVisibility(View.VISIBLE);
        } else {
            no_data_state.setVisibility(View.GONE);
            rl_guardlist.setAdapter(adapter);
        }
    }

    @Override
    public void setStatus(Status status) {
        this.status = status;
        // Throws NullPointerException if called before showGuardList has created the adapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * 保存指定目标的信息信息
     *
     * @param info
     */
    @Override
    public void setTargetInfo(OtherInfo info) {
        this.targetInfo = info;
    }

    /**
     * 保存指定目标的守护信息信息
     *
     * @param info
     */
    @Override
    public void setGuardInfo(OtherInfo info) {
        this.guardInfo = info;
        // info must be non-null, since both log lines read from it straight away.
        LogUtil.logDebug("letgo", "判断" + guardInfo.getLeft());
        LogUtil.logDebug("letgo", "判断" + guardInfo.getType());
    }

    /**
     * Reached from rl_guard clicks through BackClickListener. A tap before the presenter has
     * delivered targetInfo is ignored.
     */
    @OnClick(R.id.rl_guard)
    void buy_guard() {
        if (targetInfo != null) {
            showBuyPopup();
        }

    }

    /**
     * 购买界面
     *
     * @param type
     */

    private void payAndBuy(String type, String diamond, String auth) {
        // Shows the pay_succed dialog, then blocks the calling thread for 2000 ms before sending
        // updateStatus(uid, months, auth). An interrupt skips updateStatus, but the dialog is
        // still dismissed. type is the month count ("1", "3" or "12"), and callers pass auth "0"
        // for gold and "1" for silver.
        dialog = new com.zennetro.kay.youchat.widget.CenterDialog(this, R.layout.pay_succed, R.style.dialog_tran);
        dialog.show();
        dialog.setCancelable(true);
        try {
            Thread.currentThread().sleep(2000);
            presenter.updateStatus(uid, type, auth);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        dialog.dismiss();

    }

    /**
     * 重复购买提示
     *
     * @param purchase 未使用
     * @param length   购买时长
     * @param diamond  购买所花费的钻石
     * @param auth     当前守护类型(1白银 其他黄金)
     */

    protected void showBuyDialog(String purchase, final String length, final String diamond, final String auth) {
        // Confirms replacing an existing guard with the other kind. auth describes the current
        // guard, so confirming sends the opposite one. Example: buying gold while holding silver
        // arrives with auth "1"; the message names silver with guardInfo.getLeft() days left, and
        // confirming sends updateStatus(uid, length, "0").
        dialog = new com.zennetro.kay.youchat.widget.CenterDialog(this, R.layout.buy_guard_dialog, R.style.dialog_tran);
        dialog.show();
        dialog.setCancelable(true);
        Button posButton, negButton;
        TextView title, msg;
        posButton = (Button) dialog.findViewById(R.id.btn_pos);
        negButton = (Button) dialog.findViewById(R.id.btn_neg);
        title = (TextView) dialog.findViewById(R.id.txt_title);
        msg = (TextView) dialog.findViewById(R.id.txt_msg_one);
        title.setText(R.string.tip_tip);
        // Needs guardInfo to be set, because its remaining days go into the message.
        if (auth.equals("1")) {
            msg.setText("您目前的白银守护(还剩" + guardInfo.getLeft() + "天)将在购买后作废");
        } else {
            msg.setText("您目前的黄金守护(还剩" + guardInfo.getLeft() + "天)将在购买后作废");
        }
        posButton.setText(R.string.btn_txt_confirm);
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (auth.equals("1")) {
                    presenter.updateStatus(uid, length, "0");
                } else {
                    presenter.updateStatus(uid, length, "1");
                }
                // The toast appears as soon as the request is issued; it does not wait for a
                // result.
                ToastUtil.showToast(getActivity(), "购买成功!");
                dialog.dismiss();
            }
        });

        negButton.setText(R.string.btn_txt_cancel);
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    private void showBuyPopup() {
        // 初始化inputView;
        View rootView = getWindow().getDecorView();
        // Inflated without a parent, so the root's layout params come from the PopupWindow's sizes
        // set below.
        View inputView = LayoutInflater.from(this.getActivity()).inflate(
                R.layout.set_managerment, null);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(inputView);
        // Outside-touchable together with focusable lets a tap outside the popup close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is shown before its content is filled in below, anchored to the bottom of the
        // window's decor view at full width.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        ImageView watch_cancle = (ImageView) inputView.findViewById(R.id.watch_cancle);
        ImageView iv_watch_icon = (ImageView) inputView.findViewById(R.id.iv_watch_icon);
        ImageView iv_watch_level = (ImageView) inputView.findViewById(R.id.iv_watch_level);
        ImageView iv_gender = (ImageView) inputView.findViewById(R.id.iv_gender);
        TextView tv_watch_nickname = (TextView) inputView.findViewById(R.id.tv_watch_nickname);
        TextView tv_watch_singuar = (TextView) inputView.findViewById(R.id.tv_watch_singuar);
        Button btn_buy = (Button) inputView.findViewById(R.id.btn_buy);
        RadioGroup rg_buy_length = (RadioGroup) inputView.findViewById(R.id.rg_buy_length);
        RadioGroup rg_gold_silver = (RadioGroup) inputView.findViewById(R.id.rg_gold_silver);
        final RadioButton rb_gold = (RadioButton) inputView.findViewById(R.id.rb_gold);
        final RadioButton rb_silver = (RadioButton) inputView.findViewById(R.id.rb_silver);
        final RadioButton rb_one_month = (RadioButton) inputView.findViewById(R.id.rb_one_month);
        final RadioButton rb_three_month = (RadioButton) inputView.findViewById(R.id.rb_three_month);
        final RadioButton rb_twelve_moth = (RadioButton) inputView.findViewById(R.id.rb_twelve_moth);
        final ImageView iv_ranking = (ImageView) inputView.findViewById(R.id.iv_ranking);
        final ImageView iv_prevent = (ImageView) inputView.findViewById(R.id.prevent);
        final ImageView iv_cool = (ImageView) inputView.findViewById(R.id.iv_cool);
        final ImageView iv_shou = (ImageView) inputView.findViewById(R.id.iv_shou);
        final ImageView iv_gift = (ImageView) inputView.findViewById(R.id.iv_gift);
        final TextView tv_watch_diamond = (TextView) inputView.findViewById(R.id.tv_watch_diamond);
        final TextView tv_money_lack = (TextView) inputView.findViewById(R.id.tv_money_lack);
        // Any exception here, such as a non-numeric diamond string in parseInt or a null sex,
        // silently ends setup at that point. The popup stays open with only the listeners attached
        // before the failure.
        try {
            // Compared against 5000, the default price set just below. This check runs only once,
            // when the popup opens, and does not rerun when the selection changes.
            if (Integer.parseInt(targetInfo.getDiamond()) < 5000) {
                tv_money_lack.setVisibility(View.VISIBLE);
            }
            // Matches the gold one-month price used by the listeners below. Gold costs 5000 per
            // month (3 months 15000, 12 months 60000), and silver costs 2000 per month (6000,
            // 24000).
            tv_watch_diamond.setText("5000");
            if (!TextUtils.isEmpty(targetInfo.getIcon_small())) {
                GlideImageLoader.load(this, targetInfo.getIcon_small(), iv_watch_icon);
            }
            if (targetInfo.getLevel() != null) {
                iv_watch_level.setImageResource(ResourceHelper.getRankDrawableId(this, targetInfo.getLevel()));//设置用户等级
            }
            if (targetInfo.getSex().equals("1")) {
                iv_gender.setImageResource(R.drawable.male);
            } else {
                iv_gender.setImageResource(R.drawable.female);
            }

            // Concatenation shows a null nickname as the text "null" instead of throwing.
            tv_watch_nickname.setText("" + targetInfo.getNickname());
            tv_watch_singuar.setText(targetInfo.getCauserie());

            watch_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            // Both this listener and the length listener below recompute the price, because either
            // choice changes it. Example: switching to silver while three months is checked shows
            // 6000.
            rg_gold_silver.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (rb_gold.getId() == i) {
                        iv_ranking.setImageResource(R.drawable.ranking_normal);
                        iv_prevent.setImageResource(R.drawable.prevent_normal);
                        iv_cool.setImageResource(R.drawable.cool_watch);
                        iv_shou.setImageResource(R.drawable.shou_watch);
                        iv_gift.setImageResource(R.drawable.gift_normal);
                        if (rb_one_month.isChecked()) {
                            tv_watch_diamond.setText("5000");
                        } else if (rb_three_month.isChecked()) {
                            tv_watch_diamond.setText("15000");
                        } else {
                            tv_watch_diamond.setText("60000");
                        }
                    } else if (rb_silver.getId() == i) {
                        iv_cool.setImageResource(R.drawable.cool_watch);
                        iv_shou.setImageResource(R.drawable.shou_watch);
                        iv_ranking.setImageResource(R.drawable.ranking_select);
                        iv_prevent.setImageResource(R.drawable.prevent_select);
                        iv_gift.setImageResource(R.drawable.gift_select);
                        if (rb_one_month.isChecked()) {
                            tv_watch_diamond.setText("2000");
                        } else if (rb_three_month.isChecked()) {
                            tv_watch_diamond.setText("6000");
                        } else {
                            tv_watch_diamond.setText("24000");
                        }
                    }
                }
            });


            // Any state other than gold checked is priced as silver. The final else-if leaves the
            // price unchanged if no known month button matches.
            rg_buy_length.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (rb_one_month.getId() == i) {
                        if (rb_gold.isChecked()) {
                            tv_watch_diamond.setText("5000");
                        } else {
                            tv_watch_diamond.setText("2000");
                        }
                    } else if (rb_three_month.getId() == i) {
                        if (rb_gold.isChecked()) {
                            tv_watch_diamond.setText("15000");
                        } else {
                            tv_watch_diamond.setText("6000");
                        }
                    } else if (rb_twelve_moth.getId() == i) {
                        if (rb_gold.isChecked()) {
                            tv_watch_diamond.setText("60000");
                        } else {
                            tv_watch_diamond.setText("24000");
                        }
                    }
                }
            });

            // The decision runs on debounced clicks and reads guardInfo, so setGuardInfo must have
            // run before the first tap. This code is outside the surrounding try block when it
            // runs.
            btn_buy.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSafeClick(View v) {

                    LogUtil.logDebug("letgo", "" + rb_one_month.isChecked());
                    LogUtil.logDebug("letgo", "" + rb_three_month.isChecked());
                    LogUtil.logDebug("letgo", "" + rb_twelve_moth.isChecked());
                    LogUtil.logDebug("letgo", "" + rb_gold.isChecked());
                    LogUtil.logDebug("letgo", "" + rb_silver.isChecked());
                    // Gold: with no guard (left "-1") or an existing gold guard (type "0"), the
                    // purchase goes straight to payAndBuy with auth "0". Any other type asks for
                    // confirmation first.
                    if (rb_gold.isChecked()) {
                        if (rb_one_month.isChecked()) {
                            if (guardInfo.getLeft().equals("-1")) {
                                payAndBuy("1", tv_watch_diamond.getText().toString(), "0");
                            } else {
                                if (guardInfo.getType().equals("0")) {
                                    payAndBuy("1", tv_watch_diamond.getText().toString(), "0");
                                } else {
                                    showBuyDialog("1", "1", tv_watch_diamond.getText().toString(), "1");
                                }
                            }
                        } else if (rb_three_month.isChecked()) {
                            if (guardInfo.getLeft().equals("-1")) {
                                payAndBuy("3", tv_watch_diamond.getText().toString(), "0");
                            } else {
                                if (guardInfo.getType().equals("0")) {
                                    payAndBuy("3", tv_watch_diamond.getText().toString(), "0");
                                } else {
                                    showBuyDialog("1", "1", tv_watch_diamond.getText().toString(), "1");
                                }
                            }
                        } else {
                            if (guardInfo.getLeft().equals("-1")) {
                                payAndBuy("12", tv_watch_diamond.getText().toString(), "0");
                            } else {
                                if (guardInfo.getType().equals("0")) {
                                    payAndBuy("12", tv_watch_diamond.getText().toString(), "0");
                                } else {
                                    showBuyDialog("1", "1", tv_watch_diamond.getText().toString(), "1");
                                }
                            }
                        }
                    } else {
                        // The type check comes before the no-guard check. Example: left "-1" with
                        // type "0" and silver chosen still gives the "gold only" toast.
                        if (guardInfo.getType().equals("0")) {
                            ToastUtil.showToast(getActivity(), "只能购买黄金守护");
                        } else {
                            // Silver: with no guard or an existing silver guard (type "1"), the
                            // purchase goes to payAndBuy with auth "1". Other types get the
                            // confirmation dialog with auth "0".
                            if (rb_one_month.isChecked()) {
                                if (guardInfo.getLeft().equals("-1")) {
                                    payAndBuy("1", tv_watch_diamond.getText().toString(), "1");
                                } else {
                                    if (guardInfo.getType().equals("1")) {
                                        payAndBuy("1", tv_watch_diamond.getText().toString(), "1");
                                    } else {
                                        showBuyDialog("1", "1", tv_watch_diamond.getText().toString(), "0");
                                    }
                                }
                            } else if (rb_three_month.isChecked()) {
                                if (guardInfo.getLeft().equals("-1")) {
                                    payAndBuy("3", tv_watch_diamond.getText().toString(), "1");
                                } else {
                                    if (guardInfo.getType().equals("1")) {
                                        payAndBuy("3", tv_watch_diamond.getText().toString(), "1");
                                    } else {
                                        showBuyDialog("1", "1", tv_watch_diamond.getText().toString(), "0");
                                    }
                                }
                            } else {
                                if (guardInfo.getLeft().equals("-1")) {
                                    payAndBuy("12", tv_watch_diamond.getText().toString(), "1");
                                } else {
                                    if (guardInfo.getType().equals("1")) {
                                        payAndBuy("12", tv_watch_diamond.getText().toString(), "1");
                                    } else {
                                        showBuyDialog("1", "1", tv_watch_diamond.getText().toString(), "0");
                                    }
                                }
                            }

                        }
                    }
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * 守护列表item集合
     */
    class GuardAdapter extends BaseAdapter {
        List<OtherInfo> list;

        public GuardAdapter(List<OtherInfo> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            // New rows are inflated once and have their child views cached in a ViewHolder stored
            // as the tag. Recycled rows reuse the holder without further lookups.
            if (convertView == null) {
                mHolder = new ViewHolder();
                // Inflated with the application context and no parent, so the row layout's own
                // root params are not applied.
                convertView = View.inflate(getApplicationContext(), R.layout.guard_list, null);
                mHolder.icon = (ImageView) convertView.findViewById(R.id.iv_concern_icon);
                mHolder.genderIcon = (ImageView) convertView.findViewById(R.id.iv_concern_genger);
                mHolder.levelIcon = (ImageView) convertView.findViewById(R.id.iv_concern_level);
                mHolder.nameView = (TextView) convertView.findViewById(R.id.tv_concern_name);
                mHolder.signatureView = (TextView) convertView.findViewById(R.id.tv_concern_signature);
                mHolder.followLayout = (LinearLayout) convertView.findViewById(R.id.ll_follow);
                mHolder.authIcon = (ImageView) convertView.findViewById(R.id.iv_authicon);
                mHolder.guardLayout = (LinearLayout) convertView.findViewById(R.id.ll_guard_item);
                mHolder.lengthView = (TextView) convertView.findViewById(R.id.tv_length);
                mHolder.yearIcon = (ImageView) convertView.findViewById(R.id.iv_watch_year);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }

            // Reset on every bind because a recycled row may carry another row's visibility.
            mHolder.followLayout.setVisibility(View.GONE);
            mHolder.guardLayout.setVisibility(View.VISIBLE);
            mHolder.genderIcon.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(list.get(position).getIcon_small())) {
                GlideImageLoader.load(getActivity(), list.get(position).getIcon_small(), mHolder.icon);
            }
            if (list.get(position).getLevel() != null) {
                mHolder.levelIcon.setImageResource(ResourceHelper.getRankDrawableId(getActivity(), list.get(position).getLevel()));//设置用户等级
            }
            // Watch_type "0" shows the gold badge; anything else shows silver. A null value throws
            // here.
            if (list.get(position).getWatch_type().equals("0")) {
                mHolder.authIcon.setVisibility(View.VISIBLE);
                mHolder.authIcon.setImageResource(R.drawable.gold_watch_small);
            } else {
                mHolder.authIcon.setVisibility(View.VISIBLE);
                mHolder.authIcon.setImageResource(R.drawable.silver_watch_small);
            }
            // Both branches set visibility, so a recycled row never keeps a stale year icon.
            if (list.get(position).getWatch_year().equals("1")) {
                mHolder.yearIcon.setVisibility(View.VISIBLE);
            } else {
                mHolder.yearIcon.setVisibility(View.GONE);
            }
            if (list.get(position).getSex().equals("1")) {
                mHolder.genderIcon.setImageResource(R.drawable.male);
            } else {
                mHolder.genderIcon.setImageResource(R.drawable.female);
            }

            mHolder.nameView.setText("" + list.get(position).getNickname());
            // An empty or null signature shows the placeholder text instead.
            if (TextUtils.isEmpty(list.get(position).getCauserie())) {
                mHolder.signatureView.setText(R.string.tip_empty_signature);
            } else {
                mHolder.signatureView.setText(list.get(position).getCauserie());
            }
            mHolder.lengthView.setText(list.get(position).getWatch_left());
            return convertView;
        }
    }

    /**
     * item
     */
    class ViewHolder {
        /**
         * Caches one row's child views so getView avoids repeated findViewById calls.
         */
        ImageView icon, genderIcon, levelIcon, authIcon, yearIcon;
        TextView nameView, signatureView, lengthView;
        LinearLayout followLayout, guardLayout;

    }
}
