/*
 * Wraps a list of BgpNeighbourDto. Each item is written directly as a bgpNeighbour element with no
 * enclosing element, and @Valid cascades validation into every neighbour.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class BgpNeighboursDto extends IDiffImpl<BgpNeighboursDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@XStreamImplicit(itemFieldName="bgpNeighbour")
	private List<BgpNeighbourDto> bgpNeighbours;

	public List<BgpNeighbourDto> getBgpNeighbours() {
		return bgpNeighbours;
	}

	public void setBgpNeighbours(List<BgpNeighbourDto> bgpNeighbour) {
		this.bgpNeighbours = bgpNeighbour;
	}
}
