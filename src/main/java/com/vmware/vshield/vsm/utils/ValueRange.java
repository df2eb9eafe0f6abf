package com.vmware.vshield.vsm.utils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/** A class to represent basic operations on integer ranges. */
@XStreamAlias("ValueRange")
public class ValueRange implements Comparable<ValueRange>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both bounds are inclusive.
     */
    private long begin;

    private long end;

    /**
     * This constructor and the setters skip the begin <= end check. Use getIsValid() to test the
     * result.
     */
    public ValueRange() {

    }

    public ValueRange(ValueRange range) {
        this.begin = range.begin;
        this.end = range.end;
    }
    /**
     * Create a new range by specifying begin and end.
     * 
     * @param begin
     * @param end
     */
    public ValueRange(long begin, long end) {
        if (begin > end) {
            throw new IllegalArgumentException(String.format("Range is invalid: [%d - %d].", begin, end));
        }
        this.begin = begin;
        this.end = end;
    }

    /**
     * Return the begin of this range
     * 
     * @return
     */
    public long getBegin() {
        return this.begin;
    }

    /**
     * Return the end of this range
     * 
     * @return
     */
    public long getEnd() {
        return this.end;
    }
    
    public void setBegin(long begin) {
    	this.begin = begin;
    }
    
    public void setEnd(long end) {
    	this.end = end;
    }

    /**
     * How many items are contained between begin and end of this range?
     * 
     * @return
     */
    @JsonIgnore
    public long getCount() {
        // With inclusive bounds, [3 - 5] gives 5 - 3 + 1 = 3. An invalid range gives zero or less.
        return this.end - this.begin + 1;
    }

    /**
     * Is this range valid? Range is valid if begin is equal or less than end.
     */
    @JsonIgnore
    public boolean getIsValid() {

        return this.begin<=this.end;

    }

    /**
     * Is this range overlap with x?
     * 
     * @param x
     * @return
     */
    public boolean overlapWith(ValueRange x) {
        // For example, [1 - 5] and [4 - 9] give [4 - 5], which is valid. [1 - 3] and [5 - 9] give
        // [5 - 3], which is invalid.
        return getOverlapRange(x).getIsValid();
    }

    /**
     * test if we can merge two ranges without generate a new range
     * 
     * @param x
     * @return
     */
    public boolean overlapOrAdjacent(ValueRange x) {
        ValueRange overlap = getOverlapRange(x);

        // For [1 - 3] and [4 - 9] the overlap is [4 - 3], and 4 - 1 <= 3, so they are adjacent.
        // For [1 - 2] and [4 - 9] the overlap is [4 - 2], and 3 > 2.
        if (overlap.begin - 1 <= overlap.end) {
            return true;
        }
        return false;
    }

    /**
     * Get the overlap between two overlapped ranges. If two ranges are not overlapped the resultant range is invalid,
     * <b>you must call getIsValid() to verify the resultant range is valid</b>.
     * 
     * @param x
     * @return
     */
    public ValueRange getOverlapRange(ValueRange x) {
        ValueRange overlapRange = new ValueRange();

        overlapRange.begin = Math.max(begin, x.begin);
        overlapRange.end = Math.min(end, x.end);

        return overlapRange;
    }

    /**
     * Merge this range with x. If they are not overlapped, no change to this range and return false. If it is
     * overlapped Merge this range with x by modifying this range to a larger one. This function will not change x.
     * 
     * @param x
     * @param mergeAdjacentRange if true, then adjacent range will be merged as well. for example, [10, 11] will be
     *                              merged with [12, 20], and resultant range will be [10, 20].
     * @return
     */
    public boolean merge(ValueRange x, boolean mergeAdjacentRange) {
        boolean canBeMerged = mergeAdjacentRange ? overlapOrAdjacent(x) : overlapWith(x);

        if (canBeMerged) {
            // The merged range spans both inputs, for example [10 - 11] with [12 - 20] gives [10 -
            // 20].
            begin = java.lang.Math.min(begin, x.begin);
            end = Math.max(end, x.end);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Trim the overlapped portion from its front when x overlaps with this range.
     * 
     * @param x
     * @return
     */
    boolean trimFront(ValueRange x) {
        if (overlapWith(x)) {
            // Begin moves just past x's end, for example [5 - 10] trimmed by [1 - 7] gives [8 -
            // 10].
            begin = x.end + 1;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Trim the overlapped portion from its end when x overlaps with this range.
     * 
     * @param x
     * @return
     */
    boolean trimEnd(ValueRange x) {
        if (overlapWith(x)) {
            // End moves to just before x's begin, for example [5 - 10] trimmed by [8 - 12] gives
            // [5 - 7].
            end = x.begin - 1;
            return true;
        } else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object x) {

        if (x == this) {
            return true;
        }

        if (!(x instanceof ValueRange)) {
            return false;
        }

        // Two ranges are equal when both begin and end match, under the natural ordering.
        if (compareTo((ValueRange) x) == 0) {
            return true;
        }

        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        long hash = 7;
        // Uses only begin and end, the same fields that equals compares.
        hash = 31 * hash + begin;
        hash = 31 * hash + end;
        return (int) hash;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(ValueRange x) {
        // The natural order is by begin, then by end.
        return ValueRangeComparer.compareBegin(this, x);
    }

    /**
     * Prints range in format [begin - end].
     */
    @Override
    public String toString() {
        return String.format("[%d - %d]", begin, end);
    }

    /**
     * Checks if the ValueRange contains a specific value.
     * 
     * @param value
     * @return true if a value is contained between the begin and end
     */
    public boolean contains(long value) {
        if (begin <= value && value <= end) {
            return true;
        }
        return false;
    }
}
