/*
 * Drawer screen that shows the teacher's profile. fetchContent asks the school API using the
 * stored login values. The "image_url" attribute becomes a rounded avatar, and every other
 * attribute except "sl" is appended to rows. rows is shared with ProfileGridAdapter and shown as a
 * vertical list with dividers. edit opens PasswordChangeActivity.
 */
package com.belnolia.teacher.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.ProfileGridAdapter;
import com.belnolia.teacher.model.ProfileAttribute;
import com.belnolia.teacher.model.ProfileInfo;
import com.belnolia.teacher.service.ApiCallback;
import com.belnolia.teacher.service.SchoolApiService;
import com.belnolia.teacher.service.SchoolRetrofitService;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileViewActivity extends DrawerAwareActivity {

    /**
     * This list is shared with the adapter and is only ever appended to, so insert notifications
     * must describe the added range.
     */
    ArrayList<ProfileAttribute> rows = new ArrayList<>();
    ProfileGridAdapter adapter;
    RecyclerView grid;
    ImageView avatar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDrawerContent(R.layout.activity_profile_view);
        toolbar.setTitle(getString(R.string.title_profile_view_activity));

        avatar = findViewById(R.id.avatar);
        adapter = new ProfileGridAdapter(this, rows);
        grid = findViewById(R.id.gridView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        grid.setLayoutManager(layoutManager);
        grid.setAdapter(adapter);
        grid.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        fetchContent();
    }

    private void fetchContent() {
        SchoolApiService apiService = SchoolRetrofitService.createService(SchoolApiService.class);
        apiService.fetchProfileInfo(getLoginYear(), getLoginUserId(), getLoginMobile(), getLoginPassword()).enqueue(new ApiCallback<ProfileInfo>(progressBar) {
            @Override public void onApiResponse(Call<ProfileInfo> call, Response<ProfileInfo> response) {
                ProfileInfo info = response.body();
                if (info != null && info.getTeacher() != null) {
                    // findAttribute returns null when no attribute has that name, and
                    // createProfilePicture then leaves the avatar unchanged.
                    ProfileAttribute imageAttribute = findAttribute("image_url", info.getTeacher());
                    createProfilePicture(imageAttribute);
                    // For example, with rows empty and five attributes of which two are
                    // "image_url" and "sl", three rows are added and notifyItemRangeInserted(0, 3)
                    // is sent.
                    int start = rows.size();
                    for (ProfileAttribute att : info.getTeacher()) {
                        switch (att.getName()) {
                            case "image_url":
                            case "sl":
                                break;

                            default:
                                rows.add(att);
                        }
                    }
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                }
            }

            @Override public void onApiFailure(Call<ProfileInfo> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    /**
     * The image is drawn only when the attribute has non-empty data. Picasso loads that address,
     * resizes it to 150 by 150 pixels and centre-crops it, then draws it as a rectangle with 50dp
     * rounded corners and a 1dp black border.
     */
    void createProfilePicture(ProfileAttribute imageAttribute) {
        if (imageAttribute != null && imageAttribute.getData() != null && !imageAttribute.getData().isEmpty()) {
            Transformation transformation = new RoundedTransformationBuilder()
                    .borderColor(Color.BLACK)
                    .borderWidthDp(1)
                    .cornerRadiusDp(50)
                    .oval(false)
                    .build();
            Picasso.get()
                    .load(imageAttribute.getData())
                    .resize(150, 150)
                    .centerCrop()
                    .transform(transformation)
                    .into(avatar);
        }
    }

    /**
     * The edit action opens the password change screen.
     */
    public void edit(View view) {
        Intent intent = new Intent(getApplicationContext(), PasswordChangeActivity.class);
        startActivity(intent);
    }

    /**
     * Linear scan that returns the first attribute whose name matches exactly, or null when none
     * does.
     */
    private ProfileAttribute findAttribute(String name, List<ProfileAttribute> list) {
        for (ProfileAttribute attribute : list) {
            if (attribute.getName().equals(name)) {
                return attribute;
            }
        }
        return null;
    }
}
