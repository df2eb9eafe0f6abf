/*
 * Issue whose target may be any managed object, since its reference is typed only as the generic
 * vmodl ManagedObject.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;

@data
public interface ExtensibleIssue extends Issue {

   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   ManagedObjectReference getTarget();

   void setTarget(@managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject") ManagedObjectReference target);
}
