/*
 * Keeps a list of ValueRange objects sorted by begin, and every lookup relies on that order
 * through binary search. addRange and removeRange find the affected neighbours with two comparers,
 * then merge, trim or split them. Each then replaces the covered span with one subList().clear()
 * call. The flag given at construction is passed to merge for adjacent ranges.
 */
package com.vmware.vshield.vsm.utils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@XStreamAlias("MultiValueRange")
public class MultiValueRange implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Must stay sorted by begin for binarySearch, getMinValue and getMaxValue to give correct
	 * results.
	 */
	private List<ValueRange> ranges = new ArrayList<ValueRange>();

	/**
	 * Not serialized by XStream or Jackson and not part of equals or hashCode, so a restored
	 * object falls back to false.
	 */
	@XStreamOmitField
	@JsonIgnore
	private boolean mergeAdjacentRange = false;

	private static final Pattern reg = Pattern
			.compile("\\[\\s*(\\S+)\\s*\\-\\s*(\\S+)\\s*\\]");

	public List<ValueRange> getRanges() {
		// Callers can read the list but not add to it or remove from it; the ValueRange elements
		// are the stored objects themselves.
		return Collections.unmodifiableList(ranges);
	}

	public MultiValueRange() {

	}

	
	public MultiValueRange(boolean mergeAdjacentRange) {
		this.mergeAdjacentRange = mergeAdjacentRange;
	}

	
	/**
	 * Each spec looks like "[ 10 - 20 ]". A spec that does not match is skipped, and group text
	 * that is not an int throws NumberFormatException.
	 */
	public MultiValueRange(boolean mergeAdjacentRange, String... rangeSpecs) {
		this.mergeAdjacentRange = mergeAdjacentRange;
		int begin, end;

		for (String spec : rangeSpecs) {

			Matcher m = MultiValueRange.reg.matcher(spec);
			if (m.matches()) {
				begin = Integer.parseInt(m.group(1));
				end = Integer.parseInt(m.group(2));
				this.addRange(new ValueRange(begin, end));
			}
		}
	}
	
	public boolean getIsEmpty(){
		return this.ranges.isEmpty();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ranges == null) ? 0 : ranges.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object range) {
		// Compares element by element in order, consistent with hashCode, which uses the list's
		// own hash.
		if ((range instanceof MultiValueRange) == false)
			return false;
		List<ValueRange> rhs = ((MultiValueRange) range).ranges;
		if (this.ranges.size() == rhs.size()) {
			for (int i = 0; i < this.ranges.size(); i++) {
				if (this.ranges.get(i).equals(rhs.get(i)) == false)
					return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns the stored instance that the StartWithBegin comparer reports as equal, or null.
	 */
	protected ValueRange findRange(ValueRange range) {
		
		int iSearch = Collections.binarySearch(this.ranges, range,
				ValueRangeComparer.StartWithBegin);
		if (iSearch >= 0) {
			
			return this.ranges.get(iSearch);
		}
		return null;
	}

	
	public void addRange(ValueRange range) {

		if (!range.getIsValid()) {
			throw new IllegalArgumentException(String.format(
					"Range \"%s\" is not a valid range.", range));
		}
		int iEnd;
		int iBegin = Collections.binarySearch(this.ranges, range,
				ValueRangeComparer.StartWithBegin);
		// A range that the comparer already reports as equal leaves the list unchanged.
		if (iBegin >= 0) {
			
			return;
		}
		iEnd = Collections.binarySearch(this.ranges, range,
				ValueRangeComparer.StartWithEnd);
		if (iEnd >= 0) {
			
			
			throw new RuntimeException(
					"We didn't find a match before, but now we do.");
		}
		// binarySearch returns -(insertion point)-1, so ~ recovers the insertion point: -3 becomes
		// 2. For the end search, -5 becomes 4 and then 3, the last index before that point.
		iBegin = ~iBegin;
		iEnd = ~iEnd - 1;

		
		// If merge absorbs the neighbour just before or just after the window, the window widens
		// so that neighbour is removed too.
		if (iBegin > 0 && range.merge(this.ranges.get(iBegin - 1), this.mergeAdjacentRange))
			iBegin--;

		if (iEnd + 1 < this.ranges.size() && range.merge(this.ranges.get(iEnd + 1), this.mergeAdjacentRange))
			iEnd++;

		
		// The whole span from iBegin to iEnd is replaced by the single range inserted at iBegin.
		if (iBegin <= iEnd)
			this.ranges.subList(iBegin, iEnd + 1).clear();

		
		this.ranges.add(iBegin, range);

	}

	
	public boolean removeRange(ValueRange range) {
		if (!range.getIsValid()) {
			throw new IllegalArgumentException(String.format(
					"Range \"%s\" is not a valid range.", range));
		}

		
		int iEnd;
		int iBegin = Collections.binarySearch(this.ranges, range,
				ValueRangeComparer.StartWithBegin);
		// An exact hit under StartWithBegin removes that element whole.
		if (iBegin >= 0) {
			
			this.ranges.remove(iBegin);
			return true;
		}
		iEnd = Collections.binarySearch(this.ranges, range,
				ValueRangeComparer.StartWithEnd);
		if (iEnd >= 0) {
			
			
			throw new RuntimeException(
					"We didn't find a match before, but now we do.");
		}

		iBegin = ~iBegin;
		iEnd = ~iEnd - 1; 

		
		boolean rangeRemoved = false;
		
		if (iBegin>0){
			ValueRange front = this.ranges.get(iBegin - 1);
			if(front.getBegin() < range.getBegin() && range.getEnd() < front.getEnd()){
				//begin > front.begin and end < front.end
				//need to split this front range
				this.ranges.add(iBegin, new ValueRange(range.getEnd()+1L, front.getEnd()));
				// Example: removing [20-30] from [10-50] has just inserted [31-50] after it;
				// trimEnd is then applied to the front piece.
				this.ranges.get(iBegin-1).trimEnd(range);
				
				rangeRemoved = true;
			}
			else{
				if (front.trimEnd(range)){
					rangeRemoved = true;
					// A front range left invalid by trimming is pulled into the span cleared
					// below, and the back range is handled the same way.
					if (!front.getIsValid()){
						iBegin--;
					}
				}
			}
		}

		
		
		if (iEnd + 1 < this.ranges.size()) {
			ValueRange back = this.ranges.get(iEnd + 1);
			if (back.trimFront(range)){
				if (!back.getIsValid()) {
					iEnd++;
				}
				
				rangeRemoved = true;
			}
		}

		
		// Ranges lying wholly within the window are dropped.
		if (iBegin <= iEnd) {
			this.ranges.subList(iBegin, iEnd + 1).clear();
			rangeRemoved = true;
		}
		
		
		return rangeRemoved;
	}

	
	public void updateRange(ValueRange oldValue, ValueRange newValue) {
		if (!newValue.getIsValid()) {
			throw new RuntimeException(String.format(
					"New range is not valid: \"%s\".", newValue));
		}
		int iSearch = Collections.binarySearch(this.ranges, oldValue,
				ValueRangeComparer.StartWithBegin);
		if (iSearch < 0) {
			throw new RuntimeException(
					String.format(
							"Cannot find the specified range \"%s\" in collection to update.",
							oldValue));
		} else {
			// Every other range is checked; the stored object is changed in place and the list
			// sorted again.
			for (int i = 0; i < this.ranges.size(); i++) {
				// The range being replaced is skipped, so shrinking or shifting it does not count
				// as a conflict with itself.
				if (i != iSearch && newValue.overlapWith(this.ranges.get(i))) {
					throw new RuntimeException(String.format(
							"New range \"%s\" overlaps with other ranges.",
							newValue));
				}
			}
		}
		ValueRange range = this.ranges.get(iSearch);
		range.setBegin(newValue.getBegin());
		range.setEnd(newValue.getEnd());
		Collections.sort(this.ranges, ValueRangeComparer.StartWithBegin);
	}

	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (ValueRange r : this.ranges) {
			sb.append(r);
			sb.append(' ');
		}
		return sb.toString();
	}

	
	/**
	 * Scans every range in turn, with both bounds inclusive.
	 */
	public boolean contains(long value) {
		for (ValueRange range : this.ranges) {
			if (value >= range.getBegin() && value <= range.getEnd()) {
				return true;
			}
		}
		return false;
	}

	
	/**
	 * An empty list gives Long.MIN_VALUE here and Long.MAX_VALUE in getMaxValue. Otherwise these
	 * return the first begin and the last end, which is right only while the list is sorted.
	 */
	public long getMinValue() {

		return this.ranges.isEmpty() ? Long.MIN_VALUE : this.ranges.get(0)
				.getBegin();
	}

	
	
	public long getMaxValue() {

		return this.ranges.isEmpty() ? Long.MAX_VALUE : this.ranges.get(
				this.ranges.size() - 1).getEnd();
	}

	
	public long getCount() {
		long count = 0;
		for (ValueRange range : this.ranges) {
			count += range.getCount();
		}
		return count;
	}
	
	
	/**
	 * Returns true as soon as any stored range reports an overlap; an empty list gives false.
	 */
	public boolean overlapWith(ValueRange range) {
		for (ValueRange r : this.ranges) {
			if (r.overlapWith(range)) {
				return true;
			}
		}
		return false;
	}
    

}
