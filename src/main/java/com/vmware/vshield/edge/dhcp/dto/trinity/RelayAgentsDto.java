/*
 * Wraps the list of relay agents as the relayAgents XStream element. @XStreamImplicit writes each
 * entry as a relayAgent child directly under it, with no extra list element, and @Valid cascades
 * validation into every agent.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("relayAgents")
@XStreamAliasNamespace("edgeTrinity")
public class RelayAgentsDto extends IDiffImpl<RelayAgentsDto> implements Serializable {	
  private static final long serialVersionUID = 1L;
  
  private @Valid @XStreamImplicit(itemFieldName="relayAgent") List<RelayAgentDto> relayAgents;

  
  public List<RelayAgentDto> getRelayAgents() {
    return relayAgents;
  } 

  public void setRelayAgents(List<RelayAgentDto> relayAgents) {
    this.relayAgents = relayAgents;
  }
}
