/*
 * Describes an action that adds CPU capacity to a host, with a CPU delta and a count of CPUs on
 * top of the inherited action type and target. Both numbers are boxed Integers stored as given, so
 * either can be null and neither is range checked. toString produces a labeled text block of all
 * fields, printing null numbers as the word null.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.IncreaseCpuCapacityAction;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Utility struct for specifying a cpu capacity increase action on a host.
 *
 */
public class IncreaseCpuCapacityActionImpl extends ActionImpl implements IncreaseCpuCapacityAction
{
   /**
    * Fixed stream version for Java serialization; changing it breaks reading back instances
    * serialized before.
    */
   private static final long serialVersionUID = 1L;

   /** Construct an uninitialized instance. */
   public IncreaseCpuCapacityActionImpl()
   {
   }

   /**
    * Construct an initialized instance.
    *
    * @param type Type of the action.
    * @param target Host degraded from CPU perspective.
    * @param delta CPU degradation delta.
    * @param numCpus Number of CPUs missing from a host.
    */
   public IncreaseCpuCapacityActionImpl(
         final String type,
         final ManagedObjectReference target,
         final Integer delta,
         final Integer numCpus)
   {
      super(
            type,
            target);
      // Values are stored without validation; a null delta or count stays null, and unboxing it to
      // int later would throw NullPointerException.
      this.delta = delta;
      this.numCpus = numCpus;
   }

   private Integer delta;

   /** CPU degradation delta. */
   @Override
   public Integer getDelta()
   {
      return this.delta;
   }

   @Override
   public void setDelta(final Integer delta)
   {
      this.delta = delta;
   }

   private Integer numCpus;

   /**
    * Number of CPUs missing from a host.
    */
   @Override
   public Integer getNumCpus()
   {
      return this.numCpus;
   }

   @Override
   public void setNumCpus(final Integer numCpus)
   {
      this.numCpus = numCpus;
   }

   @Override
   public String toString()
   {
      // 240 is a starting capacity; a longer result only makes the builder grow.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.IncreaseCpuCapacityAction) {\n");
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
      // A null target prints as null; otherwise its text is passed through StringUtil.indent
      // before appending.
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(
                     "" + getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("delta = ");
      // Numbers append in decimal, for example a delta of 1200 gives the line delta = 1200
      // followed by a comma.
      objString.append(getDelta()).append(",\n");
      objString.append("   ").append("numCpus = ");
      // numCpus is last, so it ends with a newline and no comma before the closing brace.
      objString.append(getNumCpus()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
