/*
 * Holds a set of MAC node DTOs that XStream reads and writes as a macNodes element; the
 * constructor and setter keep the caller's set itself, not a copy.
 */
package com.vmware.vshield.vsm.translation.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("macNodes")
public class MacNodeSetDto implements Serializable  {

   private static final long serialVersionUID = 1L;

   /**
    * Implicit collection: each entry appears as a macNode child directly under macNodes.
    */
   @XStreamImplicit(itemFieldName = "macNode")
   private Set<MacNodeDto> macNodes;

   public MacNodeSetDto() {

   }

   public MacNodeSetDto(Set<MacNodeDto> macNodes) {
      setMacNodes(macNodes);
   }

   public Set<MacNodeDto> getMacNodes() {
      return macNodes;
   }

   public void setMacNodes(Set<MacNodeDto> macNodes) {
      this.macNodes = macNodes;
   }
}
