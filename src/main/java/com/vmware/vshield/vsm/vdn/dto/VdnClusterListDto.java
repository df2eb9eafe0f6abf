/*
 * Holds the cluster list, which XStream writes as repeated cluster elements inside clusters.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.vdn.utils.constraints.ValidateCollection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("clusters")
public class VdnClusterListDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The annotation's attributes forbid duplicates and accept an empty list. addCluster appends
	 * with no check of its own, so duplicates are caught only where this constraint is validated.
	 */
	@ValidateCollection(allowDuplicated=false, acceptEmpty=true)
	@XStreamImplicit(itemFieldName = "cluster")
	private List<VdnClusterDto> clusters = new ArrayList<VdnClusterDto>();

	public List<VdnClusterDto> getClusters() {
		return clusters;
	}

	public void setClusters(List<VdnClusterDto> clusters) {
		this.clusters = clusters;
	}

	public void addCluster(VdnClusterDto cluster) {
		this.clusters.add(cluster);
	}

}
