package com.vmware.vshield.vsm.ovsmanager.connectors.nvp.registration.dto;

import java.io.Serializable;
import java.util.LinkedHashSet;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Set of NVP nodes that make up an NVP cluster.
 */
@XmlRootElement(name = "nvpCluster")
public class NVPClusterDto implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   /**
    *   NVP Set of an array of "NVP Nodes"
    *   Ordering of Nodes is maintained by this implementation.
    */
   
   @Nonnull
   private LinkedHashSet<NVPNodeDto> nvpNodes = new LinkedHashSet<NVPNodeDto>();
   
   @XmlElement(name = "nvpNode", type=NVPNodeDto.class)
   public LinkedHashSet<NVPNodeDto> getNvpNodes() {
      return nvpNodes;
   }

   /**
    * Adds to the existing set instead of replacing it, so nodes already present stay and
    * duplicates are dropped. A null argument throws NullPointerException from addAll.
    */
   public void setNvpNodes(LinkedHashSet<NVPNodeDto> nvpNodesInput) {
      this.nvpNodes.addAll(nvpNodesInput);
   }

}
