/*
 * Wraps the mark distributions as a list; the getter returns the list itself, or null.
 */
package com.belnolia.teacher.model.exam;

import java.util.List;

public class MarkDistributionInfo {
    List<MarkDistribution> examMarkDistribution;

    public List<MarkDistribution> getExamMarkDistribution() {
        return examMarkDistribution;
    }
}
