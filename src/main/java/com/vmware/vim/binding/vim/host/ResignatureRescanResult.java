/*
 * Holds a required reference in result, typed by @managedObjectType as Datastore, and an optional,
 * deprecated rescan list of VmfsRescanResult entries. Both are declared in version5, and
 * @propertyOrder puts rescan first.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostResignatureRescanResult")
@propertyOrder({"rescan", "result"})
@data
public interface ResignatureRescanResult extends DynamicData {
   @list
   @optional
   @Deprecated
   @versionClass(version5.class)
   VmfsRescanResult[] getRescan();
   @list
   @optional
   @Deprecated
   @versionClass(version5.class)
   void setRescan(VmfsRescanResult[] rescan);

   // result is a ManagedObjectReference, not a Datastore object, so it identifies the datastore
   // rather than embedding its properties.
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version5.class)
   ManagedObjectReference getResult();
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version5.class)
   void setResult(ManagedObjectReference result);

}
