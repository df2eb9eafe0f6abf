/*
 * Holds a placement requirement that adds a capacity in megabytes to the requirement type and
 * mandatory flag that the parent class keeps. The full constructor passes those two values to the
 * parent constructor and stores the capacity. The no-argument constructor leaves the capacity at
 * zero, so callers fill it in through the setter.
 */
package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.pbm.placement.CapacityRequirement;

public class CapacityRequirementImpl extends RequirementImpl implements CapacityRequirement {
   private static final long serialVersionUID = 1L;
   private long capacityInMB;

   public CapacityRequirementImpl() {
   }

   public CapacityRequirementImpl(String requirementType, boolean mandatory, long capacityInMB) {
      super(requirementType, mandatory);
      this.capacityInMB = capacityInMB;
   }

   public long getCapacityInMB() {
      return this.capacityInMB;
   }

   public void setCapacityInMB(long capacityInMB) {
      this.capacityInMB = capacityInMB;
   }

   /**
    * Prints the class name and the capacity, then appends the parent's own text after "inherited
    * from".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.pbm.placement.CapacityRequirementImpl");
      objString.append(":\n");
      objString.append("capacityInMB = ");
      objString.append(this.capacityInMB);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
