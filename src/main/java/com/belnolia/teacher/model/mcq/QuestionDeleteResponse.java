package com.belnolia.teacher.model.mcq;

/**
 * Answer of a question delete; the caller only needs it to arrive.
 */
public class QuestionDeleteResponse {
}
