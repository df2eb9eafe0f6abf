/*
 * Result of checking one PlacementHub: the hub plus separate arrays of warnings and errors. Both
 * arrays are typed as plain Exception, so any fault type fits in either.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"hub", "warning", "error"})
public interface CompatibilityResult extends DynamicData {

   PlacementHub getHub();

   void setHub(PlacementHub hub);

   Exception[] getWarning();

   void setWarning(Exception[] warning);

   Exception[] getError();

   void setError(Exception[] error);
}
