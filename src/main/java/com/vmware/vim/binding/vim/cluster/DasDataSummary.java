/*
 * Defines a data type extending DasData that carries three long version numbers, for the host
 * list, the cluster config and the compat list, each through a get/set pair.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version7.class)
@wsdlName("ClusterDasDataSummary")
@data
@propertyOrder({
    "hostListVersion",
    "clusterConfigVersion",
    "compatListVersion",
})
public
interface DasDataSummary extends DasData {
   // The versions are primitive long and none is @optional, so each always holds a number and is
   // never null.
   @versionClass(version7.class)
   long getHostListVersion();

   @versionClass(version7.class)
   void setHostListVersion(long hostListVersion);

   @versionClass(version7.class)
   long getClusterConfigVersion();

   @versionClass(version7.class)
   void setClusterConfigVersion(long clusterConfigVersion);

   @versionClass(version7.class)
   long getCompatListVersion();

   @versionClass(version7.class)
   void setCompatListVersion(long compatListVersion);

}
