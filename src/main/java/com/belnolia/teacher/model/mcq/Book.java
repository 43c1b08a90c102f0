/*
 * Holds one book's id, name and two question-count strings. As a breadcrumb entry, its fixed rank
 * places it after a subject and before a chapter when entries are sorted.
 */
package com.belnolia.teacher.model.mcq;

public class Book implements Sortable, Breadcrumb<Book> {
    String id;
    String name;
    String myQuestion;
    String totalQuestion;


    public void setId(String id) {
        this.id = id;
    }

    public void setMyQuestion(String myQuestion) {
        this.myQuestion = myQuestion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalQuestion(String totalQuestion) {
        this.totalQuestion = totalQuestion;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMyQuestion() {
        return myQuestion;
    }

    public String getTotalQuestion() {
        return totalQuestion;
    }

    @Override
    public String text() {
        return name;
    }

    @Override
    public int compareTo(Sortable sortable) {
        // Compares by type rank only. A Book (2) against a Chapter (3) gives -1, so the book sorts
        // first. Two books give 0.
        return index() - sortable.index();
    }

    @Override
    public int index() {
        return 2;
    }
}
