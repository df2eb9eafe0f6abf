/*
 * Stands in for the system settings of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.interfaces;

public class SystemSettings {

   private final GeneralSettings generalSettings = new GeneralSettings();

   public GeneralSettings getGeneralSettings() {
      return generalSettings;
   }
}
