/*
 * Describes an entry with a name, a type, a list of flag strings and a primitive size, held in a
 * mutable DynamicDataImpl object. Getters and setters read and write the fields directly. toString
 * lays out dynamicType, dynamicProperty, name, type, flags and size in that order, with each array
 * expanded one element per line.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MemoryTierInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see MemoryTierInfo
 */
public class MemoryTierInfoImpl extends DynamicDataImpl implements MemoryTierInfo {

   private static final long serialVersionUID = 1L;

   private String name;

   private String type;

   /**
    * The array reference is stored and returned as is, not copied. Changes a caller makes to the
    * array after setFlags or getFlags therefore show up in this object.
    */
   private String[] flags;

   /**
    * Primitive, so it is 0 after the no-argument constructor.
    */
   private long size;

   /**
    * Default constructor
    */
   public MemoryTierInfoImpl() {
      super();
   }

   /**
    * Constructor that initializes all fields of the class
    */
   public MemoryTierInfoImpl(String name, String type, String[] flags, long size) {
      super();
      this.name = name;
      this.type = type;
      // Keeps the caller's own array, the same sharing as setFlags.
      this.flags = flags;
      this.size = size;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getType() {
      return type;
   }

   @Override
   public void setType(String type) {
      this.type = type;
   }

   @Override
   public String[] getFlags() {
      return flags;
   }

   @Override
   public void setFlags(String[] flags) {
      this.flags = flags;
   }

   @Override
   public long getSize() {
      return size;
   }

   @Override
   public void setSize(long size) {
      this.size = size;
   }

   /*
    * Object methods
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.host.MemoryTierInfo) {\n");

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
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("flags = ");
      // Flags print like dynamicProperty, but each element is appended directly without
      // StringUtil.indent, so a null element prints as null. For flags {a, b} the block is the
      // header line, then "a," then "b", then the closing bracket.
      if (getFlags() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getFlags().length; i++) {
            objString.append("      ");
            objString.append(getFlags()[i]);
            if (i < getFlags().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("size = ");
      // Printed as a plain decimal long with no unit.
      objString.append(getSize());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
