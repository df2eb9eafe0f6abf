package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A data object type encapsulating all Wake-On-LAN configuration fields.
 */
@internal
@versionClass(version2.class)
@wsdlName("HostWakeOnLanConfig")
@data
@propertyOrder({ "broadcastAddress", "macAddress", "deviceName" })
public interface WakeOnLanConfig extends DynamicData {
   /**
    * An address to be used to send a packet.
    */
   @versionClass(version2.class)
   String getBroadcastAddress();

   // Not marked optional, unlike deviceName, so a value is expected whenever this object is sent.
   @versionClass(version2.class)
   void setBroadcastAddress(String broadcastAddress);

   /**
    * MAC addresses for use in sending a Wake-On-LAN magic packet.
    */
   @map
   @versionClass(version2.class)
   String[] getMacAddress();

   // Also required; the array holds one MAC address string per entry.
   @map
   @versionClass(version2.class)
   void setMacAddress(String[] macAddress);

   /**
    * Device name.
    */
   @versionClass(version10.class)
   @optional
   String getDeviceName();

   // Exists only from version10; the other fields of this type date from version2.
   @versionClass(version10.class)
   @optional
   void setDeviceName(String deviceName);

}
