/*
 * Groups the PropertyInstance values of one constraint. A CapabilityInstance holds an array of
 * these, so there are two levels of nesting from a capability down to its properties.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"propertyInstance"})
public interface ConstraintInstance extends DynamicData {

   PropertyInstance[] getPropertyInstance();

   void setPropertyInstance(PropertyInstance[] propertyInstance);
}
