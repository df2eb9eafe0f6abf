package com.vmware.vcloud.common.model;

/**
 * Operation a task carries out.
 */
public enum TaskOperation {
   CATALOG_CREATE_CATALOG,
   LIBRARY_CACHE_PUBLISHED_ITEM,
   LIBRARY_CACHE_PUBLISHED_ITEMS,
   LIBRARY_DELETE,
   LIBRARY_ITEM_DELETE,
   LIBRARY_ITEM_ENABLE_DOWNLOAD,
   LIBRARY_ITEM_SYNC,
   LIBRARY_SYNC,
   LIBRARY_SYNC_ALL,
   VDC_CREATE_VDC,
   VDC_UPDATE_MEDIA,
   VDC_UPDATE_TEMPLATE;

   /**
    * @return the name under which tasks record this operation
    */
   public String getOperationName() {
      return name();
   }
}
