/*
 * Defines a deprecated data type, a subtype of DasHostInfo, that carries an optional array of
 * DasAamNodeState entries and an optional string array named primaryHosts.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("ClusterDasAamHostInfo")
@Deprecated
@data
@propertyOrder({
    "hostDasState",
    "primaryHosts",
})
public
interface DasAamHostInfo extends DasHostInfo {
   @list
   @optional
   @versionClass(version5.class)
   @Deprecated
   DasAamNodeState[] getHostDasState();

   @list
   @optional
   @versionClass(version5.class)
   @Deprecated
   void setHostDasState(DasAamNodeState[] hostDasState);

   // primaryHosts is tagged @map rather than @list, though its Java form is still a plain String
   // array.
   @map
   @optional
   @versionClass(version5.class)
   @Deprecated
   String[] getPrimaryHosts();

   @map
   @optional
   @versionClass(version5.class)
   @Deprecated
   void setPrimaryHosts(String[] primaryHosts);

}
