/*
 * Activity that lists a user's managers and lets the user remove one. initInjector() builds the
 * Dagger component to get the presenter. initUIAndListener() binds the views, attaches this view
 * to the presenter, sets up the list and starts loading. The presenter's callbacks fill the
 * managers list in showManagers() or drop a row in onRemoveResult(). A row's delete area opens a
 * confirmation dialog whose confirm button calls removeManager().
 */
package com.zennetro.kay.youchat.ui.management.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.management.component.DaggerManagementComponent;
import com.zennetro.kay.youchat.ui.management.presenter.ManagementPresenter;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Management extends BaseActivity implements ManagementView {
    /**
     * Created in loadManagers() and handed once to the adapter, which reads this same object, so
     * later code changes it in place.
     */
    private List<OtherInfo> managers;
    @Inject
    ManagementPresenter presenter;
    @BindView(R.id.tv_management_current)
    TextView tv_manager_num;
    @BindView(R.id.tv_tips_error)
    TextView tv_tips_error;
    @BindView(R.id.tv_management_max)
    TextView tv_manager_max_num;
    @BindView(R.id.rl_manegement)
    RecyclerView rl_manegement;
    @BindView(R.id.emptyBg)
    RelativeLayout emptyBg;
    /**
     * Set by showDeleteDialog(); onRemoveResult() dismisses it on success, so a removal is
     * expected to start from this dialog.
     */
    protected CenterDialog deleteDialog;
    ManagementAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_management;
    }

    @Override
    public void initInjector() {
        DaggerManagementComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUIAndListener() {
        // Binding comes first because loading can lead to showManagers() or showError(), and both
        // use the bound views.
        ButterKnife.bind(this);
        presenter.attachView(this);
        initRecyclerView();
        loadManagers();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rl_manegement.setLayoutManager(manager);
        rl_manegement.addItemDecoration(new DividerItemDecoration(getActivity(), 1,
                R.drawable.recycleview_devide_line));
    }

    private void loadManagers() {
        // The list must exist before the first showManagers() call, which clears and refills it.
        managers = new ArrayList<>();
        presenter.loadFollowers();
    }

    @Override
    protected void onDestroy() {
        // Cancels the latest request so its callbacks do not reach a destroyed activity.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.ll_manager_cancle)
    void managementCancle() {
        finish();
    }

    @Override
    public void showManagers(List<OtherInfo> list) {
        // The list is refilled in place because the adapter holds this same object. For example, a
        // second load of 3 entries replaces the earlier ones and sets the count text to 3.
        managers.clear();
        managers.addAll(list);
        tv_manager_num.setText(String.valueOf(managers.size()));
        // The adapter and its click listener are created only on the first result; later results
        // just notify it.
        if (adapter == null) {
            adapter = new ManagementAdapter(this, managers);
            rl_manegement.setAdapter(adapter);
            adapter.setOnItemClickListener(new ManagementAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    showDeleteDialog(position);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
        if (managers.size() > 0) {
            emptyBg.setVisibility(View.GONE);
        } else {
            emptyBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRemoveResult(int status, int position) {
        // Status 1 counts as success: the row at position is removed, and the count and empty
        // state are refreshed. For example, with 4 managers, removing position 2 leaves 3, and the
        // count text shows 3.
        if (status == 1) {
            deleteDialog.dismiss();
            managers.remove(position);
            adapter.notifyDataSetChanged();
            tv_manager_num.setText(String.valueOf(managers.size()));
            if (managers.size() > 0) {
                emptyBg.setVisibility(View.GONE);
            } else {
                emptyBg.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other status shows a failure toast, including the 0 that
            // RemoveManagerErrorAction sends on request errors.
            ToastUtil.showToast(this, "取消管理员失败");
        }
    }

    @Override
    public void showError() {
        tv_tips_error.setVisibility(View.VISIBLE);
        tv_tips_error.setText(R.string.tip_obtain_list_error);
    }

    protected void showDeleteDialog(final int position) {
        // A new dialog is created on each click, and the captured position decides which entry the
        // confirm button removes.
        deleteDialog = new CenterDialog(Management.this, R.layout.view_alertdialog, R.style.dialog_tran);
        deleteDialog.show();
        deleteDialog.setCancelable(true);
        Button btn_neg, btn_pos;
        TextView txt_title, txt_msg;
        btn_pos = (Button) deleteDialog.findViewById(R.id.btn_pos);
        btn_neg = (Button) deleteDialog.findViewById(R.id.btn_neg);
        txt_title = (TextView) deleteDialog.findViewById(R.id.txt_title);
        txt_msg = (TextView) deleteDialog.findViewById(R.id.txt_msg);
        txt_title.setText(R.string.title_warm_title);
        txt_msg.setText(R.string.managemennt_delete);
        btn_pos.setText(R.string.btn_txt_confirm);
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open until onRemoveResult() reports success.
                presenter.removeManager(managers.get(position).getUid(), position);
            }
        });

        btn_neg.setText(R.string.btn_txt_cancel);
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

    }
}
