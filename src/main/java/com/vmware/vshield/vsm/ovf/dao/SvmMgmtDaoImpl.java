/*
 * Spring JPA repository for SvmInstanceInfo records. Writes go straight to the injected
 * EntityManager, and lookups run named queries with one positional parameter. add demands an
 * already active transaction. The lookups treat absence differently: by vm id and by parent id
 * they throw ObjectNotFoundException, by VC uuid they return null.
 */
package com.vmware.vshield.vsm.ovf.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.ovf.model.SvmInstanceInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SvmMgmtDaoImpl implements SvmMgmtDao {

   private static final Logger LOGGER =
         Logger.getLogger();

   @Autowired
   LifecycleManager lcm;

   @PersistenceContext
   private EntityManager em;
   
   @Override
   @Transactional(propagation=Propagation.MANDATORY)
   public void add(SvmInstanceInfo svm) {
      // MANDATORY propagation makes Spring throw IllegalTransactionStateException when no
      // transaction is active, so callers must open one first.
      em.persist(svm);
   }

   @Override
   public SvmInstanceInfo update(SvmInstanceInfo svm) {
      // The argument stays detached, so later changes must be made on the returned managed copy.
      SvmInstanceInfo persistedObj = em.merge(svm);
      return persistedObj;
   }

   @Override
   public void delete(SvmInstanceInfo svm) {
      // remove needs a managed entity; a detached instance makes JPA throw
      // IllegalArgumentException.
      em.remove(svm);
   }

   @Override
   public SvmInstanceInfo findSvmWithVmId(String vmId) {
      TypedQuery<SvmInstanceInfo> query = em.createNamedQuery("findSvmWithVmId", SvmInstanceInfo.class);
      query.setParameter(1, vmId);
      List<SvmInstanceInfo> result = query.getResultList();
      // Absence throws with the vm id as the message, so callers never see null here. Extra
      // matches beyond the first are ignored.
      if (result == null || result.isEmpty()) {
         throw new ObjectNotFoundException(vmId);
      }
      return result.get(0);
   }

   @Override
   public SvmInstanceInfo findSvmWithVcUuid(String vcUuid) {
      TypedQuery<SvmInstanceInfo> query = em.createNamedQuery("findSvmWithVcUuid", SvmInstanceInfo.class);
      query.setParameter(1, vcUuid);
      List<SvmInstanceInfo> result = query.getResultList();
      // Unlike findSvmWithVmId, an unknown uuid yields null, so callers must check it.
      return (result == null || result.isEmpty()) ? 
            null : result.get(0);
   }

   @Override
   public List<SvmInstanceInfo> findAllSvmsWithParentId(String parentId) {
      TypedQuery<SvmInstanceInfo> query = em.createNamedQuery("findSvmsWithParentId", SvmInstanceInfo.class);
      query.setParameter(1, parentId);
      List<SvmInstanceInfo> result = query.getResultList();
      // A parent with no SVMs throws instead of returning an empty list, so callers must catch
      // ObjectNotFoundException.
      if (result == null || result.isEmpty()) {
         throw new ObjectNotFoundException(parentId);
      }
      return result;
   }
}
