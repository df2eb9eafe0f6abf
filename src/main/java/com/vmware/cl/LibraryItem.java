/*
 * A serializable, mutable record of one content library item: identity and ownership URIs,
 * descriptive text, content type and status enums, upload and remote flags, file entries, source
 * hrefs and metadata. Plain getters and setters hand out and store the caller's references
 * directly, so a caller that changes a returned map or list changes the item. The copy constructor
 * is the one place that builds new containers. It gives the copy its own maps and lists holding
 * the same element objects, and a cloned creation date.
 */
package com.vmware.cl;

import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyValuePair;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Library item business object.
 *
 */
public class LibraryItem implements Serializable {
   private static final long serialVersionUID = 1L;
   /**
    * Content type of a library item
    */
   public enum ContentType {
      VAPP_TEMPLATE,
      MEDIA,
      OTHER
   }

   /**
    * Status of library item
    */
   public enum Status {
      FAILED ,
      WAIT_FOR_TRANSFER, // when content is being synced to vCD
      TRANSFERRING,
      DELETING, // when content is being deleted from vCD
      READY;

      /**
       * Compares this constant with each argument in turn and returns true at the first match,
       * e.g. READY.isOneOf(FAILED, READY) is true. With no arguments the loop never runs and the
       * result stays false.
       */
      public boolean isOneOf(Status... statuses) {
         boolean result = false;
         for (Status status : statuses) {
            if (equals(status)) {
               return true;
            }
         }
         return result;
      }
   }

   private URI id;
   private URI orgId;

   private URI ownerId;
   private URI libraryId;
   private String name;
   private String description;

   private Date dateCreated;
   /**
    * Starts as an empty map rather than null, so the copy constructor can wrap it in a new
    * HashMap. After setProperties(null) that wrapping would throw.
    */
   private Map<String, String> properties = new HashMap<String, String>();
   private String advancedProperties;
   private URI content; // link
   private SourceInfo source;
   private Map<String, String> sourceHrefs = new HashMap<String, String>();
   private ContentType contentType;
   /**
    * Defaults to an empty string, not null, so an item that has never been given a content name
    * still returns a non-null value.
    */
   private String contentName = ""; // vAppTemplate, media
   private URI transferSessionId;
   /**
    * A boxed Long, so null can mean the size is not known, while versionNumber below is primitive
    * and starts at 0.
    */
   private Long size;
   private long versionNumber;
   private String contentEtag;
   private Status status;

   private boolean isContentUploadRequired;

   // Despite of same name, this is a different concept.
   // isContentUploadRequired shows whether user (only uploader) needs to upload content.
   // isRemote shows whether subscription library is enabled with Remote option.
   private boolean remote = false;

   /**
    * Optional parameter indicating the time of the last successful sync of `this` library item.
    */
   private Date lastSuccessfulSync;

   /**
    * Begins as an empty synchronized list. setMetadatas replaces it with whatever list is passed,
    * and the copy constructor uses a plain ArrayList, so the synchronized wrapper lasts only until
    * one of those happens.
    */
   private List<? extends MetadataKeyValuePair<? extends Object>> metadatas =
      Collections.synchronizedList(new ArrayList<MetadataKeyValuePair<? extends Object>>(0));

   /**
    * Per-key metadata lists, starting as an empty synchronized map. As with metadatas,
    * setVmMetadatas and the copy constructor swap in unwrapped maps.
    */
   private Map<String, List<? extends MetadataKeyValuePair<? extends Object>>> vmMetadatas =
      Collections.synchronizedMap(
         new HashMap<String, List<? extends MetadataKeyValuePair<? extends Object>>>(0));

   /**
    * Filled only by the constructors or setFileInfos. getFileInfo scans this list, so it must not
    * be null when that method is called.
    */
   private List<FileInfo> fileInfos;
   /**
    * A boxed Boolean with three states: null when not set, true or false otherwise. Unboxing an
    * unset value into a boolean would throw NullPointerException.
    */
   private Boolean manifestRequired;

   /**
    * Gives a new item an empty file list so that getFileInfo and the copy constructor can iterate
    * it at once.
    */
   public LibraryItem() {
      fileInfos = new ArrayList<FileInfo>();
   }

   /**
    * Copies every field except lastSuccessfulSync. Maps and lists are new containers holding the
    * same entries, so adding to the copy's properties leaves the source untouched, while changing
    * a shared FileInfo or metadata object affects both items. URIs, strings and enums are shared
    * as they are. The source argument must be non-null and have non-null collections.
    */
   public LibraryItem(LibraryItem value) {
      id = value.id;
      orgId = value.orgId;
      ownerId = value.ownerId;
      libraryId = value.libraryId;
      name = value.name;
      description = value.description;
      if (value.dateCreated != null) {
         // Date is mutable, so it is cloned to keep later setTime calls on one item from moving
         // the other's creation date.
         dateCreated = (Date) value.dateCreated.clone();
      }
      properties = new HashMap<String, String>(value.properties);
      advancedProperties = value.advancedProperties;
      content = value.content;
      contentType = value.contentType;
      contentName = value.contentName;
      transferSessionId = value.transferSessionId;
      fileInfos = new ArrayList<FileInfo>(value.fileInfos);
      manifestRequired = value.isManifestRequired();
      size = value.size;
      versionNumber = value.versionNumber;
      contentEtag = value.contentEtag;
      status = value.status;
      isContentUploadRequired = value.isContentUploadRequired;
      remote = value.remote;
      source = value.source;
      sourceHrefs = new HashMap<String, String>(value.getSourceHrefs());
      metadatas = new ArrayList<MetadataKeyValuePair<? extends Object>>(value.metadatas);
      vmMetadatas =
         new HashMap<String, List<? extends MetadataKeyValuePair<? extends Object>>>(value.vmMetadatas);
   }

   public URI getId() {
      return id;
   }

   public void setId(URI id) {
      this.id = id;
   }

   public URI getOrgId() {
      return orgId;
   }

   public void setOrgId(URI orgId) {
      this.orgId = orgId;
   }

   public URI getOwnerId() {
      return ownerId;
   }

   public void setOwnerId(URI ownerId) {
      this.ownerId = ownerId;
   }

   public URI getLibraryId() {
      return libraryId;
   }

   public void setLibraryId(URI libraryId) {
      this.libraryId = libraryId;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setDateCreated(Date date) {
      dateCreated = date;
   }

   public Date getDateCreated() {
      return dateCreated;
   }

   /**
    * Returns the live map, not a copy. Callers mutate the item through it.
    */
   public Map<String, String> getProperties() {
      return properties;
   }

   public void setProperties(Map<String, String> properties) {
      this.properties = properties;
   }

   public String getAdvancedProperties() {
      return advancedProperties;
   }

   public void setAdvancedProperties(String clspProperties) {
      this.advancedProperties = clspProperties;
   }

   public URI getContent() {
      return content;
   }

   public void setContent(URI content) {
      this.content = content;
   }

   public ContentType getContentType() {
      return contentType;
   }

   public void setContentType(ContentType contentType) {
      this.contentType = contentType;
   }

   public String getContentName() {
      return contentName;
   }

   public void setContentName(String contentName) {
      this.contentName = contentName;
   }

   public URI getTransferSessionId() {
      return transferSessionId;
   }

   public void setTransferSessionId(URI transferSessionId) {
      this.transferSessionId = transferSessionId;
   }

   public List<FileInfo> getFileInfos() {
      return fileInfos;
   }

   /**
    * Linear scan that returns the first entry whose name equals the argument, so with duplicate
    * names the earlier one wins. Entries with a null name are skipped. A null argument, or no
    * match, returns null.
    */
   public FileInfo getFileInfo(String name) {
      for (FileInfo info : fileInfos) {
         if (info.name != null && info.name.equals(name)) {
            return info;
         }
      }
      return null;
   }

   public void setFileInfos(List<FileInfo> fileInfos) {
      this.fileInfos = fileInfos;
   }

   public Long getSize() {
      return size;
   }

   public void setSize(Long size) {
      this.size = size;
   }

   /**
    * Returns the Boolean field as it is, which may be null. Callers that test it in a condition
    * must handle null before unboxing.
    */
   public Boolean isManifestRequired() {
      return manifestRequired;
   }

   public void setManifestRequired(Boolean manifestRequired) {
      this.manifestRequired = manifestRequired;
   }

   public long getVersionNumber() {
      return versionNumber;
   }

   public void setVersionNumber(long versionNumber) {
      this.versionNumber = versionNumber;
   }

   public Status getStatus() {
      return status;
   }

   public void setStatus(Status status) {
      this.status = status;
   }

   public void setRemote(boolean remote) {
      this.remote = remote;
   }

   public boolean isRemote() {
      return remote;
   }

   public boolean isContentUploadRequired() {
      return isContentUploadRequired;
   }

   public void setContentUploadRequired(boolean isContentUploadRequired) {
      this.isContentUploadRequired = isContentUploadRequired;
   }

   public void setSource(SourceInfo source) {
      this.source = source;
   }

   public SourceInfo getSource() {
      return source;
   }

   public Map<String, String> getSourceHrefs() {
      return sourceHrefs;
   }

   public void setSourceHrefs(Map<String, String> sourceHrefs) {
      this.sourceHrefs = sourceHrefs;
   }

   public Date getLastSuccessfulSync() {
      return lastSuccessfulSync;

   }

   public void setLastSuccessfulSync(Date lastSuccessfulSync) {
      this.lastSuccessfulSync = lastSuccessfulSync;
   }

   public List<? extends MetadataKeyValuePair<? extends Object>> getMetadatas() {
      return metadatas;
   }

   public void setMetadatas(List<? extends MetadataKeyValuePair<? extends Object>> metadatas) {
      this.metadatas = metadatas;
   }

   public Map<String, List<? extends MetadataKeyValuePair<? extends Object>>> getVmMetadatas() {
      return vmMetadatas;
   }

   public void setVmMetadatas(Map<String, List<? extends MetadataKeyValuePair<? extends Object>>>
      vmMetadatas) {
      this.vmMetadatas = vmMetadatas;
   }

   public String getContentEtag() {
      return contentEtag;
   }

   public void setContentEtag(String contentEtag) {
      this.contentEtag = contentEtag;
   }
}
