package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The version passed to a wait for updates is not one the collector handed out.
 */
@wsdlName("InvalidCollectorVersion")
@fullyQualifiedVmodlName("vmodl.query.InvalidCollectorVersion")
public class InvalidCollectorVersion extends MethodFault {
   private static final long serialVersionUID = 1L;
}
