package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when {@link VirtualMachine virtual machines} are assigned 
 * World Wide Numbers (WWNs).
 * 
 */
@versionClass(version2.class)
@wsdlName("VmWwnAssignedEvent")
@data
@propertyOrder({"nodeWwns", "portWwns"})
public interface VmWwnAssignedEvent extends VmEvent {
   /**
    * Gets The assigned node WWNs.
    * 
    * @return The assigned node WWNs.
    */
   @list
   @versionClass(version2.class)
   long[] getNodeWwns();

   /**
    * Sets The assigned node WWNs.
    * 
    * @param nodeWwns The assigned node WWNs.
    */
   @list
   @versionClass(version2.class)
   void setNodeWwns(long[] nodeWwns);

   /**
    * Gets The assigned port WWNs.
    * 
    * @return The assigned port WWNs.
    */
   @list
   @versionClass(version2.class)
   long[] getPortWwns();

   /**
    * Sets The assigned port WWNs.
    * 
    * @param portWwns The assigned port WWNs.
    */
   @list
   @versionClass(version2.class)
   void setPortWwns(long[] portWwns);
}
