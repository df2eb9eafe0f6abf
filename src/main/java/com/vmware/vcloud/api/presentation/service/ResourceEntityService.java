/*
 * Declares the operations on a VDC's media and vApp templates: upload, copy, update, deletion and
 * download, most of them returning a task spec. Two operations open and close a transfer session
 * for an entity. Uploads take a transfer session id from the caller. Deletion has four overloads:
 * by reference, by delete spec, with the catalog item by spec, and with the catalog item by
 * reference and force flag.
 */
package com.vmware.vcloud.api.presentation.service;

import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;

import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.DeleteCatalogBackedEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.DeleteEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vdc.CopyResourceEntityParams;
import com.vmware.vcloud.api.presentation.entity.vdc.MediaSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntitySpec;
import com.vmware.vcloud.api.presentation.entity.vdc.UploadVAppParams;
import java.net.URI;

/**
 * The resource entities (media and vApp templates) of VDCs: their upload, copy, update and deletion, each done by a task, and the transfer sessions of their content.
 */
public interface ResourceEntityService {

   /**
    * The caller supplies the transfer session id, the media id and whether the content is fetched.
    */
   BasicTaskSpec createUploadMediaTask(MediaSpec media, URI transferSessionId, boolean fetchContent, URI mediaId);

   ResourceEntitySpec getResourceEntitySpec(EntityRef mediaRef);

   TaskSpec deleteResourceEntityAndCatalogItem(DeleteCatalogBackedEntitySpec deleteCatalogBackedEntitySpec);

   TaskSpec deleteResourceEntity(EntityRef mediaRef);

   TaskSpec deleteResourceEntity(DeleteEntitySpec deleteEntitySpec);

   BasicTaskSpec createUploadVAppTask(UploadVAppParams params, URI transferSessionId, URI templateBackingId);

   BasicTaskSpec updateLibraryItemBacking(ResourceEntitySpec entitySpec);

   /**
    * Differs from the overload above only in taking the vApp reference and a force flag instead of
    * a spec.
    */
   TaskSpec deleteResourceEntityAndCatalogItem(EntityRef vappRef, boolean force);

   BasicTaskSpec enableMediaDownload(EntityRef mediaRef);

   BasicTaskSpec enableDownload(EntityRef templateRef);

   /**
    * Returns nothing, unlike the two calls that enable a download.
    */
   void disableDownload(EntityRef templateRef);

   BasicTaskSpec copyResourceEntity(CopyResourceEntityParams params);

   BasicTaskSpec updateResourceEntity(ResourceEntitySpec spec);

   /**
    * Its counterpart, unPersistSession, takes the same entity reference and entity type.
    */
   String persistSessionAndReturnSessionPath(EntityRef entityRef, String entityType);

   void unPersistSession(EntityRef entityRef, String entityType);
}
