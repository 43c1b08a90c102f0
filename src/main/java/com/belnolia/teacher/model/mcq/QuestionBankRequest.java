package com.belnolia.teacher.model.mcq;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a question add or edit. The answer list starts empty.
 */
public class QuestionBankRequest {
    Long id;
    Long typeId;
    String text;
    List<Answer> answers = new ArrayList<>();

    public void setId(Long id) {
        this.id = id;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
