/*
 * Issue about an agent that adds references to the Agent and to a host system, and each reference
 * is tagged with the managed object type it points at.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;

@data
public interface AgentIssue extends Issue {

   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   ManagedObjectReference getAgent();

   void setAgent(@managedObjectType("com.vmware.vim.binding.eam.Agent") ManagedObjectReference agent);

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference getHost();

   void setHost(@managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host);
}
