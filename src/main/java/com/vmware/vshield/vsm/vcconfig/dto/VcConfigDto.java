/*
 * Transfer object for connection settings: address, user name, password, certificate thumbprint,
 * plugin download server and port, a role-assignment choice, a simplified-UI option and an
 * inventory update time. XStream serializes it under the element name vcInfo and uses the field
 * names for child elements. It only holds data and does no validation or conversion.
 */
package com.vmware.vshield.vsm.vcconfig.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("vcInfo")
public class VcConfigDto implements Serializable {
   
   private static final long serialVersionUID = 1L;
   
   private String                        ipAddress;
   
   private String                        userName;
   
   /**
    * Held exactly as set, unlike the entity, which keeps only an encrypted form.
    */
   private String                        password;
   
   private String                        certificateThumbprint;
   
   private String                        pluginDownloadServer;
   
   /**
    * The port is kept as text, and nothing here checks that it is numeric.
    */
   private String                        pluginDownloadPort;
   
   // defaulted to true
   private boolean                       assignRoleToUser                = true;
   
   /**
    * Boxed, so null means not specified, which is different from false; the getter returns it
    * unchanged, so callers that unbox it must handle null.
    */
   private Boolean                       simplifiedUIEnabled;
   
   /**
    * A Long here, while the entity keeps its inventory update time as a String.
    */
   private Long                          vcInventoryLastUpdateTime;

   public String getIpAddress() {
      return ipAddress;
   }
   
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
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
   
   public String getCertificateThumbprint() {
      return certificateThumbprint;
   }
   
   public void setCertificateThumbprint(String certificateThumbprint) {
      this.certificateThumbprint = certificateThumbprint;
   }
   
   public String getPluginDownloadServer() {
      return pluginDownloadServer;
   }
   
   public void setPluginDownloadServer(String pluginDownloadServer) {
      this.pluginDownloadServer = pluginDownloadServer;
   }
   
   public String getPluginDownloadPort() {
      return pluginDownloadPort;
   }
   
   public void setPluginDownloadPort(String pluginDownloadPort) {
      this.pluginDownloadPort = pluginDownloadPort;
   }
   
   public void setAssignRoleToUser(boolean assignRoleToUser) {
      this.assignRoleToUser = assignRoleToUser;
   }
   
   public boolean getAssignRoleToUser() {
      return assignRoleToUser;
   }
   
   public Long getVcInventoryLastUpdateTime() {
      return vcInventoryLastUpdateTime;
   }
   
   public void setVcInventoryLastUpdateTime(Long vcInventoryLastUpdateTime) {
      this.vcInventoryLastUpdateTime = vcInventoryLastUpdateTime;
   }
   
   public Boolean isSimplifiedUIEnabled() {
      return simplifiedUIEnabled;
   }
   
   public void setSimplifiedUIEnabled(Boolean simplifiedUIEnabled) {
      this.simplifiedUIEnabled = simplifiedUIEnabled;
   }

}
