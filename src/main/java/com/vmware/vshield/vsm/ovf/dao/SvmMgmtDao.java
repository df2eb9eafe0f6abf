package com.vmware.vshield.vsm.ovf.dao;

import com.vmware.vshield.vsm.ovf.model.SvmInstanceInfo;

import java.util.List;

/**
 * The SvmMgmtDao interface defines method to handle persisted SvmInstanceInfo.  
 * 
 */
public interface SvmMgmtDao {

   /**
    * The implementation requires a transaction the caller has already started.
    */
   void add(SvmInstanceInfo svm);

   /**
    * Keep the returned instance, because the argument is not the one that is tracked afterwards.
    */
   SvmInstanceInfo update(SvmInstanceInfo svm);

   /**
    * Expects a managed instance, such as one returned by update or a find.
    */
   void delete(SvmInstanceInfo svm);

   /**
    * Find a SVM by VC vm id
    * 
    * @param vmId
    * @return
    * @throws ObjectNotFoundException
    */
   SvmInstanceInfo findSvmWithVmId(String vmId);

   /**
    * Find a SVM by VC vm instance uuid
    * 
    * @param VcUuid
    * @return
    */
   SvmInstanceInfo findSvmWithVcUuid(String VcUuid);

   /**
    * @param parentId
    * @return
    * @throws ObjectNotFoundException
    */
   List<SvmInstanceInfo> findAllSvmsWithParentId(String parentId);
}
