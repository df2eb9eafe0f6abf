/*
 * Queries and changes recommended rule containers and reads the rule ids of a session. Filtered
 * reads build JPQL text at run time. constructWhereClauseForFilterQuery appends one condition per
 * present filter, and initializeAndSetFilterQueryParams then binds exactly the same parameters.
 * Both decide presence through the shared presence checks, so the text and the bindings agree.
 * getContainers and the count method feed those two helpers, and the narrower getters are thin
 * wrappers over getContainers. Value-keyed updates and deletes use bulk named queries.
 */
package com.vmware.vshield.flow.appvisibility.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRuleContainer;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRuleContainerFilter;

import java.math.BigInteger;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository
public class AppVisibilityRuleRecommendationDao {

   private static Logger logger = Logger.getLogger();

   @PersistenceContext
   private EntityManager em;

   @SuppressWarnings("unchecked")
   public List<Long> getRulesForSession(Long sessionId) {
      logger.info("Calling getRulesForSession : {}", sessionId);
      // The unchecked cast assumes the named query selects Long ids for the session.
      Query query = em.createNamedQuery("selectRulesForSession");
      query.setParameter("sessionId", sessionId);
      return query.getResultList();
   }

   /**
    * Type, name and scope count as present only when they are non-null and non-empty, so an empty
    * string means no filter. Published and recommended count when they are merely non-null, so
    * false still filters. Every check returns false for a null filter.
    */
   private boolean typeFilterPresent(AppVisibilityRuleContainerFilter filter) {
      if (filter != null && filter.getType() != null && !filter.getType().isEmpty()) {
         return true;
      }
      return false;
   }

   private boolean publishedFilterPresent(AppVisibilityRuleContainerFilter filter) {
      if (filter != null && filter.getPublished() != null) {
         return true;
      }
      return false;
   }

   private boolean recommendedFilterPresent(AppVisibilityRuleContainerFilter filter) {
      if (filter != null && filter.getRecommended() != null) {
         return true;
      }
      return false;
   }

   private boolean nameFilterPresent(AppVisibilityRuleContainerFilter filter) {
      if (filter != null && filter.getName() != null && !filter.getName().isEmpty()) {
         return true;
      }
      return false;
   }

   private boolean scopeFilterPresent(AppVisibilityRuleContainerFilter filter) {
      if (filter != null && filter.getScope() != null && !filter.getScope().isEmpty()) {
         return true;
      }
      return false;
   }

   /*
    * Constructs the where clause for rule containers query, based on the non-null filters passed.
    */
   private String constructWhereClauseForFilterQuery(Long sessionId,
         AppVisibilityRuleContainerFilter filter) {

      // sessionId is always bound, so every other condition can start with "and". Example: type
      // "X" and published true give "where r.sessionId = :sessionId and r.type = :type and
      // r.isPublished = :published".
      StringBuilder whereClauseBuilder = new StringBuilder();
      whereClauseBuilder.append(" where r.sessionId = :sessionId");

      if (typeFilterPresent(filter)) {
         whereClauseBuilder.append(" and r.type = :type");
      }
      if (publishedFilterPresent(filter)) {
         whereClauseBuilder.append(" and r.isPublished = :published");
      }
      if (recommendedFilterPresent(filter)) {
         whereClauseBuilder.append(" and r.isSystemRecommended = :recommended");
      }
      if (nameFilterPresent(filter)) {
         whereClauseBuilder.append(" and lower(r.name) like lower(:name)");
      }
      if (scopeFilterPresent(filter)) {
         whereClauseBuilder.append(" and r.scope = :scope");
      }
      return whereClauseBuilder.toString();
   }

   /*
    * Creates a query and sets the parameter for all non-null filter constraints
    */
   private Query initializeAndSetFilterQueryParams(String queryString, Long sessionId,
         AppVisibilityRuleContainerFilter filter) {
      logger.debug("App Visibility Query String to get rule containers - {}", queryString);
      // Each placeholder added in the where clause must be bound here, and no other name may be
      // bound. Binding a name absent from the text, or leaving a placeholder unbound, makes the
      // query fail, which is why both methods use the same presence checks.
      Query query = em.createQuery(queryString);
      query.setParameter("sessionId", sessionId);
      if (typeFilterPresent(filter)) {
         query.setParameter("type", filter.getType());
      }
      if (publishedFilterPresent(filter)) {
         query.setParameter("published", filter.getPublished().booleanValue());
      }
      if (recommendedFilterPresent(filter)) {
         query.setParameter("recommended", filter.getRecommended().booleanValue());
      }
      if (nameFilterPresent(filter)) {
         // The name is wrapped as a contains pattern and both sides are lower-cased in the query.
         // So the name "web" becomes "%web%" and matches "MyWebApp". Any % or _ typed by the
         // caller also acts as a wildcard.
         query.setParameter("name",
               new StringBuilder(String.valueOf('%')).append(filter.getName()).append('%')
                     .toString());
      }
      if (scopeFilterPresent(filter)) {
         query.setParameter("scope", filter.getScope());
      }

      return query;
   }

   /**
    * Retrieves the rule containers of a session matching the supplied optional filters
    * type, published, recommended, name and scope, ordered by id. The name match is case
    * insensitive.
    */
   @SuppressWarnings("unchecked")
   public List<AppVisibilityRuleContainer> getContainers(Long sessionId, String type,
         Boolean published, Boolean recommended, String name, String scope) {

      StringBuilder sb = new StringBuilder();

      AppVisibilityRuleContainerFilter filter = new AppVisibilityRuleContainerFilter(sessionId,
            type, published, recommended, name, scope);

      sb.append("select r from AppVisibilityRuleContainer r ");
      String whereClauseString = constructWhereClauseForFilterQuery(sessionId, filter);
      sb.append(whereClauseString);
      sb.append(" order by r.id asc");

      Query query = initializeAndSetFilterQueryParams(sb.toString(), sessionId, filter);

      // The elapsed milliseconds around query execution are logged at info level together with the
      // session id.
      long time = System.currentTimeMillis();
      List<AppVisibilityRuleContainer> result = query.getResultList();
      logger.info("Time taken to execute App Visibility filtered query {} sessionId - {}",
            System.currentTimeMillis() - time, sessionId);
      return result;
   }

   /**
    * Retrieves a list of AppVisibilityRuleContainer instances matching the supplied parameters
    * sessionId, type, name, scope and isPublished status.
    */
   public List<AppVisibilityRuleContainer> getFilteredRuleContainersUsingTypeAndPublished(
         Long sessionId, String type, boolean published, String name, String scope) {

      // The primitive published is boxed, so it always filters. Recommended is passed as null and
      // so never filters.
      return getContainers(sessionId, type, published, null, name, scope);
   }

   @SuppressWarnings("unchecked")
   public List<AppVisibilityRuleContainer> getAllRuleContainers(Long sessionId) {
      Query query = em.createNamedQuery("selectBySession");
      query.setParameter("sessionId", sessionId);

      return query.getResultList();
   }

   /**
    * Counts the containers of a session that have the given type and recommendation flag. It uses
    * the same dynamic where clause as getContainers, but selects count(r.id) and applies no
    * ordering.
    */
   public int getCountRuleContainersUsingTypeAndRecommended(Long sessionId, String type,
         boolean systemRecommended) {

      StringBuilder sb = new StringBuilder();
      AppVisibilityRuleContainerFilter filter = new AppVisibilityRuleContainerFilter(sessionId,
            type, null, systemRecommended, null, null);

      String selectClause = "select count(r.id) from AppVisibilityRuleContainer r ";
      sb.append(selectClause);
      String whereClauseString = constructWhereClauseForFilterQuery(sessionId, filter);
      sb.append(whereClauseString);
      Query query = initializeAndSetFilterQueryParams(sb.toString(), sessionId, filter);

      // A JPQL count yields a Long, which is narrowed here to int for the caller.
      int count = ((Long) query.getSingleResult()).intValue();
      logger.debug("Container  RowCount: {}", count);
      return count;
   }

   /**
    * Retrieves a list of AppVisibilityRuleContainer instances matching the supplied parameters
    * sessionId and published.
    */
   public List<AppVisibilityRuleContainer> getRuleContainersUsingPublishedStatus(Long sessionId,
         boolean published) {
      // Passing null for type, recommended, name and scope leaves only the session and published
      // conditions.
      return getContainers(sessionId, null, published, null, null, null);
   }

   /**
    * Retrieves a list of AppVisibilityRuleContainer instances matching the supplied parameters
    * sessionId, type and system recommended status.
    */
   public List<AppVisibilityRuleContainer> getRuleContainersUsingTypeAndRecommended(Long sessionId,
         String type, boolean systemRecommended) {
      // A null or empty type adds no type condition, leaving only the session and recommended
      // conditions.
      return getContainers(sessionId, type, null, systemRecommended, null, null);
   }

   /**
    * Change the rule container name in the database with necessary filters
    */
   public void updateRuleContainerName(String id, String name) {
      String namedQuery = "changeNameByValue";
      Query query = em.createNamedQuery(namedQuery);
      query.setParameter("value", id);
      query.setParameter("name", name);
      // This bulk update runs outside the persistence context: containers already loaded are not
      // refreshed, and a transaction must be active.
      query.executeUpdate();
   }

   /**
    * Change the rule container isModified field in database with necessary filters
    */
   public void updateIsModified(String id, boolean value) {
      String namedQuery = "updateIsModifiedByValue";
      Query query = em.createNamedQuery(namedQuery);
      query.setParameter("value", id);
      query.setParameter("modified", value);
      // The same bulk-update rules as the name change apply: it needs a transaction and leaves
      // loaded entities stale.
      query.executeUpdate();
   }

   /*
    * Delete the rule containers matching the given value
    * 
    * @param id value of the containers to delete
    * @return number of deleted rows
    */
   public int deleteContainerByValue(String id) {
      String namedQuery = "deleteByValue";
      Query query = em.createNamedQuery(namedQuery);
      query.setParameter("value", id);
      // Returns the number of removed rows, which is 0 when no container has that value.
      return query.executeUpdate();
   }

   public AppVisibilityRuleContainer save(AppVisibilityRuleContainer entity) {
      // Unlike saveAppVisibilitySession, no flush follows, so the insert is sent at the next flush
      // or commit and any errors surface then.
      em.persist(entity);
      return entity;
   }

   public void delete(AppVisibilityRuleContainer entity) {
      // remove needs a managed entity; a detached one makes the EntityManager throw
      // IllegalArgumentException.
      em.remove(entity);
   }

   @SuppressWarnings("unchecked")
   public AppVisibilityRuleContainer getContainer(Long sessionId, String value) {
      AppVisibilityRuleContainer container = null;
      logger.info("Calling getContainer : {} {}", sessionId, value);
      Query query = em.createNamedQuery("selectByValue");
      query.setParameter("sessionId", sessionId);
      query.setParameter("value", value);
      List<AppVisibilityRuleContainer> list = query.getResultList();

      // Returns null when nothing matches the session and value; otherwise only the first row is
      // used.
      if (list != null && !list.isEmpty()) {
         container = list.iterator().next();
      }
      return container;
   }

   public long getNextRecommendationId() {
      String namedQuery = "getNextRecommendationId";
      Query query = em.createNamedQuery(namedQuery);
      // The cast requires the named query's single result to be a BigInteger, and another type
      // throws ClassCastException. No row throws NoResultException.
      return ((BigInteger) query.getSingleResult()).longValue();
   }
}
