package com.vmware.vim.binding.vim.action;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Triggers an SNMP notification.
 */
@versionClass(version1.class)
@data
@wsdlName("SendSNMPAction")
public interface SendSNMPAction extends Action {
}
