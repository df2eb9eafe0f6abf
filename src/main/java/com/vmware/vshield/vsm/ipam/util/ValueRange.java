package com.vmware.vshield.vsm.ipam.util;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.math.BigInteger;

/**
 * The natural order is by begin, then by end.
 */
public class ValueRange implements Comparable<ValueRange> {
    private BigInteger begin;
    private BigInteger end;

    /**
     * Leaves begin and end null until they are set.
     */
    public ValueRange() {
    }

    public ValueRange(ValueRange range) {
        begin = range.begin;
        end = range.end;
    }

    /**
     * Begin equal to end is allowed and gives a single-value range.
     */
    public ValueRange(BigInteger begin, BigInteger end) {
        if(begin.compareTo(end) > 0) {
            throw new IllegalArgumentException(
                    String
                    .format("Range is invalid: [%d - %d].", begin, end));
        }
        this.begin = begin;
        this.end = end;
    }

    public BigInteger getBegin() {
        return begin;
    }

    public BigInteger getEnd() {
        return end;
    }

    /**
     * The setters do not validate, so the range can become invalid; getIsValid reports that.
     */
    public void setBegin(BigInteger begin) {
        this.begin = begin;
    }

    public void setEnd(BigInteger end) {
        this.end = end;
    }

    @JsonIgnore
    public BigInteger getCount() {
        // The count is inclusive, so [10-12] has 3 values. It is zero or negative for an invalid
        // range.
        return end.subtract(begin).add(BigInteger.ONE);
    }

    @JsonIgnore
    public boolean getIsValid() {
        if (begin.compareTo(end) <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Check if two range overlap with each other.
     *
     * @return true when x overlaps with this range.
     */
    public boolean overlapWith(ValueRange x) {
        return getOverlapRange(x).getIsValid();
    }

    /**
     * Check if two range overlap or are adjacent with each other.
     *
     * @return true when x overlaps or is adjacent with this range.
     */
    public boolean overlapOrAdjacent(ValueRange x) {
        ValueRange overlap = getOverlapRange(x);
        // Adjacent ranges give an intersection whose begin is one past its end. For [1-5] and
        // [6-9] the intersection is [6-5], and 6-1 ≤ 5 is true. For [1-5] and [7-9] it is [7-5],
        // and 6 ≤ 5 is false.
        if (overlap.begin.subtract(BigInteger.ONE).compareTo(overlap.end) <= 0) {
             return true;
        }
        return false;
    }

    /**
     * The result is invalid (begin greater than end) when the two ranges are disjoint.
     */
    public ValueRange getOverlapRange(ValueRange x) {
        ValueRange overlapRange = new ValueRange();
        overlapRange.begin = begin.max(x.begin);
        overlapRange.end = end.min(x.end);
        return overlapRange;
    }


    /**
     * Merge with a range. Range merge will happen only when they overlap, or when they are
     * adjacent and mergeAdjacentRange is set.
     *
     * @return true when merge happens.
     */
    public boolean merge(ValueRange x, boolean mergeAdjacentRange) {
        // First, we need to find if this x is overlap with or adjacent with this.
        boolean canBeMerged = mergeAdjacentRange ? overlapOrAdjacent(x) :
                    overlapWith(x);
        if (canBeMerged) {
            // Taking the union is only gap-free because the ranges overlap or are adjacent.
            begin = begin.min(x.begin);
            end = end.max(x.end);
            return true;
        }
        return false;
    }

    /**
     * Remove the range from the beginning.
     * @return true when the range is removed.
     */
    boolean trimFront(ValueRange x) {
        if (overlapWith(x)) {
            // Assumes x starts at or before this range's begin. If x covers this whole range, the
            // result is invalid.
            begin = x.end.add(BigInteger.ONE);
            return true;
        }
        return false;
    }

    /**
     * Remove the range from the end.
     * @return true when the range is removed.
     */
    boolean trimEnd(ValueRange x) {
        if (overlapWith(x)) {
            // Assumes x ends at or after this range's end. If x covers this whole range, the
            // result is invalid.
            end = x.begin.subtract(BigInteger.ONE);
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object x) {
        if (x == this) {
            return true;
        }

        if (!(x instanceof ValueRange)) {
            return false;
        }

        // Equal means the same begin and the same end.
        if (this.compareTo((ValueRange) x) == 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The sum stays consistent with equals, since equal ranges have equal begin and end.
        int hash = begin.hashCode() + end.hashCode();
        return hash;
    }

    /*
     * Compare two ranges. Compare Begin first. If two begins are same, then
     * compare end. See ValueRangeComparer for detail.
     */
    @Override
    public int compareTo(ValueRange x) {
        return ValueRangeComparer.compareBegin(this, x);
    }

    @Override
    public String toString() {
        return String.format("[%d - %d]", begin, end);
    }

    /**
     * Check if one value is found in the object.
     *
     * @return true when found.
     */
    public boolean contains(BigInteger val) {
        if (val.compareTo(begin) >= 0 && val.compareTo(end) <= 0) {
            return true;
        }
        return false;
    }
}
