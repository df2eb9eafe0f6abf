/*
 * Wraps a MetaDto and a list of DashboardStatsEntryDto samples into one Serializable result.
 */
package com.vmware.vshield.edge.statistics.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashboardStatsEntryListDto implements Serializable {

	private static final long serialVersionUID = 1L;

	MetaDto meta;
	
	/**
	 * Starts as an empty ArrayList, so getEntries gives an empty list rather than null until
	 * setEntries replaces it, possibly with null.
	 */
	List<DashboardStatsEntryDto> entries = new ArrayList<DashboardStatsEntryDto>();

	public MetaDto getMeta() {
		return meta;
	}

	public void setMeta(MetaDto meta) {
		this.meta = meta;
	}

	public List<DashboardStatsEntryDto> getEntries() {
		return entries;
	}

	public void setEntries(List<DashboardStatsEntryDto> entries) {
		this.entries = entries;
	}
	
	
	
}
