package com.vmware.cl.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogModel;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface CatalogDao extends BaseDao<CatalogModel, BaseObjectId> {
   // find all catalogs that the user owns or that are marked as published
   List<CatalogModel> findOwnedOrPublishedCatalogs(BaseObjectId orgId, BaseObjectId userId);

   // find all catalogs that the user owns
   List<CatalogModel> findOwnedCatalogs(BaseObjectId orgId, BaseObjectId userId);

   /**
    * Find all the catalogs in the organization that the user owns or can access.
    */
   List<CatalogModel> findInOrganizationCatalogsOwnedOrAccessible(BaseObjectId orgId, BaseObjectId userId, Collection<BaseObjectId> accessibleCatalogIds);

   // find all catalogs in a given organization
   List<CatalogModel> findCatalogsInOrg(BaseObjectId orgId);

   // find all catalogs marked as published or created in the organization
   List<CatalogModel> findOrgOrPublishedCatalogs(BaseObjectId orgId);

   /**
    * Catalogs whose subscription settings mark them as subscribed to external feeds.
    */
   List<CatalogModel> findSubscriptionCatalogs();

   /**
    * True if at least one catalog is published externally.
    */
   Boolean isPublishedExternally();

   /**
    * True if at least one catalog subscribes to external feeds.
    */
   Boolean isSubscribedToExternalLibaries();

   /**
    * Externally published catalogs that also have caching enabled.
    */
   List<CatalogModel> findCachedPublishedCatalogs();
}
