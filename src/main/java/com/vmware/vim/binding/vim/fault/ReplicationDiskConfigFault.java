/*
 * Declares ReplicationDiskConfigFault as a stateless subtype of ReplicationConfigFault, so checks
 * for ReplicationConfigFault also match it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ReplicationDiskConfigFault")
@fullyQualifiedVmodlName("vim.fault.ReplicationDiskConfigFault")
public class ReplicationDiskConfigFault extends ReplicationConfigFault {
   private static final long serialVersionUID = 1L;
}
