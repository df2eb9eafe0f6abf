/*
 * Pairs a managed object reference called vm with an integer device key as a mutable bean, and
 * renders both as indented text after the inherited dynamic type and properties. The reference is
 * held exactly as given. The key is a primitive, so it reads 0 until set and can never be null.
 */
package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DeviceSpecImpl extends DynamicDataImpl implements DeviceSpec {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;
   /**
    * Under the no-argument constructor this is 0, so an unset key cannot be told apart from an
    * explicit key of 0.
    */
   private int deviceKey;

   public DeviceSpecImpl() {
   }

   public DeviceSpecImpl(ManagedObjectReference vm, int deviceKey) {
      this.vm = vm;
      this.deviceKey = deviceKey;
   }

   /**
   * @return the vm
   */
   public ManagedObjectReference getVm() {
      return vm;
   }

   /**
   * @param vm the vm to set
   */
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
   * @return the deviceKey
   */
   public int getDeviceKey() {
      return deviceKey;
   }

   /**
   * @param deviceKey the deviceKey to set
   */
   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }



   public String toString() {
      // 160 is an initial capacity only, and the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cbrc.DeviceSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // A null reference prints as null. Otherwise its text goes through StringUtil.indent with
      // false, whereas the array elements above pass true.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      // Appended as a decimal number of any int value, including negatives. As the last field it
      // has no trailing comma.
      objString.append("   ").append("deviceKey = ").append(getDeviceKey());
      objString.append("\n}");
      return objString.toString();
   }
}
