/*
 * Reads and writes app-visibility sessions through a container-injected JPA EntityManager. Lookups
 * run named queries bound with an id, name or status and copy the results into a fresh list.
 * Single-row lookups return the first row or null. The two update methods run bulk named updates
 * keyed by a value string.
 */
package com.vmware.vshield.flow.appvisibility.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class AppVisibilityDao {

   /**
    * Injected by the container for each persistence context. The bulk updates below need an active
    * transaction, or executeUpdate throws.
    */
   @PersistenceContext
   private EntityManager em;

   private static final Logger log = Logger.getLogger();

   public <T> void delete(T object) {
      em.remove(object);
   }

   public AppVisibilitySession saveAppVisibilitySession(AppVisibilitySession session) {
      em.persist(session);
      // Flushing sends the insert now, inside the caller's transaction, so constraint errors
      // surface from this call instead of at commit.
      em.flush();
      return session;
   }

   @SuppressWarnings("unchecked")
   public List<AppVisibilitySession> getAllSessions() {
      log.debug("Get all sessions");
      List<AppVisibilitySession> sessionList = new ArrayList<AppVisibilitySession>();
      String namedQuery = "selectAllSessions";
      Query query = em.createNamedQuery(namedQuery);
      // Copying into a new ArrayList gives the caller a list it can modify independently of the
      // query's own result list.
      sessionList.addAll(query.getResultList());
      log.debug("Returning all sessions from DAO");
      return sessionList;
   }

   @SuppressWarnings("unchecked")
   public AppVisibilitySession getSession(Long id) {
      log.debug("Get session for {}", id);
      List<AppVisibilitySession> sessionList = new ArrayList<AppVisibilitySession>();
      String namedQuery = "selectSessionById";
      Query query = em.createNamedQuery(namedQuery);
      query.setParameter("id", id);
      sessionList.addAll(query.getResultList());
      log.debug("Returning session from DAO");
      // Returns null, not an exception, when no session matches. If several match, only the first
      // row of the result is returned.
      return sessionList.isEmpty() ? null : sessionList.get(0);
   }

   @SuppressWarnings("unchecked")
   public AppVisibilitySession getSessionByName(String name) {
      log.debug("Get session for {}", name);
      List<AppVisibilitySession> sessionList = new ArrayList<AppVisibilitySession>();
      String namedQuery = "selectSessionByName";
      Query query = em.createNamedQuery(namedQuery);
      query.setParameter("name", name);
      sessionList.addAll(query.getResultList());
      log.debug("Returning session from DAO");
      return sessionList.isEmpty() ? null : sessionList.get(0);
   }

   @SuppressWarnings("unchecked")
   public List<AppVisibilitySession> getSessionByStatus(String status) {
      log.debug("Get session for {}", status);
      List<AppVisibilitySession> sessionList = new ArrayList<AppVisibilitySession>();
      String namedQuery = "selectSessionByStatus";
      Query query = em.createNamedQuery(namedQuery);
      query.setParameter("status", status);
      sessionList.addAll(query.getResultList());
      log.debug("Returning session from DAO");
      return sessionList;
   }

   /**
    * Update the monitored object name in the database with necessary filters
    */
   public void updateMonitorObjectName(String id, String name) {
      String namedQuery = "changeMonitorNameByValue";
      Query query = em.createNamedQuery(namedQuery);
      query.setParameter("value", id);
      query.setParameter("name", name);
      // A bulk update bypasses the persistence context, so session entities already loaded in this
      // context keep the old monitor name until they are refreshed.
      query.executeUpdate();

   }

   public void updateMonitorObjectValidity(String id, Boolean valid) {
      String namedQuery = "changeMonitorValidityByValue";
      Query query = em.createNamedQuery(namedQuery);
      query.setParameter("value", id);
      query.setParameter("valid", valid);
      query.executeUpdate();
   }
}
