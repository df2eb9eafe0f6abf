/*
 * Holds the three parts of a backup-and-restore configuration (FTP settings, backup frequency and
 * excluded tables) as a mutable serializable bean that XStream writes under the
 * backupRestoreSettings element. Equality and hashing are built from the three nested objects' own
 * equals and hashCode, so any field those types ignore is ignored here too.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("backupRestoreSettings")
public final class BackupRestoreSettingsDto implements Serializable {

   private static final long serialVersionUID = -928314716198034039L;

   private FtpSettingsDto ftpSettings;
   private BackupFrequencyDto backupFrequency;
   private ExcludeTablesDto excludeTables;

   /**
    * Default constructor.
    */
   public BackupRestoreSettingsDto() {
      super();
   }

   /**
    * Constructor with ftpSettings, excludeTables and backupFrequency configurations.
    * 
    * @param ftpSettings
    * @param excludeTables
    * @param backupFrequency
    */
   public BackupRestoreSettingsDto(FtpSettingsDto ftpSettings, ExcludeTablesDto excludeTables,
         BackupFrequencyDto backupFrequency) {
      // The parameter order is FTP settings, excluded tables, then frequency, which differs from
      // the field order, so positional callers must pass excludeTables second.
      super();
      this.ftpSettings = ftpSettings;
      this.excludeTables = excludeTables;
      this.backupFrequency = backupFrequency;
   }

   public FtpSettingsDto getFtpSettings() {
      return ftpSettings;
   }

   public void setFtpSettings(FtpSettingsDto ftpSettings) {
      this.ftpSettings = ftpSettings;
   }

   public BackupFrequencyDto getBackupFrequency() {
      return backupFrequency;
   }

   public void setBackupFrequency(BackupFrequencyDto backupFrequency) {
      this.backupFrequency = backupFrequency;
   }

   public ExcludeTablesDto getExcludeTables() {
      return excludeTables;
   }

   public void setExcludeTables(ExcludeTablesDto excludeTables) {
      this.excludeTables = excludeTables;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      // Each field folds in with the multiplier 31, and null counts as 0; with all three null the
      // result goes 31, then 961, then 29791.
      int result = 1;
      result = prime * result + ((backupFrequency == null) ? 0 : backupFrequency.hashCode());
      result = prime * result + ((excludeTables == null) ? 0 : excludeTables.hashCode());
      result = prime * result + ((ftpSettings == null) ? 0 : ftpSettings.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // This is an exact class comparison; the class is final, so it only rejects objects of other
      // types.
      if (getClass() != obj.getClass()) {
         return false;
      }
      BackupRestoreSettingsDto other = (BackupRestoreSettingsDto) obj;
      if (backupFrequency == null) {
         if (other.backupFrequency != null) {
            return false;
         }
      } else if (!backupFrequency.equals(other.backupFrequency)) {
         return false;
      }
      if (excludeTables == null) {
         if (other.excludeTables != null) {
            return false;
         }
      } else if (!excludeTables.equals(other.excludeTables)) {
         return false;
      }
      // This delegates to FtpSettingsDto.equals, which skips the password and passphrase, so two
      // settings that differ only in those credentials compare equal here.
      if (ftpSettings == null) {
         if (other.ftpSettings != null) {
            return false;
         }
      } else if (!ftpSettings.equals(other.ftpSettings)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      // Nested objects are printed through their own toString, so the FTP password and passphrase
      // appear as the fixed asterisk placeholder.
      StringBuilder builder = new StringBuilder();
      builder.append("BackupRestoreSettingsDto [ftpSettings=");
      builder.append(ftpSettings);
      builder.append(", backupFrequency=");
      builder.append(backupFrequency);
      builder.append(", excludeTables=");
      builder.append(excludeTables);
      builder.append("]");
      return builder.toString();
   }

}
