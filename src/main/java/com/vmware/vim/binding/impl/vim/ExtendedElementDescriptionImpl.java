/*
 * Extends the keyed element description with a message catalog key prefix and an array of
 * KeyAnyValue message arguments. Label, summary and key live in ElementDescriptionImpl and reach
 * it through the three-argument super call. The new fields are plain stored references with
 * matching getters and setters. toString prints the dynamic data, then label, summary and key,
 * then the prefix and the argument array, one field per line.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The same two extra fields that ExtendedDescriptionImpl adds, here placed on top of
 * ElementDescriptionImpl, so this value also has a key.
 */
public class ExtendedElementDescriptionImpl extends ElementDescriptionImpl
      implements com.vmware.vim.binding.vim.ExtendedElementDescription {

   private static final long               serialVersionUID = 1L;

   private String                          messageCatalogKeyPrefix;

   private com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg;

   /**
    * Default constructor. Sets all fields to default values. For Java classes,
    * that means null. For primitive types it means 0 or false. For arrays it
    * means not an array at all.
    */
   public ExtendedElementDescriptionImpl() {
   }

   /**
    * Argument order is label, summary, key, prefix, args; swapping the three leading strings
    * compiles but stores them in the wrong fields.
    */
   public ExtendedElementDescriptionImpl(String label, String summary,
         String key, String messageCatalogKeyPrefix,
         com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg) {
      // The parent receives label, summary and key in that order before the local fields are
      // assigned.
      super(label, summary, key);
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
      // Returns the live array reference with no defensive copy.
      return this.messageArg;
   }

   @Override
   public void setMessageArg(com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg) {
      this.messageArg = messageArg;
   }

   @Override
   public String toString() {
      // An initial capacity of 280 covers the extra key line compared with
      // ExtendedDescriptionImpl; the builder grows beyond it if needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.ExtendedElementDescription) {\n");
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
      objString.append("   ").append("label = ");
      objString.append(this.getLabel()).append(",\n");
      objString.append("   ").append("summary = ");
      objString.append(this.getSummary()).append(",\n");
      // key comes from the parent's getter and is printed as is, so null shows as null.
      objString.append("   ").append("key = ");
      objString.append(this.getKey()).append(",\n");
      objString.append("   ").append("messageCatalogKeyPrefix = ");
      objString.append(this.getMessageCatalogKeyPrefix()).append(",\n");
      objString.append("   ").append("messageArg = ");
      // Null and empty arrays print differently: null gives the word null, empty gives a bracket
      // pair with no elements inside.
      if (this.getMessageArg() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         // With two arguments, only the first is followed by a comma; each element is indented
         // through StringUtil.indent with true.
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
