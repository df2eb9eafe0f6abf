/*
 * Declares ReplicationVmConfigFault, a stateless ReplicationConfigFault subtype that shares its
 * parent with ReplicationDiskConfigFault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ReplicationVmConfigFault")
@fullyQualifiedVmodlName("vim.fault.ReplicationVmConfigFault")
public class ReplicationVmConfigFault extends ReplicationConfigFault {
   private static final long serialVersionUID = 1L;
}
