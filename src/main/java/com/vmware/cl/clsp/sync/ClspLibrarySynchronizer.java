package com.vmware.cl.clsp.sync;

import com.vmware.cl.Library;
import com.vmware.cl.LibraryItem;
import com.vmware.cl.LibraryItemService;
import com.vmware.cl.LibraryService;
import com.vmware.cl.LibrarySubscriptionSettings;
import com.vmware.cl.clsp.exception.ClspSyncException;
import com.vmware.cl.clsp.json.JsonConverter;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.clsp.json.Tag;
import com.vmware.cl.config.ContentLibraryConfigurationService;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataDomain;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataDomainValueVisibility;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyValuePair;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each bean lookup a fresh instance.
 */
@Component
@Scope("prototype")
public class ClspLibrarySynchronizer {

   private static final Logger LOGGER = LoggerHelper.getLogger(ClspLibrarySynchronizer.class.getName());

   @Autowired
   private BeanFactory beanFactory;

   @Autowired
   private LibraryItemService libraryItemService;

   @Autowired
   private LibraryService libraryService;

   @Autowired
   private ContentLibraryConfigurationService contentLibraryConfigurationService;

   /**
    * Key under the item properties for the map of sync values below.
    */
   public static final String SYNC_INFO = "com.vmware.cl.sync";

   public static final String SOURCE_ID = "com.vmware.cl.syncsourceId";

   public static final String SOURCE_ETAG = "com.vmware.cl.syncetag";

   public static final String SOURCE_CONTENT_ETAG = "com.vmware.cl.synccontentEtag";

   public static final String SOURCE_CONTENT_VERSION = "com.vmware.cl.synccontentVersion";

   /**
    * Stored directly in the item properties, next to the sync info, not inside it.
    */
   public static final String FILE_ETAG_MAP = "fileEtagMap";

   /**
    * Reconciles the local items of a library with the remote list. Matched remote entries are
    * removed from the id map by executeItemSync, and whatever remains is created afterwards.
    */
   public void execute(ClspEndpoint clspEndpoint, URI libraryURI) throws IOException {
      List<LibraryItem> localItems = libraryItemService.findByLibrary(libraryURI);

      Collection<JsonMap> remoteItems = clspEndpoint.getItems();

      Map<String, JsonMap> remoteItemIdMap = createIdMap(remoteItems);
      // Only a null item list returns here. An empty list yields an empty map, so every
      // non-first-sync local item finds no match and is deleted.
      if (remoteItemIdMap == null) {
         // No remote item list, leave the local items untouched
         return;
      }

      JsonConverter jsonGenerator = beanFactory.getBean(JsonConverter.class);

      for (LibraryItem item : localItems) {
         executeItemSync(clspEndpoint,
                         libraryURI,
                         item,
                         remoteItemIdMap,
                         jsonGenerator,
                         false);
      }

      // Anything that's left in remote items are new entries that need adding
      // including ones that have been renamed.
      for (JsonMap json : remoteItemIdMap.values()) {
         try {
            syncItem(libraryURI,
                     // item is null as we need to create it
                     null,
                     json,
                     jsonGenerator,
                     clspEndpoint,
                     false,
                     false);
         } catch (ClspSyncException e) {
            // A failure on one new item is logged and the loop goes on with the rest.
            recordSyncException(e);
         }
      }
   }

   /**
    * Syncs one local item against the remote id map and may remove its match from that map. A null
    * map deletes the item. Sync failures are logged and the unchanged item is returned.
    */
   public LibraryItem executeItemSync(ClspEndpoint remoteEndpoint,
                                      URI libraryURI,
                                      LibraryItem item,
                                      Map<String, JsonMap> remoteItemIdMap,
                                      JsonConverter jsonGenerator,
                                      boolean forceContentSync) {
      if (remoteItemIdMap == null) {
         libraryItemService.delete(item.getId(), false, false);

         return item;
      }

      // An item with no content yet is treated as a first sync, which matches by source location
      // instead of by source id.
      boolean firstSync = item.getContent() == null;

      try {
         JsonMap localItemMap = jsonGenerator.forLibraryItem(item, libraryURI);
         Map<String, Object> clspProperties = (Map<String, Object>) localItemMap.get(Tag.PROPERTIES.asJsonString());

         Map<String, Object> properties = null;
         if (clspProperties != null) {
            properties = (Map<String, Object>) clspProperties.get(SYNC_INFO);

            // The file etag map is stored beside the sync info, so it is copied in here for
            // areFileETagsDifferent to find.
            if (!firstSync && properties != null) {
               properties.put(FILE_ETAG_MAP,
                        clspProperties.get(FILE_ETAG_MAP));
            }
         }

         // After a first sync, an item lacking a source id or etag cannot be matched, so it is
         // deleted.
         if ((null == properties ||
               !properties.containsKey(ClspLibrarySynchronizer.SOURCE_ID) ||
               !properties.containsKey(ClspLibrarySynchronizer.SOURCE_ETAG))
               && (!firstSync)) { // not all properties are ready for a non-first sync, delete the
                                  // item
            libraryItemService.delete(item.getId(), false, false);
            throw new ClspSyncException(MessageId.CSLP_ITEM_NO_SYNC_INFO_SO_DELETED, item.getId());

         } else { // if there is a source-id check if there is another remote item with the same name

            JsonMap remoteItem = null;
            boolean recycleItemWithSameName = false;

            Iterator<Map.Entry<String, JsonMap>> it = remoteItemIdMap.entrySet().iterator();
            // check if any remote items match names
            if (properties != null &&
                  properties.containsKey(ClspLibrarySynchronizer.SOURCE_ID)) {
               // A remote item with this item's name but another id is taken over for this item,
               // which forces a content upload.
               while (it.hasNext()) {
                  JsonMap jsonMap = it.next().getValue();
                  if (jsonMap.getString(Tag.NAME)
                             .equals(item.getName())
                        && !jsonMap.getString(Tag.ID)
                                   .equals(properties.get(ClspLibrarySynchronizer.SOURCE_ID))) {
                     // we recycle the item that has a matching item-name, but id is different than our source-id
                     remoteItem = jsonMap;
                     recycleItemWithSameName = true;
                     it.remove();
                     break;
                  }
               }
            }

            boolean contentUploadRequired = recycleItemWithSameName || firstSync;

            if (!recycleItemWithSameName) {
               if (!firstSync) {
                  // look up the remote item by our source-id
                  String sourceId = (String) properties.get(ClspLibrarySynchronizer.SOURCE_ID);
                  // take it out of the map so it is not added again as a new item
                  remoteItem = remoteItemIdMap.remove(sourceId);
                  // The remote item is gone, so the local copy is removed too.
                  if (remoteItem == null) {
                     // cannot find a remote item matching our source-id, so delete
                     // the local item, and exit.
                     libraryItemService.delete(item.getId(), false, false);
                     return item;
                  }

                  // either content version was bumped in remote or ETags change
                  contentUploadRequired = isContentUploadRequired(item, remoteItem, properties);

               } else {
                  // on a first sync we match by source-location
                  remoteItem = remoteItemIdMap.remove(item.getSource()
                                                          .getLocation()
                                                          .toString());
               }
            }

            item.setContentUploadRequired(contentUploadRequired);
            return syncItem(libraryURI, item, remoteItem, jsonGenerator, remoteEndpoint, contentUploadRequired, forceContentSync);
         }

      } catch (ClspSyncException e) {
         recordSyncException(e);
         return item;
      }
   }

   /**
    * Checks in a fixed order. A changed remote content version wins. A null remote content version
    * falls through to the file etags, and an item not READY is always re-uploaded.
    */
   public boolean isContentUploadRequired (LibraryItem item, JsonMap remoteItem, Map<String, Object> properties) {

      boolean contentUploadRequired = false;

      // contentUploadRequired should be a function of content version, content etag and status.
      // if any of those variables change we would need to upload the content
      String localContentVersion = (String) properties.get(ClspLibrarySynchronizer.SOURCE_CONTENT_VERSION);
      String remoteContentVersion = remoteItem.getString(Tag.CONTENT_VERSION);

      // contentVersion is not null on the remote, use that as the primary comparator for content sync
      if (remoteContentVersion != null && !remoteContentVersion.equals(localContentVersion)) {
         contentUploadRequired = true;
      } else if (areFileETagsDifferent(remoteItem, properties)) {
         contentUploadRequired = true;
      } else if (item.getStatus() != LibraryItem.Status.READY) {
         contentUploadRequired = true;
      }

      return contentUploadRequired;

   }

   /**
    * Determine whether the item needs to be synced with the remote.
    * Item needs to be synced if either content version or ETag on the item or file is out of sync
    * 
    * @param item The source item
    * @param remoteItem The remote item corresponding to source item
    * @param properties The properties used to track sync state.
    * @return true if the item needs to be synced
    */
   public static boolean isSyncRequired(LibraryItem item, JsonMap remoteItem, Map<String, Object> properties) {

      boolean syncRequired = true;

      String localVersion = Long.toString(item.getVersionNumber());
      String remoteVersion = remoteItem.getString(Tag.VERSION);
      String localContentVersion = (String) properties.get(ClspLibrarySynchronizer.SOURCE_CONTENT_VERSION);
      String remoteContentVersion = remoteItem.getString(Tag.CONTENT_VERSION);
      boolean areETagsDifferent = areFileETagsDifferent(remoteItem, properties);

      // contentVersion is not null on the remote, use that for sync
      if (remoteContentVersion != null) {
         // sync always happens if either ETag or version changes, regardless of whether
         // contentVersion remains the same.
         if (remoteVersion != null && remoteVersion.equals(localVersion) &&
               remoteContentVersion.equals(localContentVersion) && !areETagsDifferent) {
            syncRequired = false;
         }
      } else { // the remote has no content version
         if (remoteVersion != null && remoteVersion.equals(localVersion) && !areETagsDifferent) {
            syncRequired = false;
         }
      }

      return syncRequired;

   }

   /**
    * Determine whether the ETag of the item matches the local copy.
    * 
    * @param remoteItem The remote item
    * @param properties The properties used to track sync state.
    * @return true if ETag is different
    */
   private static boolean areFileETagsDifferent(JsonMap remoteItem, Map<String, Object> properties) {
      boolean anyFileETagDifferent = false;

      String localContentEtag = (String) properties.get(ClspLibrarySynchronizer.SOURCE_CONTENT_ETAG);
      String remoteContentEtag = null;

      List<JsonMap> files = remoteItem.getJsonList(Tag.FILES);
      // Without a remote file list there is nothing to compare, so it counts as different.
      if (files == null) {
         return true;
      }
      for (JsonMap file : files) {
         if (remoteContentEtag == null) {
            remoteContentEtag = file.getString(Tag.ETAG);
         } else if (!remoteContentEtag.equals(file.getString(Tag.ETAG))) {
            // if any of the etags differed mark that
            remoteContentEtag = null;
            break;
         }
      }

      if (remoteContentEtag != null && !remoteContentEtag.equals(localContentEtag)) {
         anyFileETagDifferent = true;
      } else if (remoteContentEtag == null) {
         Map<String, String> localFileEtagMap = (HashMap<String, String>) properties.get(ClspLibrarySynchronizer.FILE_ETAG_MAP);

         // Without a stored per-file map there is nothing to compare, so it counts as different.
         if (MapUtils.isEmpty(localFileEtagMap)) {
            return true;
         }

         for (JsonMap file : files) {
            if (!file.getString(Tag.ETAG)
                     .equals(localFileEtagMap.get(file.getString(Tag.NAME)))) {
               anyFileETagDifferent = true;
               break;
            }
         }
      }

      return anyFileETagDifferent;
   }

   private void recordSyncException(ClspSyncException e) {
      LOGGER.warn(e, "Problem during sync: {0}", e.getMessage());
   }

   /**
    * Kicks off actual sync, we save the sync metadata, process the status of the item and then
    * update the source item.
    * 
    * @param libraryURI The local library
    * @param item The source item
    * @param json The remote item json
    * @param jsonGenerator that will create a new object based on the metadata passed over by json
    * @param clspEndpoint The remote
    * @param contentUploadRequired Whether content is to be uploaded
    * @param forceContentSync Whether the content is to be stored locally regardless of the subscription settings
    * @return the updated or uploaded item
    */
   private LibraryItem syncItem(URI libraryURI,
                                LibraryItem item,
                                JsonMap json,
                                JsonConverter jsonGenerator,
                                ClspEndpoint clspEndpoint,
                                boolean contentUploadRequired,
                                boolean forceContentSync) {
      LibraryItem toUpdate = new LibraryItem();

      jsonGenerator.populate(toUpdate, addSyncInfo(json));

      toUpdate.setId(item == null ? null : item.getId());
      toUpdate.setLibraryId(libraryURI);

      toUpdate.setContentUploadRequired(contentUploadRequired);

      // Mark the system metadata on the item as read-only and also set the source
      for (MetadataKeyValuePair<? extends Object> metadata : toUpdate.getMetadatas()) {
         // Synced metadata comes from the remote, so it is made system-owned and read-only.
         metadata.setDomain(MetadataDomain.SYSTEM);
         metadata.setVisibility(MetadataDomainValueVisibility.READONLY);
      }

      // Carry over the ownership of the existing local item
      if (item != null) {
         toUpdate.setOrgId(item.getOrgId());
         toUpdate.setOwnerId(item.getOwnerId());
      }

      Library library = libraryService.get(libraryURI);
      LibrarySubscriptionSettings subscriptionSettings = library.getLibrarySubscriptionSettings();
      // Unless content sync is forced, items of a subscription without a local copy stay remote
      if (subscriptionSettings.isSubscribedToExternalFeeds() &&
            !subscriptionSettings.isLocalCopy() && !forceContentSync) {
         toUpdate.setRemote(true);
      }
      if (item != null && item.getContent() != null) {
         toUpdate.setContent(item.getContent());
      }

      // For a remote source the file must be ready before the item is saved; waitForItemFile
      // throws otherwise.
      if (clspEndpoint instanceof RemoteClspEndpoint) {
         clspEndpoint.resolveLibraryItemSource(toUpdate.getSource());

         waitForItemFile((RemoteClspEndpoint) clspEndpoint,
                         toUpdate.getSource()
                                 .getLocation());
      }

      if (item != null && item.getId() != null) {
         return libraryItemService.clspUpdate(toUpdate);
      } else {
         return libraryItemService.clspUpload(toUpdate);
      }
   }

   /** Waits for an item to become available in its source. */
   private void waitForItemFile(RemoteClspEndpoint endpoint, URI href) {
      try {
         long fileReadyTimeout = TimeUnit.MINUTES.toMillis(contentLibraryConfigurationService.getSyncReadyTimeoutInMinutes());
         long lastProgressTime = System.currentTimeMillis();
         int lastProgressSeen = 0;

         while (System.currentTimeMillis() - lastProgressTime < fileReadyTimeout ||
                fileReadyTimeout == 0) {
            LOGGER.debug("Waiting for remote file {0}://{1}:{2}/{3} to become available",
                         href.getScheme(),
                         href.getHost(),
                         href.getPort(),
                         href.getPath());
            JsonResponse response = endpoint.tasteFile(href);
            int s = response.getStatus();
            // Any status below 400 means the file can be fetched.
            if (s < 400) {
               LOGGER.debug("Status {0}, file is available", s);
               return;
            }

            // 503 means the remote is still preparing the file. A status of "failed" ends the
            // wait, and otherwise it polls again in 10 seconds.
            if (s == 503) {
               // service unavailable: the remote is still preparing the file
               if (response.getString(Tag.STATUS)
                           .equals("failed")) {
                  LOGGER.warn("Download of file failed: {0}", response.getString(Tag.MESSAGE));
                  throw new ClspSyncException(MessageId.CSLP_ITEM_NOT_READY_ON_REMOTE_SITE);
               }

               Long progress = response.getLong(Tag.PROGRESS);
               LOGGER.debug("Remote file is {0}, progress is {1}",
                            response.getString(Tag.MESSAGE),
                            progress);
               // Only a higher progress value resets the timer, so a stalled or repeated value
               // does not extend the wait.
               if (progress != null && progress.intValue() > lastProgressSeen) {
                  lastProgressTime = System.currentTimeMillis();
                  lastProgressSeen = progress.intValue();
               }

               try {
                  TimeUnit.SECONDS.sleep(10);
               } catch (InterruptedException e) {
                  // Restores the interrupt flag before turning the interruption into a sync
                  // failure.
                  Thread.currentThread()
                        .interrupt();
                  throw new ClspSyncException(MessageId.INTERRUPTED);
               }
            } else if (s == 404) {
               LOGGER.error("Download of file failed: {0}", href);
               throw new ClspSyncException(MessageId.CSLP_ITEM_NOT_AVAILABLE_ON_REMOTE_SITE);
            }
         }

         LOGGER.warn("Timed out while waiting for remote file ready, waited {0} minutes with progress stuck at {1}",
                     TimeUnit.MILLISECONDS.toMinutes(fileReadyTimeout),
                     lastProgressSeen);
         throw new ClspSyncException(null, MessageId.CSLP_TIME_OUT_WAITING_FOR_REMOTE_FILE);
      } catch (IOException e) {
         LOGGER.warn(e, "Unable to get remote file");
         // Network errors are wrapped in ClspSyncException so callers handle a single exception
         // type.
         throw new ClspSyncException(e);
      }
   }

   /**
    * Records the remote id, version, content version and etags in the item properties under
    * SYNC_INFO, along with the per-file etag map. Mutates and returns the given json.
    */
   private JsonMap addSyncInfo(JsonMap sourceItemJson) {
      Map<String, Object> properties = (Map<String, Object>) sourceItemJson.getValue(Tag.PROPERTIES);
      if (properties == null) {
         properties = new HashMap<>();
         sourceItemJson.add(Tag.PROPERTIES, properties);
      }

      // Save the sourceId and the etag
      Map<String, String> syncInfo = new HashMap<>();

      // Stored even when null, so the sync info map always exists once an item has been synced.
      syncInfo.put(ClspLibrarySynchronizer.SOURCE_ID, sourceItemJson.getString(Tag.ID));

      // etag
      String sourceEtag = sourceItemJson.getString(Tag.VERSION);
      // content version
      String sourceContentVersion = sourceItemJson.getString(Tag.CONTENT_VERSION);

      String sourceContentEtag = null;
      // Same collapse as areFileETagsDifferent: one shared etag is kept, and mixed etags give
      // null.
      List<JsonMap> files = sourceItemJson.getJsonList(Tag.FILES);
      if (files != null) {
         for (JsonMap file : files) {
            if (sourceContentEtag == null) {
               sourceContentEtag = file.getString(Tag.ETAG);
            } else if (!sourceContentEtag.equals(file.getString(Tag.ETAG))) {
               // if any of the etags differed mark that
               sourceContentEtag = null;
               break;
            }
         }
      }

      if (files != null) {
         Map<String, String> fileEtagMap = new HashMap<>();
         files.stream()
              .forEach(file -> fileEtagMap.put(file.getString(Tag.NAME),
                                               file.getString(Tag.ETAG)));
         properties.put(FILE_ETAG_MAP, fileEtagMap);
      }

      // only the values that are present are recorded; the sync info itself is always stored
      // so we know sync has been done even if both etags were null.
      if (sourceContentEtag != null) {
         syncInfo.put(ClspLibrarySynchronizer.SOURCE_CONTENT_ETAG, sourceContentEtag);
      }

      if (sourceEtag != null) {
         syncInfo.put(ClspLibrarySynchronizer.SOURCE_ETAG, sourceEtag);
      }

      if (sourceContentVersion != null) {
         syncInfo.put(ClspLibrarySynchronizer.SOURCE_CONTENT_VERSION, sourceContentVersion);
      }

      properties.put(ClspLibrarySynchronizer.SYNC_INFO, syncInfo);

      return sourceItemJson;
   }

   /**
    * Returns null only for a null list, which callers read as "no item list". Items without an ID
    * are skipped, and for a duplicate ID the later item wins.
    */
   public static Map<String, JsonMap> createIdMap(Collection<JsonMap> itemsList) {
      Map<String, JsonMap> idMap = new HashMap<>();

      if (itemsList == null) {
         return null;
      }

      for (JsonMap item : itemsList) {
         String identifier = (String) item.getValue(Tag.ID);
         if (identifier == null) {
            LOGGER.warn("Ignore source element with no ID");
         } else {
            idMap.put(identifier, item);
         }
      }

      return idMap;
   }

}
