/*
 * Stands in for the purge service of deleted objects of the cloud back end (outside code).
 */
package com.vmware.vcloud.deletedobject;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.deletedobject.DeletedObject;

import java.net.URI;

public interface ObjectDeletionService {

   /**
    * The record of the deleted entity; null when the entity was not deleted.
    */
   DeletedObject getDeletedObject(URI entityId);

   void purge(EntityRef deletedObjectRef, boolean force);
}
