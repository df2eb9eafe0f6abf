/*
 * Persists, removes, merges and queries FeatureInfo entities through an injected EntityManager.
 * Every method is marked Propagation.MANDATORY, so it joins the caller's transaction. Calling any
 * of them with no active Spring transaction makes Spring throw IllegalTransactionStateException
 * instead of opening one. Changes are therefore committed or rolled back by the caller.
 */
package com.vmware.vshield.vsm.nwfabric.dao;

import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class FeatureInfoDao {

   @PersistenceContext
   private EntityManager entityManager;

   @Transactional(propagation = Propagation.MANDATORY)
   public void add(FeatureInfo featureInfo) {
      entityManager.persist(featureInfo);
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public void remove(FeatureInfo featureInfo) {
      entityManager.remove(featureInfo);
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public void update(FeatureInfo featureInfo) {
      // merge returns a managed copy that is discarded here; the passed object stays detached, so
      // later edits to it are not tracked.
      entityManager.merge(featureInfo);
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public List<FeatureInfo> getAll() {
      Query query = entityManager.createNamedQuery("getAllFeatureInfo");
      // Unchecked conversion of the raw query result; element types depend on the named query's
      // select clause.
      return query.getResultList();
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public List<FeatureInfo> getFeatureById(String featureId) {
      Query query = entityManager.createNamedQuery("getFeatureById");
      query.setParameter(1, featureId);
      // May return several rows for one id, unlike getFeatureByIdVersion, which narrows by
      // version.
      return query.getResultList();
   }

   @Transactional(propagation = Propagation.MANDATORY)
   public FeatureInfo getFeatureByIdVersion(String featureId, String version) {
      Query query = entityManager.createNamedQuery("getFeatureByIdVersion");
      query.setParameter(1, featureId);
      query.setParameter(2, version);
      List result = query.getResultList();
      // No match yields null; if several rows share an id and version, only the first is returned.
      if(result != null && result.size() > 0) {
         return (FeatureInfo)result.get(0);
      }
      return null;
   }

}
