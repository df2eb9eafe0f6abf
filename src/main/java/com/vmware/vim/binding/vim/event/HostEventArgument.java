/*
 * Declares a version1 data type that extends EntityEventArgument and whose one property, host, is
 * a ManagedObjectReference rather than a direct object.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostEventArgument")
@data
@propertyOrder(value={
   "host",
}) 
@versionClass(version1.class)
public interface HostEventArgument extends EntityEventArgument {
   // The getter and the setter both carry the same managedObjectType tag naming HostSystem, so the
   // tagged target type stays the same whether host is read or written.
   @versionClass(version1.class)
   @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
   public ManagedObjectReference getHost();

   @versionClass(version1.class)
   @managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
   public void setHost(ManagedObjectReference host);
}
