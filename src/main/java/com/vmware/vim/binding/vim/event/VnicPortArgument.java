package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class pairs vnic key for a virtual network card of a virtual machine 
 * and the PortConnection to the dvPort to which the vNic was originally 
 * connected.
 * 
 */
@versionClass(version5.class)
@wsdlName("VnicPortArgument")
@data
@propertyOrder({"vnic", "port"})
public interface VnicPortArgument extends DynamicData {
   /**
    * Gets Key for a virtual network card of a virtual machine's virtual device.
    * 
    * @return The Key for a virtual network card of a virtual machine's virtual device.
    */
   @versionClass(version5.class)
   String getVnic();

   /**
    * Sets Key for a virtual network card of a virtual machine's virtual device.
    * 
    * @param vnic The Key for a virtual network card of a virtual machine's virtual device.
    */
   @versionClass(version5.class)
   void setVnic(String vnic);

   /**
    * Gets The distributed virtual switch port which the virtual machine's virtual network card is connected.
    * 
    * @return The distributed virtual switch port which the virtual machine's virtual network card is connected.
    */
   @versionClass(version5.class)
   PortConnection getPort();

   /**
    * Sets The distributed virtual switch port which the virtual machine's virtual network card is connected.
    * 
    * @param port The distributed virtual switch port which the virtual machine's virtual network card is connected.
    */
   @versionClass(version5.class)
   void setPort(PortConnection port);
}
