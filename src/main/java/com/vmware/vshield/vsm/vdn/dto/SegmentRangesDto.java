/*
 * Holds a list of SegmentRangeDto objects that XStream, because of @XStreamImplicit, writes as
 * repeated entries directly inside segmentRanges; add and addAll append to the list the getter
 * returns.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@XStreamAlias("segmentRanges")
public class SegmentRangesDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created empty at construction so appends work at once; after setSegmentRanges, add and
	 * addAll act on the new list.
	 */
	@XStreamImplicit
	private List<SegmentRangeDto> segmentRanges = new ArrayList<SegmentRangeDto>();

	public List<SegmentRangeDto> getSegmentRanges() {
		return segmentRanges;
	}

	public void setSegmentRanges(List<SegmentRangeDto> segmentRanges) {
		this.segmentRanges = segmentRanges;
	}

	public void add(SegmentRangeDto segmentRange) {
		this.segmentRanges.add(segmentRange);
	}

	public void addAll(Collection<SegmentRangeDto> segmentRanges) {
		this.segmentRanges.addAll(segmentRanges);
	}

}
