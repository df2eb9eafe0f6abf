/*
 * Groups the data-object implementations used by DeltaMigrationManager. These are disk info,
 * per-VM info, a VM configuration info that adds a managed object reference, a relocate spec and a
 * disk list, and a configuration spec carrying a vcId and a VmInfo array, with From and To
 * variants. The objects link by composition: a ConfigurationSpecImpl holds VmInfo elements and a
 * VmConfigurationInfoImpl holds DiskInfo elements. Each toString defers to the elements' own
 * toString, so dumping a spec prints the whole tree. Every instance field is mutable, is set
 * through a constructor or setter, and is not checked.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.DeltaMigrationManager;

/**
 * The outer class declares no members of its own, only static nested classes, so each nested class
 * can be created without an outer instance.
 */
public class DeltaMigrationManager_Impl  {
   /**
    * Describes one disk by its int key, the dstDiskToReparentTo string and the diskChainContentIds
    * array, each kept exactly as passed in.
    */
   public static class DiskInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
       implements DeltaMigrationManager.DiskInfo {
      private static final long serialVersionUID = 1L;

      /**
       * This field is a primitive, so an instance made with the no-argument constructor reports
       * key 0 rather than null until setKey is called.
       */
      private int key;
      private String dstDiskToReparentTo;
      /**
       * Both the constructor and the setter store this array reference without copying it, so the
       * caller and this object share one array. Null is accepted and is printed as null.
       */
      private String[] diskChainContentIds;

      public DiskInfoImpl( ) {
         super();
      }

      public DiskInfoImpl(
         int key,
         String dstDiskToReparentTo,
         String[] diskChainContentIds
      ) {
         super();
         this.key = key;
         this.dstDiskToReparentTo = dstDiskToReparentTo;
         this.diskChainContentIds = diskChainContentIds;
      }

      @Override
      public int getKey() {
         return this.key;
      }

      @Override
      public void setKey(int key) {
         this.key = key;
      }

      @Override
      public String getDstDiskToReparentTo() {
         return this.dstDiskToReparentTo;
      }

      @Override
      public void setDstDiskToReparentTo(String dstDiskToReparentTo) {
         this.dstDiskToReparentTo = dstDiskToReparentTo;
      }

      @Override
      public String[] getDiskChainContentIds() {
         return this.diskChainContentIds;
      }

      @Override
      public void setDiskChainContentIds(String[] diskChainContentIds) {
         this.diskChainContentIds = diskChainContentIds;
      }

      @Override
      public String toString() {
         // 200 is just the builder's starting capacity; a long chain of content ids grows it as
         // needed.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.DiskInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Nested dynamic properties are indented with the true flag and comma-separated, with
            // no comma after the final element.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("dstDiskToReparentTo = ").append(getDstDiskToReparentTo()).append(",\n");
         // Content ids are appended as raw strings without StringUtil.indent, unlike the nested
         // objects. A null entry appears as null. With ids a and b, the lines are "(STRING) [", "
         // a,", "      b" and "   ]".
         objString.append("   ").append("diskChainContentIds = ");
         if (getDiskChainContentIds() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getDiskChainContentIds().length; i++) {
               objString.append("      ").append(getDiskChainContentIds()[i]);
               if (i < (getDiskChainContentIds().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // A newline, not a comma, follows here because diskChainContentIds is the last field.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Carries a single vmId string. VmConfigurationInfoImpl extends this class, so a VmInfo array
    * can hold either kind, and each element prints in its own format.
    */
   public static class VmInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
       implements DeltaMigrationManager.VmInfo {
      private static final long serialVersionUID = 1L;

      /**
       * This field is private, so subclasses reach it only through getVmId and setVmId.
       */
      private String vmId;

      public VmInfoImpl( ) {
         super();
      }

      public VmInfoImpl(
         String vmId
      ) {
         super();
         this.vmId = vmId;
      }

      @Override
      public String getVmId() {
         return this.vmId;
      }

      @Override
      public void setVmId(String vmId) {
         this.vmId = vmId;
      }

      @Override
      public String toString() {
         // The capacity is smaller here because only one field follows the dynamic data.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.VmInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // vmId is the last field in this class, so it is followed by a newline and no comma.
         objString.append("   ").append("vmId = ").append(getVmId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Adds a managed object reference for the VM, a RelocateSpec and a DiskInfo array to the vmId
    * inherited from VmInfoImpl.
    */
   public static class VmConfigurationInfoImpl extends VmInfoImpl
       implements DeltaMigrationManager.VmConfigurationInfo {
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vmodl.ManagedObjectReference vm;
      private com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec;
      /**
       * The array is typed by the DiskInfo interface, so its elements may be any implementation.
       * Like the other array fields, it is shared with the caller rather than copied.
       */
      private DeltaMigrationManager.DiskInfo[] diskInfo;

      public VmConfigurationInfoImpl( ) {
         super();
      }

      public VmConfigurationInfoImpl(
         String vmId,
         com.vmware.vim.binding.vmodl.ManagedObjectReference vm,
         com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec,
         DeltaMigrationManager.DiskInfo[] diskInfo
      ) {
         // vmId goes up to VmInfoImpl's constructor because that class owns the private field. The
         // remaining three arguments are stored here.
         super(vmId);
         this.vm = vm;
         this.relocateSpec = relocateSpec;
         this.diskInfo = diskInfo;
      }

      @Override
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getVm() {
         return this.vm;
      }

      @Override
      public void setVm(com.vmware.vim.binding.vmodl.ManagedObjectReference vm) {
         this.vm = vm;
      }

      @Override
      public com.vmware.vim.binding.vim.vm.RelocateSpec getRelocateSpec() {
         return this.relocateSpec;
      }

      @Override
      public void setRelocateSpec(com.vmware.vim.binding.vim.vm.RelocateSpec relocateSpec) {
         this.relocateSpec = relocateSpec;
      }

      @Override
      public DeltaMigrationManager.DiskInfo[] getDiskInfo() {
         return this.diskInfo;
      }

      @Override
      public void setDiskInfo(DeltaMigrationManager.DiskInfo[] diskInfo) {
         this.diskInfo = diskInfo;
      }

      @Override
      public String toString() {
         // This override rewrites the whole dump rather than extending VmInfoImpl's. The header
         // therefore reads vim.VmConfigurationInfo, and the three added fields follow vmId.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.VmConfigurationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // vmId ends with a comma here because more fields follow, unlike in VmInfoImpl, where it
         // closes the object.
         objString.append("   ").append("vmId = ").append(getVmId()).append(",\n");
         objString.append("   ").append("vm = ");
         // vm and relocateSpec use the same pattern as single nested objects: the word null when
         // absent, otherwise their own toString passed through StringUtil.indent with false.
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.
               append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("relocateSpec = ");
         if (getRelocateSpec() == null) {
            objString.append("null");
         } else {
            objString.
               append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRelocateSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("diskInfo = ");
         if (getDiskInfo() == null) {
            objString.append("null");
         } else {
            // The (vim.DiskInfo) label is fixed text, while each element's own toString decides
            // how it prints. A null element prints as null through the "" + concatenation.
            objString.append("(vim.DiskInfo) [\n");
            // For two disks, the first is followed by a comma and a newline and the second by a
            // newline alone, before the indented closing bracket.
            for (int i = 0; i < getDiskInfo().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getDiskInfo()[i], true));
               if (i < (getDiskInfo().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Pairs a vcId string with an array of VmInfo entries. FromConfigurationSpecImpl and
    * ToConfigurationSpecImpl reuse its fields and accessors unchanged.
    */
   public static class ConfigurationSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
       implements DeltaMigrationManager.ConfigurationSpec {
      private static final long serialVersionUID = 1L;

      private String vcId;
      /**
       * Elements can be plain VmInfoImpl objects or VmConfigurationInfoImpl objects. Because the
       * declared type is the interface, the array's contents decide how much detail the dump
       * shows.
       */
      private DeltaMigrationManager.VmInfo[] vmInfo;

      public ConfigurationSpecImpl( ) {
         super();
      }

      public ConfigurationSpecImpl(
         String vcId,
         DeltaMigrationManager.VmInfo[] vmInfo
      ) {
         super();
         this.vcId = vcId;
         this.vmInfo = vmInfo;
      }

      @Override
      public String getVcId() {
         return this.vcId;
      }

      @Override
      public void setVcId(String vcId) {
         this.vcId = vcId;
      }

      @Override
      public DeltaMigrationManager.VmInfo[] getVmInfo() {
         return this.vmInfo;
      }

      @Override
      public void setVmInfo(DeltaMigrationManager.VmInfo[] vmInfo) {
         this.vmInfo = vmInfo;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ConfigurationSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vcId = ").append(getVcId()).append(",\n");
         objString.append("   ").append("vmInfo = ");
         if (getVmInfo() == null) {
            objString.append("null");
         } else {
            // Each element goes through its own toString. A VmConfigurationInfoImpl entry
            // therefore expands into its vm, relocate spec and disks inside this list.
            objString.append("(vim.VmInfo) [\n");
            for (int i = 0; i < getVmInfo().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getVmInfo()[i], true));
               if (i < (getVmInfo().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // vmInfo is the last field, so it is closed by a bare newline.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * This class adds nothing beyond toString. Its constructors forward to ConfigurationSpecImpl,
    * which owns vcId and vmInfo.
    */
   public static class FromConfigurationSpecImpl extends ConfigurationSpecImpl
       implements DeltaMigrationManager.FromConfigurationSpec {
      private static final long serialVersionUID = 1L;


      public FromConfigurationSpecImpl( ) {
         super();
      }

      public FromConfigurationSpecImpl(
         String vcId,
         DeltaMigrationManager.VmInfo[] vmInfo
      ) {
         // Both arguments pass straight to ConfigurationSpecImpl, since this class has no fields
         // of its own to set.
         super(vcId,
         vmInfo
         );
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // The header label is the only difference from ConfigurationSpecImpl's output. The fields
         // are read through the inherited getters in the same order.
         objString.append("(vim.FromConfigurationSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vcId = ").append(getVcId()).append(",\n");
         objString.append("   ").append("vmInfo = ");
         if (getVmInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VmInfo) [\n");
            // The VmInfo list is rendered exactly as in the parent class: indented elements,
            // commas between them and a closing bracket on its own line.
            for (int i = 0; i < getVmInfo().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getVmInfo()[i], true));
               if (i < (getVmInfo().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Like FromConfigurationSpecImpl, this class has the same data and accessors as
    * ConfigurationSpecImpl and differs only in the toString header.
    */
   public static class ToConfigurationSpecImpl extends ConfigurationSpecImpl
       implements DeltaMigrationManager.ToConfigurationSpec {
      private static final long serialVersionUID = 1L;


      public ToConfigurationSpecImpl( ) {
         super();
      }

      public ToConfigurationSpecImpl(
         String vcId,
         DeltaMigrationManager.VmInfo[] vmInfo
      ) {
         // The arguments are forwarded unchanged, so a To spec and a From spec built from the same
         // values hold identical data.
         super(vcId,
         vmInfo
         );
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // Only this header line tells a To spec apart from a From spec in the printed dump.
         objString.append("(vim.ToConfigurationSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vcId = ").append(getVcId()).append(",\n");
         objString.append("   ").append("vmInfo = ");
         if (getVmInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VmInfo) [\n");
            for (int i = 0; i < getVmInfo().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.
                  StringUtil.indent("" + getVmInfo()[i], true));
               if (i < (getVmInfo().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
