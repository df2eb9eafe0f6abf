/*
 * Extends the generic disk device info with a host ScsiDisk object, a transport hint and an
 * optional LUN number. The base class holds the name, configuration tags, capacity and virtual
 * machine references. This class passes those four through its constructor and reads them back
 * through the inherited getters in toString, so the output lists the base fields before this
 * class's own.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vm.ScsiDiskDeviceInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ScsiDiskDeviceInfoImpl extends DiskDeviceInfoImpl implements ScsiDiskDeviceInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Kept by reference exactly as given; null prints as null.
    */
   private ScsiDisk disk;
   private String transportHint;
   /**
    * Boxed so it can be left null when no LUN number is given.
    */
   private Integer lunNumber;

   public ScsiDiskDeviceInfoImpl() {
   }

   /**
    * The first four arguments go to the DiskDeviceInfoImpl constructor before this class's three
    * fields are set, since Java requires the super call to come first.
    */
   public ScsiDiskDeviceInfoImpl(
      String name,
      String[] configurationTag,
      Long capacity,
      ManagedObjectReference[] vm,
      ScsiDisk disk,
      String transportHint,
      Integer lunNumber
   ) {
      super(name,
            configurationTag,
            capacity,
            vm);
      this.disk = disk;
      this.transportHint = transportHint;
      this.lunNumber = lunNumber;
   }

   public ScsiDisk getDisk() {
      return this.disk;
   }

   public void setDisk(ScsiDisk disk) {
      this.disk = disk;
   }

   public String getTransportHint() {
      return this.transportHint;
   }

   public void setTransportHint(String transportHint) {
      this.transportHint = transportHint;
   }

   public Integer getLunNumber() {
      return this.lunNumber;
   }

   public void setLunNumber(Integer lunNumber) {
      this.lunNumber = lunNumber;
   }


   /**
    * Prints the inherited dynamic data, then the four base-class fields, then disk, transportHint
    * and lunNumber, with a comma after each field except the last.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vm.ScsiDiskDeviceInfo) {\n");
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
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("configurationTag = ");
      if (getConfigurationTag() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getConfigurationTag().length; i++) {
            // Tags are plain strings appended as they are, without StringUtil.indent; a null tag
            // prints as null through StringBuilder.append.
            objString.append("      ").append(getConfigurationTag()[i]);
            if (i < getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The constructor takes capacity as a Long, which may be null.
      objString.append("   ").append("capacity = ").append(getCapacity()).append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < getVm().length; i++) {
            // Each virtual machine reference is printed through its own toString, one per line,
            // with the same last-element rule as the other arrays: two references give a comma
            // after the first only.
            objString.append("      ").append(StringUtil.indent("" + getVm()[i], true));
            if (i < getVm().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("disk = ");
      if (getDisk() == null) {
         objString.append("null");
      } else {
         // disk is a single object, so it is indented with the false flag rather than listed in
         // brackets.
         objString.append(StringUtil.indent("" + getDisk(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("transportHint = ").append(getTransportHint()).append(",\n");
      objString.append("   ").append("lunNumber = ").append(getLunNumber());
      objString.append("\n}");
      return objString.toString();
   }

}
