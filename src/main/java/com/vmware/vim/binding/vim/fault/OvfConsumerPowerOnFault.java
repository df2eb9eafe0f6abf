/*
 * Declares OvfConsumerPowerOnFault as a stateless subtype of OvfConsumerFault, so checks for
 * OvfConsumerFault also match it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("OvfConsumerPowerOnFault")
@fullyQualifiedVmodlName("vim.fault.OvfConsumerPowerOnFault")
public class OvfConsumerPowerOnFault extends OvfConsumerFault {
   private static final long serialVersionUID = 1L;
}
