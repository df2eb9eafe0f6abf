/*
 * Holds a list of RelayAgentUIDto entries and cascades validation into each one. The
 * implicit-collection annotation names the items relayAgent, although the class itself declares no
 * XStream alias.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class RelayAgentsUIDto extends IDiffImpl<RelayAgentsUIDto> implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private @Valid @XStreamImplicit(itemFieldName="relayAgent") List<RelayAgentUIDto> relayAgents;

	public List<RelayAgentUIDto> getRelayAgents() {
		return relayAgents;
	} 

	public void setRelayAgents(List<RelayAgentUIDto> relayAgents) {
		this.relayAgents = relayAgents;
	}
}
