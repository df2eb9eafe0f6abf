/*
 * Describes a storage array by four required strings: name, uuid, vendorId and modelId. An
 * optional list of discovery service entries was added under NVMeVVols3_VASA4. Each
 * DiscoverySvcInfo names a port type and svcNqn. It can carry an IP transport, an FC transport,
 * both or neither, because both are optional and nothing in the shown code enforces a choice.
 * BlockEnum lists three transport constants; the nested types and the enum are marked internal.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version10.class)
@wsdlName("VASAStorageArray")
@data
@propertyOrder({"name", "uuid", "vendorId", "modelId", "discoverySvcInfo"})
public interface VasaStorageArray  extends DynamicData {
   
   @versionClass(version10.class)
   public String getName();

   
   @versionClass(version10.class)
   public void setName(String name);

   
   @versionClass(version10.class)
   public String getUuid();

   
   @versionClass(version10.class)
   public void setUuid(String uuid);

   
   @versionClass(version10.class)
   public String getVendorId();

   
   @versionClass(version10.class)
   public void setVendorId(String vendorId);

   
   @versionClass(version10.class)
   public String getModelId();

   
   @versionClass(version10.class)
   public void setModelId(String modelId);

   
   // Newer than the rest of the type and @optional, so arrays from older peers leave it null.
   @list
   @optional
   @versionClass(NVMeVVols3_VASA4.class)
   public DiscoverySvcInfo[] getDiscoverySvcInfo();

   
   @list
   @optional
   @versionClass(NVMeVVols3_VASA4.class)
   public void setDiscoverySvcInfo(DiscoverySvcInfo [] discoverySvcInfo);
   
   // Declares three constants, TCP_NVMe, FC_NVMe and ROCEv2. DiscoverySvcInfo.portType is typed
   // String rather than BlockEnum, so matching a port type to one of these constants is left to
   // the caller.
   @internal
   @versionClass(NVMeVVols3_VASA4.class)
   @wsdlName("VASAStorageArrayBlockEnum")
   public static enum BlockEnum {
      TCP_NVMe,  
      FC_NVMe,  
      ROCEv2;  
   }
   
   // One discovery service endpoint: portType and svcNqn are required, and the transport details
   // sit in the two optional members ipInfo and fcInfo.
   @internal
   @versionClass(NVMeVVols3_VASA4.class)
   @wsdlName("VASAStorageArrayDiscoverySvcInfo")
   @data
   @propertyOrder({"portType", "svcNqn", "ipInfo", "fcInfo"})
   public interface DiscoverySvcInfo  extends DynamicData {
      
      @versionClass(NVMeVVols3_VASA4.class)
      public String getPortType();

      
      @versionClass(NVMeVVols3_VASA4.class)
      public void setPortType(String portType);

      
      @versionClass(NVMeVVols3_VASA4.class)
      public String getSvcNqn();

      
      @versionClass(NVMeVVols3_VASA4.class)
      public void setSvcNqn(String svcNqn);

      
      // May be null. fcInfo below is optional in the same way, so callers check each before use.
      @optional
      @versionClass(NVMeVVols3_VASA4.class)
      public DiscoveryIpTransport getIpInfo();

      
      @optional
      @versionClass(NVMeVVols3_VASA4.class)
      public void setIpInfo(DiscoveryIpTransport ipInfo);

      
      @optional
      @versionClass(NVMeVVols3_VASA4.class)
      public DiscoveryFcTransport getFcInfo();

      
      @optional
      @versionClass(NVMeVVols3_VASA4.class)
      public void setFcInfo(DiscoveryFcTransport fcInfo);
      
   }
   
   // Fibre Channel addressing as two required strings, nodeWwn and portWwn.
   @internal
   @versionClass(NVMeVVols3_VASA4.class)
   @wsdlName("VASAStorageArrayDiscoveryFcTransport")
   @data
   @propertyOrder({"nodeWwn", "portWwn"})
   public interface DiscoveryFcTransport  extends DynamicData {
      
      @versionClass(NVMeVVols3_VASA4.class)
      public String getNodeWwn();

      
      @versionClass(NVMeVVols3_VASA4.class)
      public void setNodeWwn(String nodeWwn);

      
      @versionClass(NVMeVVols3_VASA4.class)
      public String getPortWwn();

      
      @versionClass(NVMeVVols3_VASA4.class)
      public void setPortWwn(String portWwn);
      
   }
   
   // IP addressing: ipAddress is required and portNumber is optional.
   @internal
   @versionClass(NVMeVVols3_VASA4.class)
   @wsdlName("VASAStorageArrayDiscoveryIpTransport")
   @data
   @propertyOrder({"ipAddress", "portNumber"})
   public interface DiscoveryIpTransport  extends DynamicData {
      
      @versionClass(NVMeVVols3_VASA4.class)
      public String getIpAddress();

      
      @versionClass(NVMeVVols3_VASA4.class)
      public void setIpAddress(String ipAddress);

      
      // Held as a String rather than a number and may be null, so any numeric parsing and its
      // failure handling fall to the caller.
      @optional
      @versionClass(NVMeVVols3_VASA4.class)
      public String getPortNumber();

      
      @optional
      @versionClass(NVMeVVols3_VASA4.class)
      public void setPortNumber(String portNumber);
      
   }
}
