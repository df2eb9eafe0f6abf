/*
 * Wraps the tunnel list so XStream writes each L2TunnelDto as its own l2Tunnel element directly
 * inside l2Tunnels.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias(value = "l2Tunnels")
public class L2TunnelsDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Valid checks every entry's constraints, and a null list is skipped.
    */
   @Valid
   @XStreamImplicit
   private List<L2TunnelDto> l2Tunnels;


   public List<L2TunnelDto> getL2Tunnels() {
      return l2Tunnels;
   }


   public void setL2Tunnels(List<L2TunnelDto> l2Tunnels) {
      this.l2Tunnels = l2Tunnels;
   }


}
