package com.belnolia.teacher.activity.dashboard;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.DrawerAwareActivity;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

/**
 * Base for the dashboard: puts the tile grid into the drawer and sets up the school API service
 * for the stored school.
 */
public abstract class DashboardActivity extends DrawerAwareActivity {

    protected SchoolApiService schoolApiService;
    protected RecyclerView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDrawerContent(R.layout.activity_dashboard);
        SchoolRetrofitService.createRetrofit(getLoginSchoolShortName());
        schoolApiService = SchoolRetrofitService.createService(SchoolApiService.class);
    }

    /**
     * Shows the adapter's tiles two to a row under the given title.
     */
    protected void prepareGrid(String title, RecyclerView.Adapter adapter) {
        toolbar.setTitle(title);
        grid = findViewById(R.id.dashboardGrid);
        grid.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        grid.setAdapter(adapter);
    }
}
