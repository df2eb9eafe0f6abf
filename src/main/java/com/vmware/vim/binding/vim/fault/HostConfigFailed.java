/*
 * Declares HostConfigFailed as a stateless subtype of HostConfigFault, so instanceof checks for
 * HostConfigFault also match it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostConfigFailed")
@fullyQualifiedVmodlName("vim.fault.HostConfigFailed")
public class HostConfigFailed extends HostConfigFault {
   private static final long serialVersionUID = 1L;
}
