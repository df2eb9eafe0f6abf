/*
 * Describes a power action on one host: the action type and target pass to the parent class, and
 * this class adds an operation type plus three boxed numbers for power use in watts, CPU capacity
 * in MHz and memory in megabytes. Each value is stored exactly as given by the constructor or its
 * setter, with no range or null checks, so any of them may be null or negative. toString reads all
 * fields back through the getters and formats them as a labeled text block, in the same order as
 * the constructor parameters.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.HostPowerAction;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Utility struct for specifying a power action for a host.
 *
 */
public class HostPowerActionImpl extends ActionImpl implements HostPowerAction
{
   /**
    * Fixed stream version for Java serialization; changing it breaks reading back instances
    * serialized before.
    */
   private static final long serialVersionUID = 1L;

   /** Construct an uninitialized instance. */
   public HostPowerActionImpl()
   {
   }

   /**
    * Construct an initialized instance.
    *
    * @param type Type of the action.
    * @param target Object the action applies to.
    * @param operationType Requested operation type.
    * @param powerConsumptionWatt Power consumption in watts
    * @param cpuCapacityMHz CPU capacity in MHz.
    * @param memCapacityMB Memory capacity in megabytes.
    */
   public HostPowerActionImpl(
         final String type,
         final ManagedObjectReference target,
         final OperationType operationType,
         final Integer powerConsumptionWatt,
         final Integer cpuCapacityMHz,
         final Integer memCapacityMB)
   {
      super(
            type,
            target);
      // The four extra values are assigned in constructor order with no validation, so a caller
      // may pass null for any of them.
      this.operationType = operationType;
      this.powerConsumptionWatt = powerConsumptionWatt;
      this.cpuCapacityMHz = cpuCapacityMHz;
      this.memCapacityMB = memCapacityMB;
   }

   private OperationType operationType;

   /** Requested operation type. */
   @Override
   public OperationType getOperationType()
   {
      return this.operationType;
   }

   @Override
   public void setOperationType(final OperationType operationType)
   {
      this.operationType = operationType;
   }

   /**
    * Boxed Integer rather than int, so null can stand for a value that was not set; unboxing such
    * a null into an int would throw NullPointerException.
    */
   private Integer powerConsumptionWatt;

   /** Power consumption in watts */
   @Override
   public Integer getPowerConsumptionWatt()
   {
      return this.powerConsumptionWatt;
   }

   @Override
   public void setPowerConsumptionWatt(final Integer powerConsumptionWatt)
   {
      this.powerConsumptionWatt = powerConsumptionWatt;
   }

   private Integer cpuCapacityMHz;

   /** CPU capacity in MHz. */
   @Override
   public Integer getCpuCapacityMHz()
   {
      return this.cpuCapacityMHz;
   }

   @Override
   public void setCpuCapacityMHz(final Integer cpuCapacityMHz)
   {
      this.cpuCapacityMHz = cpuCapacityMHz;
   }

   private Integer memCapacityMB;

   /** Memory capacity in megabytes. */
   @Override
   public Integer getMemCapacityMB()
   {
      return this.memCapacityMB;
   }

   @Override
   public void setMemCapacityMB(final Integer memCapacityMB)
   {
      this.memCapacityMB = memCapacityMB;
   }

   @Override
   public String toString()
   {
      // 320 is an initial size only; the builder expands when needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.HostPowerAction) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      objString.append(getType()).append(",\n");
      objString.append("   ").append("target = ");
      // A null target prints the word null directly; otherwise its string form goes through
      // StringUtil.indent.
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(
                     "" + getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("operationType = ");
      objString.append(getOperationType()).append(",\n");
      objString.append("   ").append("powerConsumptionWatt = ");
      // StringBuilder appends a null Integer as the word null, so unset numbers show as null
      // rather than 0.
      objString.append(getPowerConsumptionWatt()).append(",\n");
      objString.append("   ").append("cpuCapacityMHz = ");
      objString.append(getCpuCapacityMHz()).append(",\n");
      objString.append("   ").append("memCapacityMB = ");
      // The final field closes with a newline and no comma.
      objString.append(getMemCapacityMB()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
