package com.vmware.cl;

import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntitySpec;
import com.vmware.vcloud.common.event.EventTopic;

import java.net.URI;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Service for managing library items.
 */
public interface LibraryItemService {
   /**
    * Get a library item.
    *
    * @param id about the id parameter
    */
   LibraryItem get(URI id);
   
   /**
    * Get a library item.
    *
    * @param id about the id parameter
    * @param loadBackings about the loadBackings parameter
    */
   LibraryItem get(URI id, boolean loadBackings);

   List<LibraryItem> findByLibrary(URI libraryId);

   List<LibraryItem> findByLibraryWithoutLoadingBackingInfo(URI libraryId);

   List<LibraryItem> findReadyItemsByLibrary(URI libraryId);

   /**
    * Looks up by content URI, the value held in LibraryItem.content, not by the item's own id.
    * When an href may be either, findByContentOrId covers both.
    */
   LibraryItem findByContent(URI contentUri);

   /**
    * The boolean plays the same role as loadBackings in get(URI, boolean).
    */
   LibraryItem findByContent(URI contentUri, boolean loadBackings);

   /**
    * method to capture behaviour needed to support compatibility to
    * vC_Director environment.
    * <p>While the REST API spec can return either the href of the
    * {@link com.vmware.vcloud.api.client.resource.impl.EntityImpl#self}, or the catalogItem
    * {@link com.vmware.vcloud.api.client.resource.impl.EntityImpl#content} ref (vAppTemplate),
    * this method facilitates PST to know exactly which 
    * of the entity/backing an input CloudURI represents for conversion.
    * 
    * @param uri Catalog Entity href ref. Supplied that could be either a:
    * <ul>
    * <li>{@link com.vmware.vcloud.api.client.resource.impl.EntityImpl} self</li>
    * <li>{@link com.vmware.vcloud.api.client.resource.impl.EntityImpl}.{@link
    * com.vmware.vcloud.api.client.resource.impl.MediaItemEntity#content} (when 'searching byContent')</li>
    * </ul>
    */
   LibraryItem findByContentOrId(URI uri);

   /**
    * Snapshot of the database state of LibraryItem.
    * 
    * @param libraryId the immediately owning library of the entity
    * @param name entity name
    * @param type the type of content for an item within a catalog 
    * @return the found LibraryItem
    */
   LibraryItem findByNameAndLibrary(
      URI libraryId, String name, LibraryItem.ContentType type);

   /**
    * Delete a library item by requesting the deletion of its content in the
    * back-end storage infrastructure.
    *
    * @param id URI of the library item to be deleted
    * @param recursive If true, shutdown and delete VMs recursively
    * @param caller Whether the user or system calls this method
    * @return The URI of the task to track the deletion progress
    */
   URI delete(
      URI id,
      boolean recursive,
      boolean caller);

   /**
    * Deletes the library item and triggers backing sync asynchronously
    * @param activityRef
    */
   void deleteLibraryItemAndBackingSync(EntityRef activityRef);

   /**
    * Deletes a stale persisted library item and reruns sync.
    * 
    * @param id URI of the library item to be deleted
    */
   void deleteLibraryItemAndBackingSync(URI id);

   /**
    * Move a library item to be owned by another library.
    *
    * @param id URI of the library item to be moved
    * @param targetLibraryItem library item location to move to
    * @return the URI of the task to track the move progress
    */
   URI move(
      URI id,
      LibraryItem targetLibraryItem);

   /**
    * see {@link #move(URI, LibraryItem)}
    */
   URI legacyMove(
      URI id,
      LibraryItem targetLibraryItem,
      URI folderId,
      URI targetVAppTemplateId);

   /**
    * sync supports move, but moving an orphaned backing, i.e. a backing that has been disassociated
    * from its managing library / item may require special handling in case move is called with
    * true bits alone and no clue in pst about previous tombstone.
    */
   URI legacyMoveOrphanedBacking(
      LibraryItem libraryItem,
      LibraryItem targetLibraryItem,
      URI folderId,
      URI targetVAppTemplateId);

   /**
    * Copy a library item to another library.
    * <p>Copy will always result in the returned uri.
    */
   URI copy(
      URI id,
      LibraryItem targetLibraryItem);

   /**
    * see {@link #copy(URI, LibraryItem)}
    */
   URI legacyCopy(
      URI folderId,
      LibraryItem libraryItem,
      URI targetVAppTemplateId);

   /**
    * Create a library item.
    * <p>It is primarily for use by Vim API import.
    *
    * @param libraryItem
    */
   LibraryItem createFromSync(LibraryItem libraryItem);

   /**
    * Create a library item.
    * <p>It is primarily for use by API import.
    */
   LibraryItem createFromImport(LibraryItem libraryItem);

   /**
    * Upload the OVF content of the library item.
    * <p>It is primarily for use by Vim API import.
    *
    * @param libraryItem
    */
   LibraryItem upload(LibraryItem libraryItem);

   /**
    * Create a library item through CLSP.
    * <p> This includes 2 steps: (1) creating a temporary library item (2) upload the OVF content of the library item.
    *
    * @param libraryItem
    */
   LibraryItem clspUpload(LibraryItem libraryItem);

   /**
    * Create a library item through API.
    * <p>It is primarily for use by API import.
    *
    * @param libraryItem
    */
   LibraryItem legacyUpload(LibraryItem libraryItem,
                                  URI vAppTemplateUri);

   /**
    * Delete OVF content of the library item. During uploading the backing store and post uploading, this delete
    * will cleanup so as to go the cleanest state.
    */
   URI deleteLibraryItemBacking(LibraryItem libraryItem);

   /**
    * Takes an id plus a LibraryItem.ContentType (VAPP_TEMPLATE, MEDIA or OTHER), whereas
    * deleteLibraryItemBacking takes the whole item. A caller holding only the URI must therefore
    * also supply the type.
    */
   URI deleteBacking(URI id, LibraryItem.ContentType type);

   /**
    * Enable OVF content downloads for the library item.
    */
   URI enableDownload(URI uri);

   /**
    * Disable OVF content downloads for the library item.
    */
   void disableDownload(URI uri);

   /**
    * Update a library item.
    * <p>It is primarily for use by Vim API import.
    *
    * @param value
    */
   LibraryItem update(LibraryItem value,
                            boolean backingNotification);

   /**
    * Update LibraryItem first, and update will succeed for sure; invoke lease after update, thus if lease fails
    * the status of libraryItem will set to FAILED.
    * @param libraryItem libraryItem with fields to be updated
    * @param leaseSpec a lease
    */
   TaskSpec updateLibraryItemAndBacking(LibraryItem libraryItem, ResourceEntitySpec leaseSpec);

   /**
    * Update library item backing store with leaseHolder and wait for completion.
    *
    * @param libraryItemUri libraryItem self uri
    * @param leaseHolder lease reference
    */
   void updateLibraryItemBacking(URI libraryItemUri, EntityRef leaseHolder);
   /**
    * Update a library item.
    * <p>It is primarily for use by Vim API import.
    *
    * @param value update data
    */
   LibraryItem clspUpdate(LibraryItem value);

   /**
    * @see #update(LibraryItem, boolean)
    */
   LibraryItem legacyUpdate(LibraryItem value,
                                  URI vAppTemplateUri);

   /**
    * Async invoke the backing fetcher (which tries to download content) for library item referenced by input uri
    * @param libraryItemUri
    * @return task uri
    */
   Future<URI> fetchBacking(URI libraryItemUri);

   /**
    * @return library item lease url
    */
   LibraryItem legacyUpdateLibraryForItem(URI self,
                                          URI libraryUri,
                                          String name,
                                          String description);

   /**
    * Syncs an individual library item.
    *
    * @param libraryItemUri Library item URI to sync
    * @return {@link TaskSpec} representing sync activity
    */
   TaskSpec sync(URI libraryItemUri);

   /**
    * Updates {@link BasicTaskSpec} associated with the {@link LibraryItem} sync activity.
    *
    * @param task type of data to be updated
    * @param libraryItemUri library item uri whose sync to be updated
    */
   void updateLibraryItemSyncTask(BasicTaskSpec task, URI libraryItemUri);

   /**
    * Marks {@link LibraryItem} as failed.
    *
    * @param libraryItemCloudUri library item uri
    */
   void finalizeLibraryItemOnFailedCreation(EntityRef libraryItemCloudUri);

   /**
    * Marks {@link LibraryItem} and its associated vApp template if any as failed.
    *
    * @param libraryItemCloudUri library item uri
    */
   void finalizeLibraryItemAndBackingOnFailedCreation(EntityRef libraryItemCloudUri);

   /**
    * Update time of last succcessful sync of the library item.
    *
    * @param libraryItem library item
    * @param timeOfLastSuccessfulSync time of last successful sync of the library item
    */
   void updateLastSuccessfulSync(LibraryItem libraryItem, Date timeOfLastSuccessfulSync);

   /**
    * Persist the library item session, and return its session path.
    *
    * @param libraryItemUri
    * @return session path
    */
   String persistSessionAndReturnSessionPath(URI libraryItemUri);

   /**
    * UnPersist the library item session.
    *
    * @param libraryItemUri
    */
   void unPersistSession(URI libraryItemUri);

   /**
    * This method applies a check to {@code LibraryItem} that is about to
    * be stored to see if a tracking change on an actual import is required.
    *
    */
   boolean checkLibraryItemBackingStatus(LibraryItem libraryItem);

   /**
    * post event to grid when library item is created, updated or deleted
    * 
    * @param extensionTopic
    * @param libraryItem
    * @param isRemoteCatalog
    */
   void postCatalogItemEvent(
      EventTopic extensionTopic,
      LibraryItem libraryItem,
      boolean isRemoteCatalog);

   /**
    * Update status of library item and post event.
    * @param libraryItemUri
    * @param status
    */
   void updateLibraryItemStatus(URI libraryItemUri, LibraryItem.Status status);

   /**
    * Get {@link BasicTaskSpec} associated with the {@link LibraryItem} sync activity.
    * @param uri library item uri
    * @return task associated with the library item
    */
   BasicTaskSpec getLibraryItemSyncTask(URI uri);
}
