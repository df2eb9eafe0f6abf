/*
 * Wraps one DataPage of EdgeSummaryDto records under the XML and Swagger name pagedEdgeList.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.DataPage;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "pagedEdgeList", description = "NSX Edges listed by pages.")
@XStreamAlias("pagedEdgeList")
public class EdgePageDto implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Package-private with no initializer, so an instance built with the default constructor has
	 * no page until setEdgePage runs.
	 */
	@ApiModelProperty(value = "Page details with matched records.")
	DataPage<EdgeSummaryDto> edgePage;

	public DataPage<EdgeSummaryDto> getEdgePage() {
		return edgePage;
	}

	public void setEdgePage(DataPage<EdgeSummaryDto> edgePage) {
		this.edgePage = edgePage;
	}

}
