/*
 * Defines an internal data type that extends DasDataSummary, so it carries the three version
 * numbers. It adds three optional payloads named after them: a VersionedStringData host list, and
 * VersionedBinaryData for the cluster config and the compat list.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("ClusterDasDataDetails")
@data
@propertyOrder({
    "hostList",
    "clusterConfig",
    "compatList",
})
public
interface DasDataDetails extends DasDataSummary {
   // Only hostList is string data; clusterConfig and compatList share the binary
   // VersionedBinaryData type.
   @optional
   @versionClass(version7.class)
   VersionedStringData getHostList();

   @optional
   @versionClass(version7.class)
   void setHostList(VersionedStringData hostList);

   @optional
   @versionClass(version7.class)
   VersionedBinaryData getClusterConfig();

   @optional
   @versionClass(version7.class)
   void setClusterConfig(VersionedBinaryData clusterConfig);

   @optional
   @versionClass(version7.class)
   VersionedBinaryData getCompatList();

   @optional
   @versionClass(version7.class)
   void setCompatList(VersionedBinaryData compatList);

}
