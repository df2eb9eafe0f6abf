/*
 * Extends the plain description value with a message catalog key prefix and an array of
 * KeyAnyValue message arguments. Label and summary are held by the parent class and passed to it
 * by the constructor. All fields are stored as given. toString prints the inherited dynamic data,
 * the parent's label and summary, and then the two extra fields.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds two optional fields to DescriptionImpl; the parent's fields stay reachable through the
 * inherited getters.
 */
public class ExtendedDescriptionImpl extends DescriptionImpl
      implements com.vmware.vim.binding.vim.ExtendedDescription {

   private static final long               serialVersionUID = 1L;

   private String                          messageCatalogKeyPrefix;

   private com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg;

   /**
    * Default constructor. Sets all fields to default values. For Java classes,
    * that means null. For primitive types it means 0 or false. For arrays it
    * means not an array at all.
    */
   public ExtendedDescriptionImpl() {
   }

   /**
    * Parameter order is label, summary, then the two extra fields; the first two go to the parent
    * constructor.
    */
   public ExtendedDescriptionImpl(String label, String summary,
         String messageCatalogKeyPrefix,
         com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg) {
      // Must run first in a Java constructor, so label and summary are set before this class's own
      // fields.
      super(label, summary);
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
      this.messageArg = messageArg;
   }

   @Override
   public String getMessageCatalogKeyPrefix() {
      return this.messageCatalogKeyPrefix;
   }

   @Override
   public void setMessageCatalogKeyPrefix(String messageCatalogKeyPrefix) {
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
   }

   @Override
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getMessageArg() {
      // Returns the stored array itself; edits to it change this object.
      return this.messageArg;
   }

   @Override
   public void setMessageArg(com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg) {
      this.messageArg = messageArg;
   }

   @Override
   public String toString() {
      // 240 reserves room for the extra lines; it is not a limit on length.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.ExtendedDescription) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // Label and summary are read through the inherited getters, so any override in a subclass
      // would be reflected here.
      objString.append("   ").append("label = ");
      objString.append(this.getLabel()).append(",\n");
      objString.append("   ").append("summary = ");
      objString.append(this.getSummary()).append(",\n");
      objString.append("   ").append("messageCatalogKeyPrefix = ");
      objString.append(this.getMessageCatalogKeyPrefix()).append(",\n");
      objString.append("   ").append("messageArg = ");
      // A null messageArg prints null, while an empty array prints the header and closing bracket
      // only.
      if (this.getMessageArg() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         // A comma follows every argument except the last; null entries print as "null" because of
         // the "" + conversion.
         for (int i = 0; i < this.getMessageArg().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getMessageArg()[i], true));
            if (i < this.getMessageArg().length - 1) {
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
