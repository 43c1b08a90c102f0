/*
 * Wraps the Book list held in book_and_chapter; null if unset.
 */
package com.belnolia.teacher.model.mcq;

import java.util.List;

public class BookInfo {
    List<Book> book_and_chapter;

    public List<Book> getBook_and_chapter() {
        return book_and_chapter;
    }
}
