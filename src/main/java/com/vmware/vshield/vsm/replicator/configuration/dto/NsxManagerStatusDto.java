/*
 * Carries the replication status of a single NSX Manager: its id, the time of its last successful
 * sync, a sync state string and an optional error. The no-argument constructor leaves every field
 * null for deserialization or setter use. The four-argument constructor fills all fields through
 * the setters.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * This DTO is the status of NSX Manager
 */
@XStreamAlias("nsxManagerStatus")
public class NsxManagerStatusDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String vsmId;

   /**
    * A boxed Long, so it can be null when no successful sync time is known.
    */
   private Long lastSuccessfulSyncTime;

   private String syncState;

   private ReplicatorErrorMessageDto errorMessage;

   public NsxManagerStatusDto() {
   }

   /**
    * Assigns through the setters rather than fields, so any logic later added to a setter also
    * runs at construction.
    */
   public NsxManagerStatusDto(String vsmId, Long lastSuccessfulSyncTime, String syncState,
         ReplicatorErrorMessageDto errorMessage) {
      this.setVsmId(vsmId);
      this.setLastSuccessfulSyncTime(lastSuccessfulSyncTime);
      this.setSyncState(syncState);
      this.setErrorMessage(errorMessage);
   }

   public String getVsmId() {
      return vsmId;
   }

   public void setVsmId(String vsmId) {
      this.vsmId = vsmId;
   }

   public Long getLastSuccessfulSyncTime() {
      return lastSuccessfulSyncTime;
   }

   public void setLastSuccessfulSyncTime(Long lastSuccessfulSyncTime) {
      this.lastSuccessfulSyncTime = lastSuccessfulSyncTime;
   }

   public String getSyncState() {
      return syncState;
   }

   public void setSyncState(String syncState) {
      this.syncState = syncState;
   }

   public ReplicatorErrorMessageDto getErrorMessage() {
      return errorMessage;
   }

   public void setErrorMessage(ReplicatorErrorMessageDto errorMessage) {
      this.errorMessage = errorMessage;
   }

   @Override
   public String toString() {
      // Null fields are appended as the text null, so toString never throws on an unset status or
      // error.
      return new StringBuilder("NsxManagerStatusDto [vsmId=").append(vsmId).append(
            ", lastSuccessfulSyncTime=").append(lastSuccessfulSyncTime).append(", syncState=")
            .append(syncState).append(", errorMessage=").append(errorMessage).append("]")
            .toString();
   }

}
