/*
 * Shows the books for one subject as a list. onCreate builds the adapter over the rows list, hands
 * it to the base grid setup, then reads the subject id from the launching intent and requests the
 * books. The request carries the logged-in user's year, id, mobile and password, and the books in
 * the response are appended to rows when it arrives.
 */
package com.belnolia.teacher.activity.mcq;

import android.content.Intent;
import android.os.Bundle;

import com.belnolia.teacher.R;
import com.belnolia.teacher.adapter.BookGridAdapter;
import com.belnolia.teacher.model.mcq.Book;
import com.belnolia.teacher.model.mcq.BookInfo;
import com.belnolia.teacher.service.ApiCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BookGridActivity extends McqGridActivity {

    BookGridAdapter adapter;
    ArrayList<Book> rows = new ArrayList<Book>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new BookGridAdapter(this, rows);
        prepareGrid(getString(R.string.title_book_grid_activity), adapter);

        Intent intent = getIntent();
        String subjectId = intent.getStringExtra("subjectId");
        fetchContent(subjectId);

    }

    private void fetchContent(String subjectId) {

        String userId = getLoginUserId();
        String userYear = getLoginYear();
        String mobile = getLoginMobile();
        String password = getLoginPassword();

        Call<BookInfo> call = mcqApiService.fetchBooks(userYear, userId, mobile, password, subjectId);
        call.enqueue(new ApiCallback<BookInfo>(progressBar) {

            @Override
            public void onApiResponse(Call<BookInfo> call, Response<BookInfo> response) {

                BookInfo result = response.body();
                if ((result != null) && (result.getBook_and_chapter() != null)) {
                    // Counting from the size before the append tells the adapter exactly which
                    // positions are new: with 3 rows already shown and 4 books returned, positions
                    // 3 to 6 are announced.
                    int start = rows.size();
                    rows.addAll(result.getBook_and_chapter());
                    adapter.notifyItemRangeInserted(start, rows.size() - start);
                }

            }

            @Override
            public void onApiFailure(Call<BookInfo> call, Throwable throwable) {
                // On failure only the throwable's message is shown, and the grid keeps whatever
                // rows it had.
                showMessage(throwable.getMessage());
            }
        });
    }

}
