/*
 * Maps a numeric question type to the activity class that edits or shows it, and builds a launch
 * Intent for that class with three extras. The two create methods differ only in which lookup they
 * call. Both narrow the Long typeId to an int before the switch. Receivers must read the extras
 * under the keys "cgspId", "typeId" and "questionId".
 */
package com.belnolia.teacher.factory;

import android.content.Context;
import android.content.Intent;

import com.belnolia.teacher.Constants;
import com.belnolia.teacher.activity.mcq.CreativeQuestionEditorActivity;
import com.belnolia.teacher.activity.mcq.CreativeQuestionViewActivity;
import com.belnolia.teacher.activity.mcq.McqQuestionEditorActivity;
import com.belnolia.teacher.activity.mcq.McqQuestionViewActivity;
import com.belnolia.teacher.activity.mcq.QuestionEditorActivity;

public class IntentFactory {
    /**
     * Only the creative and MCQ type ids are recognised; any other id, zero included, returns null
     * rather than throwing.
     */
    public static Class<? extends QuestionEditorActivity> getQuestionEditorType(int typeId) {
        Class<? extends QuestionEditorActivity> questionClass;
        switch (typeId) {
            case Constants.QUESTION_TYPE_ID_CREATIVE:
                questionClass = CreativeQuestionEditorActivity.class;
                break;

            case Constants.QUESTION_TYPE_ID_MCQ:
                questionClass = McqQuestionEditorActivity.class;
                break;

            default:
                questionClass = null;
        }

        return questionClass;
    }

    /**
     * The view activities fit this return type, so they are QuestionEditorActivity subclasses and
     * share the editor lookup's return type; unknown ids again give null.
     */
    public static Class<? extends QuestionEditorActivity> getQuestionViewType(int typeId) {
        Class<? extends QuestionEditorActivity> questionClass;
        switch (typeId) {
            case Constants.QUESTION_TYPE_ID_CREATIVE:
                questionClass = CreativeQuestionViewActivity.class;
                break;

            case Constants.QUESTION_TYPE_ID_MCQ:
                questionClass = McqQuestionViewActivity.class;
                break;

            default:
                questionClass = null;
        }

        return questionClass;
    }

    public static Intent createQuestionEditorActivityIntent(Context context, String cgspId, Long typeId, Long questionId) {
        // A null typeId throws here on unboxing, and an id outside the two known types passes null
        // as the target class.
        Intent intent = new Intent(context, getQuestionEditorType(typeId.intValue()));
        intent.putExtra("cgspId", cgspId);
        intent.putExtra("typeId", typeId);
        intent.putExtra("questionId", questionId);
        return intent;
    }

    public static Intent createQuestionViewActivityIntent(Context context, String cgspId, Long typeId, Long questionId) {
        Intent intent = new Intent(context, getQuestionViewType(typeId.intValue()));
        intent.putExtra("cgspId", cgspId);
        intent.putExtra("typeId", typeId);
        intent.putExtra("questionId", questionId);
        return intent;
    }
}
