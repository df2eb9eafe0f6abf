package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a DVProxy switch has been found that does not
 * have a corresponding DVS on the server.
 */
@versionClass(version5.class)
@wsdlName("GhostDvsProxySwitchDetectedEvent")
@data
@propertyOrder("switchUuid")
public interface GhostDvsProxySwitchDetectedEvent extends HostEvent {
   /**
    * Not optional. As an array, one event can list several switch UUIDs.
    */
   @map
   @versionClass(version5.class)
   String[] getSwitchUuid();
   @map
   @versionClass(version5.class)
   void setSwitchUuid(String[] switchUuid);
}
