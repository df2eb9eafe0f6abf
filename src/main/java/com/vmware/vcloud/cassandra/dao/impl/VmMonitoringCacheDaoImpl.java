/*
 * Looks up the vApp, VDC and org ids for one VM through a named Hibernate query. The lookup runs
 * inside a read-only transaction that joins the caller's transaction or starts a new one.
 */
package com.vmware.vcloud.cassandra.dao.impl;

import com.vmware.vcloud.cassandra.dao.VmMonitoringCacheDao;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.cassandra.VmmCacheEntry;
import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.hibernate.Query;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Defines the implementation of the caching database data access object.
 */

@Transactional(propagation = Propagation.REQUIRED, readOnly = true)
public class VmMonitoringCacheDaoImpl implements VmMonitoringCacheDao {

   private static final Logger log = LoggerHelper.getLogger(VmMonitoringCacheDaoImpl.class);

   private RepositoryTemplate repositoryTemplate;

   @Required
   public void setRepositoryTemplate(RepositoryTemplate repositoryTemplate) {
      this.repositoryTemplate = repositoryTemplate;
   }

   @Override
   public VmmCacheEntry loadFromDb(BaseObjectId vmId) {

      log.trace("Loading vmm values from DB for VM id:{0}", vmId);

      Query query = this.repositoryTemplate.getNamedQuery("VAppVmModel.getVappVdcOrgIds");

      query.setParameter("vmId", vmId);

      // uniqueResult returns null when no row matches and throws when more than one does, so the
      // query must yield at most one row per VM id.
      return (VmmCacheEntry) query.uniqueResult();
   }
}
