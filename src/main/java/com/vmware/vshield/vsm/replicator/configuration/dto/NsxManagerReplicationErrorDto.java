package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * This Dto is used to get the errors encountered during replication of an
 * entity to a single NSX Manager. It holds a list of errors that are reported
 * during replication of Entities.
 */
@XStreamAlias("nsxManagerReplicationError")
public class NsxManagerReplicationErrorDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String secondaryNsxIp;

   /**
    * Implicit, so error entries are siblings of secondaryNsxIp rather than wrapped. The list is
    * stored as given, not copied.
    */
   @XStreamImplicit
   private List<ReplicatorErrorMessageDto> replicatorErrorsList;

   public String getSecondaryNsxIp() {
      return secondaryNsxIp;
   }

   public void setSecondaryNsxIp(String secondaryNsxIp) {
      this.secondaryNsxIp = secondaryNsxIp;
   }

   public List<ReplicatorErrorMessageDto> getReplicatorErrorsList() {
      return replicatorErrorsList;
   }

   public void setReplicatorErrorsList(List<ReplicatorErrorMessageDto> replicatorErrorList) {
      this.replicatorErrorsList = replicatorErrorList;
   }

}
