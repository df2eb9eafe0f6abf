package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Base of the objects that make up the inventory (folders, datacenters, hosts, virtual machines
 * and the like): each has a name, a parent and an overall health status.
 */
@managed
@wsdlName("ManagedEntity")
public interface ManagedEntity extends ExtensibleManagedObject {

   @name("name")
   void getName(Future<String> result);

   @name("name")
   String getName();

   @name("parent")
   @optional
   void getParent(@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> result);

   @name("parent")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   ManagedObjectReference getParent();

   @wsdlName("Rename_Task")
   @task
   @faults({"DuplicateName", "InvalidName"})
   void rename(@name("newName") String newName,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("Rename_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rename(String newName) throws DuplicateName, InvalidName;

   @wsdlName("Destroy_Task")
   @task
   @faults({"VimFault"})
   void destroy(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("Destroy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference destroy() throws VimFault;

   /**
    * The overall health of an entity, worst first from red to gray (unknown).
    */
   @wsdlName("ManagedEntityStatus")
   public enum Status {
      gray, green, yellow, red
   }
}
