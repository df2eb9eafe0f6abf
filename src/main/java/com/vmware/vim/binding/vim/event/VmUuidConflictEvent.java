package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a when a virtual machine has connected to the network 
 * and has a UUID which conflicts with the UUID of another registered 
 * virtual machine. 
 * <p>
 * Two registered virtual machines can share a UUID when one has been cloned 
 * from another and the clone's configuration file has not yet been edited 
 * to generate a new UUID; or when a virtual machine's .vmx file is edited. 
 * <p>
 * In some cases vCenter Server can assign a new unique UUID to the virtual machine. In 
 * these cases it creates this event so that the administrator knows that a 
 * new UUID was created. 
 * <p>
 * In other cases, vCenter Server cannot assign a new unique UUID 
 * to the virtual machine. For example, for a virtual machine which has no configuration 
 * file, vCenter Server cannot store the new UUID. In these cases vCenter Server leaves the 
 * virtual machine with a conflicting UUID and creates a {@link QuestionEvent} asking the 
 * administrator if the virtual machine was moved or copied. The administrator must 
 * respond to the question so that a new UUID can be generated.  
 * 
 */
@versionClass(version1.class)
@wsdlName("VmUuidConflictEvent")
@data
@propertyOrder({"conflictedVm", "uuid"})
public interface VmUuidConflictEvent extends VmEvent {
   /**
    * Gets Information on the {@link VirtualMachine} whose UUID conflicted 
    * with another virtual machine's UUID.
    * 
    * @return The Information on the VirtualMachine
    */
   @versionClass(version1.class)
   VmEventArgument getConflictedVm();

   /**
    * Sets Information on the {@link VirtualMachine} whose UUID conflicted 
    * with another virtual machine's UUID.
    * 
    * @param conflictedVm The Information on the VirtualMachine
    */
   @versionClass(version1.class)
   void setConflictedVm(VmEventArgument conflictedVm);

   /**
    * Gets The conflicting UUID.
    * 
    * @return The conflicting UUID.
    */
   @versionClass(version1.class)
   String getUuid();

   /**
    * Sets The conflicting UUID.
    * 
    * @param uuid The conflicting UUID.
    */
   @versionClass(version1.class)
   void setUuid(String uuid);
}
