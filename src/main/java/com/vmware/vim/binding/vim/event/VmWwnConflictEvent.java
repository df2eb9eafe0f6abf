package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when a {@link VirtualMachine virtual machine's} World 
 * Wide Number (WWN) conflicts with another virtual machine or an ESX/ESXi host.
 * <p>
 * In case no other virtual machines or hosts to which conflicts occurred, 
 * conflictedVms and conflictedHosts must be null.
 * <p>
 * In case of conflict, the WWN is not assigned to the virtual machine.
 * 
 */
@versionClass(version2.class)
@wsdlName("VmWwnConflictEvent")
@data
@propertyOrder({"conflictedVms", "conflictedHosts", "wwn"})
public interface VmWwnConflictEvent extends VmEvent {
   /**
    * Gets The virtual machines to which conflicts occurred.
    * 
    * @return The virtual machines to which conflicts occurred.
    */
   @list
   @optional
   @versionClass(version2.class)
   VmEventArgument[] getConflictedVms();

   /**
    * Sets The virtual machines to which conflicts occurred.
    * 
    * @param conflictedVms The virtual machines to which conflicts occurred.
    */
   @list
   @optional
   @versionClass(version2.class)
   void setConflictedVms(VmEventArgument[] conflictedVms);

   /**
    * Gets The hosts to which conflicts occurred.
    * 
    * @return The hosts to which conflicts occurred.
    */
   @list
   @optional
   @versionClass(version2.class)
   HostEventArgument[] getConflictedHosts();

   /**
    * Sets The hosts to which conflicts occurred.
    * 
    * @param conflictedHosts The hosts to which conflicts occurred.
    */
   @list
   @optional
   @versionClass(version2.class)
   void setConflictedHosts(HostEventArgument[] conflictedHosts);

   /**
    * Gets The conflicting WWN.
    * 
    * @return The conflicting WWN.
    */
   @versionClass(version2.class)
   long getWwn();

   /**
    * Sets The conflicting WWN.
    * 
    * @param wwn The conflicting WWN.
    */
   @versionClass(version2.class)
   void setWwn(long wwn);
}
