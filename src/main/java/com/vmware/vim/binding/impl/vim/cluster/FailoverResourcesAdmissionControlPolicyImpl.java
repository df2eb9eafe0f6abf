package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Admission control policy in which the amount of resources to reserve for failover is specified 
 * as a percentage of the cluster's resources for CPU, memory and PMem respectively.
 */
public class FailoverResourcesAdmissionControlPolicyImpl extends DasAdmissionControlPolicyImpl
       implements FailoverResourcesAdmissionControlPolicy {

   /**
    * Fixed serial version. Changing it stops instances serialized earlier from deserializing.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Only the CPU and memory percentages are primitive and default to 0. Every other field here is
    * boxed, stays null until set, and prints as null.
    */
   private int cpuFailoverResourcesPercent;
   private int memoryFailoverResourcesPercent;
   /**
    * Boxed here, unlike the int failoverLevel of FailoverLevelAdmissionControlPolicyImpl, so this
    * policy can leave it absent.
    */
   private Integer failoverLevel;
   /**
    * No percentage is derived from failoverLevel in this class. The CPU, memory and PMem values
    * stay exactly as they were set, whatever this flag holds.
    */
   private Boolean autoComputePercentages;
   private Integer pMemFailoverResourcesPercent;
   private Boolean autoComputePMemFailoverResourcesPercent;


   /**
    * After this constructor, the CPU and memory percentages are 0 and all boxed fields are null.
    */
   public FailoverResourcesAdmissionControlPolicyImpl() {

   }
   /**
    * The arguments map to fields in declaration order. The first two are passed to the superclass.
    */
   public FailoverResourcesAdmissionControlPolicyImpl(
      Integer resourceReductionToToleratePercent, 
      Boolean pMemAdmissionControlEnabled, 
      int cpuFailoverResourcesPercent, 
      int memoryFailoverResourcesPercent, 
      Integer failoverLevel, 
      Boolean autoComputePercentages, 
      Integer pMemFailoverResourcesPercent, 
      Boolean autoComputePMemFailoverResourcesPercent) {
      super(resourceReductionToToleratePercent, 
         pMemAdmissionControlEnabled);
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
      this.failoverLevel = failoverLevel;
      this.autoComputePercentages = autoComputePercentages;
      this.pMemFailoverResourcesPercent = pMemFailoverResourcesPercent;
      this.autoComputePMemFailoverResourcesPercent = autoComputePMemFailoverResourcesPercent;
   }

   /**
    * @return 
    * Percentage of cpu resources reserved for failover.
    */
   public int getCpuFailoverResourcesPercent() {
      return cpuFailoverResourcesPercent;
   }

   /**
    * Percentage of cpu resources reserved for failover.
    * @param cpuFailoverResourcesPercent 
    * New value of this property.
    */
   public void setCpuFailoverResourcesPercent(int cpuFailoverResourcesPercent) {
      this.cpuFailoverResourcesPercent = cpuFailoverResourcesPercent;
   }

   /**
    * @return 
    * Percentage of memory resources reserved for failover.
    */
   public int getMemoryFailoverResourcesPercent() {
      return memoryFailoverResourcesPercent;
   }

   /**
    * Percentage of memory resources reserved for failover.
    * @param memoryFailoverResourcesPercent 
    * New value of this property.
    */
   public void setMemoryFailoverResourcesPercent(int memoryFailoverResourcesPercent) {
      this.memoryFailoverResourcesPercent = memoryFailoverResourcesPercent;
   }

   /**
    * @return 
    * Legacy field for specifying number of host failures tolerated.
    */
   public Integer getFailoverLevel() {
      return failoverLevel;
   }

   /**
    * Legacy field for specifying number of host failures tolerated.
    * @param failoverLevel 
    * New value of this property.
    */
   public void setFailoverLevel(Integer failoverLevel) {
      this.failoverLevel = failoverLevel;
   }

   /**
    * @return 
    * Set to true for HA to reserve the same amount of resources in terms of percentage of the cluster as if the user had specified the provided failoverLevel. If unset, users specify percentages for CPU and memory explicitly.
    */
   public Boolean isAutoComputePercentages() {
      // Returns Boolean, not boolean, so null means unset. Using the result directly as an if
      // condition throws NullPointerException when it is null.
      return autoComputePercentages;
   }

   /**
    * @return 
    * Same as {@link #isAutoComputePercentages()}.
    */
   public Boolean getAutoComputePercentages() {
      // Reads the same field as isAutoComputePercentages. The two accessors must stay in step if
      // the storage changes.
      return autoComputePercentages;
   }

   /**
    * Set to true for HA to reserve the same amount of resources in terms of percentage of the cluster as if the user had specified the provided failoverLevel. If unset, users specify percentages for CPU and memory explicitly.
    * @param autoComputePercentages 
    * New value of this property.
    */
   public void setAutoComputePercentages(Boolean autoComputePercentages) {
      this.autoComputePercentages = autoComputePercentages;
   }

   /**
    * @return 
    * Percentage of memory resources reserved for pmem failover.
    */
   public Integer getPMemFailoverResourcesPercent() {
      return pMemFailoverResourcesPercent;
   }

   /**
    * Percentage of memory resources reserved for pmem failover.
    * @param pMemFailoverResourcesPercent 
    * New value of this property.
    */
   public void setPMemFailoverResourcesPercent(
         Integer pMemFailoverResourcesPercent) {
      this.pMemFailoverResourcesPercent = pMemFailoverResourcesPercent;
   }

   /**
    * @return 
    * Set to true for HA to reserve the same amount of pmem resources in terms of percentage of the cluster as if the user had specified the provided failoverLevel.
    */
   public Boolean isAutoComputePMemFailoverResourcesPercent() {
      // Returns Boolean, so null means unset. Using the result directly as a condition throws
      // NullPointerException when it is null.
      return autoComputePMemFailoverResourcesPercent;
   }

   /**
    * @return 
    * Same as {@link #isAutoComputePMemFailoverResourcesPercent()}.
    */
   public Boolean getAutoComputePMemFailoverResourcesPercent() {
      // Reads the same field as isAutoComputePMemFailoverResourcesPercent. Keep the two accessors
      // in step.
      return autoComputePMemFailoverResourcesPercent;
   }

   /**
    * Set to true for HA to reserve the same amount of pmem resources in terms of percentage of the cluster as if the user had specified the provided failoverLevel.
    * @param autoComputePMemFailoverResourcesPercent 
    * New value of this property.
    */
   public void setAutoComputePMemFailoverResourcesPercent(
         Boolean autoComputePMemFailoverResourcesPercent) {
      this.autoComputePMemFailoverResourcesPercent = autoComputePMemFailoverResourcesPercent;
   }

   /**
    * Generated method for printing the object in a pretty format.
    */
   @Override
   public String toString() {
      // This is only an initial capacity. The builder grows past 400 characters as needed.
      StringBuilder objString = new StringBuilder(400);
      // Object start.
      objString.append("(vim.cluster.FailoverResourcesAdmissionControlPolicy) {\n");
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
      objString.append("   ").append("cpuFailoverResourcesPercent = ").append(getCpuFailoverResourcesPercent()).append(",\n");
      objString.append("   ").append("memoryFailoverResourcesPercent = ").append(getMemoryFailoverResourcesPercent()).append(",\n");
      objString.append("   ").append("failoverLevel = ").append(getFailoverLevel()).append(",\n");
      // Uses the is-form getter. The output is the same as with getAutoComputePercentages.
      objString.append("   ").append("autoComputePercentages = ").append(isAutoComputePercentages()).append(",\n");
      objString.append("   ").append("pMemFailoverResourcesPercent = ").append(getPMemFailoverResourcesPercent()).append(",\n");
      // This is the last field, so it ends with a newline and no comma.
      objString.append("   ").append("autoComputePMemFailoverResourcesPercent = ").append(isAutoComputePMemFailoverResourcesPercent()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
