package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Arguments for the events posted for a network. Parameter 'Network' identifies
 * the Network.
 */
@versionClass(version5.class)
@wsdlName("NetworkEventArgument")
@data
@propertyOrder({ "network" })
public interface NetworkEventArgument extends EntityEventArgument
{
   /**
    * The target network.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version5.class)
   public ManagedObjectReference getNetwork();

   /**
    * The target network.
    * @param network target network.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version5.class)
   public void setNetwork(ManagedObjectReference network);
}
