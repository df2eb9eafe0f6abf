/*
 * Defines an internal data type pairing a boolean pass outcome with a DasAdmissionControlInfo and
 * a DasAdvancedRuntimeInfo; none of its three properties is marked optional.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal
@versionClass(version5.class)
@wsdlName("ClusterDasAdmissionResult")
@data
@propertyOrder({
    "pass",
    "info",
    "advancedInfo",
})
public
interface DasAdmissionResult extends DynamicData {
   // pass is a primitive boolean, so unlike the boxed optional flags elsewhere it has no null
   // state and is always either true or false.
   @versionClass(version5.class)
   boolean isPass();

   @versionClass(version5.class)
   void setPass(boolean pass);

   @versionClass(version5.class)
   DasAdmissionControlInfo getInfo();

   @versionClass(version5.class)
   void setInfo(DasAdmissionControlInfo info);

   @versionClass(version5.class)
   DasAdvancedRuntimeInfo getAdvancedInfo();

   @versionClass(version5.class)
   void setAdvancedInfo(DasAdvancedRuntimeInfo advancedInfo);

}
