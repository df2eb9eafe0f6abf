/*
 * List of IS-IS area ids, written by XStream as repeated areaId elements without a wrapper.
 * @Size(max = 3) rejects a list of four or more, while a null list passes.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

public class IsIsAreaIdsDto extends IDiffImpl<IsIsAreaIdsDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	@XStreamImplicit(itemFieldName="areaId")
	@Size(max = 3)
	private List<String> areaIds;

	public List<String> getAreaIds() {
		return areaIds;
	}

	public void setAreaIds(List<String> areaId) {
		this.areaIds = areaId;
	}
}
