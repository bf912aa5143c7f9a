/*
 * Lets the user write a moment and manage its photos. Paths come from the launching intent and
 * from the album picker, and a preview dialog pages through them and deletes them, all acting on
 * the one selectedPaths list that the grid and pager adapters also read. Publishing uploads the
 * images first; an upload response with status 1 leads to publishMoments() with the typed text,
 * and each ending dismisses the progress dialog and finishes.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.PublishMomentsBean;
import com.zennetro.kay.youchat.bean.momoents.UploadImageMapBean;
import com.zennetro.kay.youchat.common.DensityUtil;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.editmoments.component.EditMomentsComponent;
import com.zennetro.kay.youchat.ui.editmoments.presenter.EditMomentsPresenter;
import com.zennetro.kay.youchat.widget.CenterDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditMomentsActivity extends BaseActivity implements EditMomentsView {

    @Inject
    EditMomentsPresenter presenter;

    @BindView(R.id.dialog_edit_back)
    ImageView iv_back;

    @BindView(R.id.dialog_edit_title)
    TextView tv_title;

    @BindView(R.id.dialog_edit_save)
    TextView tv_publish;

    @BindView(R.id.edit_status)
    EditText editText;

    @BindView(R.id.selected_photos)
    RecyclerView recyclerView;

    /**
     * Shared by reference with the grid adapter and each preview adapter, so edits here reach them
     * once they are notified or rebuilt; null when the intent carried no paths.
     */
    private List<String> selectedPaths;
    private SelectedPhotoAdapter photoAdapter;

    /**
     * Page shown in the preview dialog, kept current by the page listener and read by the delete
     * button.
     */
    private int currentPosition; // 当前图片位置
    private PhotoPreviewAdapter previewAdapter;

    private ProgressDialog progressDialog;

    @Override
    public int initContentView() {
        return R.layout.activity_edit_moments;
    }

    /**
     * The presenter field stays null until this runs, and initUIAndListener() dereferences it; the
     * builder throws if getAppComponent() or getActivityModule() returns null.
     */
    @Override
    public void initInjector() {
        EditMomentsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUIAndListener() {

        // Must come before initPhotos() and initTexts(), which use the bound grid and text views.
        ButterKnife.bind(this);

        presenter.attachView(this);

        initPhotos();
        initTexts();
    }


    /**
     * 接收从相册返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data for request code 0, the code AddPhotoClickListener uses to
        // open the album picker, is handled.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 0) {
                ArrayList<String> paths = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");
                if (paths != null && paths.size() > 0) {

                    for (int i = 0; i < paths.size(); i++) {
                        LogUtil.logDebug("path" + i +": " + paths.get(i));
                    }
                    // Appends to the shared list, so the add tile moves past the new photos; for
                    // example, 3 photos plus 2 returned gives 5 photos and 6 grid items.
                    selectedPaths.addAll(paths);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        presenter.unsubscribe();
        super.onDestroy();
    }

    /**
     * 初始化选择图片RecyclerView
     */
    private void initPhotos() {
        // Expects a serializable path list under this key; when it is absent the grid is hidden
        // and no add tile exists, so the picker can't be opened from this screen.
        selectedPaths = (List<String>) getIntent().getSerializableExtra("intent_selected_picture");
        for (int i = 0; selectedPaths != null && i < selectedPaths.size(); i++) {
            LogUtil.logDebug("path" + i +": " + selectedPaths.get(i));
        }
        if (selectedPaths != null) {
            setupPhotoList();
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化文字部分
     */
    private void initTexts() {
        tv_title.setText(R.string.title_moments);
        tv_publish.setText(R.string.btn_txt_publish);
    }

    @OnClick(R.id.dialog_edit_back)
    void back() {
        finish();
    }

    @OnClick(R.id.dialog_edit_save)
    void publish() {
        // A new dialog is made on each press; only showUploadFailed() and onPublishSuccess()
        // dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.tip_loading));
        progressDialog.show();
        presenter.uploadImages(selectedPaths);
    }

    /**
     * 设置图片选择RecyclerView
     */
    private void setupPhotoList() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        photoAdapter = new SelectedPhotoAdapter(getActivity(), selectedPaths);
        // Adds 5 dp, converted to pixels for the screen density, to the left of and below every
        // cell.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = DensityUtil.dpToPx(getApplicationContext(), 5);
                outRect.bottom = DensityUtil.dpToPx(getApplicationContext(), 5);
            }
        });
        recyclerView.setAdapter(photoAdapter);
    }


    /**
     * 点击已选择图片，查看大图
     */
    public void showPhotoPreview(int position) {
        // Called by PhotoClickListener with the tapped grid position, which becomes both the first
        // page and currentPosition.
        currentPosition = position;
        final CenterDialog dialog = new CenterDialog(getActivity(), R.layout.dialog_delete_photo, R.style.dialog_tran, 0, true);
        dialog.show();
        dialog.setCancelable(true);
        Button btn_back = (Button) dialog.findViewById(R.id.bt_back);
        final TextView tvPhotoIndex = (TextView) dialog.findViewById(R.id.tv_photo_index);
        final ViewPager viewPager = (ViewPager) dialog.findViewById(R.id.rv_delete_photo);
        Button btn_delete_photo = (Button) dialog.findViewById(R.id.delete_photo);
        previewAdapter = new PhotoPreviewAdapter(getActivity(), selectedPaths);
        viewPager.setAdapter(previewAdapter);
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the visible page for deletion; with one photo the counter is hidden,
                // otherwise it counts from 1, so page 0 of 3 reads 1/3.
                currentPosition = position;
                if (selectedPaths.size() == 1) {
                    tvPhotoIndex.setVisibility(View.GONE);
                } else {
                    tvPhotoIndex.setVisibility(View.VISIBLE);
                    tvPhotoIndex.setText(String.valueOf(position + 1) + "/" + selectedPaths.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (selectedPaths.size() == 1) {
            tvPhotoIndex.setVisibility(View.GONE);
        } else {
            tvPhotoIndex.setVisibility(View.VISIBLE);
            tvPhotoIndex.setText(String.valueOf(position + 1) + "/" + selectedPaths.size());
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtil.logDebug("onDismiss");
                // Rebuilt on every dismiss so deletions made in the dialog reach the grid,
                // including the return of the add tile once the count is no longer nine.
                photoAdapter = new SelectedPhotoAdapter(getActivity(), selectedPaths);
                recyclerView.setAdapter(photoAdapter);
            }
        });

        // 返回
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 删除
        btn_delete_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logDebug("currentPosition: " + currentPosition);
                // Removes by index from the shared list; the grid is only refreshed when the
                // dialog is dismissed.
                selectedPaths.remove(currentPosition);
                // Deleting the only photo closes the dialog, and its dismiss listener leaves the
                // grid with just the add tile.
                if (selectedPaths.size() == 0) {
                    dialog.dismiss();
                } else {
                    if (selectedPaths.size() == 1) {
                        tvPhotoIndex.setVisibility(View.GONE);
                    } else {
                        tvPhotoIndex.setVisibility(View.VISIBLE);
                        tvPhotoIndex.setText(String.valueOf(currentPosition + 1) + "/" + selectedPaths.size());
                    }
                    // The pager adapter is replaced rather than notified, so the current item has
                    // to be set again afterwards.
                    previewAdapter = new PhotoPreviewAdapter(getActivity(), selectedPaths);
                    viewPager.setAdapter(previewAdapter);
                    // When the removed photo was the last page, step back one: deleting index 2 of
                    // 3 leaves 2 photos and shows index 1; otherwise the same index now holds the
                    // following photo.
                    if (currentPosition == selectedPaths.size()) {
                        viewPager.setCurrentItem(--currentPosition);
                    } else {
                        viewPager.setCurrentItem(currentPosition);
                    }
                }
            }
        });
    }


    @Override
    public void onUploadSuccess(UploadImageMapBean bean) {
        ToastUtil.showToast(this, "上传成功");
        Gson gson = new Gson();
        // Only the URL part of the upload response goes on, as a JSON string produced by Gson; the
        // progress dialog stays up through the publish request.
        String jsonString = gson.toJson(bean.getUrl());
        LogUtil.logDebug("jsonString: " + jsonString);
        presenter.publishMoments(editText.getText().toString(), jsonString);
    }

    @Override
    public void showUploadFailed() {
        // Reached after an upload or publish error and after an upload response without status 1;
        // progressDialog is only set by publish(), which starts both requests.
        progressDialog.dismiss();
        ToastUtil.showToast(getActivity(), "上传失败");
        finish();
    }

    @Override
    public void onPublishSuccess(PublishMomentsBean bean) {
        progressDialog.dismiss();
        // Status 1 counts as success; any other status adds a failure toast, and the screen closes
        // either way.
        if (bean.getStatus() == 1) {
            finish();
        } else {
            ToastUtil.showToast(getActivity(), "发布失败");
        }
        finish();
    }
}
