package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The server holds too few licenses to perform the operation.
 */
@wsdlName("NotEnoughLicenses")
@fullyQualifiedVmodlName("vmodl.fault.NotEnoughLicenses")
public class NotEnoughLicenses extends RuntimeFault {
   private static final long serialVersionUID = 1L;
}
