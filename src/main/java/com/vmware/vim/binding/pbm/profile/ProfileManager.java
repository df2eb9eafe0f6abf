/*
 * Managed object marker type that declares no methods of its own.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;

@managed
public interface ProfileManager extends ManagedObject {
}
