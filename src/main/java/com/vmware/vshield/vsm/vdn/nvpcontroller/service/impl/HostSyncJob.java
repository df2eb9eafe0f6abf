/*
 * Describes one host sync job: whether it adds or deletes, its network scope, and optional VDR
 * instance and VDR-DVS payloads. A job with neither payload performs no sync. filterSyncJobs
 * selects jobs by SyncType, matching instance jobs on the operation inside their instance info
 * rather than on isAdding.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrDvsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrOperation;
import com.vmware.vshield.vsm.vdn.types.NetworkScope;

import java.util.ArrayList;
import java.util.List;

public class HostSyncJob {
   public static enum SyncType {
      VDR_INSTANCE_ADD_ONLY,
      VDR_INSTANCE_DELETE_ONLY,
      VDR_DVS_LIST
   };

   public boolean isAdding;
   public NetworkScope networkScope;
   public VdrInstanceInfo vdrInstanceInfo;
   public VdrDvsInfo vdrDvsInfo;

   public boolean isSyncing() {
      if (vdrInstanceInfo == null && vdrDvsInfo == null) {
         return false;
      } else {
         return true;
      }
   }

   public boolean syncVdrInstanceInfo() {
      if (vdrInstanceInfo != null) { 
         return true;
      } else {
         return false;
      }
   }

   public boolean syncVdrDvsInfo() {
      if (vdrDvsInfo != null) { 
         return true;
      } else {
         return false;
      }
   }

   @Override
   public String toString() {
      if (!isSyncing()) {
         return "{ no-sync }";
      } else {
         // networkScope must be non-null whenever either payload is set, otherwise getBackingId
         // throws a NullPointerException.
         return String.format("{ %s: %s [vdr:%s, dvs:%s] }",
               isAdding ? "add" : "delete",
               networkScope.getBackingId(), 
               vdrInstanceInfo != null ? vdrInstanceInfo.getVdrId() : null, 
               vdrDvsInfo);
      }
   }

   /**
    * Returns a new list that keeps input order and leaves syncJobs unchanged; a null syncJobs
    * throws.
    */
   public static List<HostSyncJob> filterSyncJobs(List<HostSyncJob> syncJobs, SyncType syncType) {
      List<HostSyncJob> filteredSyncJobs = new ArrayList<HostSyncJob>();

      for (HostSyncJob syncJob : syncJobs) {
         boolean matching = false;

         switch(syncType) {
         case VDR_INSTANCE_ADD_ONLY:
            // isAdding plays no part here, so a job with isAdding false but an add operation still
            // matches VDR_INSTANCE_ADD_ONLY.
            matching = syncJob.syncVdrInstanceInfo() && 
            (syncJob.vdrInstanceInfo.getOperation() == VdrOperation.add);
            break;
         case VDR_INSTANCE_DELETE_ONLY:
            matching = syncJob.syncVdrInstanceInfo() &&
            (syncJob.vdrInstanceInfo.getOperation() == VdrOperation.delete);
            break;
         case VDR_DVS_LIST:
            // DVS matching ignores instance info, so a job with both payloads can appear both in
            // this list and in one of the instance lists.
            matching = syncJob.syncVdrDvsInfo();
            break;
         }

         if (matching) {
            filteredSyncJobs.add(syncJob);
         }
      }

      return filteredSyncJobs;
   }
}
