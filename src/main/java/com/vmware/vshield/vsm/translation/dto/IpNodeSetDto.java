/*
 * Holds a set of IP node DTOs that XStream reads and writes as an ipNodes element; the constructor
 * and setter keep the caller's set itself, not a copy.
 */
package com.vmware.vshield.vsm.translation.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("ipNodes")
public class IpNodeSetDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Implicit collection: each entry appears as an ipNode child directly under ipNodes.
    */
   @XStreamImplicit(itemFieldName = "ipNode")
   private Set<IpNodeDto> ipNodes;

   public IpNodeSetDto() {

   }

   public IpNodeSetDto(Set<IpNodeDto> ipNodes) {
      setIpNodes(ipNodes);
   }

   public Set<IpNodeDto> getIpNodes() {
      return ipNodes;
   }

   public void setIpNodes(Set<IpNodeDto> ipNodes) {
      this.ipNodes = ipNodes;
   }

}
