/*
 * Collects per-manager replication error records under one nsxManagersReplicationError element.
 * Each list item is written directly as a child element.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("nsxManagersReplicationError")
public class NsxManagersReplicationErrorDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Not initialized, so the getter returns null until a list is set.
    */
   @XStreamImplicit
   private List<NsxManagerReplicationErrorDto> nsxManagerReplicationErrorList;

   public List<NsxManagerReplicationErrorDto> getNsxManagerReplicationErrorList() {
      return nsxManagerReplicationErrorList;
   }

   public void setNsxManagerReplicationErrorList(
         List<NsxManagerReplicationErrorDto> nsxManagerReplicationErrorList) {
      this.nsxManagerReplicationErrorList = nsxManagerReplicationErrorList;
   }

}
