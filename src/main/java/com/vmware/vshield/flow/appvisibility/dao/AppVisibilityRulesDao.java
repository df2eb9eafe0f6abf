/*
 * Stores and fetches AppVisibilityRules entities through an injected EntityManager, by id, by
 * session id or all at once. Saving and updating use merge, and deleting uses remove.
 */
package com.vmware.vshield.flow.appvisibility.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRules;

import java.util.Collection;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class AppVisibilityRulesDao {

   @PersistenceContext
   private EntityManager em;

   private static final Logger log = Logger.getLogger();

   @SuppressWarnings("unchecked")
   public Collection<AppVisibilityRules> getAll() {
      Query query = em.createNamedQuery("getAllAppVisRules");
      return query.getResultList();
   }

   public AppVisibilityRules get(Long id) {
      // find returns null when no row has that id.
      return em.find(AppVisibilityRules.class, id);
   }

   @SuppressWarnings("unchecked")
   public AppVisibilityRules getUsingSessionId(Long sessionId) {
      AppVisibilityRules appVisRules = null;
      Query query = em.createNamedQuery("getBySessionId");
      query.setParameter("sessionId", sessionId);
      // setMaxResults(1) fetches at most one row, so null comes back when the session has none.
      Collection<AppVisibilityRules> list = query.setMaxResults(1).getResultList();

      if (list != null && !list.isEmpty()) {
         appVisRules = list.iterator().next();
      }
      return appVisRules;
   }

   public AppVisibilityRules save(AppVisibilityRules appVisRules) {
      // merge copies state onto a managed instance. That managed instance is returned, so
      // later changes to it are tracked.
      appVisRules = em.merge(appVisRules);
      return appVisRules;
   }

   public AppVisibilityRules update(AppVisibilityRules appVisRules) {
      // The merge result is discarded and the caller's object is returned. So, unlike save, later
      // changes to that object are not tracked.
      em.merge(appVisRules);
      return appVisRules;
   }

   public void delete(AppVisibilityRules appVisRules) {
      em.remove(appVisRules);
   }

}
