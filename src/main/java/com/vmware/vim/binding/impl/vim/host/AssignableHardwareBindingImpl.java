/*
 * Holds one hardware binding as a pair: an instance id string and a reference to a virtual machine
 * object, each read and written through plain field access. toString lays out the inherited
 * dynamicType and dynamicProperty values, then instanceId and vm, one field per line with a
 * three-space indent and null fields shown as null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AssignableHardwareBinding;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.host.AssignableHardwareBinding} managed data object type.
 */
public class AssignableHardwareBindingImpl extends DynamicDataImpl
         implements AssignableHardwareBinding {
   private static final long serialVersionUID = 1L;
   // private fields
   private String instanceId;
   /**
    * The reference is stored as given; null is allowed and toString prints it as null.
    */
   private ManagedObjectReference vm;

   public AssignableHardwareBindingImpl() {
      // default constructor
   }

   public AssignableHardwareBindingImpl(final String instanceId,
            final ManagedObjectReference vm) {

      this.instanceId = instanceId;
      this.vm = vm;
   }

   @Override
   public String getInstanceId() {
      return this.instanceId;
   }

   @Override
   public void setInstanceId(final String instanceId) {
      this.instanceId = instanceId;
   }

   @Override
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @Override
   public void setVm(final ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Returns this type's object-based string representation.
    * @return The generated string.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0xA0);

      objString.append("(vim.host.AssignableHardwareBinding) {\n");

      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is indented six spaces and followed by a comma unless it is the
         // last, so three properties give two commas.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceId");
      objString.append(" = ");
      // No null check is needed here: StringBuilder.append writes a null String as the text null,
      // which matches the explicit null branch used for vm.
      objString.append(this.getInstanceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm");
      objString.append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      }
      else {
         // The vm reference goes through StringUtil.indent with false, unlike the dynamic
         // properties, which pass true.
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      // The final field closes with a bare newline, so no trailing comma comes before the closing
      // brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
