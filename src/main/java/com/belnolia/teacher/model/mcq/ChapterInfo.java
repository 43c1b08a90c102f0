/*
 * Wraps the Chapter list, which is also held in book_and_chapter.
 */
package com.belnolia.teacher.model.mcq;

import java.util.List;

public class ChapterInfo {
    List<Chapter> book_and_chapter;

    public List<Chapter> getBook_and_chapter() {
        return book_and_chapter;
    }
}
