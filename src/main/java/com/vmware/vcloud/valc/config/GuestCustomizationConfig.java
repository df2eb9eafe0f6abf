/*
 * Serializable holder of guest customization settings: domain join details, SID and password-reset
 * options, an optional personalization script, and administrator password and auto-logon choices.
 * Each field has a plain getter and setter with no validation. The flags default to false, the
 * logon count to zero and the strings to null until set.
 */
package com.vmware.vcloud.valc.config;

import java.io.Serializable;

public class GuestCustomizationConfig implements Serializable
{
   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * Domain name, user name, password and OU are independent fields; nothing here ties them to
    * domainJoinEnabled.
    */
   private String domainName;

   private String userName;

   private String password;

   private String machineObjectOU;

   private boolean resetPasswordRequired;

   private boolean changeSid;

   private boolean domainJoinEnabled;

   private boolean useOrgSettings;

   private String personalizationScript;

   /**
    * adminPasswordEnabled and adminPasswordAuto are separate flags, and this class does not check
    * them against adminPassword or against each other.
    */
   private String adminPassword;

   private boolean adminPasswordEnabled;

   private boolean adminPasswordAuto;

   private boolean adminAutoLogonEnabled;

   /**
    * Plain int with no bounds; any value, including a negative one, is stored as given and is
    * unrelated to adminAutoLogonEnabled here.
    */
   private int adminAutoLogonCount;

   public String getDomainName()
   {
      return domainName;
   }

   public void setDomainName(String domainName)
   {
      this.domainName = domainName;
   }

   public String getUserName()
   {
      return userName;
   }

   public void setUserName(String userName)
   {
      this.userName = userName;
   }

   public String getPassword()
   {
      return password;
   }

   public void setPassword(String password)
   {
      this.password = password;
   }

   public String getMachineObjectOU()
   {
      return machineObjectOU;
   }

   public void setMachineObjectOU(String machineObjectOU)
   {
      this.machineObjectOU = machineObjectOU;
   }

   public boolean isResetPasswordRequired()
   {
      return resetPasswordRequired;
   }

   public void setResetPasswordRequired(boolean resetPasswordRequired)
   {
      this.resetPasswordRequired = resetPasswordRequired;
   }

   public boolean isChangeSid()
   {
      return changeSid;
   }

   public void setChangeSid(boolean changeSid)
   {
      this.changeSid = changeSid;
   }

   public boolean isDomainJoinEnabled()
   {
      return domainJoinEnabled;
   }

   public void setDomainJoinEnabled(boolean domainJoinEnabled)
   {
      this.domainJoinEnabled = domainJoinEnabled;
   }

   public boolean isUseOrgSettings()
   {
      return useOrgSettings;
   }

   public void setUseOrgSettings(boolean useOrgSettings)
   {
      this.useOrgSettings = useOrgSettings;
   }

   public String getPersonalizationScript()
   {
      return personalizationScript;
   }

   public void setPersonalizationScript(String personalizationScript)
   {
      this.personalizationScript = personalizationScript;
   }

   public String getAdminPassword()
   {
      return adminPassword;
   }

   public void setAdminPassword(String adminPassword)
   {
      this.adminPassword = adminPassword;
   }

   public boolean isAdminPasswordEnabled()
   {
      return adminPasswordEnabled;
   }

   public void setAdminPasswordEnabled(boolean adminPasswordEnabled)
   {
      this.adminPasswordEnabled = adminPasswordEnabled;
   }

   public boolean isAdminPasswordAuto()
   {
      return adminPasswordAuto;
   }

   public void setAdminPasswordAuto(boolean adminPasswordAuto)
   {
      this.adminPasswordAuto = adminPasswordAuto;
   }

   public void setAdminAutoLogonEnabled(boolean adminAutoLogonEnabled)
   {
      this.adminAutoLogonEnabled = adminAutoLogonEnabled;
   }

   public boolean isAdminAutoLogonEnabled()
   {
      return adminAutoLogonEnabled;
   }

   public void setAdminAutoLogonCount(int adminAutoLogonCount)
   {
      this.adminAutoLogonCount = adminAutoLogonCount;
   }

   public int getAdminAutoLogonCount()
   {
      return adminAutoLogonCount;
   }
}
