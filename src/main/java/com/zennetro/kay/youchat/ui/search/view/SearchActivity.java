package com.zennetro.kay.youchat.ui.search.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.search.di.DaggerSearchComponent;
import com.zennetro.kay.youchat.ui.search.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * User search: the keyword typed in the search field is sent when the keyboard's search key is
 * pressed; each result row can be followed or opened.
 */
public class SearchActivity extends BaseActivity implements SearchView {

    @Inject
    SearchPresenter presenter;

    EditText mEtDemoSearch;
    LinearLayout mLayOfSearch;
    ImageButton mImbDemoBack;

    private ListView resultList;
    private SearchResultAdapter adapter;
    private final List<OtherInfo> users = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void initInjector() {
        DaggerSearchComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUIAndListener() {
        ButterKnife.bind(this);
        presenter.attachView(this);
        resultList = (ListView) findViewById(R.id.lv_search_result);
        adapter = new SearchResultAdapter(users, this);
        resultList.setAdapter(adapter);
        mEtDemoSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * An empty keyword sends nothing. A new search always asks for the first page.
     */
    void search(String key) {
        if (key.length() == 0) {
            return;
        }
        UserInfo user = presenter.getUserInfo();
        presenter.loadPeople(this, key, 1, user == null ? "" : user.getUid());
    }

    public void onClick(View view) {
        if (view.getId() == R.id.img_demo_back) {
            finish();
        }
    }

    /**
     * Sends the follow flag for the user and shows the new state on that user's row.
     */
    public void followUser(String uid, String flag) {
        presenter.followUser(this, uid, flag);
        for (OtherInfo user : users) {
            if (uid != null && uid.equals(user.getUid())) {
                user.setFriend("1".equals(flag) ? 1 : 0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUsers(List<OtherInfo> list, int page) {
        if (page <= 1) {
            users.clear();
        }
        if (list != null) {
            users.addAll(list);
        }
        adapter.notifyDataSetChanged();
        hideLoading();
    }

    @Override
    public void hideLoading() {
        // This screen shows no loading view of its own.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
