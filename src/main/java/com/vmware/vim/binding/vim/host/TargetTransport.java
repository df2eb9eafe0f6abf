package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The HostTargetTransport data object models the different
 * transports used for iSCSI targets.
 */
@versionClass(version1.class)
@wsdlName("HostTargetTransport")
@data
public interface TargetTransport extends DynamicData {
}
