/*
 * Empty base type that SubProfileCapabilityConstraints extends with sub-profiles.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface CapabilityConstraints extends DynamicData {
}
