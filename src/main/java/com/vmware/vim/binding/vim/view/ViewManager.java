/*
 * Client binding for the server object that builds container views over the entities under a
 * container, filtered by type names and optionally reaching nested containers.
 */
package com.vmware.vim.binding.vim.view;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface ViewManager extends ManagedObject {

   /**
    * Asynchronous form: the reference of the new ContainerView is delivered through result instead
    * of being returned; it uses the same wire name as the blocking overload.
    */
   @wsdlName("CreateContainerView")
   void createContainerView(@name("container") @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference container,
         @name("type") TypeName[] type, @name("recursive") boolean recursive,
         @managedObjectType("com.vmware.vim.binding.vim.view.ContainerView") Future<ManagedObjectReference> result);

   @wsdlName("CreateContainerView")
   @managedObjectType("com.vmware.vim.binding.vim.view.ContainerView")
   ManagedObjectReference createContainerView(ManagedObjectReference container, TypeName[] type, boolean recursive);
}
