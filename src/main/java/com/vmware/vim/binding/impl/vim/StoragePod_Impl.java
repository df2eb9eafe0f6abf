/*
 * Provides the summary data object for the StoragePod interface: a name, a total capacity and free
 * space, held in a DynamicDataImpl subtype. Values are stored exactly as passed. Nothing checks
 * that free space stays within capacity or that either value is non-negative. toString prints all
 * three in the common layout.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class contains implementations of nested classes defined in {@link
 * com.vmware.vim.binding.vim.StoragePod}.
 */
public class StoragePod_Impl {

   /**
    * StoragePod summary information.
    */
   public static class SummaryImpl extends DynamicDataImpl
      implements StoragePod.Summary
   {
      /**
       * The serial version is fixed. Changing it makes previously serialized summaries fail to
       * deserialize, because Java rejects a stream whose serial version does not match the class.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Name of the storage pod.
       */
      private String name;

      /**
       * Total capacity.
       */
      private long capacity;

      /**
       * Free space.
       */
      private long freeSpace;

      /**
       * Leaves name null and both sizes at 0.
       */
      public SummaryImpl() {}

      /**
       * The sizes are longs, so values past the int range fit. No units are converted here.
       */
      public SummaryImpl(
         final String name,
         final long capacity,
         final long freeSpace)
      {
         this.name = name;
         this.capacity = capacity;
         this.freeSpace = freeSpace;
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public void setName(final String name) {
         this.name = name;
      }

      @Override
      public long getCapacity() {
         return this.capacity;
      }

      @Override
      public void setCapacity(final long capacity) {
         this.capacity = capacity;
      }

      @Override
      public long getFreeSpace() {
         return this.freeSpace;
      }

      @Override
      public void setFreeSpace(final long freeSpace) {
         this.freeSpace = freeSpace;
      }

      /**
       * Prints name, capacity and freeSpace after the dynamic properties. The sizes appear as
       * plain decimal digits, so a capacity of 1099511627776 prints as that exact digit string,
       * with no grouping or unit suffix.
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.Summary) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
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
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("capacity = ");
         objString.append(getCapacity());
         objString.append(",\n");
         objString.append("   ");
         objString.append("freeSpace = ");
         objString.append(getFreeSpace());
         objString.append("\n}");
         return objString.toString();
      }
   }

}
