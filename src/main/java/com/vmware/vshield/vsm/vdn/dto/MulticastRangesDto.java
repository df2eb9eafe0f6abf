/*
 * Wraps a list of MulticastRangeDto entries that XStream, because of @XStreamImplicit, writes
 * directly under multicastRanges with no extra collection element; add and addAll append to the
 * same list the getter returns.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@XStreamAlias("multicastRanges")
public class MulticastRangesDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly so add and addAll work without a prior setMulticastRanges call.
	 */
	@XStreamImplicit
	private List<MulticastRangeDto> multicastRanges = new ArrayList<MulticastRangeDto>();

	public List<MulticastRangeDto> getMulticastRanges() {
		return multicastRanges;
	}

	public void setMulticastRanges(List<MulticastRangeDto> multicastRanges) {
		this.multicastRanges = multicastRanges;
	}

	public void add(MulticastRangeDto multicastRange) {
		this.multicastRanges.add(multicastRange);
	}

	public void addAll(Collection<MulticastRangeDto> multicastRanges) {
		this.multicastRanges.addAll(multicastRanges);
	}

}
