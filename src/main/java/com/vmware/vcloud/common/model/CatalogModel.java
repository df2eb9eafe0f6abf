/*
 * Maps one catalog row onto its fields. The subscription settings are embedded in the same row,
 * and the storage profiles are a child collection owned by the profiles' library field. The id has
 * no public setter and is filled by the generator when the catalog is first saved. Publishing
 * state is spread over separate flags plus a published URL and a password, and nothing here keeps
 * them consistent, so callers set them together. Both createEntityRef methods take id and name as
 * they are at the call.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.cl.LibraryStorageProfileModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A catalog (content library) of an organization, as the table "catalog" keeps it: its owner, its
 * storage profiles, how it is published (to the other organizations, and externally with a
 * password and optionally a cache of its content), and its subscription to an external library.
 */
@Entity
@Table(name = "catalog")
public class CatalogModel implements Serializable, EntityRefFactory {

   private static final long serialVersionUID = 1L;

   /**
    * Only the generator fills this field, since the class offers getId but no setter.
    */
   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "name", nullable = false)
   private String name;

   private String description;

   /**
    * Its column is not nullable, so a catalog needs its organization set before saving; userId, by
    * contrast, may stay null.
    */
   @Column(name = "org_id", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId orgId;

   @Column(name = "user_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId userId;

   @Column(name = "version_number")
   private long version;

   @Column(name = "date_created")
   private Date dateCreated;

   /**
    * An ordinary column written through setDeleted; nothing in this mapping hides rows that have
    * it set, so a deleted catalog's row stays readable.
    */
   @Column(name = "is_deleted")
   private boolean deleted;

   /**
    * These flags are primitive booleans, so a new catalog starts unpublished, not published
    * externally and without caching until they are set.
    */
   @Column(name = "is_published")
   private boolean isPublished;

   @Column(name = "is_published_external")
   private boolean isPublishedExternal;

   @Column(name = "is_cache_enabled")
   private boolean isCacheEnabled;

   @Column(name = "preserve_identity_info")
   private boolean preserveIdentityInfoFlag;

   /**
    * Up to 1024 characters, set separately from isPublishedExternal.
    */
   @Column(name = "library_published_url", length = 1024)
   private String libraryPublishedURL;

   /**
    * Up to 128 characters, stored exactly as passed to setPassword; this class does no conversion.
    */
   @Column(name = "password", length = 128)
   private String password;

   /**
    * Its subscription_* columns sit in the catalog row, not in a table of their own.
    */
   @Embedded
   private LibrarySubscriptionSettingsModel librarySubscriptionSettings;

   /**
    * The profiles' library field owns the link, so a profile added here also needs that field
    * pointed at this catalog for its foreign key to be written. With cascade ALL and
    * orphanRemoval, saving or deleting the catalog does the same to its profiles, and removing a
    * profile from the set deletes its row on flush.
    */
   @OneToMany(mappedBy = "library", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
   private Set<LibraryStorageProfileModel> storageProfiles = new HashSet<>();

   public BaseObjectId getId() {
      return id;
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

   public BaseObjectId getOrgId() {
      return orgId;
   }

   public void setOrgId(BaseObjectId orgId) {
      this.orgId = orgId;
   }

   public BaseObjectId getUserId() {
      return userId;
   }

   public void setUserId(BaseObjectId userId) {
      this.userId = userId;
   }

   public long getVersion() {
      return version;
   }

   public void setVersion(long version) {
      this.version = version;
   }

   public Date getDateCreated() {
      return dateCreated;
   }

   public void setDateCreated(Date dateCreated) {
      this.dateCreated = dateCreated;
   }

   public void setDeleted(boolean deleted) {
      this.deleted = deleted;
   }

   public boolean isIsPublished() {
      return isPublished;
   }

   public void setIsPublished(boolean isPublished) {
      this.isPublished = isPublished;
   }

   public boolean isIsPublishedExternal() {
      return isPublishedExternal;
   }

   public void setIsPublishedExternal(boolean isPublishedExternal) {
      this.isPublishedExternal = isPublishedExternal;
   }

   public boolean isIsCacheEnabled() {
      return isCacheEnabled;
   }

   public void setIsCacheEnabled(boolean isCacheEnabled) {
      this.isCacheEnabled = isCacheEnabled;
   }

   public boolean getPreserveIdentityInfoFlag() {
      return preserveIdentityInfoFlag;
   }

   public void setPreserveIdentityInfoFlag(boolean preserveIdentityInfoFlag) {
      this.preserveIdentityInfoFlag = preserveIdentityInfoFlag;
   }

   public String getLibraryPublishedURL() {
      return libraryPublishedURL;
   }

   public void setLibraryPublishedURL(String libraryPublishedURL) {
      this.libraryPublishedURL = libraryPublishedURL;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public LibrarySubscriptionSettingsModel getLibrarySubscriptionSettings() {
      return librarySubscriptionSettings;
   }

   public void setLibrarySubscriptionSettings(LibrarySubscriptionSettingsModel librarySubscriptionSettings) {
      this.librarySubscriptionSettings = librarySubscriptionSettings;
   }

   /**
    * Returns the live set, not a copy. There is no setter, so changes are made on this set, which
    * keeps the collection Hibernate tracks.
    */
   public Set<LibraryStorageProfileModel> getStorageProfiles() {
      return storageProfiles;
   }

   @Override
   public EntityRef createEntityRef() {
      // Uses the fixed catalog type string.
      return createEntityRef("com.vmware.vcloud.entity.catalog");
   }

   @Override
   public EntityRef createEntityRef(String type) {
      // A catalog that has not been saved yet gives a reference with a null id.
      return new EntityRef(id == null ? null : id.toString(), type, name);
   }
}
