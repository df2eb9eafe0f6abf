package com.vmware.vshield.edge.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the diff of edge DTOs.
 */
public final class DiffUtils {

    private DiffUtils() {
    }

    /**
     * Removes from both lists the entries they have in common (by equals), one occurrence for
     * each match, so that each list keeps only what the other lacks. Either list being null
     * changes nothing.
     */
    public static <T> void removeCommonObjects(List<T> lhs, List<T> rhs) {
        if (lhs == null || rhs == null) {
            return;
        }
        for (T entry : new ArrayList<T>(lhs)) {
            if (rhs.remove(entry)) {
                lhs.remove(entry);
            }
        }
    }
}
