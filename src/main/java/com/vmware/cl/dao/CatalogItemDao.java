package com.vmware.cl.dao;

import com.vmware.cl.LibraryItem;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogItemModel;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.net.URI;
import java.util.List;

public interface CatalogItemDao extends BaseDao<CatalogItemModel, BaseObjectId> {
   /**
    * Returns null when nothing matches. Several items sharing name, catalog and type is an error.
    */
   CatalogItemModel findCatalogItemByNameAndCatalogIdAndType(String name, BaseObjectId catalogId, String entityType);
   List<CatalogItemModel> findCatalogItemsByCatalog(BaseObjectId catalogId);
   // find all catalog items in a given catalog with a given status
   List<CatalogItemModel> findCatalogItemsByCatalogAndStatus(BaseObjectId catalogId, LibraryItem.Status status);
   /**
    * Items in the catalog that still have a transfer session attached.
    */
   List<CatalogItemModel> findActiveCatalogItems(BaseObjectId catalogId);
   /**
    * Counts items in the catalog whose status is not DELETING.
    */
   int getActiveCatalogItemCount(BaseObjectId catalogId);
   CatalogItemModel findCatalogItemByEntityId(BaseObjectId id);
   CatalogItemModel findCatalogItemByTransferSessionId(URI uri);

    /**
     * Finds the catalog item for the given source and catalog.
     */
    CatalogItemModel findCatalogItemBySourceAndCatalog(String source, BaseObjectId catalog);
}
