/*
 * Reports a device's passthrough state as a mutable data object holding an id, an optional
 * dependent device and a hardware label. It also carries three separate flags: whether passthrough
 * is enabled, whether it is possible, and whether it is active. Values enter through the
 * all-argument constructor or the setters and leave through getters or toString. No method links
 * the three flags, so any combination of them can be stored.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PciPassthruInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PciPassthruInfoImpl extends DynamicDataImpl implements PciPassthruInfo {
   private static final long serialVersionUID = 1L;
   private String id;
   private String dependentDevice;
   /**
    * The three flags are primitive booleans, false after the no-argument constructor and never
    * null.
    */
   private boolean passthruEnabled;
   private boolean passthruCapable;
   private boolean passthruActive;
   private String hardwareLabel;

   /**
    * Leaves id, dependentDevice and hardwareLabel null and all three flags false.
    */
   public
   PciPassthruInfoImpl() {

   }

   /**
    * Assigns each argument to its field with no checks and no cross-validation between the flags.
    */
   public
   PciPassthruInfoImpl(String id,
                       String dependentDevice,
                       boolean passthruEnabled,
                       boolean passthruCapable,
                       boolean passthruActive,
                       String hardwareLabel) {
      this.id = id;
      this.dependentDevice = dependentDevice;
      this.passthruEnabled = passthruEnabled;
      this.passthruCapable = passthruCapable;
      this.passthruActive = passthruActive;
      this.hardwareLabel = hardwareLabel;
   }

   public String
   getId() {
      return this.id;
   }

   public void
   setId(String id) {
      this.id = id;
   }

   public String
   getDependentDevice() {
      return this.dependentDevice;
   }

   public void
   setDependentDevice(String dependentDevice) {
      this.dependentDevice = dependentDevice;
   }

   public boolean
   isPassthruEnabled() {
      return this.passthruEnabled;
   }

   public void
   setPassthruEnabled(boolean passthruEnabled) {
      this.passthruEnabled = passthruEnabled;
   }

   public boolean
   isPassthruCapable() {
      return this.passthruCapable;
   }

   public void
   setPassthruCapable(boolean passthruCapable) {
      this.passthruCapable = passthruCapable;
   }

   public boolean
   isPassthruActive() {
      return this.passthruActive;
   }

   public void
   setPassthruActive(boolean passthruActive) {
      this.passthruActive = passthruActive;
   }

   public String
   getHardwareLabel() {
      return this.hardwareLabel;
   }

   public void
   setHardwareLabel(String hardwareLabel) {
      this.hardwareLabel = hardwareLabel;
   }

   /**
    * Prints the type tag, the inherited dynamicType and dynamicProperty, then the six fields in
    * declaration order, each on a three-space-indented line. Every entry except the last ends with
    * a comma.
    */
   @Override
   public String
   toString() {
      // 320 is only the initial capacity; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.PciPassthruInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null; an empty array prints brackets with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // With two properties, only the first gets a comma.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dependentDevice = ");
      // A null dependent device or hardware label prints as the text null.
      objString.append(this.getDependentDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("passthruEnabled = ");
      objString.append(this.isPassthruEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("passthruCapable = ");
      objString.append(this.isPassthruCapable());
      objString.append(",\n");
      objString.append("   ");
      objString.append("passthruActive = ");
      objString.append(this.isPassthruActive());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hardwareLabel = ");
      objString.append(this.getHardwareLabel());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
