/*
 * Read-only view of stored connection settings: endpoint URL, credentials, certificate, plugin
 * registration, template paths and simplified-UI flags; the update time comes back as a String.
 */
package com.vmware.vshield.vsm.vcconfig.model;

import java.security.cert.X509Certificate;

public interface VcConfig {
   String getUrlOfVirtualCenter();
   
   String getLogin();
   
   String getPassword();
   
   String getPathToBLVSTemplate();
   
   String getPathToBLVMgrTemplate();
   
   String getVcInventoryLastUpdateTime();
   
   Boolean getIsPluginRegistered();
   
   X509Certificate getVcCertificate();
   
   Boolean isSimplifiedUIEnabled();
   
   Boolean isSimplifiedUITurnedOff();
}
