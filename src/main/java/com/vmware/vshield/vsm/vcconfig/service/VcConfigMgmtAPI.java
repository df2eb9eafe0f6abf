/*
 * Operations to store, read and delete the connection configuration and its plugin-registration
 * and simplified-UI flags. The setter is overloaded: one form takes a certificate thumbprint and a
 * download server, two take raw certificate bytes, one of them with a simplified-UI choice, and a
 * one-argument form takes a proxy string.
 */
package com.vmware.vshield.vsm.vcconfig.service;

import com.vmware.vshield.vsm.vcconfig.model.VcConfig;

public interface VcConfigMgmtAPI {
   
   void setVMwareVirtualCenterconfig(String vcenterIpAddress, String vcenterUserName, String vcenterPassword,
            String vcenterCertThumbprint, String downloadServer) throws Exception;
   
   void setVMwareVirtualCenterconfig(String vcenterIpAddress, String vcenterUserName, String vcenterPassword,
            byte[] certificateBytes) throws Exception;
   
   void setVMwareVirtualCenterconfig(String vcenterIpAddress, String vcenterUserName, String vcenterPassword,
            byte[] certificateBytes, Boolean simplifiedUIEnabled) throws Exception;
   
   void setVMwareVirtualCenterconfigPluginRegistration(Boolean isPluginRegistered) throws Exception;
   
   boolean isVMwareVirtualCenterPluginRegistered() throws Exception;
   
   void setVMwareVirtualCenterconfig(String httpsProxyString) throws Exception;
   
   void deleteVMwareVirtualCenterconfig() throws Exception;
   
   VcConfig getVMwareVirtualCenterconfig() throws Exception;
   
   boolean isSimplifiedUIEnabled() throws Exception;
   
   String getVCTunnelUrl();
}
