/*
 * Lists HostDto items under a firewallStatusOnHosts element, together with the name and id of the
 * datacenter and cluster they belong to. Values pass through the getters and setters unchecked, so
 * unset fields stay null.
 */
package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("firewallStatusOnHosts")
@XStreamAliasNamespace("centralizedCli")
public class HostsDto implements Serializable {
	private static final long	serialVersionUID	= 1L;
	/**
	 * Hosts appear as repeated host elements directly in the parent, as in ClusterDto; the Set
	 * drops hosts that HostDto's equals finds equal.
	 */
	@XStreamImplicit(itemFieldName = "host")
	private Set<HostDto>		hosts;
	private String				datacenterName;
    private String              datacenterId;
	private String				clusterName;
    private String              clusterId;
	public Set<HostDto> getHosts() {
		return hosts;
	}
	public void setHosts(Set<HostDto> hosts) {
		this.hosts = hosts;
	}
	public String getDatacenterName() {
		return datacenterName;
	}
	public void setDatacenterName(String datacenterName) {
		this.datacenterName = datacenterName;
	}
   public String getDatacenterId() {
      return datacenterId;
  }
  public void setDatacenterId(String datacenterId) {
      this.datacenterId = datacenterId;
  }
  public String getClusterName() {
		return clusterName;
	}
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
   public String getClusterId() {
      return clusterId;
  }
  public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
  }
}
