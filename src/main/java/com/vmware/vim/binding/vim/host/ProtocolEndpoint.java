/*
 * Holds one storage protocol endpoint as a data object, with properties spread across two version
 * classes. version10 covers peType, uuid, hostKey, storageArray, nfsServer, nfsDir and deviceId.
 * version11 adds type and the nfsServerScope, nfsServerMajor, nfsServerAuthType and nfsServerUser
 * fields. peType and its PEType enum are deprecated, while type and ProtocolEndpointType are
 * declared in version11 beside them.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version10.class)
@wsdlName("HostProtocolEndpoint")
@propertyOrder({"peType", "type", "uuid", "hostKey", "storageArray", "nfsServer", "nfsDir", "nfsServerScope", "nfsServerMajor", "nfsServerAuthType", "nfsServerUser", "deviceId"})
@data
public interface ProtocolEndpoint extends DynamicData {
   // peType is deprecated but not @optional, while its version11 counterpart type is optional;
   // uuid is the only other property without @optional.
   @Deprecated
   @versionClass(version10.class)
   String getPeType();
   @Deprecated
   @versionClass(version10.class)
   void setPeType(String peType);

   @optional
   @versionClass(version11.class)
   String getType();
   @optional
   @versionClass(version11.class)
   void setType(String type);

   @versionClass(version10.class)
   String getUuid();
   @versionClass(version10.class)
   void setUuid(String uuid);

   // hostKey holds references to managed objects, typed by @managedObjectType as HostSystem,
   // rather than embedded host data. The array may be absent.
   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   ManagedObjectReference[] getHostKey();
   @map
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   void setHostKey(ManagedObjectReference[] hostKey);

   @optional
   @versionClass(version10.class)
   String getStorageArray();
   @optional
   @versionClass(version10.class)
   void setStorageArray(String storageArray);

   @optional
   @versionClass(version10.class)
   String getNfsServer();
   @optional
   @versionClass(version10.class)
   void setNfsServer(String nfsServer);

   @optional
   @versionClass(version10.class)
   String getNfsDir();
   @optional
   @versionClass(version10.class)
   void setNfsDir(String nfsDir);

   @optional
   @versionClass(version11.class)
   String getNfsServerScope();
   @optional
   @versionClass(version11.class)
   void setNfsServerScope(String nfsServerScope);

   @optional
   @versionClass(version11.class)
   String getNfsServerMajor();
   @optional
   @versionClass(version11.class)
   void setNfsServerMajor(String nfsServerMajor);

   @optional
   @versionClass(version11.class)
   String getNfsServerAuthType();
   @optional
   @versionClass(version11.class)
   void setNfsServerAuthType(String nfsServerAuthType);

   @optional
   @versionClass(version11.class)
   String getNfsServerUser();
   @optional
   @versionClass(version11.class)
   void setNfsServerUser(String nfsServerUser);

   @optional
   @versionClass(version10.class)
   String getDeviceId();
   @optional
   @versionClass(version10.class)
   void setDeviceId(String deviceId);

   // The deprecated PEType has two constants, block and nas; ProtocolEndpointType below has three,
   // with nfs and nfs4x as separate constants.
   @Deprecated
   @wsdlName("HostProtocolEndpointPEType")
   @versionClass(version10.class)
   public enum PEType {
      block,
      nas
   }

   @wsdlName("HostProtocolEndpointProtocolEndpointType")
   @versionClass(version11.class)
   public enum ProtocolEndpointType {
      scsi,
      nfs,
      nfs4x
   }

}
