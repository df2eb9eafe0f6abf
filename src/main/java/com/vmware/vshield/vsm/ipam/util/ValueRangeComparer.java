/*
 * Orders ValueRange objects by begin then end, or by end then begin, as chosen at construction.
 * StartWithBegin and StartWithEnd are shared instances of the two orders, which MultiValueRange
 * uses for binary search and sorting.
 */
package com.vmware.vshield.vsm.ipam.util;

import java.util.Comparator;

public class ValueRangeComparer implements Comparator<ValueRange>{
    private boolean _compareBegin = true;

    public ValueRangeComparer() {
    }

    public static ValueRangeComparer StartWithBegin = new ValueRangeComparer(true);
    public static ValueRangeComparer StartWithEnd = new ValueRangeComparer(false);

    public ValueRangeComparer(boolean compareBegin)
        {
            _compareBegin = compareBegin;
        }

        @Override
        public int compare(ValueRange x, ValueRange y)
        {
            if (_compareBegin)
                return compareBegin(x, y);
            else
                return compareEnd(x, y);
        }

        /**
         * Ties on begin fall back to end, so ranges compare equal only when both bounds match.
         * ValueRange.compareTo uses this order.
         */
        public static int compareBegin(ValueRange x, ValueRange y)
        {
            int result = x.getBegin().compareTo(y.getBegin());
            if (result == 0)
            {
                result = x.getEnd().compareTo(y.getEnd());
            }
            return result;
        }

        /**
         * For example, [5 - 9] sorts before [7 - 9], because their ends tie and 5 is less than 7.
         */
        public static int compareEnd(ValueRange x, ValueRange y)
        {
            int result = x.getEnd().compareTo(y.getEnd());
            if (result == 0)
            {
                result = x.getBegin().compareTo(y.getBegin());
            }
            return result;
        }
}
