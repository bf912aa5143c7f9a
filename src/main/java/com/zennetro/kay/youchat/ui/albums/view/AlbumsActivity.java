/*
 * Lets the user pick pictures from the device's image store and returns their file paths to the
 * caller. After injection and view setup, loadPictures reads every image path newest first and
 * groups the paths into AlbumDir folders, with an all-pictures folder placed first. The grid shows
 * the current folder behind a camera tile, and the folder list switches which folder that is. The
 * selection lives in selectedPaths, capped at maxNum and shared by the grid, the preview dialog
 * and the bottom buttons. It goes back under the extra "intent_selected_picture", from
 * submitSelection or after a camera shot.
 */
package com.zennetro.kay.youchat.ui.albums.view;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.albums.presenter.AlbumsPresenter;
import com.zennetro.kay.youchat.ui.albums.injection.DaggerAlbumsComponent;
import com.zennetro.kay.youchat.widget.CenterDialog;
import com.zennetro.kay.youchat.widget.glide.GlideImageLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AlbumsActivity extends BaseActivity implements AlbumsView {

    @Inject
    AlbumsPresenter presenter;

    private Context context;
    /**
     * The folder whose pictures the grid shows; DirAdapter compares it by identity to place the
     * check mark.
     */
    private AlbumDir currentDir;
    /**
     * Holds every image path in query order and sits at index 0 of dirs.
     */
    private AlbumDir allPicturesDir;
    private Button okButton;
    private Button previewButton;
    private ListView dirListView;
    private GridView pictureGrid;
    private Button selectButton;
    /**
     * Read from the "selected_type" extra; initViews and PictureGridAdapter check it to decide how
     * a tap selects.
     */
    private int selectedType = 0;
    /**
     * Upper bound on selectedPaths.size(), read from the "intent_max_num" extra with a default of
     * 1.
     */
    private int maxNum = 1;
    private DirAdapter dirAdapter;
    private ProgressDialog progressDialog;
    /**
     * Absolute path of the file the camera app is told to write; createImageUri sets it, and it
     * joins the selection when the capture returns OK.
     */
    private String cameraPath = null;
    private PictureGridAdapter pictureAdapter;
    private ContentResolver contentResolver;
    /**
     * Maps a folder path to its index in dirs; used only while loadPictures groups files, and set
     * to null afterwards.
     */
    private HashMap<String, Integer> dirIndexMap = new HashMap<>();
    private ArrayList<AlbumDir> dirs = new ArrayList<>();
    /**
     * Paths picked so far, in pick order; this list is what the caller receives.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private PhotoPreviewAdapter previewAdapter;
    /**
     * Page currently shown in the preview pager; the checkbox listener reads it to know which path
     * to add or remove.
     */
    private int previewIndex;
    /**
     * Copy of selectedPaths taken when a preview opens, so type 1 pages do not shift as pictures
     * are unticked.
     */
    private List<String> previewPaths;

    @Override
    public int initContentView() {
        // 去除ActionBar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_albums;
    }

    @Override
    public void initInjector() {
        // build throws IllegalStateException unless both the app component and the activity module
        // are set.
        DaggerAlbumsComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);

        presenter.attachView(this);
        // Both extras have defaults: at most one picture, in multiple-selection mode.
        maxNum = getIntent().getIntExtra("intent_max_num", 1);
        selectedType = getIntent().getIntExtra("selected_type", 0);

        // context and contentResolver are used by the loader and the adapters, so they must
        // be set before initViews.
        context = this;
        contentResolver = getContentResolver();
        initViews();
    }

    private void initViews() {
        // The all-pictures folder is added first, so it is dirs[0] and the folder shown when the
        // screen opens.
        allPicturesDir = new AlbumDir();
        allPicturesDir.setPath(getString(R.string.txt_all_picture));
        currentDir = allPicturesDir;
        dirs.add(allPicturesDir);

        okButton = (Button) findViewById(R.id.btn_ok);
        previewButton = (Button) findViewById(R.id.preview_ok);
        // Nothing is selected yet, so finishing and previewing start disabled.
        okButton.setEnabled(false);
        previewButton.setEnabled(false);
        selectButton = (Button) findViewById(R.id.btn_select);

        // 1: single selection, 0: multiple selection
        if (selectedType == 1) {
            okButton.setVisibility(View.GONE);
            previewButton.setVisibility(View.GONE);
        } else if (selectedType == 0) {
            // The selection is empty at this point, so the plain label shows; with n picked the
            // label reads label(n/maxNum), e.g. 2 of 9 gives "(2/9)".
            okButton.setText(selectedPaths.size() > 0 ? getString(R.string.tip_achieve_rate) + "(" + selectedPaths.size() + "/" + maxNum + ")" : getString(R.string.tip_achieve_rate));
            previewButton.setText(selectedPaths.size() > 0 ? getString(R.string.menu_option_preview) + "(" + selectedPaths.size() + ")" : getString(R.string.menu_option_preview));
        }

        pictureGrid = (GridView) findViewById(R.id.gridview);
        pictureAdapter = new PictureGridAdapter();
        pictureGrid.setAdapter(pictureAdapter);

        pictureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                // Only the camera tile is handled here; picture cells carry their own click
                // listeners from PictureGridAdapter.getView.
                if (position == 0) {
                    takePhoto();
                }
            }
        });

        dirListView = (ListView) findViewById(R.id.listview);
        dirAdapter = new DirAdapter();
        dirListView.setAdapter(dirAdapter);

        dirListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                // List positions match dirs directly, so position 0 returns to all pictures.
                currentDir = dirs.get(position);
                LogUtil.logDebug(position + "-------" + currentDir.getName() + "----" + currentDir.pictures.size());
                hideDirList();
                // The grid's count and cells come from currentDir, so a redraw is enough to show
                // the new folder.
                pictureAdapter.notifyDataSetChanged();
                selectButton.setText(currentDir.getName());
            }
        });

        // The lists are filled on the main thread, where the grid and the folder list read them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadPictures();
                        pictureAdapter.notifyDataSetChanged();
                        dirAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    private void loadPictures() {
        // Asks the image store for the file-path column of every external image, newest added
        // first, so the first file met in each folder becomes its cover.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA},
                "", null, MediaStore.Images.Media.DATE_ADDED + " DESC");

        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            do {
                String filePath = cursor.getString(columnIndex);
                // Every row goes into the all-pictures folder, even one whose parent folder cannot
                // be found.
                allPicturesDir.pictures.add(filePath);
                File parent = new File(filePath).getParentFile();

                if (parent == null) {
                    continue;
                }

                String dirPath = parent.getAbsolutePath();
                AlbumDir dir;

                // The first file from a new folder creates its AlbumDir. For example, when dirs
                // holds only all-pictures, a file in /sdcard/DCIM/Camera creates a folder at index
                // 1, and later files there find it through the map.
                if (!this.dirIndexMap.containsKey(dirPath)) {
                    dir = new AlbumDir();
                    dir.setPath(dirPath);
                    dir.setCover(filePath);
                    this.dirs.add(dir);
                    this.dirIndexMap.put(dirPath, this.dirs.indexOf(dir));
                } else {
                    dir = this.dirs.get(this.dirIndexMap.get(dirPath));
                }

                dir.pictures.add(filePath);
            } while (cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        // The map is needed only during this pass; dropping it means loadPictures is run once per
        // activity.
        this.dirIndexMap = null;
    }

    public void select(View v) {
        // Toggles the folder list; it is made visible before the slide-in starts and is refreshed
        // so the check mark follows currentDir.
        if (dirListView.getVisibility() == View.VISIBLE) {
            hideDirList();
        } else {
            dirListView.setVisibility(View.VISIBLE);
            showDirList();
            dirAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open folder list and leaves the screen only when the list is
        // hidden.
        if (dirListView.getVisibility() == View.VISIBLE) {
            hideDirList();
        } else {
            super.onBackPressedSupport();
        }
    }

    public void showDirList() {
        // Slides the list up over 200 ms, from one full height below its place to its place.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        dirListView.startAnimation(translateAnimation);
    }

    public void hideDirList() {
        // Slides the list down by its own height; it is set GONE only when the animation ends, so
        // it stays visible while it moves.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(200);
        dirListView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dirListView.setVisibility(View.GONE);
            }
        });
    }

    public void ok(View v) {
        submitSelection();
    }

    private void submitSelection() {
        // With nothing picked the call does nothing, so this path never returns an empty result.
        if (selectedPaths == null || selectedPaths.size() <= 0) {
            return;
        }
        // The dialog stays up until onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.tip_loading));
        progressDialog.show();
        Intent data = new Intent();
        // The caller reads the ArrayList of absolute paths under this key.
        data.putExtra("intent_selected_picture", selectedPaths);
        setResult(RESULT_OK, data);
        finish();
    }

    public void preview(View v) {
        // Type 1 previews the selected pictures, starting from the first one.
        showPreview(0, 1);
    }

    protected void takePhoto() {
        // The camera shot counts as one more picture, so it is refused when the selection is full;
        // e.g. with maxNum 1 and one picture picked, the limit toast shows.
        if (selectedPaths.size() + 1 > maxNum) {
            Toast.makeText(context,
                    getString(R.string.tip_max_line) + maxNum + getString(R.string.word_single_zhang),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // createImageUri also records cameraPath, which onActivityResult reads.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri());
        // 520 is the request code; onActivityResult does not check it.
        startActivityForResult(intent, 520);
    }

    protected Uri createImageUri() {
        Uri imageUri;

        // Files go to a "Night" folder under the public Pictures directory, which is created on
        // first use.
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Night");

        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                LogUtil.logError("failed to create directory");
                return null;
            }
        }

        // Names follow the pattern IMG_yyyyMMdd_HHmmss.jpg, using the local time of the call.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        this.cameraPath = file.getAbsolutePath();
        imageUri = Uri.fromFile(file);

        return imageUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result with a recorded camera path adds that file to the selection and returns at
        // once, under the same extra key that submitSelection uses.
        if (resultCode == RESULT_OK && cameraPath != null) {
            this.selectedPaths.add(cameraPath);
            Intent in = new Intent();
            in.putExtra("intent_selected_picture", this.selectedPaths);
            setResult(RESULT_OK, in);
            finish();
        }
    }

    public void back(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog shown by submitSelection so it is not left attached to a
        // finished activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Lists dirs one row per folder, showing the cover, name, picture count and a check mark on
     * currentDir.
     */
    class DirAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return AlbumsActivity.this.dirs.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DirViewHolder holder;

            if (convertView == null) {
                // Rows are recycled through the holder kept in the tag, so each row's views are
                // looked up only once.
                convertView = View.inflate(context, R.layout.list_dir_item, null);
                holder = new DirViewHolder();
                holder.cover = (ImageView) convertView.findViewById(R.id.id_dir_item_image);
                holder.name = (TextView) convertView.findViewById(R.id.id_dir_item_name);
                holder.count = (TextView) convertView.findViewById(R.id.id_dir_item_count);
                holder.check = (ImageView) convertView.findViewById(R.id.choose);
                convertView.setTag(holder);
            } else {
                holder = (DirViewHolder) convertView.getTag();
            }
            AlbumDir dir = AlbumsActivity.this.dirs.get(position);
            GlideImageLoader.loadImage(getActivity(), dir.getCover(),
                    holder.cover);
            // The count is followed by a word from a string resource; e.g. a folder of 12 pictures
            // shows 12 followed by that word.
            holder.count.setText(dir.pictures.size() + getString(R.string.word_single_zhang));
            holder.name.setText(dir.getName());
            holder.check.setVisibility(AlbumsActivity.this.currentDir == dir ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    static class DirViewHolder {
        ImageView cover;
        ImageView check;
        TextView name;
        TextView count;
    }

    /**
     * Shows the current folder with a camera tile at position 0, so the count is the picture count
     * plus one.
     */
    class PictureGridAdapter extends BaseAdapter {
        /**
         * Kept as a field, but every getView call replaces it before use, so it carries no state
         * from one cell to the next.
         */
        PictureViewHolder holder = null;

        @Override
        public int getCount() {
            return AlbumsActivity.this.currentDir.pictures.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            if (convertView == null) {
                convertView = View.inflate(context, R.layout.grid_item_picture, null);
                holder = new PictureViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.iv);
                holder.checkButton = (Button) convertView.findViewById(R.id.check);
                holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_grid_item);
                holder.shade = (ImageView) convertView.findViewById(R.id.shade);
                holder.checkArea = (RelativeLayout) convertView.findViewById(R.id.check_click);
                convertView.setTag(holder);
            } else {
                holder = (PictureViewHolder) convertView.getTag();
            }

            if (position == 0) {
                holder.image.setImageResource(R.drawable.pickphotos_to_camera_normal);
                holder.checkArea.setVisibility(View.GONE);
                // A recycled picture row's taps are dropped, so the tap reaches the grid's camera.
                holder.image.setOnClickListener(null);
                holder.image.setClickable(false);
                holder.itemLayout.setOnClickListener(null);
                holder.itemLayout.setClickable(false);
            } else {
                // Steps past the camera tile: grid position 3 shows currentDir.pictures.get(2).
                final int index = position - 1;
                final String path = AlbumsActivity.this.currentDir.pictures.get(index);
                GlideImageLoader.loadImage(getActivity(), path, holder.image);
                // Whether the picture is already chosen; used to restore its tick after the cell
                // is recycled.
                boolean b = AlbumsActivity.this.selectedPaths.contains(path);

                // Single mode hides the tick area; tapping the cell adds the picture and returns
                // the selection at once.
                if (selectedType == 1) {
                    holder.checkArea.setVisibility(View.GONE);
                    holder.itemLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            selectedPaths.add(path);
                            submitSelection();
                        }
                    });
                } else if (selectedType == 0) {
                    holder.checkArea.setVisibility(View.VISIBLE);
                    // The tick area carries its button in its tag so the click handler can update
                    // that button's selected state.
                    holder.checkArea.setTag(holder.checkButton);
                    holder.checkArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Button knob = (Button) v.getTag();
                            // Tapping a chosen picture unpicks it, and a new one is refused with a
                            // toast once maxNum are chosen; e.g. with maxNum 9 and nine picked,
                            // the tenth tap returns before any button changes.
                            if (selectedPaths.contains(path)) {
                                selectedPaths.remove(path);
                            } else if (selectedPaths.size() + 1 > maxNum) {
                                Toast.makeText(context,
                                        getString(R.string.tip_max_line) + maxNum + getString(R.string.word_single_zhang),
                                        Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                selectedPaths.add(path);
                            }
                            knob.setSelected(selectedPaths.contains(path));
                            // Both buttons are refreshed on every change; e.g. with 3 of 9 picked
                            // they read label(3/9) and preview(3).
                            okButton.setEnabled(selectedPaths.size() > 0);
                            okButton.setText(selectedPaths.size() > 0 ? getString(R.string.tip_achieve_rate) + "(" + selectedPaths.size() + "/" + maxNum + ")" : getString(R.string.tip_achieve_rate));
                            previewButton.setEnabled(selectedPaths.size() > 0);
                            previewButton.setText(selectedPaths.size() > 0 ? getString(R.string.menu_option_preview) + "(" + selectedPaths.size() + ")" : getString(R.string.menu_option_preview));
                        }
                    });
                    // 设置选中状态
                    holder.checkButton.setSelected(b);
                    holder.shade.setVisibility(View.VISIBLE);
                    holder.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the preview at this picture's place within
                            // currentDir.pictures.
                            showPreview(index, 0);
                        }
                    });
                }
            }
            return convertView;
        }
    }

    static class PictureViewHolder {
        ImageView image;
        Button checkButton;
        RelativeLayout itemLayout;
        ImageView shade;
        RelativeLayout checkArea;
    }

    static class AlbumDir {
        /**
         * Paths in load order, which is newest first.
         */
        public List<String> pictures = new ArrayList<>();
        private String path;
        /**
         * Path of the first file met in the folder; the all-pictures folder never gets one.
         */
        private String cover;
        private String name;

        public void setPath(String path) {
            this.path = path;
            // The name runs from the last slash onward, slash included: "/sdcard/DCIM/Camera"
            // gives "/Camera".
            int lastAtIndex = this.path.lastIndexOf("/");
            this.name = this.path.substring(lastAtIndex);
        }

        public String getCover() {
            return this.cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return this.name;
        }
    }

    // type 0 previews the current folder, type 1 the selected pictures
    private void showPreview(int index, final int type) {
        // The preview works on a snapshot of the selection, so unticking in type 1 keeps the page
        // list intact and a page can be ticked again.
        previewPaths = new ArrayList<>();
        previewPaths.addAll(selectedPaths);
        this.previewIndex = index;
        final CenterDialog previewDialog = new CenterDialog(getActivity(), R.layout.dialog_preview_photo, R.style.dialog_tran, 0, true);
        previewDialog.show();
        previewDialog.setCancelable(true);

        // When the dialog closes, the buttons and the grid are rebuilt so ticks changed in the
        // preview show in the grid.
        previewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                okButton.setEnabled(selectedPaths.size() > 0);
                okButton.setText(selectedPaths.size() > 0 ? getString(R.string.tip_achieve_rate) + "(" + selectedPaths.size() + "/" + maxNum + ")" : getString(R.string.tip_achieve_rate));
                previewButton.setEnabled(selectedPaths.size() > 0);
                previewButton.setText(selectedPaths.size() > 0 ? getString(R.string.menu_option_preview) + "(" + selectedPaths.size() + ")" : getString(R.string.menu_option_preview));
                pictureAdapter = new PictureGridAdapter();
                pictureGrid.setAdapter(pictureAdapter);
            }
        });

        final Button backButton = (Button) previewDialog.findViewById(R.id.bt_back);
        // 选择图片时的预览
        final TextView indexText = (TextView) previewDialog.findViewById(R.id.tv_photo_index);
        final Button completeButton = (Button) previewDialog.findViewById(R.id.choose_complete);
        ViewPager viewPager = (ViewPager) previewDialog.findViewById(R.id.rv_preview_photo);
        final CheckBox checkBox = (CheckBox) previewDialog.findViewById(R.id.cb_choose);

        // Type 0 pages through the current folder, where index is the grid position minus one;
        // type 1 pages through the snapshot.
        previewAdapter = new PhotoPreviewAdapter(getActivity(), type == 0 ? currentDir.pictures : previewPaths);
        viewPager.setAdapter(previewAdapter);
        viewPager.setCurrentItem(index);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // previewIndex is updated before the checkbox changes below, because setChecked
                // calls the change listener, which reads previewIndex. The box is set to match
                // selectedPaths, so that listener finds nothing to add or remove.
                previewIndex = position;
                indexText.setText((position + 1) + "/" + (type == 0 ? currentDir.pictures.size() : previewPaths.size()));
                if (selectedPaths.contains(type == 0 ? currentDir.pictures.get(position) : previewPaths.get(position))) {
                    if (!checkBox.isSelected()) {
                        checkBox.setChecked(true);
                    }
                } else {
                    checkBox.setChecked(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // E.g. opening the fourth picture of a 20-picture folder shows 4/20.
        indexText.setText((index + 1) + "/" + (type == 0 ? currentDir.pictures.size() : selectedPaths.size()));
        // Unlike the grid buttons, this reads the label then n/maxNum, with no brackets.
        completeButton.setText(selectedPaths.size() > 0 ? getString(R.string.tip_achieve_rate) + selectedPaths.size() + "/" + maxNum : getString(R.string.tip_achieve_rate));

        // These starting states are set before the change listener is attached, so they do not
        // change selectedPaths.
        if (type == 1) {
            checkBox.setChecked(true);
        } else if (type == 0) {
            if (selectedPaths.contains(currentDir.pictures.get(index))) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewDialog.dismiss();
            }
        });

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewDialog.dismiss();
                submitSelection();
            }
        });
        // Keeps the box and selectedPaths in step for the page at previewIndex.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.logDebug("b: " + isChecked);
                if (isChecked) {
                    if (!selectedPaths.contains(type == 0 ? currentDir.pictures.get(previewIndex) : previewPaths.get(previewIndex))) {
                        // At the limit the box is unchecked again; that call re-enters this
                        // listener with false, and because the path is not selected, nothing is
                        // removed.
                        if (selectedPaths.size() + 1 > maxNum) {
                            Toast.makeText(context,
                                    getString(R.string.tip_max_line) + maxNum + getString(R.string.word_single_zhang),
                                    Toast.LENGTH_SHORT).show();
                            buttonView.setChecked(false);
                            return;
                        }
                        LogUtil.logDebug("add");
                        selectedPaths.add(type == 0 ? currentDir.pictures.get(previewIndex) : previewPaths.get(previewIndex));
                        completeButton.setText(selectedPaths.size() > 0 ? getString(R.string.tip_achieve_rate) + selectedPaths.size() + "/" + maxNum : getString(R.string.tip_achieve_rate));
                    }
                } else {
                    if (selectedPaths.contains(type == 0 ? currentDir.pictures.get(previewIndex) : previewPaths.get(previewIndex))) {
                        LogUtil.logDebug("remove");
                        selectedPaths.remove(type == 0 ? currentDir.pictures.get(previewIndex) : previewPaths.get(previewIndex));
                        completeButton.setText(selectedPaths.size() > 0 ? getString(R.string.tip_achieve_rate) + selectedPaths.size() + "/" + maxNum : getString(R.string.tip_achieve_rate));
                    }
                }
            }
        });
    }

}
