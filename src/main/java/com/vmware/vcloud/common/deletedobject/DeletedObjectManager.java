package com.vmware.vcloud.common.deletedobject;

import java.net.URI;

/**
 * Keeps the records of deleted entities until they are purged.
 */
public interface DeletedObjectManager {

   /**
    * Adds the record of the deleted entity to the set to purge, in the current transaction.
    *
    * @return the id of the record
    */
   URI addToPurgeSetWithinTransaction(URI entityId, DeletedObject deletedObject);
}
