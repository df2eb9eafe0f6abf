/*
 * Holds a vim.EnumDescription value made of a TypeName key and an array of ElementDescription
 * tags, together with the dynamic type and dynamic properties reached through inherited getters.
 * Fields are filled by the constructor or the setters and are read back exactly as stored.
 * toString renders all four values as a brace-delimited block with one field per line, and it
 * formats nested arrays element by element.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EnumDescriptionImpl extends DynamicDataImpl
      implements com.vmware.vim.binding.vim.EnumDescription {

   private static final long                               serialVersionUID = 1L;

   private com.vmware.vim.binding.vmodl.TypeName          key;

   private com.vmware.vim.binding.vim.ElementDescription[] tags;

   /**
    * Default constructor. Sets all fields to default values. For Java classes,
    * that means null. For primitive types it means 0 or false. For arrays it
    * means not an array at all.
    */
   public EnumDescriptionImpl() {
   }

   /**
    * Stores both arguments without checking them, so either may be null; the tags array is kept by
    * reference, so later changes the caller makes to its elements show through this object.
    */
   public EnumDescriptionImpl(com.vmware.vim.binding.vmodl.TypeName key,
         com.vmware.vim.binding.vim.ElementDescription[] tags) {
      this.key = key;
      this.tags = tags;
   }

   @Override
   public com.vmware.vim.binding.vmodl.TypeName getKey() {
      return this.key;
   }

   @Override
   public void setKey(com.vmware.vim.binding.vmodl.TypeName key) {
      this.key = key;
   }

   @Override
   public com.vmware.vim.binding.vim.ElementDescription[] getTags() {
      // Returns the stored array itself rather than a copy, so writing into it changes this
      // object's state.
      return this.tags;
   }

   @Override
   public void setTags(com.vmware.vim.binding.vim.ElementDescription[] tags) {
      this.tags = tags;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as needed when the arrays are long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.EnumDescription) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is turned into text with "" + so a null element prints as "null"; a comma
         // follows every element except the last, so three elements get commas after index 0 and
         // 1.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(this.getKey()).append(",\n");
      objString.append("   ").append("tags = ");
      // A null tags array prints as null, while an empty array prints the type header and the
      // closing bracket with nothing between them.
      if (this.getTags() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ElementDescription) [\n");
         for (int i = 0; i < this.getTags().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getTags()[i], true));
            if (i < this.getTags().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
