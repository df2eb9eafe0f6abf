/*
 * Deletes, merges and queries NetworkFabricConfig entities keyed by resource id on the caller's
 * transaction. Each method requires an existing transaction (MANDATORY) and fails rather than
 * starting one.
 */
package com.vmware.vshield.vsm.nwfabric.dao;

import com.vmware.vshield.vsm.nwfabric.model.NetworkFabricConfig;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class NetworkFabricConfigDao {

   @PersistenceContext
   private EntityManager entityManager;

   @Transactional(propagation = Propagation.MANDATORY)
   public void removeByResourceId(String resourceId) {

      // A bulk JPQL delete runs directly against the database; entities already loaded in the
      // persistence context are not removed from it, and no entity cascades or callbacks run.
      String hqlDelete = "DELETE from NetworkFabricConfig where resourceId=?1";
      Query query = entityManager.createQuery(hqlDelete);
      query.setParameter(1, resourceId);
      query.executeUpdate();
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public NetworkFabricConfig update(NetworkFabricConfig networkFabricConfig) {

      // Callers must keep using the returned managed instance, because the argument itself stays
      // detached.
      NetworkFabricConfig newNetworkFabricConfig = entityManager.merge(networkFabricConfig);
      return newNetworkFabricConfig;
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public List<NetworkFabricConfig> getByResourceId(String resourceId) {

      // Raw cast of the named query, so the returned list is unchecked against
      // NetworkFabricConfig.
      TypedQuery query = (TypedQuery)entityManager.createNamedQuery("getByResourceId").setParameter(1, resourceId);
      return query.getResultList();
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public List<String> getResourceIdsByResourceType(String resourceType) {

      Query query = entityManager.createNamedQuery("getResourceIdsByResourceType");
      query.setParameter(1, resourceType);
      // Unchecked: the list holds whatever the named query selects, treated as strings.
      return query.getResultList();
   }
}
