/*
 * Carries one action whose extra field is an operation type kept as a plain string, while the
 * action type and target object go to the parent class. The constructor and setter store the
 * string without checking it, so any text, including null, is accepted. toString gathers the
 * inherited fields and the operation type into one labeled text block, each line ended by a comma
 * except the last field.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.HostInfraUpdateHaModeAction;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Action that changes the infrastructure update HA mode of a host.
 *
 */
public class HostInfraUpdateHaModeActionImpl extends ActionImpl implements HostInfraUpdateHaModeAction
{
   /**
    * Fixed stream version for Java serialization; changing it breaks reading back instances
    * serialized before.
    */
   private static final long serialVersionUID = 1L;

   /** Construct an uninitialized instance. */
   public HostInfraUpdateHaModeActionImpl()
   {
   }

   /**
    * Construct an initialized instance.
    *
    * @param type Type of the action.
    * @param target Object the action applies to.
    * @param operationType Requested operation type.
    */
   public HostInfraUpdateHaModeActionImpl(
         final String type,
         final ManagedObjectReference target,
         final String operationType)
   {
      super(
            type,
            target);
      this.operationType = operationType;
   }

   private String operationType;

   /**
    * Requested operation type.
    */
   @Override
   public String getOperationType()
   {
      return this.operationType;
   }

   @Override
   public void setOperationType(final String operationType)
   {
      this.operationType = operationType;
   }

   @Override
   public String toString()
   {
      // 200 is only an initial capacity; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.HostInfraUpdateHaModeAction) {\n");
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
      // A null target is printed as the word null instead of being passed to StringUtil.indent.
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(
                     "" + getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("operationType = ");
      // This is the last field, so it ends with a bare newline before the closing brace.
      objString.append(getOperationType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
