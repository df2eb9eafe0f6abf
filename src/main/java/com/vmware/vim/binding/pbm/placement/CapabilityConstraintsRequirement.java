/*
 * A placement Requirement that states its conditions directly as CapabilityConstraints, instead of
 * pointing at a stored profile the way CapabilityProfileRequirement does.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"constraints"})
public interface CapabilityConstraintsRequirement extends Requirement {

   CapabilityConstraints getConstraints();

   void setConstraints(CapabilityConstraints constraints);
}
