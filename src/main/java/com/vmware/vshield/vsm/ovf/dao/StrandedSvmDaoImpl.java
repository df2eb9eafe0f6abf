/*
 * Spring JPA repository for StrandedSvm records. Add, merge and remove go straight to the injected
 * EntityManager. Lookups run named queries bound by one positional parameter. Only delete carries
 * its own @Transactional, so add and update depend on the caller's transaction.
 */
package com.vmware.vshield.vsm.ovf.dao;

import com.vmware.vshield.vsm.ovf.model.StrandedSvm;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class StrandedSvmDaoImpl implements StrandedSvmDao {

   @PersistenceContext
   private EntityManager em;

   @Override
   public void add(StrandedSvm strandedSvmInfo) {
      em.persist(strandedSvmInfo);
   }

   @Override
   @Transactional
   public void delete(StrandedSvm strandedSvmInfo) {
      // remove needs a managed entity; a detached instance makes JPA throw
      // IllegalArgumentException.
      em.remove(strandedSvmInfo);
   }

   @Override
   public StrandedSvm update(StrandedSvm strandedSvmInfo) {
      // merge returns the managed copy, so callers must keep using the returned object, not the
      // argument.
      return em.merge(strandedSvmInfo);
   }

   @Override
   public StrandedSvm findStrandedVmWithInstanceUuid(String vmInstanceUuid) {
      TypedQuery<StrandedSvm> query =
            em.createNamedQuery("findStrandedVmWithInstanceUuid", StrandedSvm.class);

      // parameter starts from 1.
      query.setParameter(1, vmInstanceUuid);

      List<StrandedSvm> result = query.getResultList();

      // A missing row gives null rather than an exception. If several rows match, only the first
      // is returned.
      return (result == null || result.isEmpty()) ?
            null : result.get(0);
   }

   @Override
   public StrandedSvm findStrandedVmWithVmId(String vmId) {
      TypedQuery<StrandedSvm> query =
            em.createNamedQuery("findStrandedVmWithVmId", StrandedSvm.class);

      query.setParameter(1, vmId);

      List<StrandedSvm> result = query.getResultList();
      // Same null-or-first rule as the instance uuid lookup.
      return (result == null || result.isEmpty()) ?
            null : result.get(0);
   }

   @Override
   public List<StrandedSvm> listStrandedVms(int limit, long modifiedTimeLag) {
      TypedQuery<StrandedSvm> query =
            em.createNamedQuery("listOlderStrandedVms", StrandedSvm.class);
      // Caps the list at limit rows. The cutoff is now minus the lag, so a lag of 60000 selects
      // records last modified more than a minute ago.
      query.setMaxResults(limit);

      // All stranded VM older than the lag are returned.
      query.setParameter(1, System.currentTimeMillis() - modifiedTimeLag);

      List<StrandedSvm> result = query.getResultList();
      return result;
   }

   @Override
   public List<StrandedSvm> listStrandedVmsWithOwningEntity(String owningEntityId) {
      TypedQuery<StrandedSvm> query =
            em.createNamedQuery("listStrandedVmsWithOwningEntity", StrandedSvm.class);
      query.setParameter(1, owningEntityId);

      List<StrandedSvm> result = query.getResultList();

      // Returned as is, so it is empty when the entity owns nothing.
      return result;
   }
}
