/*
 * Base of the placement requirements: a type string plus a mandatory flag. The flag is a primitive
 * boolean, so it cannot be null. Subtypes add the actual condition.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"requirementType", "mandatory"})
public interface Requirement extends DynamicData {

   String getRequirementType();

   void setRequirementType(String requirementType);

   boolean isMandatory();

   void setMandatory(boolean mandatory);
}
