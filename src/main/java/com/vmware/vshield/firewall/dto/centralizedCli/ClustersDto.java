/*
 * Wraps a set of ClusterDto items as the firewallStatusOnClusters element, each written as a
 * repeated cluster child with no wrapping element.
 */
package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("firewallStatusOnClusters")
@XStreamAliasNamespace("centralizedCli")
public class ClustersDto implements Serializable {
	private static final long	serialVersionUID	= 1L;
	/**
	 * Null until setClusters is called; no empty set is created here.
	 */
	@XStreamImplicit(itemFieldName = "cluster")
	private Set<ClusterDto>		clusters;
	public Set<ClusterDto> getClusters() {
		return clusters;
	}
	public void setClusters(Set<ClusterDto> clusters) {
		this.clusters = clusters;
	}
	
}
