/*
 * Declares an empty base data type; DasDataSummary extends it, and DasDataDetails extends that
 * summary in turn.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version7.class)
@wsdlName("ClusterDasData")
@data
public
interface DasData extends DynamicData {
}
