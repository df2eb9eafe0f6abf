package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * What a config spec does with the item it names.
 */
@wsdlName("ConfigSpecOperation")
public enum ConfigSpecOperation {
   add, edit, remove
}
