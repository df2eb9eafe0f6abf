/*
 * Top-level "tunnels" document holding a list of tunnel entries, annotated with the "edgeTrinity"
 * namespace alias. Validating it cascades into every TunnelDto it contains.
 */
package com.vmware.vshield.edge.tunnel.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAliasNamespace(value = "edgeTrinity")
@XStreamAlias(value = "tunnels")
public class TunnelsDto extends IDiffImpl<TunnelsDto> implements  Serializable {
  private static final long serialVersionUID = 1L;
  
  @Valid
  @XStreamImplicit(itemFieldName = "tunnel")
  private List<TunnelDto>  tunnels;
  
  
  public List<TunnelDto> getTunnels() {
    return tunnels;
  }
  
  /**
   * Replaces the list as given.
   */
  public void setTunnels(List<TunnelDto> tunnelDtos) {
    this.tunnels = tunnelDtos;
  }

}
