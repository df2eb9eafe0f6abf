/*
 * Managed-object binding that adds nothing to ManagedObject; its only member is the inherited
 * _getRef.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;

@managed
public interface VStorageObjectManagerBase extends ManagedObject {
}
