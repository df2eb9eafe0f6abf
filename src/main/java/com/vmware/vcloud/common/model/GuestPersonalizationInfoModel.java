/*
 * Holds a VM's guest personalization choices as a plain serializable bean, with no table mapping
 * and no checks between its fields. Each flag sits beside the values it governs:
 * domainJoinEnabled, for example, sits beside domainName, userName, password and machineObjectOU.
 * Turning a flag off leaves those values untouched, so readers must test the flag before using
 * them. Booleans start false, the count starts at 0 and the strings start null.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

/**
 * How a VM's guest is personalized at its first boot: administrator password and logon, SID change, domain join and the customization script (base64 encoded).
 */
public class GuestPersonalizationInfoModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private String personalizationScript;

   private String adminPassword;

   /**
    * Kept apart from adminPassword; setting this flag does not clear a password already held.
    */
   private boolean adminPasswordAuto;

   private boolean adminPasswordEnabled;

   private boolean adminAutoLogonEnabled;

   /**
    * A plain int with no range check, so any value, negative ones included, is stored as given.
    */
   private int adminAutoLogonCount;

   private boolean changeSid;

   private boolean domainJoinEnabled;

   private String domainName;

   private String userName;

   /**
    * Separate from adminPassword and stored as given; this class does no encoding.
    */
   private String password;

   private String machineObjectOU;

   private boolean resetPasswordRequired;

   /**
    * Stored alongside the other fields; setting it does not clear or override them in this class.
    */
   private boolean useOrgSettings;

   public String getPersonalizationScript() {
      return personalizationScript;
   }

   public void setPersonalizationScript(String personalizationScript) {
      this.personalizationScript = personalizationScript;
   }

   public String getAdminPassword() {
      return adminPassword;
   }

   public void setAdminPassword(String adminPassword) {
      this.adminPassword = adminPassword;
   }

   public boolean isAdminPasswordAuto() {
      return adminPasswordAuto;
   }

   public void setAdminPasswordAuto(boolean adminPasswordAuto) {
      this.adminPasswordAuto = adminPasswordAuto;
   }

   public boolean isAdminPasswordEnabled() {
      return adminPasswordEnabled;
   }

   public void setAdminPasswordEnabled(boolean adminPasswordEnabled) {
      this.adminPasswordEnabled = adminPasswordEnabled;
   }

   public boolean isAdminAutoLogonEnabled() {
      return adminAutoLogonEnabled;
   }

   public void setAdminAutoLogonEnabled(boolean adminAutoLogonEnabled) {
      this.adminAutoLogonEnabled = adminAutoLogonEnabled;
   }

   public int getAdminAutoLogonCount() {
      return adminAutoLogonCount;
   }

   public void setAdminAutoLogonCount(int adminAutoLogonCount) {
      this.adminAutoLogonCount = adminAutoLogonCount;
   }

   public boolean isChangeSid() {
      return changeSid;
   }

   public void setChangeSid(boolean changeSid) {
      this.changeSid = changeSid;
   }

   public boolean isDomainJoinEnabled() {
      return domainJoinEnabled;
   }

   public void setDomainJoinEnabled(boolean domainJoinEnabled) {
      this.domainJoinEnabled = domainJoinEnabled;
   }

   public String getDomainName() {
      return domainName;
   }

   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getMachineObjectOU() {
      return machineObjectOU;
   }

   public void setMachineObjectOU(String machineObjectOU) {
      this.machineObjectOU = machineObjectOU;
   }

   public boolean isResetPasswordRequired() {
      return resetPasswordRequired;
   }

   public void setResetPasswordRequired(boolean resetPasswordRequired) {
      this.resetPasswordRequired = resetPasswordRequired;
   }

   public boolean isUseOrgSettings() {
      return useOrgSettings;
   }

   public void setUseOrgSettings(boolean useOrgSettings) {
      this.useOrgSettings = useOrgSettings;
   }
}
