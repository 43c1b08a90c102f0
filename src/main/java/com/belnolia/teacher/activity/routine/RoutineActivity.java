/*
 * Base screen for the routine activities. It sets the content from getLayoutId, adds the
 * breadcrumb layout, builds the API service for the logged-in school, and shows the breadcrumb
 * text held by TeacherApplication. Subclasses that show a list call prepareGrid after
 * super.onCreate, which sets the toolbar title and attaches their adapter to routineGrid.
 */
package com.belnolia.teacher.activity.routine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.TeacherApplication;
import com.belnolia.teacher.activity.DrawerAwareActivity;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

public abstract class RoutineActivity<T> extends DrawerAwareActivity {

    protected SchoolApiService   schoolApiService;
    TextView                     breadcrumb;
    protected RecyclerView       grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setDrawerContent(getLayoutId());
        setDrawerContent(R.layout.routine_breadcrumb);
        // The Retrofit instance is created for the school's short name before the service is
        // created from SchoolRetrofitService.
        SchoolRetrofitService.createRetrofit(getLoginSchoolShortName());
        schoolApiService = SchoolRetrofitService.createService(SchoolApiService.class);

        String crumb = ((TeacherApplication)getApplicationContext()).getBreadcrumb();

        // When the crumb is null or empty, the breadcrumb view is neither looked up nor changed,
        // so it keeps whatever visibility the layout gives it.
        if (crumb != null && !crumb.isEmpty()) {
            breadcrumb = findViewById(R.id.breadcrumb);
            breadcrumb.setText(crumb);
            breadcrumb.setVisibility(View.VISIBLE);
        }
    }

    protected void prepareGrid(String title, RecyclerView.Adapter adapter) {

        toolbar.setTitle(title);
        grid = findViewById(R.id.routineGrid);
        // A LinearLayoutManager with default settings lays the rows out in one vertical column.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        grid.setLayoutManager(mLayoutManager);
        grid.setAdapter(adapter);
    }

    /**
     * This is the first content layout set by onCreate, and subclasses can override it to use
     * another one.
     */
    protected int getLayoutId() {
        return R.layout.activity_daily_routine;
    }

}
