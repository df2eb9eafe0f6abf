/*
 * Reports replication status for the whole cluster, made up of the last cluster sync time, an
 * overall sync state string and one status entry per NSX Manager. It can be built empty and filled
 * through setters, or built in one step with the three-argument constructor. toString prints all
 * three fields and shows null for any that are unset.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * This Dto is used to get the replication state of the cluster and of each
 * NSX Manager
 */
@XStreamAlias("replicationStatus")
public class ReplicationStatusDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The three states a replication can be in; the syncState field itself is a String, so any
    * mapping between the two happens outside this class.
    */
   public static enum ReplicationState {
      IN_SYNC, IN_PROGRESS, FAILED;
   }

   /**
    * A boxed Long so that a cluster that has never synced can be represented as null.
    */
   private Long lastClusterSyncTime;

   private String syncState;

   private List<NsxManagerStatusDto> nsxManagersStatusList;

   public ReplicationStatusDto() {
   }

   /**
    * Stores the caller's list reference as given, so later changes to that list are visible
    * through this DTO.
    */
   public ReplicationStatusDto(Long lastClusterSyncTime, String syncState,
         List<NsxManagerStatusDto> nsxManagersStatusList) {
      this.setLastClusterSyncTime(lastClusterSyncTime);
      this.setSyncState(syncState);
      this.setNsxManagersStatusList(nsxManagersStatusList);
   }

   public Long getLastClusterSyncTime() {
      return lastClusterSyncTime;
   }

   public void setLastClusterSyncTime(Long lastClusterSyncTime) {
      this.lastClusterSyncTime = lastClusterSyncTime;
   }

   public List<NsxManagerStatusDto> getNsxManagersStatusList() {
      return nsxManagersStatusList;
   }

   public void setNsxManagersStatusList(List<NsxManagerStatusDto> nsxManagersStatusList) {
      this.nsxManagersStatusList = nsxManagersStatusList;
   }

   public String getSyncState() {
      return syncState;
   }

   public void setSyncState(String syncState) {
      this.syncState = syncState;
   }

   @Override
   public String toString() {
      return new StringBuilder("ReplicationStatusDto [lastClusterSyncTime=").append(
            lastClusterSyncTime).append(", syncState=").append(syncState).append(
            ", nsxManagersStatusList=").append(nsxManagersStatusList).append("]").toString();
   }
}
