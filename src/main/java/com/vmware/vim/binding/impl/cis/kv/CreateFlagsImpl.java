/*
 * Holds a primitive transient flag, a ReplicationRange and two privilege strings as a
 * DynamicDataImpl data object, and prints them in declaration order. The fields are set through
 * the four-argument constructor or the setters. With the no-arg constructor the flag is false and
 * the other three fields are null. The flag's getter is named isIsTransient, and callers must use
 * that exact name.
 */
package com.vmware.vim.binding.impl.cis.kv;

import com.vmware.vim.binding.cis.kv.CreateFlags;
import com.vmware.vim.binding.cis.kv.ReplicationRange;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CreateFlagsImpl extends DynamicDataImpl implements CreateFlags {
   private static final long serialVersionUID = 1L;

   /**
    * A primitive boolean cannot be null, so unlike the other fields it always prints true or
    * false.
    */
   private boolean isTransient;

   /**
    * Printed as a nested block through its own toString, without the list prefix that arrays use
    * elsewhere.
    */
   private ReplicationRange range;

   private String readPrivilege;

   private String writePrivilege;

   public CreateFlagsImpl() {
   }

   public CreateFlagsImpl(
         boolean isTransient,
         ReplicationRange range,
         String readPrivilege,
         String writePrivilege) {
      this.isTransient = isTransient;
      this.range = range;
      this.readPrivilege = readPrivilege;
      this.writePrivilege = writePrivilege;
   }

   /**
    * The doubled prefix is part of the accessor name; renaming it breaks every caller that uses
    * isIsTransient.
    */
   public boolean isIsTransient() {
      return this.isTransient;
   }

   public void setIsTransient(boolean isTransient) {
      this.isTransient = isTransient;
   }

   public ReplicationRange getRange() {
      return this.range;
   }

   public void setRange(ReplicationRange range) {
      this.range = range;
   }

   public String getReadPrivilege() {
      return this.readPrivilege;
   }

   public void setReadPrivilege(String readPrivilege) {
      this.readPrivilege = readPrivilege;
   }

   public String getWritePrivilege() {
      return this.writePrivilege;
   }

   public void setWritePrivilege(String writePrivilege) {
      this.writePrivilege = writePrivilege;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.kv.CreateFlags) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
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
      // StringBuilder.append(boolean) writes the literal true or false.
      objString.append("   ").append("isTransient = ").append(isIsTransient());
      objString.append(",\n");
      objString.append("   ").append("range = ");
      if (getRange() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRange(), false));
      }
      objString.append(",\n");
      // A null privilege prints as the text null, so an unset privilege looks the same here as one
      // whose value is the string null.
      objString.append("   ").append("readPrivilege = ").append(getReadPrivilege());
      objString.append(",\n");
      objString.append("   ").append("writePrivilege = ").append(getWritePrivilege());
      objString.append("\n}");
      return objString.toString();
   }
}
