/*
 * Declares ReplicationConfigFault, a stateless VimFault subtype that ReplicationDiskConfigFault
 * and ReplicationVmConfigFault extend.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ReplicationConfigFault")
@fullyQualifiedVmodlName("vim.fault.ReplicationConfigFault")
public class ReplicationConfigFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
