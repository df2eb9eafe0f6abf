/*
 * Method fault with no fields of its own, identified on the wire as NotFoundFault within the
 * cis.license.fault vmodl namespace.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NotFoundFault")
@fullyQualifiedVmodlName("cis.license.fault.NotFoundFault")
public class NotFoundFault extends MethodFault {
   private static final long serialVersionUID = 1L;
}
