/*
 * Adapter for a list of schools, where each row shows the school's logo, loaded by Glide, and its
 * short name in school_spinner_layout. Rows are inflated only when no view is available for reuse.
 */
package com.belnolia.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belnolia.teacher.R;
import com.belnolia.teacher.model.School;

import java.util.ArrayList;

public class SchoolAdapter extends ArrayAdapter<School> {

    public SchoolAdapter(Context context, ArrayList<School> schoolArrayList) {
        // The layout resource is 0 because getView inflates school_spinner_layout itself.
        super(context, 0, schoolArrayList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled convertView is reused, and only its contents are rebound below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.school_spinner_layout, parent, false);
        }

        School school = getItem(position);

        ImageView logo      = convertView.findViewById(R.id.logo);
        TextView  name      = convertView.findViewById(R.id.name);

        // A null item leaves a reused view showing the previous school's logo and name.
        if (school != null) {
            Glide.with(getContext()).load(school.getLogo()).into(logo);
            name.setText(school.getShortName());
        }

        return convertView;
    }
}
