/*
 * Holds a set of vNIC node DTOs that XStream reads and writes as a vnicNodes element; the
 * constructor and setter keep the caller's set itself, not a copy.
 */
package com.vmware.vshield.vsm.translation.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("vnicNodes")
public class VnicNodeSetDto implements Serializable {
  
   private static final long serialVersionUID = 1L;

   /**
    * Implicit collection: each entry appears as a vnicNode child directly under vnicNodes, with no
    * extra wrapper.
    */
   @XStreamImplicit(itemFieldName = "vnicNode")
   private Set<VnicNodeDto> vnicNodes;
   
   public VnicNodeSetDto() {

   }
   
   public VnicNodeSetDto(Set<VnicNodeDto> vnicNodes) {
      setVnicNodes(vnicNodes);
   }

   public Set<VnicNodeDto> getVnicNodes() {
      return vnicNodes;
   }

   public void setVnicNodes(Set<VnicNodeDto> vnicNodes) {
      this.vnicNodes = vnicNodes;
   }   
  
}
