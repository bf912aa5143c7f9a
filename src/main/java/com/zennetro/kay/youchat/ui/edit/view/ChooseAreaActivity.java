/*
 * Two-step picker for a province and then a city. One list view shows either province names or the
 * chosen province's city names, and level records which one is showing. A city tap returns an
 * extra named result holding the province index and city position joined by a comma. Backing out
 * from the province list returns an empty string. Both outcomes use RESULT_OK, so callers tell a
 * cancel apart only by the empty value.
 */
package com.zennetro.kay.youchat.ui.edit.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.login.ProvinceData;
import com.zennetro.kay.youchat.ui.BaseActivity;
import com.zennetro.kay.youchat.ui.edit.view.adapter.ProvinceAdapter;
import com.zennetro.kay.youchat.common.CityProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * description：选择省市的Activity
 */
public class ChooseAreaActivity extends BaseActivity {
    /**
     * The list handed to the adapter. Both loaders clear and refill this same list instead of
     * replacing it, then notify the adapter.
     */
    private ArrayList<String> items;
    private List<ProvinceData> provinces;
    private CityProvider areaDataSource;
    private ListView listView;
    private ProvinceAdapter adapter;
    /**
     * 0 before any provinces load, 1 while provinces are listed, 2 while cities are listed. Taps
     * act only on 1 and 2.
     */
    private int level;
    private int selectedProvinceIndex;
    private String selectedProvinceName;
    private TextView titleView;
    private TextView saveButton;
    private ImageView backButton;

    {
        items = new ArrayList<>();
        areaDataSource = new CityProvider();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_choosearea;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initUIAndListener() {
        // Runs before the adapter exists, which is why loadProvinces checks the adapter for null.
        // The filled items then go into the new adapter.
        loadProvinces();
        listView = (ListView) findViewById(R.id.list_view);
        adapter = new ProvinceAdapter(items, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (level == 1) {
                    // The index must be stored before loadCities runs, because loadCities reads it
                    // to pick the city list.
                    selectedProvinceIndex = position;
                    selectedProvinceName = provinces.get(selectedProvinceIndex).getProvinceName();
                    loadCities();
                    level = 2;
                } else if (level == 2) {
                    Intent i = new Intent();
                    // For example, the sixth city of the fourth province gives the string 3,5.
                    i.putExtra("result", selectedProvinceIndex + "," + position);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });
        titleView = (TextView) findViewById(R.id.choosearea_toolbar).findViewById(R.id.dialog_edit_title);
        titleView.setText(R.string.title_modify_area);
        saveButton = (TextView) findViewById(R.id.choosearea_toolbar).findViewById(R.id.dialog_edit_save);
        saveButton.setVisibility(View.GONE);
        backButton = (ImageView) findViewById(R.id.choosearea_toolbar).findViewById(R.id.dialog_edit_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From the city list, back returns to the province list instead of leaving. The
                // toolbar button and onBackPressed behave the same way.
                if (level == 2) {
                    loadProvinces();
                } else {
                    Intent i = new Intent();
                    i.putExtra("result", "");
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });
    }

    private void loadProvinces() {
        provinces = areaDataSource.getProvinces();
        // With null provinces, the items and level stay as they were. On the first load, level
        // therefore stays 0 and taps do nothing.
        if (provinces != null) {
            items.clear();
            for (int i = 0; i < provinces.size(); i++) {
                items.add(provinces.get(i).getProvinceName());
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            level = 1;
        }

    }

    private void loadCities() {
        List<ProvinceData.CityData> cities = provinces.get(selectedProvinceIndex).getCityList();
        items.clear();
        for (int i = 0; i < cities.size(); i++) {
            items.add(cities.get(i).getCityName());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Jumps back to the top so the city list does not open at the province list's scroll
            // position.
            listView.setSelectionAfterHeaderView();
            listView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onBackPressed() {
        if (level == 2) {
            loadProvinces();
        } else {
            Intent i = new Intent();
            i.putExtra("result", "");
            setResult(RESULT_OK, i);
            finish();
        }
    }
}
