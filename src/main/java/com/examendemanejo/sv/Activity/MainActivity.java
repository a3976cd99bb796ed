/*
 * Lists exam categories from string resources and routes a tap to a MultiTargetDelegate with the
 * tapped position, which indexes both the shown names and categories.
 */
package com.examendemanejo.sv.Activity;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.examendemanejo.sv.*;
import app.sv.ui.*;
import model.*;
import settings.*;
import java.util.*;

public class MainActivity extends Activity {
    public AppHelper appHelper;
    public ArrayList categories = new ArrayList();
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new CompatDelegate(this);
        appHelper = new AppHelper(this);
        loadingView = findViewById(R.id.loading);
        String[] ids = getResources().getStringArray(R.array.category_ids);
        String[] names = getResources().getStringArray(R.array.category_names);
        String[] descriptions = getResources().getStringArray(R.array.category_descriptions);
        // ids, names and descriptions are parallel arrays: entry i of each forms one Category, so
        // names or descriptions shorter than ids throw.
        for (int i = 0; i < ids.length; i++) {
            categories.add(new Category(ids[i], names[i], descriptions[i]));
        }
        ListView list = findViewById(R.id.list);
        // The list adapter shows names in the same order categories was filled, keeping positions
        // aligned with ChooseModeClickListener's lookup.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        MultiTargetDelegate delegate = new MultiTargetDelegate(1, this);
        list.setOnItemClickListener((parent, view, position, id) -> delegate.onItemClick(position));
    }
}
