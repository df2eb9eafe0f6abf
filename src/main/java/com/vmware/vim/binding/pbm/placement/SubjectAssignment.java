/*
 * Records that one PlacementSubject is assigned to one PlacementHub. A PlacementSolution holds an
 * array of these, one entry per assignment.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"subject", "hub"})
public interface SubjectAssignment extends DynamicData {

   PlacementSubject getSubject();

   void setSubject(PlacementSubject subject);

   PlacementHub getHub();

   void setHub(PlacementHub hub);
}
