/*
 * Collects VdnHostDto objects under hosts; because @XStreamImplicit removes the collection
 * wrapper, each one is written as its own host element. addHost appends to the list created at
 * construction.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("hosts")
public class VdnHostListDto implements Serializable {

	private static final long serialVersionUID = 1L;

	@XStreamImplicit(itemFieldName = "host")
	private List<VdnHostDto> hosts = new ArrayList<VdnHostDto>();

	public List<VdnHostDto> getHosts() {
		return hosts;
	}

	public void setHosts(List<VdnHostDto> hosts) {
		this.hosts = hosts;
	}
	
	public void addHost(VdnHostDto host) {
		this.hosts.add(host);
	}

}
