/*
 * Mutable bean describing one library: its identifiers, descriptive text, creation date, sharing
 * flag, subscription and publish settings, storage profiles and version number. Each field is
 * private and reached through a getter and setter that read or assign it directly, with no checks
 * or copying.
 */
package com.vmware.cl;

import java.net.URI;
import java.util.Date;
import java.util.Set;

public class Library {

   private URI id;
   private URI orgId;
   private URI ownerId;
   private String name;
   private String description;
   /**
    * The Date passed in is stored and returned as the same instance, so changing that object
    * afterwards changes this library's creation date.
    */
   private Date dateCreated;
   private boolean isSharedToAllOtherOrgs;
   private LibrarySubscriptionSettings librarySubscriptionSettings;
   /**
    * Like the date, the set is kept by reference: later changes to the caller's set show through
    * getStorageProfiles, and the field is null until set.
    */
   private Set<URI> storageProfiles;
   /**
    * Starts at 0 until setVersionNumber is called, just as the primitive sharing flag starts at
    * false.
    */
   private long versionNumber;

   private LibraryPublishSettings libraryPublishSettings;

   public URI getId() {
      return this.id;
   }

   public void setId(URI id) {
      this.id = id;
   }

   public URI getOrgId() {
      return this.orgId;
   }

   public void setOrgId(URI orgId) {
      this.orgId = orgId;
   }

   public URI getOwnerId() {
      return this.ownerId;
   }

   public void setOwnerId(URI ownerId) {
      this.ownerId = ownerId;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public Date getDateCreated() {
      return this.dateCreated;
   }

   public void setDateCreated(Date date) {
      this.dateCreated = date;
   }

   /**
    * The doubled prefix comes from applying the JavaBeans is-prefix to a field already named
    * isSharedToAllOtherOrgs; renaming it changes the bean property name.
    */
   public boolean isIsSharedToAllOtherOrgs() {
      return this.isSharedToAllOtherOrgs;
   }

   public void setIsSharedToAllOtherOrgs(boolean isSharedToAllOtherOrgs) {
      this.isSharedToAllOtherOrgs = isSharedToAllOtherOrgs;
   }

   public LibrarySubscriptionSettings getLibrarySubscriptionSettings() {
      return this.librarySubscriptionSettings;
   }

   public void setLibrarySubscriptionSettings(
            LibrarySubscriptionSettings _librarySubscriptionSettings) {
      this.librarySubscriptionSettings = _librarySubscriptionSettings;
   }

   public Set<URI> getStorageProfiles() {
      return this.storageProfiles;
   }

   public void setStorageProfiles(Set<URI> storageProfiles) {
      this.storageProfiles = storageProfiles;
   }

   public long getVersionNumber() {
      return this.versionNumber;
   }

   public void setVersionNumber(long versionNumber) {
      this.versionNumber = versionNumber;
   }

   public LibraryPublishSettings getLibraryPublishSettings() {
      return this.libraryPublishSettings;
   }

   public void setLibraryPublishSettings(LibraryPublishSettings libraryPublishSettings) {
      this.libraryPublishSettings = libraryPublishSettings;
   }
}
