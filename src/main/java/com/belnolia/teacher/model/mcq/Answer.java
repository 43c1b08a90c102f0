/*
 * One answer option with its id, text and correctness. The empty constructor leaves id and text
 * null and correct false.
 */
package com.belnolia.teacher.model.mcq;

public class Answer {
    Long id;
    String text;
    boolean correct;

    public Answer() {
    }

    public Answer(Long id, String text, boolean correct) {
        this.id = id;
        this.text = text;
        this.correct = correct;
    }

    public Long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isCorrect() {
        return correct;
    }
}
