/*
 * A mutable holder for a library's publish settings: a password, the published URL and three
 * boolean flags, each with a plain getter and setter. The flags start false and the strings start
 * null until they are set.
 */
package com.vmware.cl;

public class LibraryPublishSettings {
   private String password;
   private String libraryPublishedURL;
   private boolean isPublishedExternally;
   private boolean isCacheEnabled;
   private boolean preserveIdentityInfoFlag;

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getLibraryPublishedURL() {
      return libraryPublishedURL;
   }

   public void setLibraryPublishedURL(String libraryPublishedURL) {
      this.libraryPublishedURL = libraryPublishedURL;
   }

   /**
    * The accessor names keep the field's "Is" prefix, giving the pair isIsPublishedExternally and
    * setIsPublishedExternally. The same applies to isIsCacheEnabled.
    */
   public boolean isIsPublishedExternally() {
      return isPublishedExternally;
   }

   public void setIsPublishedExternally(boolean isPublishedExternally) {
      this.isPublishedExternally = isPublishedExternally;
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
}
