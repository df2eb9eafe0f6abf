/*
 * Holds one NVMe namespace as a plain mutable data object: a key, a name, a numeric id, a block
 * size and a block count. It is filled either all at once through the five-argument constructor or
 * field by field through the setters, and the getters return the stored values unchanged. toString
 * prints the inherited dynamic type and dynamic properties, then the five fields in declaration
 * order. Nothing is validated, so an instance made with the no-arg constructor reports null
 * strings and zero numbers until it is set.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NvmeNamespace;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>NvmeNamespace</code> provides details of an NVMe namespace.
 */
public class NvmeNamespaceImpl extends DynamicDataImpl implements NvmeNamespace {

   private static final long serialVersionUID = 1L;

   private java.lang.String key;

   private java.lang.String name;

   private int id;

   private int blockSize;

   /**
    * Held as a long while blockSize is an int, so counts above Integer.MAX_VALUE (2147483647) fit.
    * A product such as getBlockSize() * getCapacityInBlocks() is computed in long arithmetic, e.g.
    * 512 * 4294967296 = 2199023255552, without int overflow.
    */
   private long capacityInBlocks;

   /**
    * Leaves key and name null and the three numbers at zero; toString then prints "null" and "0"
    * for them.
    */
   public NvmeNamespaceImpl() {
   }

   public NvmeNamespaceImpl(java.lang.String key, java.lang.String name,
                            int id, int blockSize,
                            long capacityInBlocks) {
      this.key = key;

      this.name = name;

      this.id = id;

      this.blockSize = blockSize;

      this.capacityInBlocks = capacityInBlocks;
   }

   @Override
   public java.lang.String getKey() {
      return this.key;
   }

   @Override
   public void setKey(java.lang.String key) {
      this.key = key;
   }

   @Override
   public java.lang.String getName() {
      return this.name;
   }

   @Override
   public void setName(java.lang.String name) {
      this.name = name;
   }

   @Override
   public int getId() {
      return this.id;
   }

   @Override
   public void setId(int id) {
      this.id = id;
   }

   @Override
   public int getBlockSize() {
      return this.blockSize;
   }

   @Override
   public void setBlockSize(int blockSize) {
      this.blockSize = blockSize;
   }

   @Override
   public long getCapacityInBlocks() {
      return this.capacityInBlocks;
   }

   @Override
   public void setCapacityInBlocks(long capacityInBlocks) {
      this.capacityInBlocks = capacityInBlocks;
   }

   @Override
   public String toString() {
      // 280 is only an initial capacity; StringBuilder grows past it, so long names or many
      // dynamic properties still print in full.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.NvmeNamespace) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null, while any non-null array, even an empty one, prints a
      // bracketed block: an empty array gives "(vmodl.DynamicProperty) [" then a line holding only
      // "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element except the last: with three properties, indices 0
            // and 1 get commas and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("id = ").append(getId()).append(",\n");
      objString.append("   ").append("blockSize = ").append(getBlockSize()).append(",\n");
      // The last field ends with a bare newline instead of ",\n", so the closing brace follows
      // without a trailing separator.
      objString.append("   ").append("capacityInBlocks = ").append(getCapacityInBlocks()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
