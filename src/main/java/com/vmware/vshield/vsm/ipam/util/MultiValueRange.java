package com.vmware.vshield.vsm.ipam.util;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list is kept sorted by begin, with no two ranges overlapping, and with no two adjacent when
 * mergeAdjacentRange is set. Every binary search below depends on this.
 */
public class MultiValueRange {
    private List<ValueRange> ranges = new ArrayList<ValueRange>();
    private boolean mergeAdjacentRange = false;

    /**
     * Callers get a read-only view of the list, but the ValueRange elements in it can still be
     * changed.
     */
    public List<ValueRange> getRanges() {
        return Collections.unmodifiableList(ranges);
    }

    public MultiValueRange() {
    }

    public MultiValueRange(boolean mergeAdjacentRange) {
        this.mergeAdjacentRange = mergeAdjacentRange;
    }

    public boolean getIsEmpty() {
        return ranges.isEmpty();
    }

    @Override
    public boolean equals(Object range) {
        if (!(range instanceof MultiValueRange)) {
            return false;
        }
        List<ValueRange> rhs = ((MultiValueRange) range).ranges;
        if (ranges.size() == rhs.size()) {
            for (int i = 0; i < ranges.size(); i++) {
                if (!ranges.get(i).equals(rhs.get(i))) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The comparator breaks ties on end, so a match requires both begin and end to be equal.
     */
    protected ValueRange findRange(ValueRange range) {
        int iSearch = Collections.binarySearch(ranges, range,
                ValueRangeComparer.StartWithBegin);
        if (iSearch >= 0) {
            // A range with the same beginning is found.
            return ranges.get(iSearch);
        }
        // Not found.
        return null;
    }

    /**
     * Add range into the collection.
     */
    public void addRange(ValueRange range) {
        if (!range.getIsValid()) {
            throw new IllegalArgumentException(String.format(
                    "Range \"%s\" is not a valid range.", range));
        }

        // An exact match (same begin and end) is already stored, so nothing changes.
        int iBegin = Collections.binarySearch(ranges, range,
                ValueRangeComparer.StartWithBegin);
        if (iBegin >= 0) {
            // A range with the same beginning is found. It could be itself.
            return;
        }

        // Use "End" position to search.
        int iEnd = Collections.binarySearch(ranges, range,
                ValueRangeComparer.StartWithEnd);
        // Both comparators return 0 only for an identical begin and end. A hit here after the
        // begin search missed would mean the list is out of order.
        if (iEnd >= 0) {
            // A range with same end is found. Since we searched by the beginning first and didn't
            // find it, there must be something wrong.
            throw new RuntimeException("We didn't find a match before, but now we do.");
        }

        // Convert mask to real insertion position.
        iBegin = ~iBegin;
        // iEnd becomes the last range ending before the new range's end. Example: with [1-5]
        // [10-20] [30-40], adding [8-25] gives iBegin=1 and iEnd=1, so [10-20] is absorbed and the
        // result is [1-5] [8-25] [30-40].
        iEnd = ~iEnd - 1; // Get smaller one.

        // Check if we can merge with left node.
        if (iBegin > 0 && range.merge(ranges.get(iBegin - 1), mergeAdjacentRange)) {
            // "range" expanded to merge with left node. We can remove the left node as well.
            iBegin--;
        }

        // Check if we can merge with right node.
        if (iEnd + 1 < ranges.size() && range.merge(ranges.get(iEnd + 1), mergeAdjacentRange)) {
            // "range" expanded to merge with right node. We can remove the right node as well.
            iEnd++;
        }

        // Now [iBegin, iEnd] is what we can remove.
        if (iBegin <= iEnd) {
            // These ranges lie within the widened range and are replaced by it. The caller's range
            // object itself is stored and may have been widened by merge.
            ranges.subList(iBegin, iEnd + 1).clear();
        }

        // Add "range" into collection.
        ranges.add(iBegin, range);
    }

    /**
     * Remove a range.
     *
     * @return false means there is no range removed.
     */
    public boolean removeRange(ValueRange range) {
        if (!range.getIsValid()) {
            throw new IllegalArgumentException(String.format(
                    "Range \"%s\" is not a valid range.", range));
        }

        int iBegin = Collections.binarySearch(ranges, range,
                ValueRangeComparer.StartWithBegin);
        // Only a stored range with the same begin and end is removed whole.
        if (iBegin >= 0) {
            // A range with the same beginning is found. It could be itself.
            // We just need to remove the range with same beginning.
            ranges.remove(iBegin);
            return true;
        }

        // Use "End" position to search.
        int iEnd = Collections.binarySearch(ranges, range,
                ValueRangeComparer.StartWithEnd);
        if (iEnd >= 0) {
            // A range with same end is found. Since we searched by the beginning first and didn't
            // find it, there must be something wrong.
            throw new RuntimeException("We didn't find a match before, but now we do.");
        }

        // Convert mask to real insertion position.
        iBegin = ~iBegin;
        // As in addRange, this is the last range ending before the removed range's end.
        iEnd = ~iEnd - 1; // Get smaller one.

        boolean rangeRemoved = false;
        // Check if the range to be removed lies strictly inside the previous range.
        if (iBegin > 0) {
            ValueRange front = ranges.get(iBegin - 1);
            // Split case: removing [5-8] from [1-20] inserts [9-20] and trims the front to [1-4].
            // The back check below then sees the trimmed [1-4], which no longer overlaps.
            if (front.getBegin().compareTo(range.getBegin()) < 0 && range.getEnd().compareTo(front.getEnd()) < 0) {
                // Insert the part after the removed range into collection.
                ranges.add(iBegin, new ValueRange(range.getEnd().add(BigInteger.ONE), front.getEnd()));
                // Trim the front range so it ends before the removed range.
                ranges.get(iBegin - 1).trimEnd(range);
                rangeRemoved = true;
            } else if (front.trimEnd(range)) {
                rangeRemoved = true;
                // The front can be fully covered. For example, [5-6] minus [5-10] becomes [5-4],
                // which is invalid, so it joins the removal span.
                if (!front.getIsValid()) {
                    // Remove front because it is invalid.
                    iBegin--;
                }
            }
        }

        // Check if we can trimFront as well.
        if (iEnd + 1 < ranges.size()) {
            ValueRange back = ranges.get(iEnd + 1);
            // A back range that is fully covered likewise becomes invalid and is removed.
            if (back.trimFront(range)) {
                if (!back.getIsValid()) {
                    iEnd++;
                }
                rangeRemoved = true;
            }
        }

        // Now [iBegin, iEnd] is what we can remove.
        if (iBegin <= iEnd) {
            ranges.subList(iBegin, iEnd + 1).clear();
            rangeRemoved = true;
        }

        // Returns false when the removed range touched no stored value.
        return rangeRemoved;
    }

    /**
     * Update range to a new value.
     */
    public void updateRange(ValueRange oldValue, ValueRange newValue) {
        if (!newValue.getIsValid()) {
            throw new RuntimeException(String.format(
                    "New range is not valid: \"%s\".", newValue));
        }

        // Find the position of the range to be updated.
        int iSearch = Collections.binarySearch(ranges, oldValue,
                ValueRangeComparer.StartWithBegin);
        // oldValue must match a stored range's begin and end exactly.
        if (iSearch < 0) {
            // A range with the same beginning is NOT found.
            throw new RuntimeException(String.format(
                    "Cannot find the specified range \"%s\" in collection to update.", oldValue));
        }

        // Check if new range is really valid.
        for (int i = 0; i < ranges.size(); i++) {
            if (i != iSearch && newValue.overlapWith(ranges.get(i))) {
                throw new RuntimeException(String.format("New range \"%s\" overlaps with other ranges.", newValue));
            }
        }

        // Found the range to be replaced. Replace it.
        ValueRange range = ranges.get(iSearch);
        // The stored object is updated in place, then the list is sorted again by begin.
        range.setBegin(newValue.getBegin());
        range.setEnd(newValue.getEnd());
        Collections.sort(ranges, ValueRangeComparer.StartWithBegin);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (ValueRange r : ranges) {
            sb.append(r);
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * Check if one value is found in the object.
     *
     * @return true when found.
     */
    public boolean contains(BigInteger value) {
        for (ValueRange range : ranges) {
            if (value.compareTo(range.getBegin()) >= 0
                    && value.compareTo(range.getEnd()) <= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get minimum value in the range object.
     *
     * @return 0 when it is empty.
     */
    public BigInteger getMinValue() {
        // An empty collection returns 0, which cannot be told apart from a first range beginning
        // at 0; use getIsEmpty to distinguish.
        return ranges.isEmpty() ? BigInteger.ZERO : ranges.get(0).getBegin();
    }

    /**
     * Get maximum value in the range object.
     *
     * @return 0 when it is empty.
     */
    public BigInteger getMaxValue() {
        return ranges.isEmpty() ? BigInteger.ZERO :
                ranges.get(ranges.size() - 1).getEnd();
    }

    /**
     * Get element count in the range object.
     */
    public BigInteger getCount() {
        // Because stored ranges never overlap, this sum counts distinct values. For example, [1-5]
        // and [10-10] give 6.
        BigInteger count = BigInteger.ZERO;
        for (ValueRange range : ranges) {
            count = count.add(range.getCount());
        }

        return count;
    }

    public boolean overlapWith(ValueRange range) {
        for (ValueRange r : ranges) {
            if (r.overlapWith(range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
