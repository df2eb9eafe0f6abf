/*
 * Holds a set of VM node DTOs that XStream reads and writes as a lowercase vmnodes element; the
 * constructor and setter keep the caller's set itself, not a copy.
 */
package com.vmware.vshield.vsm.translation.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("vmnodes")
public class VmNodeSetDto implements Serializable {
  
   private static final long serialVersionUID = 1L;

   /**
    * Implicit collection: each entry appears as a vmnode child directly under vmnodes.
    */
   @XStreamImplicit(itemFieldName = "vmnode")
   private Set<VmNodeDto> vmNodes;
   
   public VmNodeSetDto() {

   }
   
   public VmNodeSetDto(Set<VmNodeDto> vmNodes) {
      setVmNodes(vmNodes);
   }

   public Set<VmNodeDto> getVmNodes() {
      return vmNodes;
   }

   public void setVmNodes(Set<VmNodeDto> vmNodes) {
      this.vmNodes = vmNodes;
   }   
  
}
