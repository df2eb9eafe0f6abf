/*
 * Holds one device as a data object: key and device strings, optional driver and description, an
 * optional Backing, and required ConnectionInfo and Capability objects. Backing is an empty base
 * type. PnicBacking extends it with pairedUplink, a String tagged as a link to PhysicalNic, and
 * can be stored in the backing property because that property is typed as the base. ConnectionInfo
 * holds its state as a String, while ConnectionState lists the constants from unknown to
 * activeDefer.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0.class)
@wsdlName("HostRdmaDevice")
@propertyOrder({"key", "device", "driver", "description", "backing", "connectionInfo", "capability"})
@data
public interface RdmaDevice extends DynamicData {
   // key and device are the required strings; driver, description and backing below may be null.
   @versionClass(v7_0.class)
   String getKey();
   @versionClass(v7_0.class)
   void setKey(String key);

   @versionClass(v7_0.class)
   String getDevice();
   @versionClass(v7_0.class)
   void setDevice(String device);

   @optional
   @versionClass(v7_0.class)
   String getDriver();
   @optional
   @versionClass(v7_0.class)
   void setDriver(String driver);

   @optional
   @versionClass(v7_0.class)
   String getDescription();
   @optional
   @versionClass(v7_0.class)
   void setDescription(String description);

   @optional
   @versionClass(v7_0.class)
   RdmaDevice.Backing getBacking();
   @optional
   @versionClass(v7_0.class)
   void setBacking(RdmaDevice.Backing backing);

   // connectionInfo and capability carry no @optional, unlike backing above.
   @versionClass(v7_0.class)
   RdmaDevice.ConnectionInfo getConnectionInfo();
   @versionClass(v7_0.class)
   void setConnectionInfo(RdmaDevice.ConnectionInfo connectionInfo);

   @versionClass(v7_0.class)
   RdmaDevice.Capability getCapability();
   @versionClass(v7_0.class)
   void setCapability(RdmaDevice.Capability capability);

   // Backing declares no properties of its own, so code reading backing must test for a subtype
   // such as PnicBacking to get at any data.
   @versionClass(v7_0.class)
   @wsdlName("HostRdmaDeviceBacking")
   @data
   public interface Backing extends DynamicData {
   }

   @versionClass(v7_0.class)
   @wsdlName("HostRdmaDeviceCapability")
   @propertyOrder({"roceV1Capable", "roceV2Capable", "iWarpCapable"})
   @data
   public interface Capability extends DynamicData {
      // The three capability flags are primitive booleans, so each is true or false and none can
      // be absent.
      @versionClass(v7_0.class)
      boolean isRoceV1Capable();
      @versionClass(v7_0.class)
      void setRoceV1Capable(boolean roceV1Capable);

      @versionClass(v7_0.class)
      boolean isRoceV2Capable();
      @versionClass(v7_0.class)
      void setRoceV2Capable(boolean roceV2Capable);

      @versionClass(v7_0.class)
      boolean isIWarpCapable();
      @versionClass(v7_0.class)
      void setIWarpCapable(boolean iWarpCapable);

   }

   @versionClass(v7_0.class)
   @wsdlName("HostRdmaDeviceConnectionInfo")
   @propertyOrder({"state", "mtu", "speedInMbps"})
   @data
   public interface ConnectionInfo extends DynamicData {
      @versionClass(v7_0.class)
      String getState();
      @versionClass(v7_0.class)
      void setState(String state);

      // mtu and speedInMbps are primitive ints and cannot be null, while state above is a String
      // rather than ConnectionState.
      @versionClass(v7_0.class)
      int getMtu();
      @versionClass(v7_0.class)
      void setMtu(int mtu);

      @versionClass(v7_0.class)
      int getSpeedInMbps();
      @versionClass(v7_0.class)
      void setSpeedInMbps(int speedInMbps);

   }

   @versionClass(v7_0.class)
   @wsdlName("HostRdmaDeviceConnectionState")
   public enum ConnectionState {
      unknown,
      down,
      init,
      armed,
      active,
      activeDefer
   }

   @versionClass(v7_0.class)
   @wsdlName("HostRdmaDevicePnicBacking")
   @propertyOrder({"pairedUplink"})
   @data
   public interface PnicBacking extends RdmaDevice.Backing {
      @link
      @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
      @versionClass(v7_0.class)
      String getPairedUplink();
      @link
      @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
      @versionClass(v7_0.class)
      void setPairedUplink(String pairedUplink);

   }

}
