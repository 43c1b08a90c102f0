/*
 * Base for the list screens. onCreate puts the layout from getLayoutId into the drawer, creates
 * the MCQ API service that subclasses call, and shows the application's breadcrumb when it has
 * text. Subclasses then call prepareGrid after super.onCreate, because the grid view only exists
 * once the layout is set.
 */
package com.belnolia.teacher.activity.mcq;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.activity.DrawerAwareActivity;
import com.belnolia.teacher.service.McqApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

public abstract class McqGridActivity<T> extends DrawerAwareActivity {

    TextView breadcrumb;

    protected RecyclerView grid;
    protected McqApiService mcqApiService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDrawerContent(getLayoutId());
        mcqApiService = SchoolRetrofitService.createService(McqApiService.class);

        String breadcrumbText = ((TeacherApplication) getApplicationContext()).getBreadcrumb();
        // A null or empty breadcrumb leaves the breadcrumb view as the layout defines it.
        if ((breadcrumbText != null) && !breadcrumbText.isEmpty()) {
            breadcrumb = findViewById(R.id.breadcrumb);
            breadcrumb.setText(breadcrumbText);
            breadcrumb.setVisibility(View.VISIBLE);
        }

    }


    protected void prepareGrid(String title, RecyclerView.Adapter adapter) {

        // Sets the toolbar title and attaches a LinearLayoutManager and the given adapter to the
        // gridView from the current layout.
        toolbar.setTitle(title);

        grid = findViewById(R.id.gridView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        grid.setLayoutManager(layoutManager);

        grid.setAdapter(adapter);

    }

    /**
     * A subclass can override this to use another layout, but that layout must still contain the
     * gridView that prepareGrid looks up.
     */
    protected int getLayoutId() {
        return R.layout.activity_grid;
    }

}
