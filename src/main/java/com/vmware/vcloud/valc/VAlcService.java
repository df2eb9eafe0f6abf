package com.vmware.vcloud.valc;

import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.vapp.SourceFileInfo;
import com.vmware.vcloud.api.presentation.entity.vdc.MediaType;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntitySpec;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Operations on media and vApp template backings. Most create, update and delete calls return a
 * future or task spec that the caller waits on or tracks, while copyBacking returns a transfer
 * session ID directly. A session stored with persistSessionAndReturnSessionPath is removed by
 * unPersistSession, so each persisted session should be paired with that call.
 * updateLibraryItemBacking has two overloads: one takes a ResourceEntitySpec, the other takes the
 * backing ID and fields separately. Media and vApp template creation share CreateBackingFuture.
 */
public interface VAlcService
{
   /**
    * Adds a progress percentage and a failure flag on top of the standard Future methods. Callers
    * can poll these while the task runs.
    */
   interface TaskFuture<T> extends Future<T>
   {
      /**
       *
       * @return The percentage completion.
       */
      public int getProgress();

      /**
       *
       * @return true if a failure occurred
       */
      public boolean isFailed();
   }

   /**
    * Future for backing creation. The Boolean result gives the outcome, and the backing's URI
    * comes from getBackingUri.
    */
   interface CreateBackingFuture extends Future<Boolean>
   {
      /**
       * URI of the backing created by createMediaBacking, createIsoMediaBacking or
       * createVAppTemplateBacking.
       */
      public URI getBackingUri();
   }


   /**
    * Creates a media backing.
    *
    * @param vdcId The VDC ID.
    * @param ownerId The organization ID.
    * @param name The media name.
    * @param description The media description.
    * @param sizeInBytes The disk size in bytes.
    * @param storageProfileIds Storage profile IDs as lookup keys.
    * @param thinProvisioned Use thin provisioned storage.
    * @param sessionId The associated transfer session ID.
    * @return An asynchronous response future.
    */
   public CreateBackingFuture createMediaBacking(
       URI vdcId,
       URI ownerId,
       String name,
       String description,
       Long sizeInBytes,
       List<URI> storageProfileIds,
       boolean thinProvisioned,
       URI sessionId);

   /**
    * Creates a media backing.
    *
    * @param vdcId The VDC ID.
    * @param ownerId The organization ID.
    * @param name The media name.
    * @param description The media description.
    * @param sizeInBytes The disk size in bytes.
    * @param storageProfileIds Storage profile IDs as lookup keys.
    * @param thinProvisioned Use thin provisioned storage.
    * @param sessionId The associated transfer session ID.
    * @return An asynchronous response future.
    */
   public CreateBackingFuture createIsoMediaBacking(URI vdcId, URI ownerId, String name,
         String description, Long sizeInBytes, List<URI> storageProfileIds, boolean thinProvisioned,
         URI sessionId);

   /**
    * Get information about a media backing.
    *
    * @param id The backing identifier.
    * @return A media backing object.
    */
   public MediaBacking getMediaBacking(URI id);

   /**
    * Removes a specified catalog item and associated media backing disks.
    *
    * @param id The callback ID.
    * @param force Delete target object even if inventory, etc., cannot be removed.
    */
   public TaskSpec deleteLibraryItemAndMediaBacking(URI id, boolean force);

   /**
    * Removes a media backing.
    *
    * @param id The media backing identifier.
    */
   public BasicTaskSpec deleteMediaBacking(URI id);

   /**
    * Creates a vApp template backing.
    *
    * @param vdcId The VDC ID.
    * @param ownerId The organization ID.
    * @param name The template name.
    * @param description The template description.
    * @param storageProfileIds Storage profile IDs as lookup keys.
    * @param thinProvisioned Use thin provisioned storage.
    * @param goldMaster Gold master indicator.
    * @param fastProvisioning Fast provisioned vApp templates indicator.
    * @param sessionId The associated transfer session ID.
    * @param sourceFiles Files to be transferred to cell database.
    * @return An asynchronous response future.
    */
   public CreateBackingFuture createVAppTemplateBacking(URI vdcId, URI ownerId,
         String name, String description, List<URI> storageProfileIds,
         boolean thinProvisioned, boolean goldMaster, boolean fastProvisioning,
         URI sessionId, Map<String, SourceFileInfo> sourceFiles);

   /**
    * Get information about a vApp template backing.
    *
    * @param id The vApp template backing ID.
    * @param subOnly Only obtain a subset of template data.
    * @return A vApp template backing object.
    */
   public VAppTemplateBacking getVAppTemplateBacking(URI id, boolean subOnly);

	 /**
    * Remove vApp template backing from a storage call back entity
    * 
    * @param id The callback ID.
    * @param force Delete target object even if inventory, etc., cannot be removed.
    */	
	public TaskSpec deleteLibraryItemAndTemplateBacking(URI id, boolean force);
	
   /**
    * Removes a vApp template backing.
    *
    * @param id The vApp template backing ID.
    */
   public BasicTaskSpec deleteVAppTemplateBacking(URI id);

   /**
    * Deletes catalog entry and media backing information from the cell database.
    *
    * @param entityRef  is the entity ref.
    */
   public void deleteLibraryItemBackingFromDb(EntityRef entityRef);

   /**
    * Retrieves the default storage profile for a given VDC
    *
    * @param vdcId The VDC ID
    * @return The ID of the default storage profile
    */
   public URI getDefaultStorageProfile(URI vdcId);

   /**
    * Retrieves a list of enabled storage profiles for a given VDC
    *
    * @param vdcId The VDC ID
    * @return The IDs of the enabled storage profiles
    */
   public Collection<URI> getEnabledStorageProfiles(URI vdcId);

   /**
    * Enable download for a media, vApp or vApp template.
    *
    * @param entityId The object ID of interest.
    * @return The transfer session ID.
    */
   public TaskFuture<URI> enableDownload(URI entityId);

   /**
    * Disable download for a media, vApp or vApp template.
    *
    * @param entityId The object ID of interest.
    */
   public void disableDownload(URI entityId);

   /**
    * Gets the future associated with a vApp template operation
    *
    * @param vAppTemplateId vApp template ID
    * @return Future
    */
   public Future<Boolean> getVAppTemplateOperationFuture(URI vAppTemplateId);

   /**
    * Gets the future associated with media operation
    *
    * @param mediaId media ID
    * @return Future
    */
   public Future<Boolean> getMediaOperationFuture(URI mediaId);

   /**
    * Create a new media or vApp template by copying from existing catalog item
    *
    * @param vdcId The ID of the VDC where the copied disks are to be stored
    * @param name The name to be assigned to the copied object
    * @param storageProfiles The list of storage profiles for the copied disks
    * @param sourceMediaOrVappTemplateId The source media or vApp template to be copied
    * @param issueActivity Whether to issue an activity to poll the result of the copy
    * @return The dispatcher transfer session ID
    */
    public URI copyBacking(URI vdcId, String name,
                           List<URI> storageProfiles, String description,
                           String isoCatalogItemId, boolean issueActivity,
                           URI sourceMediaOrVappTemplateId);

   /**
    * Relocate media object to vdc.
    *
    * @param mediaId The object ID of interest.
    * @param vdcId The ID of the VDC where the media is to be relocated to
    */
   void relocateMediaTo(URI mediaId, URI vdcId);

   /**
    * Update the name and description of a LibraryItem, VAppTemplate or Media.
    *
    * @param mediaBackingId    represents the backing that needs to be updated
    * @param name             Name
    * @param description      Description
    */
   public Future<Boolean> updateNameAndDescription(URI mediaBackingId,
                                                   String name,
                                                   String description,
                                                   String ovfType);

   /**
    * Update the name, description and gold master flag (only applicable for vApp templates)
    * of a LibraryItem, VAppTemplate or Media.
    *
    * @param mediaBackingId represents the backing that needs to be updated
    * @param name Name
    * @param description Description
    * @param goldMaster Gold master indicator
    * @param ovfType name of the object related to values being updated
    */
   public Future<Boolean> updateNameDescriptionAndGoldMaster(URI mediaBackingId,
                                                             String name,
                                                             String description,
                                                             String ovfType,
                                                             Boolean goldMaster);

   /**
    * Get the ID of backing VDC associated with a vApp template or media item.
    *
    * @param id The ID of a vApp template or media item.
    * @param type The type of the backing object.
    * @return The ID of the VDC that contains the backing disk.
    */
   public URI getBackingVdc(URI id, String type);

   /**
    * Abort the background processing on behalf of the provided entity ref
    * @param entityRef EntityRef for the entity for whom processing needs to be stopped.
    */
   public void finalizeEntityOnError(EntityRef entityRef);

   /**
    * Persists the dispatcher transfer session metadata prior to initiating an
    * asychronous process that does the actual upload.
    *
    * @param sessionId is the session id to field XLOCATION requests.
    * @return String representing the location representing a collection.
    */
   public String persistSessionAndReturnSessionPath(final URI sessionId);

   /**
    * Removes any persisted transfer session information as a result of
    * persistSessionInfo.
    *
    * @see #persistSessionAndReturnSessionPath(java.net.URI)
    * @param sessionId is the id of the session that is uploading/downloading.
    */
   public void unPersistSession(final URI sessionId);

   /**
    * Get the references to all embedded VMs, snapshots and disks.
    *
    * @param vAppTemplateRef This can either be vApp template or vApp itself.
    * @return List of entityRefs (including vApp ref)
    */
   public Collection<EntityRef> getTemplateAndVmRefs(EntityRef vAppTemplateRef);

   /**
    * Get all the VM and VM Snapshot entity refs associated with a VApp entity.
    *
    * @param vAppRef This is a reference to a vApp
    * @return List of VM and VM snapshot entity refs associated with the vApp.
    */
   public Collection<EntityRef> getVmEntityRefsForVApp(EntityRef vAppRef);

   /**
    * Update the name and description of a LibraryItem, VAppTemplate or Media.
    *
    * @param resourceEntitySpec represents the backing and associated properties that
    * need to be updated.
    *
    */
   public BasicTaskSpec updateLibraryItemBacking(ResourceEntitySpec resourceEntitySpec);

   /**
    * Update the name and description of a LibraryItem, VAppTemplate or Media.
    *
    * @param mediaBackingId represents the backing that needs to be updated
    * @param name Name
    * @param description Description
    * @param mediaOrVAppTemplate Flag to discern between media and VApp Template
    *
    */
   public BasicTaskSpec updateLibraryItemBacking(URI mediaBackingId,
                                                 String name,
                                                 String description,
                                                 String mediaOrVAppTemplate);

   /**
    * Update the name, description and other properties of a LibraryItem,
    * VAppTemplate or Media.
    *
    * @param resourceEntitySpec represents the backing and associated properties that
    * need to be updated.
    *
    */
    public BasicTaskSpec updateResourceEntity(ResourceEntitySpec resourceEntitySpec);

    /**
     * Verifies the state of the item being uploaded/downloaded. Throws an exception
     * if an error condition is detected
     * @param entityUrn represents the urn of the entity being uploaded/downloaded
     * @return true if the entity is being uploaded, false if the entity is being
     * downloaded
     */
    public boolean checkLibraryItemBackingStatus(URI entityUrn);


    /**
     * Retrieves the media type for corresponding media urn
     * @param mediaEntityRef Media Entity Ref
     * @return The media type associated with this media
     */
   public MediaType getMediaType(EntityRef mediaEntityRef);
}
