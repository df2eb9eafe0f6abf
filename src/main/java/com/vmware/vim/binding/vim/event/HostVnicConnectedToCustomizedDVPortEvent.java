package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records adding a host vnic (vnic) to a distributed virtual port
 * with a non-default dvport config.
 */
@versionClass(version5.class)
@wsdlName("HostVnicConnectedToCustomizedDVPortEvent")
@data
@propertyOrder({ "vnic", "prevPortKey" })
public interface HostVnicConnectedToCustomizedDVPortEvent extends HostEvent {
   /**
    * The vnic and its switch and port object.
    */
   @versionClass(version5.class)
   public VnicPortArgument getVnic();
   /**
    * The vnic and its switch and port object.
    */
   @versionClass(version5.class)
   public void setVnic(VnicPortArgument vnic);

   /**
    * Key of the port the vnic was previously connected to.
    */
   @optional
   @versionClass(version11.class)
   public String getPrevPortKey();
   /**
    * Key of the port the vnic was previously connected to.
    */
   @optional
   @versionClass(version11.class)
   public void setPrevPortKey(String prevPortKey);
}
