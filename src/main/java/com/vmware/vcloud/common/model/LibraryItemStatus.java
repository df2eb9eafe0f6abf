package com.vmware.vcloud.common.model;

/**
 * State of a catalog (library) item, as the column "status" of the table "catalog_item" keeps it
 * in string form.
 */
public enum LibraryItemStatus {
   READY,
   FAILED,
   DELETING
}
