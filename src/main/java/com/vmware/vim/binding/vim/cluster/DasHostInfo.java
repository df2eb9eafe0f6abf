package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * Information about HA agent state on a host.
 * </pre>
 */
@versionClass(
   version5.class
)@wsdlName(
   "ClusterDasHostInfo"
)@data
public interface DasHostInfo extends DynamicData {
}
