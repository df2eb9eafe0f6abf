/*
 * Holds a host disk mapping's partition, name and exclusive flag as a data object, and renders it
 * and its nested partition as multi-line text. The outer class keeps one PartitionInfo reference,
 * set by the full constructor or the setter, and toString prints it as a nested block under the
 * outer fields. No field is checked or copied: each setter simply replaces the stored reference.
 * The no-argument constructor leaves every field null.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.HostDiskMappingInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostDiskMappingInfoImpl extends DynamicDataImpl implements HostDiskMappingInfo
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Single nested partition that may stay null, in which case toString prints the literal null
    * instead of a nested block.
    */
   private HostDiskMappingInfo.PartitionInfo   physicalPartition;
   
   private String   name;
   
   /**
    * Boxed rather than primitive, so the flag can be unset. StringBuilder appends a null value as
    * the text "null".
    */
   private Boolean   exclusive;
   
   public HostDiskMappingInfoImpl()
   {
   }
   
   /**
    * Stores the three arguments as given with no validation, so any of them may be null.
    */
   public HostDiskMappingInfoImpl(final HostDiskMappingInfo.PartitionInfo   physicalPartition, final String   name, final Boolean   exclusive)
   {
      this.physicalPartition = physicalPartition;
      this.name = name;
      this.exclusive = exclusive;
   }
   
   @Override
    public String toString() {
        // The capacity of 200 is only a starting size. The builder grows if the text, with its
        // nested properties, runs longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vm.device.HostDiskMappingInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");  
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Emits a comma after every entry but the last. For example, with three properties,
            // indices 0 and 1 get commas and index 2 does not, so the closing bracket follows a
            // bare newline.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Concatenating with "" turns each entry into text, and a null entry becomes
                // "null" instead of throwing. The text then goes to StringUtil.indent with the
                // flag true, the form these classes use for array elements.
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
            // A single nested value is passed with the flag false, unlike the array entries above.
            objString.append(StringUtil.indent("" + getPhysicalPartition(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");  
        // The last field ends with a bare newline, with no comma, before the closing brace.
        objString.append("   ").append("exclusive = ").append(isExclusive()).append("\n");       
        objString.append("}");
        return objString.toString();
    }
   
   /**
    * Nested partition record with a name, file system and size. It has the same shape as
    * PartitionOptionImpl in the option class but implements the info interface and prints its own
    * type label.
    */
   public static class PartitionInfoImpl extends DynamicDataImpl implements HostDiskMappingInfo.PartitionInfo 
   {
      private static final long serialVersionUID = 1L;
      
      private String   name;
   
      private String   fileSystem;
   
      /**
       * Primitive, so it can never be null and is 0 after the no-argument constructor.
       */
      private long   capacityInKb;
      
      public PartitionInfoImpl() {
      }

      public PartitionInfoImpl(final String   name, final String   fileSystem, final long   capacityInKb) {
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
         objString.append("(vim.vm.device.PartitionInfo) {\n");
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
         // Printed as a plain number, which is 0 when never set.
         objString.append("   ").append("capacityInKb = ").append(getCapacityInKb()).append("\n");       
         objString.append("}");
         return objString.toString();
      }
   }
   
   @Override
   public HostDiskMappingInfo.PartitionInfo getPhysicalPartition()
   {
      return this.physicalPartition;
   }
   
   @Override
   public void setPhysicalPartition(final HostDiskMappingInfo.PartitionInfo   physicalPartition)
   {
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
   
   /**
    * isExclusive and getExclusive both return the same field, so either accessor sees whatever
    * setExclusive or the constructor stored. The result can be null.
    */
   @Override
   public Boolean isExclusive()
   {
      return this.exclusive;
   }
   
   @Override
   public Boolean getExclusive()
   {
      return this.exclusive;
   }
   
   @Override
   public void setExclusive(final Boolean   exclusive)
   {
      this.exclusive = exclusive;
   }
}
