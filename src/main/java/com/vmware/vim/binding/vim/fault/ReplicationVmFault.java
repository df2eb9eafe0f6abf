/*
 * Declares ReplicationVmFault, a direct stateless VimFault subtype that sits outside the
 * ReplicationConfigFault branch.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ReplicationVmFault")
@fullyQualifiedVmodlName("vim.fault.ReplicationVmFault")
public class ReplicationVmFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
