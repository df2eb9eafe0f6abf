/*
 * Holds one data object, MediaInfoImpl, as a static nested class. It has three single strings, a
 * version string, two string arrays and an array of KeyValue pairs. Values are set through the
 * full constructor or one setter per field, stored without checks or copying, and read back by the
 * matching getters. toString prints the inherited dynamicType and dynamicProperty first, then
 * every field in declaration order, putting each array element on its own line.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ImageLibraryManager;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ImageLibraryManager_Impl {

   public static class MediaInfoImpl extends DynamicDataImpl implements ImageLibraryManager.MediaInfo {
      private static final long serialVersionUID = 1L;

      private String name;

      private String type;

      private String description;

      /**
       * C-style array declaration; the field has the same type as the String[] used by the getter
       * and setter.
       */
      private String keyword[];

      private String version;

      private String label[];

      private KeyValue custom[];

      public MediaInfoImpl() {
      }

      public MediaInfoImpl(String name, String type, String description, String keyword[], String version, String label[], KeyValue custom[]) {
         this.name = name;
         this.type = type;
         this.description = description;
         // Arrays are stored by reference, so later writes into the caller's array show through
         // getKeyword, getLabel and getCustom.
         this.keyword = keyword;
         this.version = version;
         this.label = label;
         this.custom = custom;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      public String[] getKeyword() {
         return this.keyword;
      }

      /**
       * Replaces the reference; passing null makes toString print keyword = null.
       */
      public void setKeyword(String[] keyword) {
         this.keyword = keyword;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String[] getLabel() {
         return this.label;
      }

      public void setLabel(String[] label) {
         this.label = label;
      }

      public KeyValue[] getCustom() {
         return this.custom;
      }

      public void setCustom(KeyValue[] custom) {
         this.custom = custom;
      }

      public String toString() {
         // 360 is the starting capacity for seven fields plus the inherited pair; the builder
         // grows if the text is longer.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.MediaInfo) {\n");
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
            for (int i=0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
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
         objString.append("description = ");
         objString.append(getDescription());
         objString.append(",\n");
         objString.append("   ");
         objString.append("keyword = ");
         // A null keyword array prints null; an empty one prints "(STRING) [" and then a closing "
         // ]" line with nothing between.
         if (getKeyword() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i=0; i < getKeyword().length; i++) {
               objString.append("      ");
               // Keywords are appended directly, unlike dynamicProperty and custom elements, which
               // go through StringUtil.indent; a null entry appends as null.
               objString.append(getKeyword()[i]);
               // Comma after each entry except the last; for two keywords, only index 0 is
               // followed by a comma.
               if (i < getKeyword().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("version = ");
         objString.append(getVersion());
         objString.append(",\n");
         objString.append("   ");
         objString.append("label = ");
         if (getLabel() == null) {
            objString.append("null");
         } else {
            // Labels use the same (STRING) header and comma rule as keywords.
            objString.append("(STRING) [\n");
            for (int i=0; i < getLabel().length; i++) {
               objString.append("      ");
               objString.append(getLabel()[i]);
               if (i < getLabel().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("custom = ");
         if (getCustom() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            for (int i=0; i < getCustom().length; i++) {
               objString.append("      ");
               // Each KeyValue entry becomes a string through "" + entry, so a null element prints
               // null rather than throwing. It then goes through StringUtil.indent with true, as
               // dynamicProperty elements do.
               objString.append(StringUtil.indent("" + getCustom()[i], true));
               if (i < getCustom().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // custom is the last field, so no comma comes before the closing brace.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
