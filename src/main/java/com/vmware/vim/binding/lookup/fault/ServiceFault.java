/*
 * Declares the lookup service fault as a MethodFault subclass with no added fields, tagged with
 * its WSDL and VMODL names.
 */
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ServiceFault")
@fullyQualifiedVmodlName("lookup.fault.ServiceFault")
public class ServiceFault extends MethodFault {
   private static final long serialVersionUID = 1L;
}
