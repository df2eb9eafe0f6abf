package com.vmware.vshield.vsm.ovf.dao;

import com.vmware.vshield.vsm.ovf.model.StrandedSvm;

import java.util.List;

/**
 * The StrandedVmDao interface defines method to work with persisted SVM info after VM/SVM is deleted from virtual center.
 *
 */
public interface StrandedSvmDao {

   /**
    * Add a new stranded VM in VSM.
    * @param strandedVmInfo
    */
   void add(StrandedSvm strandedVmInfo);

   /**
    * Delete a stranded VM.
    * @param strandedVmInfo
    */
   void delete(StrandedSvm strandedVmInfo);

   /**
    * Update a stranded VM
    * @param strandedVmInfo
    * @return the updated stranded VM
    */
   StrandedSvm update(StrandedSvm strandedVmInfo);

   /**
    * Find a stranded VM by VC vm instance uuid
    * @param vmInstanceUuid
    * @return
    * null if there is no such stranded VM in VSM.
    */
   StrandedSvm findStrandedVmWithInstanceUuid(String vmInstanceUuid);

   /**
    * Find a stranded VM by VC vm id
    * @param vmId
    * @return
    * null if there is no such stranded VM in VSM.
    */
   StrandedSvm findStrandedVmWithVmId(String vmId);

   /**
    *
    * @param limit
    * The maximum number of stranded VMs to be returned.
    * @param modifiedTimeLag
    * The time lag in milliseconds since now. Only stranded VM's whose modified time is
    * before (now - modifiedTimeLag) will be returned.
    * @return
    * return oldest stranded VMs with the limit and modified time lag.
    */
   List<StrandedSvm> listStrandedVms(int limit, long modifiedTimeLag);

   /**
    * List all stranded VMs belonged to an owning entity.
    * @param owningEntityId
    * @return
    * all stranded VMs with their owning entity matches the input entity id.
    * Returns empty list if there is no stranded VM.
    */
   List<StrandedSvm> listStrandedVmsWithOwningEntity(String owningEntityId);
}
