/*
 * Wraps a list of BgpFilterDto. @XStreamImplicit writes each item directly as a bgpFilter element
 * with no enclosing list element, and @Valid validates every filter in the list.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class BgpFiltersDto extends IDiffImpl<BgpFiltersDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@XStreamImplicit(itemFieldName="bgpFilter")
	private List<BgpFilterDto> bgpFilters;

	public List<BgpFilterDto> getBgpFilters() {
		return bgpFilters;
	}

	public void setBgpFilters(List<BgpFilterDto> bgpFilter) {
		this.bgpFilters = bgpFilter;
	}
}
