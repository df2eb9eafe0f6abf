/*
 * Stands in for the media manager of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.services;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;
import java.net.URI;

public interface MediaManager {

   void relocate(LogicalDiskModel logicalDiskModel);

   LogicalDiskModel getLogicalDiskModel(EntityRef mediaRef);

   void deleteMedia(EntityRef backingRef);

   void finalizeMediaCopyOnError(EntityRef entityRef);

   void relocateTo(LogicalDiskModel logicalDiskModel, URI storageProfile);
}
