package com.vmware.vshield.vsm.usermgmt.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

/**
 * DTO that shall be used for the purpose of communicating with the external world
 * 
 */
@XStreamAlias("userInfo")
public class UserInfoDto extends BasicDomainObjectInfo {

   private static final long serialVersionUID = 1L;

   private String userId;
   private String password;
   private String fullname;
   private String email;
   /**
    * isLocal and isEnabled each have two accessor pairs, isX/setX and getIsX/setIsX, over one
    * field. Either naming style therefore reads and writes the same value.
    */
   private boolean isLocal;
   private boolean isEnabled;
   private boolean isGroup;
   private boolean isCli;
   private boolean hasGlobalObjectAccess;

   /**
    * May be null when built without an entry.
    */
   private AccessControlEntryDto accessControlEntry;

   private SecurityProfileDto securityProfile;

   /**
    * @return the userId
    */
   public String getUserId() {
      return userId;
   }

   /**
    * @param userId the userId to set
    */
   public void setUserId(String userId) {
      this.userId = userId;
   }

   /**
    * @return the password
    */
   public String getPassword() {
      return password;
   }

   /**
    * @param password the password to set
    */
   public void setPassword(String password) {
      this.password = password;
   }

   /**
    * @return the fullname
    */
   public String getFullname() {
      return fullname;
   }

   /**
    * @param fullname the fullname to set
    */
   public void setFullname(String fullname) {
      this.fullname = fullname;
   }

   /**
    * @return the email
    */
   public String getEmail() {
      return email;
   }

   /**
    * @param email the email to set
    */
   public void setEmail(String email) {
      this.email = email;
   }

   /**
    * @return the isLocal
    */
   public boolean isLocal() {
      return isLocal;
   }

   /**
    * @param isLocal the isLocal to set
    */
   public void setLocal(boolean isLocal) {
      this.isLocal = isLocal;
   }

   /**
    * Reads the same field as isLocal(); setIsLocal and setLocal both write it.
    */
   public boolean getIsLocal() {
      return isLocal;
   }

   /**
    * @param isLocal the isLocal to set
    */
   public void setIsLocal(boolean isLocal) {
      this.isLocal = isLocal;
   }

   /**
    * @return the isEnabled
    */
   public boolean isEnabled() {
      return isEnabled;
   }

   /**
    * @param isEnabled the isEnabled to set
    */
   public void setEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   /**
    * @return the isEnabled
    */
   public boolean getIsEnabled() {
      return isEnabled;
   }

   /**
    * @param isEnabled the isEnabled to set
    */
   public void setIsEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   public boolean getHasGlobalObjectAccess() {
      return hasGlobalObjectAccess;
   }

   public void setHasGlobalObjectAccess(boolean hasGlobalObjectAccess) {
      this.hasGlobalObjectAccess = hasGlobalObjectAccess;
   }

   /**
    * @return the accessControlEntry
    */
   public AccessControlEntryDto getAccessControlEntry() {
      return accessControlEntry;
   }

   /**
    * @param accessControlEntry the accessControlEntry to set
    */
   public void setAccessControlEntry(AccessControlEntryDto accessControlEntry) {
      this.accessControlEntry = accessControlEntry;
   }

   public SecurityProfileDto getSecurityProfile() {
      return securityProfile;
   }

   public void setSecurityProfile(SecurityProfileDto securityProfile) {
      this.securityProfile = securityProfile;
   }

   public UserInfoDto() {

   }

   /**
    * @return the isGroup
    */
   public boolean getIsGroup() {
      return isGroup;
   }

   /**
    * @param isGroup the isGroup to set
    */
   public void setIsGroup(boolean isGroup) {
      this.isGroup = isGroup;
   }

   /**
    * @return the isCli
    */
   public boolean getIsCli() {
      return isCli;
   }

   /**
    * @param isCli the isCli to set
    */
   public void setIsCli(boolean isCli) {
      this.isCli = isCli;
   }

   /**
    * userName is stored as userId. hasGlobalObjectAccess stays false and securityProfile stays
    * null. A null accessControlEntry leaves that field null as well.
    */
   public UserInfoDto(String userName, String password, String fullName, String email,
         boolean isLocal, boolean isEnabled, boolean isGroup,
         AccessControlEntryDto accessControlEntry, boolean isCli) {
      this.userId = userName;
      this.password = password;
      this.fullname = fullName;
      this.email = email;
      this.isLocal = isLocal;
      this.isGroup = isGroup;
      this.isEnabled = isEnabled;
      if (accessControlEntry != null) {
         this.accessControlEntry = accessControlEntry;
      }
      this.isCli = isCli;
   }

}
