package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the DVProxy switch that did not have a matching DVS
 * on the server has been successfully removed.
 */
@versionClass(version5.class)
@wsdlName("GhostDvsProxySwitchRemovedEvent")
@data
@propertyOrder("switchUuid")
public interface GhostDvsProxySwitchRemovedEvent extends HostEvent {
   /**
    * Not optional. As an array, one removal event can list several switch UUIDs.
    */
   @map
   @versionClass(version5.class)
   String[] getSwitchUuid();
   @map
   @versionClass(version5.class)
   void setSwitchUuid(String[] switchUuid);
}
