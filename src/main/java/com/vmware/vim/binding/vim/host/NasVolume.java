package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Each name in propertyOrder matches an accessor pair declared directly in this interface, and
 * properties inherited from FileSystemVolume are not listed. A new property needs its name added
 * here in the intended position.
 */
@wsdlName("HostNasVolume")
@data
@propertyOrder({"remoteHost", "remotePath", "userName", "remoteHostNames", "securityType", "protocolEndpoint"})
@versionClass(version1.class)
public interface NasVolume extends FileSystemVolume {

   // This type is tagged version10 while the enclosing NasVolume is tagged version1, so the nested
   // type and its user property share the later tag.
   @data
   @wsdlName("HostNasVolumeUserInfo")
   @propertyOrder("user")
   @versionClass(version10.class)
   public interface UserInfo extends DynamicData {
      
      @versionClass(version10.class)
      public String getUser();

      @versionClass(version10.class)
      public void setUser(String user);
      
   }
   
   // No member here is typed with this enum. securityType is a plain String, so the type system
   // does not hold it to these three names.
   @wsdlName("HostNasVolumeSecurityType")
   @versionClass(version10.class)
   public enum SecurityType {
      
      AUTH_SYS, SEC_KRB5, SEC_KRB5I;

   }
   
   // This propertyOrder adds localPath, accessMode, type and password beyond the volume's own
   // list, and it has no protocolEndpoint entry.
   @data
   @wsdlName("HostNasVolumeSpec")
   @propertyOrder({"remoteHost", "remotePath", "localPath", "accessMode", "type", "userName", "password",
         "remoteHostNames", "securityType"})
   @versionClass(version1.class)
   public interface Specification extends DynamicData {
      // The type is tagged version1, but type, userName and password carry version2 and the last
      // two properties carry version10, so members can carry a later tag than their type.
      @versionClass(version1.class)
      public String getRemoteHost();

      @versionClass(version1.class)
      public void setRemoteHost(String value);
      
      /**
       * The path to a folder on the remote host presenting the NFS volume.
       * <p>
       * This path should use UNIX format notation.
       * 
       */
      @versionClass(version1.class)
      public String getRemotePath();

      @versionClass(version1.class)
      public void setRemotePath(String value);

      /**
       * The path to the mount-point for this local volume.
       * <p>
       * This is a path relative to the host's root directory and should use
       * UNIX format notation.
       */
      @versionClass(version1.class)
      public String getLocalPath();

      @versionClass(version1.class)
      public void setLocalPath(String value);

      /**
       * The access-mode for this volume.
       * 
       * <p>
       * This is either <code>readOnly</code> or <code>readWrite</code>
       * 
       */
      @versionClass(version1.class)
      public String getAccessMode();

      @versionClass(version1.class)
      public void setAccessMode(String value);

      @optional
      @versionClass(version2.class)
      public String getType();

      @optional
      @versionClass(version2.class)
      public void setType(String value);

      // Username
      @optional
      @versionClass(version2.class)
      public String getUserName();

      @optional
      @versionClass(version2.class)
      public void setUserName(String value);

      // Password
      @secret
      @optional
      @versionClass(version2.class)
      public String getPassword();

      // The setter carries @secret as well as the getter, so both sides of the password property
      // are marked.
      @secret
      @optional
      @versionClass(version2.class)
      public void setPassword(String value);

      // NAS endpoint host names
      @map
      @optional
      @versionClass(version10.class)
      public String[] getRemoteHostNames();

      @map
      @optional
      @versionClass(version10.class)
      public void setRemoteHostNames(String[] value);
      
      // NAS security type
      @optional
      @versionClass(version10.class)
      public String getSecurityType();

      @optional
      @versionClass(version10.class)
      public void setSecurityType(String value);
      
   }

   @data
   @wsdlName("HostNasVolumeConfig")
   @propertyOrder({"changeOperation", "spec"})
   @versionClass(version5.class)
   public interface Config extends DynamicData {
      
      // Both members of this config are optional, unlike NatService.Config, which requires its key
      // and spec.
      @optional
      @versionClass(version5.class)
      public String getChangeOperation();

      @optional
      @versionClass(version5.class)
      public void setChangeOperation(String value);

      @optional
      @versionClass(version5.class)
      public Specification getSpec();

      @optional
      @versionClass(version5.class)
      public void setSpec(Specification value);

   }

   // remoteHost and remotePath have no @optional, unlike userName, remoteHostNames, securityType
   // and protocolEndpoint below.
   @versionClass(version1.class)
   public String getRemoteHost();

   @versionClass(version1.class)
   public void setRemoteHost(String value);

   /**
    * The path to a folder on the remote host presenting the NFS volume.
    * 
    * 
    * <p>
    * This path should use UNIX format notation.
    * 
    */
   @versionClass(version1.class)
   public String getRemotePath();

   @versionClass(version1.class)
   public void setRemotePath(String value);

   @optional
   @versionClass(version2.class)
   public String getUserName();

   @optional
   @versionClass(version2.class)
   public void setUserName(String value);

   // NAS endpoint host names
   @map
   @optional
   @versionClass(version10.class)
   public String[] getRemoteHostNames();

   @map
   @optional
   @versionClass(version10.class)
   public void setRemoteHostNames(String[] value);
   
   // NAS security type
   @optional
   @versionClass(version10.class)
   public String getSecurityType();

   @optional
   @versionClass(version10.class)
   public void setSecurityType(String value);
   
   /**
    * Indicates if the NAS datastore is backed by a protocol endpoint.
    */
   @optional
   @Deprecated @versionClass(version10.class)
   public Boolean isProtocolEndpoint();
   
   // Both the deprecated isProtocolEndpoint and this get form return Boolean. setProtocolEndpoint
   // pairs with this get form, so this is the accessor for the property named in propertyOrder.
   @optional
   @versionClass(version10.class)
   public Boolean getProtocolEndpoint();

   @optional
   @versionClass(version10.class)
   public void setProtocolEndpoint(Boolean value);

}
