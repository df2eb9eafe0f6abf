/*
 * Defines a deprecated data type describing one node: a HostSystem reference, a name and two state
 * strings, each through a get/set pair and none marked optional. A nested DasState enum lists
 * eight state constants.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("ClusterDasAamNodeState")
@Deprecated
@data
@propertyOrder({
    "host",
    "name",
    "configState",
    "runtimeState",
})
public
interface DasAamNodeState extends DynamicData {
   // The reference is a generic ManagedObjectReference; the @managedObjectType tag names
   // HostSystem as the kind of object it points to.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   @Deprecated
   ManagedObjectReference getHost();

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   @Deprecated
   void setHost(ManagedObjectReference host);

   @versionClass(version5.class)
   @Deprecated
   String getName();

   @versionClass(version5.class)
   @Deprecated
   void setName(String name);

   @versionClass(version5.class)
   @Deprecated
   String getConfigState();

   @versionClass(version5.class)
   @Deprecated
   void setConfigState(String configState);

   @versionClass(version5.class)
   @Deprecated
   String getRuntimeState();

   @versionClass(version5.class)
   @Deprecated
   void setRuntimeState(String runtimeState);


// configState and runtimeState are plain Strings, so their Java types do not tie them to these
// constants; DasState is not the type of any accessor here.
public
   @versionClass(version5.class)
   @wsdlName("ClusterDasAamNodeStateDasState")
   enum DasState {
      uninitialized,
      initialized,
      configuring,
      unconfiguring,
      running,
      error,
      agentShutdown,
      nodeFailed;
   }
}
