/*
 * Describes an action that raises allocation on a target object by a PerResourceValue delta, while
 * the action type and target go to the parent class. The delta is stored by reference as given,
 * with no checks, and returned unchanged. toString renders the inherited fields and the delta as a
 * labeled text block, sending non-null object fields through StringUtil.indent and printing null
 * ones as the word null.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.IncreaseAllocationAction;
import com.vmware.vim.binding.vim.cluster.PerResourceValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Utility struct for specifying an allocation increase action.
 *
 */
public class IncreaseAllocationActionImpl extends ActionImpl implements IncreaseAllocationAction
{
   /**
    * Fixed stream version for Java serialization; changing it breaks reading back instances
    * serialized before.
    */
   private static final long serialVersionUID = 1L;

   /** Construct an uninitialized instance. */
   public IncreaseAllocationActionImpl()
   {
   }

   /**
    * Construct an initialized instance.
    *
    * @param type Type of the action.
    * @param target Managed object for which allocation is increased.
    * @param delta Increase value delta.
    */
   public IncreaseAllocationActionImpl(
         final String type,
         final ManagedObjectReference target,
         final PerResourceValue delta)
   {
      super(
            type,
            target);
      // Keeps the same PerResourceValue object the caller passed, so changes made to it later are
      // visible here.
      this.delta = delta;
   }

   private PerResourceValue delta;

   /** Increase value delta. */
   @Override
   public PerResourceValue getDelta()
   {
      return this.delta;
   }

   @Override
   public void setDelta(final PerResourceValue delta)
   {
      this.delta = delta;
   }

   @Override
   public String toString()
   {
      // 200 sets only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.IncreaseAllocationAction) {\n");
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
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(
                     "" + getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("delta = ");
      // Null is checked before string conversion so that an unset delta prints null rather than
      // passing through StringUtil.indent.
      if (getDelta() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(
                     "" + getDelta(), false));
      }
      // Delta is the last field, so no comma follows it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
