package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.InitialPlacementAction;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Utility struct for specifying an initial placement action for a virtual machine.
 *
 */
public class InitialPlacementActionImpl extends ActionImpl implements InitialPlacementAction
{
   private static final long serialVersionUID = 1L;

   /** Construct an uninitialized instance. */
   public InitialPlacementActionImpl()
   {
   }

   /**
    * Construct an initialized instance.
    *
    * @param type Type of the action.
    * @param target Virtual machine to place.
    * @param targetHost Host where the virtual machine is to be placed.
    * @param pool Resource pool to place the virtual machine in, may be null.
    */
   public InitialPlacementActionImpl(
         final String type,
         final ManagedObjectReference target,
         final ManagedObjectReference targetHost,
         final ManagedObjectReference pool)
   {
      super(
            type,
            target);
      this.targetHost = targetHost;
      // Neither reference is checked. A null pool is allowed by its description, and a null
      // targetHost is accepted the same way.
      this.pool = pool;
   }

   private ManagedObjectReference targetHost;

   /** Host where the virtual machine is to be placed. */
   @Override
   public ManagedObjectReference getTargetHost()
   {
      return this.targetHost;
   }

   @Override
   public void setTargetHost(final ManagedObjectReference targetHost)
   {
      this.targetHost = targetHost;
   }

   /**
    * A null pool means no resource pool was given; toString then prints "null" for it.
    */
   private ManagedObjectReference pool;

   /** Resource pool to place the virtual machine in, may be null. */
   @Override
   public ManagedObjectReference getPool()
   {
      return this.pool;
   }

   @Override
   public void setPool(final ManagedObjectReference pool)
   {
      this.pool = pool;
   }

   @Override
   public String toString()
   {
      // 240 is an initial capacity only; three references can make the output longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.InitialPlacementAction) {\n");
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
      objString.append("   ").append("targetHost = ");
      // Each reference is tested separately, so a null targetHost or pool prints "null" while the
      // others are still formatted through StringUtil.indent.
      if (getTargetHost() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(
                     "" + getTargetHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("pool = ");
      if (getPool() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent(
                     "" + getPool(), false));
      }
      // pool is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
