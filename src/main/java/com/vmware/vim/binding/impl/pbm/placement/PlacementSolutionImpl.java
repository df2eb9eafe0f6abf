/*
 * Groups two arrays: subjectAssignment, whose element type SubjectAssignmentImpl implements as a
 * subject paired with a hub, and cost, made of HubSelectionInfo entries that pair a hub with
 * capacity figures. Nothing here requires the two arrays to match in length or order, or to refer
 * to the same hubs. Both arrays are stored and returned by reference, so edits made through a held
 * array are shared. toString appends each array as an object rather than listing its elements.
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      PlacementSolutionImpl 
extends   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
implements com.vmware.vim.binding.pbm.placement.PlacementSolution
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.pbm.placement.SubjectAssignment   subjectAssignment[];
   private com.vmware.vim.binding.pbm.placement.HubSelectionInfo    cost[];

   public
   PlacementSolutionImpl()
   {}

   /**
    * Either array may be null or empty; each is kept exactly as passed, with no copy.
    */
   public
   PlacementSolutionImpl(
         final com.vmware.vim.binding.pbm.placement.SubjectAssignment subjectAssignment[],
         final com.vmware.vim.binding.pbm.placement.HubSelectionInfo  cost[])
   {
      this.subjectAssignment = subjectAssignment;
      this.cost = cost;
   }

   public com.vmware.vim.binding.pbm.placement.SubjectAssignment[] 
   getSubjectAssignment()
   { return this.subjectAssignment; }

   public void 
   setSubjectAssignment(com.vmware.vim.binding.pbm.placement.SubjectAssignment subjectAssignment[])
   { this.subjectAssignment = subjectAssignment; }

   public com.vmware.vim.binding.pbm.placement.HubSelectionInfo[] 
   getCost()
   { return this.cost; }

   public void 
   setCost(com.vmware.vim.binding.pbm.placement.HubSelectionInfo cost[])
   { this.cost = cost; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.PlacementSolutionImpl");
      objString.append(":\n");
      objString.append("subjectAssignment");
      objString.append(" = ");
      // For a non-null array this prints the JVM array type name, @ and a hex hash; null prints as
      // null.
      objString.append(subjectAssignment);
      objString.append(",\n");
      objString.append("cost");
      objString.append(" = ");
      objString.append(cost);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
