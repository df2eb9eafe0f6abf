/*
 * Holds dimension values for a disk as serializable data objects. ChsImpl carries cylinder as a
 * long with head and sector as ints, and LbaImpl carries blockSize and block. DiskDimensionsImpl
 * has no fields of its own and does not reference either nested class; its toString prints only
 * the inherited dynamic values. Each class has a no-argument constructor for filling through
 * setters, and the nested ones also take every field in a constructor, with no validation.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see DiskDimensions
 */
public class DiskDimensionsImpl extends DynamicDataImpl
   implements DiskDimensions {

   private static final long serialVersionUID = 1L;

   /**
    * @see DiskDimensions.Chs
    */
   static public class ChsImpl extends DynamicDataImpl
      implements DiskDimensions.Chs {

      private static final long serialVersionUID = 1L;

      /**
       * Leaves cylinder, head and sector at 0. Primitive fields cannot be null, so an unset value
       * cannot be told apart from a real zero.
       */
      public ChsImpl() {
         super();
      }

      /**
       * cylinder is taken as a long while head and sector are ints, so only cylinder can exceed
       * Integer.MAX_VALUE. None of the three is range-checked, and negative values are stored as
       * given.
       */
      public ChsImpl(long cylinder, int head, int sector) {
         super();
         this.cylinder = cylinder;
         this.head = head;
         this.sector = sector;
      }

      /**
       * @see DiskDimensions.Chs#cylinder
       */
      private long cylinder;

      @Override
      public long getCylinder() {
         return cylinder;
      }

      @Override
      public void setCylinder(long cylinder) {
         this.cylinder = cylinder;
      }

      /**
       * @see DiskDimensions.Chs#head
       */
      private int head;

      @Override
      public int getHead() {
         return head;
      }

      @Override
      public void setHead(int head) {
         this.head = head;
      }

      /**
       * @see DiskDimensions.Chs#sector
       */
      private int sector;

      @Override
      public int getSector() {
         return sector;
      }

      @Override
      public void setSector(int sector) {
         this.sector = sector;
      }

      @Override
      public String toString() {
         // Prints cylinder, head and sector in that order after the inherited values. For example,
         // 1024, 16 and 63 give the lines cylinder = 1024, head = 16 and sector = 63, with commas
         // after the first two.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.Chs) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamicProperty array prints null. Otherwise entries go one per line with a
         // comma after each but the last, so two entries give a comma only after the first.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                  this.getDynamicProperty()[i] + "", true));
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
         objString.append("cylinder = ");
         objString.append(this.getCylinder());
         objString.append(",\n");
         objString.append("   ");
         objString.append("head = ");
         objString.append(this.getHead());
         objString.append(",\n");
         objString.append("   ");
         objString.append("sector = ");
         objString.append(this.getSector());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * @see DiskDimensions.Lba
    */
   static public class LbaImpl extends DynamicDataImpl
      implements DiskDimensions.Lba {

      private static final long serialVersionUID = 1L;

      /**
       * Leaves blockSize and block at 0, which toString prints as 0 rather than null, since both
       * are primitives.
       */
      public LbaImpl() {
         super();
      }

      /**
       * Parameter order is blockSize then block; both are stored unchecked, so a zero or negative
       * blockSize is accepted.
       */
      public LbaImpl(int blockSize, long block) {
         super();
         this.blockSize = blockSize;
         this.block = block;
      }

      /**
       * @see DiskDimensions.Lba#blockSize
       */
      private int blockSize;

      @Override
      public int getBlockSize() {
         return blockSize;
      }

      @Override
      public void setBlockSize(int blockSize) {
         this.blockSize = blockSize;
      }

      /**
       * @see DiskDimensions.Lba#block
       */
      private long block;

      @Override
      public long getBlock() {
         return block;
      }

      @Override
      public void setBlock(long block) {
         this.block = block;
      }

      @Override
      public String toString() {
         // Prints blockSize before block: with constructor arguments 512 and 2048, the body ends
         // with blockSize = 512, then block = 2048, then the closing brace.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.Lba) {\n");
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
               objString.append(StringUtil.indent(
                  this.getDynamicProperty()[i] + "", true));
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
         objString.append("blockSize = ");
         objString.append(this.getBlockSize());
         objString.append(",\n");
         objString.append("   ");
         objString.append("block = ");
         objString.append(this.getBlock());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The only constructor. With no fields in this class, it offers nothing beyond what
    * DynamicDataImpl holds.
    */
   public DiskDimensionsImpl() {
      super();
   }

   @Override
   public String toString() {
      // Prints only the inherited dynamicType and dynamicProperty values, because this class holds
      // no fields and does not reach into ChsImpl or LbaImpl instances.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.DiskDimensions) {\n");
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
            objString.append(StringUtil.indent(
               this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing newline follows the dynamicProperty value directly, since no field line comes
      // after it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
