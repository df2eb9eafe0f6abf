/*
 * Managed base that ManagedEntity extends; it adds no members to ManagedObject.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;

@managed
public interface ExtensibleManagedObject extends ManagedObject {
}
