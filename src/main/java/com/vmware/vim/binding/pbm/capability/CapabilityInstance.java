/*
 * One capability as used in a profile: a CapabilityMetadata.UniqueId names the capability, and an
 * array of ConstraintInstance gives its constraints, each a set of property instances.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"id", "constraint"})
public interface CapabilityInstance extends DynamicData {

   CapabilityMetadata.UniqueId getId();

   void setId(CapabilityMetadata.UniqueId id);

   ConstraintInstance[] getConstraint();

   void setConstraint(ConstraintInstance[] constraint);
}
