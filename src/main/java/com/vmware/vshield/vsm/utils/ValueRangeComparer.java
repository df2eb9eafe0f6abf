package com.vmware.vshield.vsm.utils;

import java.util.Comparator;

public class ValueRangeComparer implements Comparator<ValueRange> {

    /**
     * A comparer built this way compares begin first.
     */
    public ValueRangeComparer() {
    }

    private boolean _compareBegin = true;

    /**
     * Shared instances. StartWithBegin matches ValueRange's natural order, and StartWithEnd orders
     * by end first.
     */
    static public ValueRangeComparer StartWithBegin = new ValueRangeComparer(true);

    static public ValueRangeComparer StartWithEnd = new ValueRangeComparer(false);

    /**
     * @param compareBegin true to compare begin first, and compare end second. false to compare end first, compare start later.
     */
    public ValueRangeComparer(boolean compareBegin) {
        _compareBegin = compareBegin;
    }

    @Override
    public int compare(ValueRange x, ValueRange y) {
        return _compareBegin ? compareBegin(x, y) : compareEnd(x, y);
    }

    /**
     * compare x and y by comparing begin first, if they have the same begin, then compare their end.
     */
    static public int compareBegin(ValueRange x, ValueRange y) {
        // The end breaks ties, so [1 - 5] < [1 - 7] < [2 - 3].
        long result = x.getBegin() - y.getBegin();

        if (result == 0) {
            result = x.getEnd() - y.getEnd();
        }

        return (result < 0 ? -1 : (int) result);
    }

    /**
     * compare x and y by comparing end first, if they have same end, then compare their begin.
     */
    static public int compareEnd(ValueRange x, ValueRange y) {
        // The begin breaks ties, so [2 - 3] < [1 - 5] < [2 - 5].
        long result = x.getEnd() - y.getEnd();

        if (result == 0) {
            result = x.getBegin() - y.getBegin();
        }

        return (result < 0 ? -1 : (int) result);
    }
}
