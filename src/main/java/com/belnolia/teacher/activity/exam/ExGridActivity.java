/*
 * Base screen for the exam pages. onCreate fills the drawer with the layout from getLayoutId and
 * creates the school and exam Retrofit services that subclasses use for their requests. After
 * calling super.onCreate, a subclass calls prepareGrid to set the toolbar title and attach its
 * adapter.
 */
package com.belnolia.teacher.activity.exam;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.DrawerAwareActivity;
import com.belnolia.teacher.service.ExamApiService;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

public abstract class ExGridActivity<T> extends DrawerAwareActivity {
    TextView breadcrumb;
    protected RecyclerView grid;
    protected SchoolApiService schoolApiService;
    protected ExamApiService examApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is overridable, so a subclass can supply a different layout as long as that
        // layout still has the ids prepareGrid looks up.
        setDrawerContent(getLayoutId());

        schoolApiService = SchoolRetrofitService.createService(SchoolApiService.class);
        examApiService = SchoolRetrofitService.createService(ExamApiService.class);
    }

    protected int getLayoutId() {
        return R.layout.ex_activity_grid;
    }

    /**
     * Must run after onCreate has set the layout, because gridView is looked up here. Despite the
     * name, the LinearLayoutManager lays the items out as a single vertical list.
     */
    protected void prepareGrid(String title, RecyclerView.Adapter adapter) {
        toolbar.setTitle(title);

        grid = findViewById(R.id.gridView);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getApplicationContext());
        grid.setLayoutManager(gridLayoutManager);
        grid.setAdapter(adapter);
    }
}
