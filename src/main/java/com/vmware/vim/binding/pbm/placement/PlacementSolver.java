/*
 * Managed object marker type that declares no methods of its own.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.managed;

@managed
public interface PlacementSolver extends ManagedObject {
}
