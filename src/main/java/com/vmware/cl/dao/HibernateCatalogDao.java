/*
 * Runs Hibernate Criteria queries over CatalogModel. Each finder builds one Criterion from the
 * mapped property names in the constants and hands it to findWith, which runs it on a fresh
 * Criteria and returns all matching rows. The two Boolean checks build their own Criteria and cap
 * the result at one row, because they only test whether any match exists.
 */
package com.vmware.cl.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogModel;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Component;

@Component
public class HibernateCatalogDao extends AbstractHibernateDao<CatalogModel, BaseObjectId> implements CatalogDao {

   /**
    * These strings must equal the mapped CatalogModel property names, since Criteria resolves them
    * only when the query runs.
    */
   private static final String CATALOG_ID = "id";
   private static final String USER_ID = "userId";
   private static final String ORG_ID = "orgId";
   private static final String IS_PUBLISHED = "isPublished";
   /**
    * SUBSCRIPTION_SETTINGS and SUBSCRIBED are joined with a dot to form a nested property path.
    */
   private static final String SUBSCRIPTION_SETTINGS = "librarySubscriptionSettings";
   private static final String SUBSCRIBED = "subscribedToExternalFeeds";
   private static final String EXTERNAL_PUBLISHING = "isPublishedExternal";
   private static final String CACHE_ENABLED = "isCacheEnabled";

   @Override
   protected Class<CatalogModel> getModelClass() {
      return CatalogModel.class;
   }

   @Override
   public List<CatalogModel> findOrgOrPublishedCatalogs(BaseObjectId orgId) {
      // Matches published catalogs from any organization, plus every catalog of orgId whoever owns
      // it.
      return findWith(Restrictions.or(
            Restrictions.eq(IS_PUBLISHED, true),
            Restrictions.eq(ORG_ID, orgId)));
   }

   @Override
   public List<CatalogModel> findOwnedCatalogs(BaseObjectId orgId, BaseObjectId userId) {
      return findWith(buildOwnerCriterion(orgId, userId));
   }

   @Override
   public List<CatalogModel> findInOrganizationCatalogsOwnedOrAccessible(BaseObjectId orgId, BaseObjectId userId, Collection<BaseObjectId> accessibleCatalogIds) {
      Criterion subCriteria;
      // With no accessible ids, the IN restriction is left out and only catalogs that userId owns
      // in orgId are returned. The collection must be non-null, because size() is called on it.
      if (accessibleCatalogIds.size() > 0) {
         // Example: for org A, user U and ids {c1}, this returns catalogs in A that U owns or
         // whose id is c1. A catalog c1 outside A is excluded.
         subCriteria = Restrictions.and(
               Restrictions.eq(ORG_ID, orgId),
               Restrictions.or(
                     Restrictions.eq(USER_ID, userId),
                     Restrictions.in(CATALOG_ID, accessibleCatalogIds)));
      } else {
         subCriteria = buildOwnerCriterion(orgId, userId);
      }

      return findWith(subCriteria);
   }

   /**
    * Used by findOwnedCatalogs and by the empty-id case above. Organization and owner must both
    * match.
    */
   private static Criterion buildOwnerCriterion(BaseObjectId orgId, BaseObjectId userId) {
      return Restrictions.and(
            Restrictions.eq(ORG_ID, orgId),
            Restrictions.eq(USER_ID, userId));
   }

   @Override
   public List<CatalogModel> findCatalogsInOrg(BaseObjectId orgId) {
      return findWith(Restrictions.eq(ORG_ID, orgId));
   }

   private List<CatalogModel> findWith(Criterion subCriteria) {
      Criteria criteria = createCriteria();
      criteria.add(subCriteria);
      // Criteria.list() returns a raw List, so its elements are taken as CatalogModel without a
      // check.
      @SuppressWarnings("unchecked")
      List<CatalogModel> returnList = criteria.list();
      return returnList;
   }

   @Override
   public List<CatalogModel> findOwnedOrPublishedCatalogs(BaseObjectId orgId, BaseObjectId userId) {
      // Unlike findOrgOrPublishedCatalogs, catalogs in orgId count here only when userId owns
      // them.
      return findWith(
            Restrictions.or(
                  Restrictions.eq(IS_PUBLISHED, true),
                  Restrictions.and(
                        Restrictions.eq(ORG_ID, orgId),
                        Restrictions.eq(USER_ID, userId))));
   }

   @Override
   public List<CatalogModel> findSubscriptionCatalogs() {
      return findWith(Restrictions.eq(SUBSCRIPTION_SETTINGS + "." + SUBSCRIBED, true));
   }

   @Override
   public Boolean isPublishedExternally() {
      Criteria criteria = createCriteria();
      criteria.add(Restrictions.eq(EXTERNAL_PUBLISHING, true));
      // One row is enough to answer the question, so at most one is fetched.
      criteria.setMaxResults(1);
      return criteria.list().size() > 0;
   }

   @Override
   public Boolean isSubscribedToExternalLibaries() {
      Criteria criteria = createCriteria();
      criteria.add(Restrictions.eq(SUBSCRIPTION_SETTINGS + "." + SUBSCRIBED, true));
      criteria.setMaxResults(1);
      return criteria.list().size() > 0;
   }

   @Override
   public List<CatalogModel> findCachedPublishedCatalogs() {
      // External publishing and caching must both be enabled. A catalog with only one of them set
      // is not returned.
      return findWith(Restrictions.and(
            Restrictions.eq(EXTERNAL_PUBLISHING, true),
            Restrictions.eq(CACHE_ENABLED, true)));
   }
}
