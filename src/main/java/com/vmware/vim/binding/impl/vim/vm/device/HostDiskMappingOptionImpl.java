/*
 * Describes the choices for a host disk mapping: a name plus an array of partition options, each a
 * record with a name, file system and capacity in kilobytes. toString walks the array and renders
 * every partition through its own toString, giving nested multi-line text. Fields are plain
 * references set through constructors or setters without checks or copies. A caller that later
 * changes a passed array therefore changes what this object holds and prints.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.HostDiskMappingOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostDiskMappingOptionImpl extends DynamicDataImpl implements HostDiskMappingOption
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Null and empty are distinct here: null prints as null, while an empty array prints the
    * opening label followed directly by the closing bracket.
    */
   private HostDiskMappingOption.PartitionOption[]   physicalPartition;
   
   private String   name;
   
   public HostDiskMappingOptionImpl()
   {
   }
   
   public HostDiskMappingOptionImpl(final HostDiskMappingOption.PartitionOption[]   physicalPartition, final String   name)
   {
      this.physicalPartition = physicalPartition;
      this.name = name;
   }
   
   @Override
   public String toString() {
      // The starting capacity is only a size hint, and longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.device.HostDiskMappingOption) {\n");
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
      objString.append("   ").append("physicalPartition = ");
      if (getPhysicalPartition() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.PartitionOption) [\n");
         // Uses the same comma rule as the property list. With two partitions, index 0 gets a
         // trailing comma and index 1 does not.
         for (int i = 0; i < getPhysicalPartition().length; i++) {
            // Each partition is rendered by its own toString through string concatenation, so a
            // null element becomes the text null rather than causing a failure.
            objString.append("      ").append(StringUtil.indent("" + getPhysicalPartition()[i], true));
            if (i < getPhysicalPartition().length - 1) {
               objString.append(",");
            }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // name is the final field, so it ends with a newline and no comma.
      objString.append("   ").append("name = ").append(getName()).append("\n");       
      objString.append("}");
      return objString.toString();
   }
   
   /**
    * A partition choice with the same three fields and the same toString layout as the info
    * class's partition record, printed under its own type label.
    */
   public static class PartitionOptionImpl extends DynamicDataImpl implements HostDiskMappingOption.PartitionOption 
   {
      private static final long serialVersionUID = 1L;
      
      private String   name;
   
      private String   fileSystem;
   
      /**
       * Primitive long, which defaults to 0 when the no-argument constructor is used.
       */
      private long   capacityInKb;
      
      public PartitionOptionImpl() {
      }

      public PartitionOptionImpl(final String   name, final String   fileSystem, final long   capacityInKb) {
         this.name = name;
         this.fileSystem = fileSystem;
         this.capacityInKb = capacityInKb;
      }
   
      @Override
      public String getName() {
         return name;
      }
      
      @Override
      public void setName(final String   name) {
         this.name = name;
      }
      
      @Override
      public String getFileSystem() {
         return fileSystem;
      }
      
      @Override
      public void setFileSystem(final String   fileSystem) {
         this.fileSystem = fileSystem;
      }
      
      @Override
      public long getCapacityInKb() {
         return capacityInKb;
      }
      
      @Override
      public void setCapacityInKb(final long   capacityInKb) {
         this.capacityInKb = capacityInKb;
      }

      
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.PartitionOption) {\n");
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
         objString.append("   ").append("fileSystem = ").append(getFileSystem()).append(",\n");  
         objString.append("   ").append("capacityInKb = ").append(getCapacityInKb()).append("\n");       
         objString.append("}");
         return objString.toString();
      }
   }
   
   @Override
   public HostDiskMappingOption.PartitionOption[] getPhysicalPartition()
   {
      return this.physicalPartition;
   }
   
   @Override
   public void setPhysicalPartition(final HostDiskMappingOption.PartitionOption[]   physicalPartition)
   {
      // Keeps the caller's array itself, so later changes to its elements show up here and in
      // toString.
      this.physicalPartition = physicalPartition;
   }
   
   @Override
   public String getName()
   {
      return this.name;
   }
   
   @Override
   public void setName(final String   name)
   {
      this.name = name;
   }
}
