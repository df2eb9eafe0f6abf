/*
 * Carries a pair of strings, an extension key and an object data payload, on top of the inherited
 * dynamic-data fields. Both are set through the constructor or setters, and toString prints them
 * as labeled multi-line text.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileRawData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileRawDataImpl extends DynamicDataImpl implements ProfileRawData {

   private static final long serialVersionUID = 1L;
   /**
    * Neither string is checked. Null or empty values are stored and printed as they are, with null
    * showing as the word null.
    */
   private String extensionKey;
   private String objectData;

   public ProfileRawDataImpl() {
   }

   public ProfileRawDataImpl(
            String extensionKey,
            String objectData) {
      this.extensionKey = extensionKey;
      this.objectData = objectData;
   }

   public String getExtensionKey() {
      return this.extensionKey;
   }

   public void setExtensionKey(String extensionKey) {
      this.extensionKey = extensionKey;
   }

   public String getObjectData() {
      return this.objectData;
   }

   public void setObjectData(String objectData) {
      this.objectData = objectData;
   }

   /**
    * Prints dynamicType, dynamicProperty, extensionKey and objectData in that order. The two
    * strings are appended directly without StringUtil.indent, so any line breaks inside objectData
    * appear unindented in the output.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.ProfileRawData) {\n");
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
             // A comma goes after every list element except the last; a single element gets none.
             if (i < getDynamicProperty().length - 1)
                objString.append(",");
             objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
       
      objString.append(",\n");

      objString.append("   ");
      objString.append("extensionKey = ");
      objString.append(getExtensionKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("objectData = ");
      objString.append(getObjectData());
      objString.append("\n}");

      return objString.toString();
   }
}
