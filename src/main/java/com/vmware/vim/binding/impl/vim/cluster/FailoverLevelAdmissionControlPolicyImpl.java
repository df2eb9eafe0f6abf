package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.SlotPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Admission control policy based upon a fixed number of host failures tolerated. The slot sizes
 * used for the calculation are determined by the configured slot policy.
 */
public class FailoverLevelAdmissionControlPolicyImpl extends DasAdmissionControlPolicyImpl
       implements FailoverLevelAdmissionControlPolicy {

   /**
    * Fixed serial version. Changing it stops instances serialized earlier from deserializing.
    */
   private static final long serialVersionUID = 1L;
   /**
    * This is a primitive field, so an instance built with the no-arg constructor reports 0 hosts
    * rather than "unset".
    */
   private int failoverLevel;
   /**
    * The constructor and setter store the reference they are given, so later changes to that
    * SlotPolicy object show through this policy.
    */
   private SlotPolicy slotPolicy;


   /**
    * After this constructor, failoverLevel is 0 and slotPolicy is null until the setters are
    * called.
    */
   public FailoverLevelAdmissionControlPolicyImpl() {

   }
   public FailoverLevelAdmissionControlPolicyImpl(
      Integer resourceReductionToToleratePercent, 
      Boolean pMemAdmissionControlEnabled, 
      int failoverLevel, 
      SlotPolicy slotPolicy) {
      // The first two arguments belong to the superclass. Only failoverLevel and slotPolicy are
      // held here.
      super(resourceReductionToToleratePercent, 
         pMemAdmissionControlEnabled);
      this.failoverLevel = failoverLevel;
      this.slotPolicy = slotPolicy;
   }

   /**
    * @return Get the host failure tolerance of the cluster.
    */
   public int getFailoverLevel() {
      return failoverLevel;
   }

   /**
    * Set the host failure tolerance of the cluster.
    * @param failoverLevel New value of this property.
    */
   public void setFailoverLevel(int failoverLevel) {
      this.failoverLevel = failoverLevel;
   }

   /**
    * @return The slot policy used to determine slot sizes.
    */
   public SlotPolicy getSlotPolicy() {
      return slotPolicy;
   }

   /**
    * The slot policy used to determine slot sizes.
    * @param slotPolicy New value of this property.
    */
   public void setSlotPolicy(SlotPolicy slotPolicy) {
      this.slotPolicy = slotPolicy;
   }

   /**
    * Generated method for printing the object in a pretty format.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      // Object start.
      objString.append("(vim.cluster.FailoverLevelAdmissionControlPolicy) {\n");
      // Object attribute fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resourceReductionToToleratePercent = ").append(getResourceReductionToToleratePercent()).append(",\n");
      objString.append("   ").append("pMemAdmissionControlEnabled = ").append(isPMemAdmissionControlEnabled()).append(",\n");
      objString.append("   ").append("failoverLevel = ").append(getFailoverLevel()).append(",\n");
      objString.append("   ").append("slotPolicy = ");
      // A missing policy is checked first so that it prints as the plain word null instead of
      // going through indent.
      if (getSlotPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSlotPolicy(), false));
      }
      // slotPolicy is the last field, so it ends with a newline only. Every earlier field ends
      // with a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }


}
