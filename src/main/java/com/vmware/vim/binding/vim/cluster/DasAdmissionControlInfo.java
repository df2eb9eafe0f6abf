/*
 * Declares an empty data type with no properties beyond those of DynamicData; DasAdmissionResult
 * uses it as the type of its info property.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("ClusterDasAdmissionControlInfo")
@data
public
interface DasAdmissionControlInfo extends DynamicData {
}
