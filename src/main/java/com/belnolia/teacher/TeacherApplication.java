/*
 * Application object that holds a process-wide map of breadcrumbs keyed by string and joins them
 * into one trail line on request; its other lifecycle overrides only call the superclass.
 */
package com.belnolia.teacher;

import android.app.Application;
import android.content.res.Configuration;

import com.belnolia.teacher.model.mcq.Breadcrumb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherApplication extends Application {
    /**
     * Public and mutable, so screens put or remove entries directly; there is one entry per key,
     * and a second put with the same key replaces the first.
     */
    public Map<String, Breadcrumb> breadcrumb = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    public String getBreadcrumb() {
        List<Breadcrumb> breadCrumbList = new ArrayList<>(this.breadcrumb.values());
        // The order comes from Breadcrumb's own compareTo, not from insertion order or key order.
        Collections.sort(breadCrumbList);

        String text = "";
        StringBuilder builderText = new StringBuilder(text);
        for (Breadcrumb breadcrumb : breadCrumbList) {
            builderText.append(breadcrumb.text()).append(" | ");
        }

        text = builderText.toString();
        // Cuts the trailing "| ", so texts A and B give "A | B " with one space left at the end;
        // an empty map returns "".
        if (text.length() > 0) {
            return text.substring(0, text.length() - 2);
        }
        return text;
    }
}
