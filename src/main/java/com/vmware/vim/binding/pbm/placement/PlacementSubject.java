/*
 * Identifies the thing to be placed by a type string and an id string, in the same way that
 * PlacementHub identifies where it goes.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"subjectType", "subjectId"})
public interface PlacementSubject extends DynamicData {

   String getSubjectType();

   void setSubjectType(String subjectType);

   String getSubjectId();

   void setSubjectId(String subjectId);
}
