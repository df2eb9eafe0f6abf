/*
 * Managed object that declares no operations of its own beyond those of ManagedObject.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;

@managed
public interface CryptoManager extends ManagedObject {
}
