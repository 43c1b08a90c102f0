/*
 * Shows the chapters of one book as a list. onCreate builds the adapter over the rows list, passes
 * it to the base grid setup, reads the book id from the launching intent and starts the request.
 * The call sends the logged-in user's year, id, mobile and password with the book id. The chapters
 * come back through the same book_and_chapter field that the book screen reads.
 */
package com.belnolia.teacher.activity.mcq;

import android.content.Intent;
import android.os.Bundle;

import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.ChapterGridAdapter;
import com.belnolia.teacher.model.mcq.Chapter;
import com.belnolia.teacher.model.mcq.ChapterInfo;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ChapterGridActivity extends McqGridActivity {

    ChapterGridAdapter adapter;
    ArrayList<Chapter> rows = new ArrayList<Chapter>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new ChapterGridAdapter(this, rows);
        prepareGrid(getString(R.string.title_chapter_grid_activity), adapter);

        Intent intent = getIntent();
        String bookId = intent.getStringExtra("bookId");
        fetchContent(bookId);

    }

    private void fetchContent(String bookId) {

        String userId = getLoginUserId();
        String userYear = getLoginYear();
        String mobile = getLoginMobile();
        String password = getLoginPassword();

        Call<ChapterInfo> call = mcqApiService.fetchChapters(userYear, userId, mobile, password, bookId);
        call.enqueue(new ApiCallback<ChapterInfo>(progressBar) {

            @Override
            public void onApiResponse(Call<ChapterInfo> call, Response<ChapterInfo> response) {

                ChapterInfo result = response.body();
                // A null body or a null chapter list leaves the grid as it was.
                if ((result != null) && (result.getBook_and_chapter() != null)) {
                    // The range starts at the old size, so with an empty list and 5 chapters
                    // returned the adapter is told of positions 0 to 4.
                    int start = rows.size();
                    rows.addAll(result.getBook_and_chapter());
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                }

            }

            @Override
            public void onApiFailure(Call<ChapterInfo> call, Throwable throwable) {
                showMessage(throwable.getMessage());
            }
        });
    }

}
