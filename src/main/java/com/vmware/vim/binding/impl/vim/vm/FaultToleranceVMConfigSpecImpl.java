/*
 * Holds the fault-tolerance configuration for a VM as plain data: a managed object reference,
 * vmConfig, and an array of per-disk entries, each pairing a virtual device with a datastore
 * reference. Both classes inherit the dynamic type and dynamic property fields from
 * DynamicDataImpl. They store whatever their constructors or setters receive, without copying or
 * checking it. Each renders itself as a labelled multi-line text block in toString, and the outer
 * object nests the text of each disk entry inside its own.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FaultToleranceVMConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultToleranceVMConfigSpecImpl extends DynamicDataImpl implements FaultToleranceVMConfigSpec {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vmConfig;
   /**
    * Holds the caller's own array reference. Null and an empty array are both allowed, and
    * toString prints them differently.
    */
   private FaultToleranceDiskSpec[] disks;

   /**
    * Leaves both fields null until the setters fill them.
    */
   public FaultToleranceVMConfigSpecImpl() {
   }

   public FaultToleranceVMConfigSpecImpl(ManagedObjectReference vmConfig,
                                         FaultToleranceDiskSpec[] disks) {
      this.vmConfig = vmConfig;
      this.disks = disks;
   }

   /**
    * Value type for one disk entry, one of the element types the outer disks array can hold. The
    * outer toString embeds each entry's text.
    */
   public static class FaultToleranceDiskSpecImpl extends DynamicDataImpl implements FaultToleranceDiskSpec {
      private static final long serialVersionUID = 1L;

      private VirtualDevice disk;
      private ManagedObjectReference datastore;

      public FaultToleranceDiskSpecImpl() {
      }

      public FaultToleranceDiskSpecImpl(VirtualDevice disk,
                                        ManagedObjectReference datastore) {
         this.disk = disk;
         this.datastore = datastore;
      }

      public VirtualDevice getDisk() {
         return this.disk;
      }

      public void setDisk(VirtualDevice disk) {
         this.disk = disk;
      }

      public ManagedObjectReference getDatastore() {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }


      /**
       * Writes the fields in a fixed order and ends every line but the last with a comma. A null
       * disk or datastore prints the literal null instead of being passed to StringUtil.indent.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.FaultToleranceDiskSpec) {\n");
         objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
         // Prints dynamic properties one per element inside brackets, with a comma after every
         // element except the last. A null array prints null.
         objString.append("   "); objString.append("dynamicProperty = ");  if (this.getDynamicProperty() == null) {objString.append("null"); } else {objString.append("(vmodl.DynamicProperty) [\n");  for (int i = 0; i < this.getDynamicProperty().length; i++) {objString.append("      "); objString.append(StringUtil.indent(""+ this.getDynamicProperty()[i], true)); if (i < this.getDynamicProperty().length - 1) {objString.append(",");} ; objString.append("\n");}  ; objString.append("   "); objString.append("]");} ; objString.append(",\n");
         objString.append("   "); objString.append("disk = ");  if (this.getDisk() == null) {objString.append("null"); } else {objString.append(StringUtil.indent(""+ this.getDisk(), false));} ; objString.append(",\n");
         objString.append("   "); objString.append("datastore = ");  if (this.getDatastore() == null) {objString.append("null"); } else {objString.append(StringUtil.indent(""+ this.getDatastore(), false));} ; objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public ManagedObjectReference getVmConfig() {
      return this.vmConfig;
   }

   public void setVmConfig(ManagedObjectReference vmConfig) {
      this.vmConfig = vmConfig;
   }

   /**
    * Returns the stored array itself, so any change a caller makes to its elements is also seen by
    * this object.
    */
   public FaultToleranceDiskSpec[] getDisks() {
      return this.disks;
   }

   public void setDisks(FaultToleranceDiskSpec[] disks) {
      this.disks = disks;
   }


   /**
    * Uses the same layout as the disk entry's toString. The value 160 is only the builder's
    * starting capacity, and the builder grows as needed.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.FaultToleranceVMConfigSpec) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");  if (this.getDynamicProperty() == null) {objString.append("null"); } else {objString.append("(vmodl.DynamicProperty) [\n");  for (int i = 0; i < this.getDynamicProperty().length; i++) {objString.append("      "); objString.append(StringUtil.indent(""+ this.getDynamicProperty()[i], true)); if (i < this.getDynamicProperty().length - 1) {objString.append(",");} ; objString.append("\n");}  ; objString.append("   "); objString.append("]");} ; objString.append(",\n");
      objString.append("   "); objString.append("vmConfig = ");  if (this.getVmConfig() == null) {objString.append("null"); } else {objString.append(StringUtil.indent(""+ this.getVmConfig(), false));} ; objString.append(",\n");
      // With three disks, the loop writes a comma after elements 0 and 1 but not after 2. An empty
      // array prints an opening bracket line followed directly by the closing bracket, while null
      // prints null. Elements are turned into text by string concatenation, so a null element
      // prints as null. Each element is indented with the flag true, the same as dynamic
      // properties, while single values use false.
      objString.append("   "); objString.append("disks = ");  if (this.getDisks() == null) {objString.append("null"); } else {objString.append("(vim.vm.FaultToleranceDiskSpec) [\n");  for (int i = 0; i < this.getDisks().length; i++) {objString.append("      "); objString.append(StringUtil.indent(""+ this.getDisks()[i], true)); if (i < this.getDisks().length - 1) {objString.append(",");} ; objString.append("\n");}  ; objString.append("   "); objString.append("]");} ; objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
