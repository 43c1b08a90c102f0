/*
 * Base screen for the attendance lists. onCreate puts the layout from getLayoutId() into the
 * drawer and builds the school and exam API services. Subclasses then call prepareGrid to set the
 * toolbar title and bind an adapter to the vertical RecyclerView. Because prepareGrid can be
 * called again, a subclass can change what the same list shows.
 */
package com.belnolia.teacher.activity.attendance;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnolia.teacher.R;
import com.belnolia.teacher.activity.DrawerAwareActivity;
import com.belnolia.teacher.service.ExamApiService;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;

public abstract class AttGridActivity<T> extends DrawerAwareActivity {

    protected RecyclerView grid;
    protected SchoolApiService schoolApiService;
    protected ExamApiService examApiService;

    /**
     * Sets the drawer content from getLayoutId() and creates the API services.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setDrawerContent(getLayoutId());
        schoolApiService = SchoolRetrofitService.createService(SchoolApiService.class);
        examApiService = SchoolRetrofitService.createService(ExamApiService.class);
    }

    /**
     * Looks up gridView and sets a new LinearLayoutManager on every call, so a second call
     * replaces the earlier adapter and layout manager instead of adding to them.
     */
    protected void prepareGrid(String title, RecyclerView.Adapter adapter) {

        //title
        this.toolbar.setTitle(title);

        //RecyclerView
        grid = findViewById(R.id.gridView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        grid.setLayoutManager(layoutManager);
        grid.setAdapter(adapter);
    }

    //Give an option to the child class to override the layout
    protected int getLayoutId() {
        return R.layout.att_activity_grid;
    }
}
