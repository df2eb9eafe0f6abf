/*
 * A placement answer: SubjectAssignment entries record which hub each PlacementSubject goes to,
 * and HubSelectionInfo entries for each hub are returned under the name cost.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"subjectAssignment", "cost"})
public interface PlacementSolution extends DynamicData {

   SubjectAssignment[] getSubjectAssignment();

   void setSubjectAssignment(SubjectAssignment[] subjectAssignment);

   HubSelectionInfo[] getCost();

   void setCost(HubSelectionInfo[] cost);
}
