/*
 * Describes one relay agent, which XStream writes as the relayAgent element. It holds a vNIC
 * index, an optional gateway address, and a nested relay server object that is validated in turn.
 * The vNIC index also serves as the equivalence key that identifies this agent.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

import org.hibernate.validator.constraints.Range;

@XStreamAlias("relayAgent")
@XStreamAliasNamespace("edgeTrinity")
public class RelayAgentDto extends IDiffImpl<RelayAgentDto> implements Serializable {

  private static final long serialVersionUID = 1L;
  
  private @Range(min=0, message="DHCP_RELAY_INVALID_AGENT_INDEX") Integer vnicIndex;
  
  private @ValidateIPv4Address(acceptNull=true) String giAddress;
  
  private @Valid RelayServerDto relayServer;

  public Integer getVnicIndex() {
    return vnicIndex;
  }

  public void setVnicIndex(Integer vnicIndex) {
    this.vnicIndex = vnicIndex;
  }

  public String getGiAddress() {
    return giAddress;
  }

  public void setGiAddress(String giAddress) {
    this.giAddress = giAddress;
  }

  public RelayServerDto getRelayServer() {
    return relayServer;
  }

  public void setRelayServer(RelayServerDto relayServer) {
    this.relayServer = relayServer;
  }
  
  /**
   * @return  the key uniquely identifying the subobject
   */
  @Override
  public String obtainEquivalenceKey() {
    // String.valueOf turns index 2 into "2" and a null index into "null", so two agents with the
    // same index produce the same key.
    return String.valueOf(vnicIndex);
  }
  
}
