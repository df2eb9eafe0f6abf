package com.vmware.cl;

import com.vmware.cl.exception.LibraryNotEmptyException;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.api.presentation.entity.catalog.CatalogSpec;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyValuePair;
import com.vmware.vcloud.api.presentation.entity.system.LibrarySettings;
import com.vmware.vcloud.api.presentation.entity.vapp.HwVersionType;

import java.net.URI;
import java.util.Collection;
import java.util.List;

/**
 * Service for managing libraries.
 */
public interface LibraryService {

   Library create(Library value);

   /**
    * Unlike get, the name says the result carries the password, which LibraryPublishSettings keeps
    * as a plain String.
    */
   LibraryPublishSettings getLibraryPublishSettingsWithPassword(URI id);

   Library get(URI uri);

   /**
    * Utility to get specs for libraries which can be requested Spring-style, given the HGF "delta"
    * syntax is in place for libraries in the org. This is generically useful to determine the
    * URIs for libraries if needed, but is also useful as a check as to whether a particular
    * resource is a library or not:
    *
    * e.g. a particular client request to get an arbitrary catalog may be invalid if that
    * resource turns out to be a library.
    *
    * @param orgUri
    */
   List<CatalogSpec> getSimpleCatalogSpecsForOrg(URI orgUri);

   Collection<Library> getLibrariesForOrg(URI orgUri);

   Collection<Library> getLibrariesInOrgFor(URI orgUri, Operation operation);

   /**
    * Delete a library by requesting the deletion of its content in the back-end
    * storage infrastructure
    *
    * @param id URI of the library to be deleted
    * @param external whether deleting libraries in context of the user or system
    * @param orgAdmin whether deleting libraries with system administrator or org
    *                 administrator privileges
    * @return The URI of the task to track the deletion progress
    * @throws com.vmware.cl.exception.LibraryNotEmptyException Thrown when a library has content blocking the deletion
    */
   URI delete(
      URI id,
      boolean external,
      boolean orgAdmin) throws LibraryNotEmptyException;

   Library update(Library value, boolean externallyVisible);

   TaskSpec sync(URI id);

   URI syncAll();

   LibrarySettings getLibrarySettings();

   void updateLibrarySettings(LibrarySettings librarySettings);

   void increaseVersionNumber(URI id);

   /**
    * Sets the version outright, whereas increaseVersionNumber steps it. The value is a long, like
    * versionNumber in LibraryItem.
    */
   void setVersionNumber(URI id, long version);

   /**
    * Update only description with input.
    * @param id
    * @param description
    */
   void updateDescription(URI id, String description);

   URI getStorageProfile(URI storageProfileUri, URI orgId, URI providerId, String vcName);

   HwVersionType getMinHighestSupportedHwVersion(Library library);

   /**
    * If succeeded, the agreement file in library subscription setting may be modified but nothing is persisted yet.
    * After return, the persisted library still has un-encrypted password.
    * User can decide to set persisted library's enableEncryption to true, then call update
    *
    * Raw LibrarySettings is used to bypass LibrarySettingsContainer wrapper
    *
    * @param subscriptionSettings
    * @return RemoteLibraryProbeResult
    */
   RemoteLibraryProbeResult probeRemoteLibrary(LibrarySubscriptionSettings subscriptionSettings);

   /**
    * May return null. LibrarySyncActivity treats null as no cancellation, and otherwise stops the
    * sync once getCancelRequested() is true.
    */
   BasicTaskSpec getLibrarySyncTask(URI librayUri);

   /**
    * Releases the transfer sessions, in all the non-terminal state, associated with the library.
    *
    * @param libraryId URI of the library whose transfer sessions to be released
    */
   void releaseLibraryTransferSessions(URI libraryId);

    /**
     * Updates status, if the status is part of RESOLVING_CLASHES_AND_STARTING_SYNC or STARTING_SYNC, size of LibraryItems
     * items list and timeOfLibrarySynchronizationCompletion associated with the library.
     *
     * @param libraryUri URI of the library
     * @param status SyncStatus to be updated for library
     */
    void updateLibrarySyncTask(URI libraryUri, int status);

   URI cachePublishedLibraries();

   /**
    * Get set of metadata key-value pairs associated to the library
    *
    * @param libraryUri
    *           The id of the library whose metadata needs to be fetched
    */
   List<? extends MetadataKeyValuePair<? extends Object>> getMetadata(URI libraryUri);

   /**
    * Update metadata of the library to the given metadata map
    *
    * @param library
    *
    * @param newMetadata
    *           The map of the set of metadata key - value pair that associates to user entity
    */
   void updateMetadata(Library library, List<MetadataKeyValuePair<? extends Object>> newMetadata);
}
