package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.AssignableHardwareDeviceHint;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A hint about which assignable hardware device to use for a virtual device.
 *
 */
public class AssignableHardwareDeviceHintImpl extends DynamicDataImpl implements AssignableHardwareDeviceHint {

   /**
    * Serial Version UID
    */
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public AssignableHardwareDeviceHintImpl() {}

   /**
    * All arguments constructor
    *
    * @param vmxDeviceNameIn The value for property {@link vmxDeviceName} 
    * @param ahInstanceIdIn The value for property {@link ahInstanceId} 
    */
   public AssignableHardwareDeviceHintImpl(
         final String vmxDeviceNameIn,
         final String ahInstanceIdIn
         ) {

       super();

       // Both strings are stored unchecked, so either may be null.
       this.vmxDeviceName = vmxDeviceNameIn;

       this.ahInstanceId = ahInstanceIdIn;

   }

   /**
    * The vmxDeviceName property of this class.
    */
   private String vmxDeviceName = null;

   /**
    * Configuration name for the virtual device to use.
    */
   public String getVmxDeviceName() {
      return this.vmxDeviceName;
   }

   public void setVmxDeviceName(final String vmxDeviceNameIn) {
      this.vmxDeviceName = vmxDeviceNameIn;
   }

   /**
    * The ahInstanceId property of this class.
    */
   private String ahInstanceId = null;

   /**
    * Instance id for the assignable hardware device to use.
    */
   public String getAhInstanceId() {
      return this.ahInstanceId;
   }

   public void setAhInstanceId(final String ahInstanceIdIn) {
      this.ahInstanceId = ahInstanceIdIn;
   }

   /**
    * Returns the string representation of this object
    */
   public String toString() {

      // Both string fields are appended as they are, and StringBuilder prints a null as the text
      // "null". An unset field therefore looks the same as the literal string "null".
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.AssignableHardwareDeviceHint) {\n");

      objString.append("   ").append("dynamicType = ")
      .append(this.getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // Each dynamic property goes through "" + first, which turns a null entry into
               // "null", and is then indented so it nests under the list header.
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("vmxDeviceName = ");
      objString.append(this.getVmxDeviceName());
      objString.append(",\n");

      // ahInstanceId is the last field, so it ends with "\n}" rather than the ",\n" separator.
      objString.append("   ").append("ahInstanceId = ");
      objString.append(this.getAhInstanceId());
      objString.append("\n}");

      return objString.toString();
   }


}
