/*
 * Describes an IDE disk as a DiskDeviceInfoImpl extended by an array of partitions, each a nested
 * PartitionInfoImpl holding an integer id and capacity. The five-argument constructor passes the
 * name, configuration tags, capacity and virtual machine references to the superclass and keeps
 * only the partition array here. toString reads the inherited values through their getters and
 * combines them with the partition array into one indented text block. Each nested partition
 * renders itself through its own toString.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.IdeDiskDeviceInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

@SuppressWarnings("all")
public class IdeDiskDeviceInfoImpl extends DiskDeviceInfoImpl implements IdeDiskDeviceInfo {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-args Constructor.
    */
   public IdeDiskDeviceInfoImpl() {}

   /**
    * Main Constructor.
    */
   public IdeDiskDeviceInfoImpl(
         String name,
         String[] configurationTag,
         Long capacity,
         ManagedObjectReference[] vm,
         IdeDiskDeviceInfo.PartitionInfo[] partitionTable) {
      // Java requires the superclass constructor to run first, so the partition table is assigned
      // only afterwards.
      super(
            name,
            configurationTag,
            capacity,
            vm);
      this.partitionTable = partitionTable;
   }

   /**
    * The type is static, so a partition can be created without an enclosing disk instance.
    */
   public static class PartitionInfoImpl extends DynamicDataImpl implements IdeDiskDeviceInfo.PartitionInfo {

      /**
       * Serial version UID
       */
      private static final long serialVersionUID = 1L;

      /**
       * No-args Constructor.
       */
      public PartitionInfoImpl() {}

      /**
       * Main Constructor.
       */
      public PartitionInfoImpl(
            int id,
            int capacity) {
         // Unlike the disk's boxed fields, these are primitive ints. The no-arg constructor
         // therefore leaves both at 0 rather than null, and neither can be marked as unset.
         this.id = id;
         this.capacity = capacity;
      }

      /**
       * ID for partition.
       */
      private int id;
      public int getId() {
         return this.id;
      }
      public void setId(int id) {
         this.id = id;
      }

      /**
       * Size of partition.
       */
      private int capacity;
      public int getCapacity() {
         return this.capacity;
      }
      public void setCapacity(int capacity) {
         this.capacity = capacity;
      }


      /**
       * {@inheritDoc}
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         // The header reads vim.vm.PartitionInfo, the same label the disk's toString prints above
         // its partition list.
         objString.append("(vim.vm.PartitionInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
         objString.append("id = ");
         objString.append(this.getId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("capacity = ");
         objString.append(this.getCapacity());
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Partitions that this disk describes.
    */
   private IdeDiskDeviceInfo.PartitionInfo[] partitionTable;
   /**
    * Returns the stored array itself, so element changes made by the caller show up in this
    * object.
    */
   public IdeDiskDeviceInfo.PartitionInfo[] getPartitionTable() {
      return this.partitionTable;
   }
   public void setPartitionTable(IdeDiskDeviceInfo.PartitionInfo[] partitionTable) {
      this.partitionTable = partitionTable;
   }


   /**
    * {@inheritDoc}
    */
   public String toString() {
      // Inherited values are printed first and the partitions last; 280 is only the initial
      // builder capacity.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.IdeDiskDeviceInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configurationTag = ");
      if (this.getConfigurationTag() == null) {
         objString.append("null");
      } else {
         // Configuration tags are appended as plain strings, without the indent helper the other
         // arrays use, and a null tag prints as null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigurationTag().length; i++) {
            objString.append("      ");
            objString.append(this.getConfigurationTag()[i]);
            if (i < this.getConfigurationTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity = ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         // Each virtual machine reference is turned into text by concatenating it with an empty
         // string, which yields null for a null element instead of throwing.
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < this.getVm().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getVm()[i], true));
            if (i < this.getVm().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("partitionTable = ");
      // A null table prints null, while a zero-length table prints the header and an empty bracket
      // pair. For two partitions the output is the header, the first partition followed by a
      // comma, the second without one, and then the closing bracket.
      if (this.getPartitionTable() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.PartitionInfo) [\n");
         for (int i = 0; i < this.getPartitionTable().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getPartitionTable()[i], true));
            if (i < this.getPartitionTable().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace follows the partition list directly, with no comma, because the
      // partition table is the last value printed.
      objString.append("\n}");
      return objString.toString();
   }
}
