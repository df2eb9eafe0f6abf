/*
 * Holds a licensing request as mutable data: a source object, an edition key string and two string
 * arrays of feature keys, one listing keys to disable and one listing keys to enable. Values come
 * in through the full constructor or setters and go out unchanged through getters. toString
 * renders them as an indented block, with each array listed one key per line.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.host.LicenseSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The arrays are stored and returned by reference, so a caller that edits an array it passed in or
 * got back changes this object as well.
 */
public class LicenseSpecImpl extends DynamicDataImpl implements LicenseSpec {
   private static final long serialVersionUID = 1L;
   private LicenseManager.LicenseSource source;
   private String editionKey;
   private String[] disabledFeatureKey;
   private String[] enabledFeatureKey;

   /**
    * Leaves all four fields null.
    */
   public LicenseSpecImpl() {
   }

   public LicenseSpecImpl(LicenseManager.LicenseSource source, String editionKey, String[] disabledFeatureKey, String[] enabledFeatureKey) {
      this.source = source;
      this.editionKey = editionKey;
      this.disabledFeatureKey = disabledFeatureKey;
      this.enabledFeatureKey = enabledFeatureKey;
   }

   public LicenseManager.LicenseSource getSource() {
      return this.source;
   }

   public void setSource(LicenseManager.LicenseSource source) {
      this.source = source;
   }

   public String getEditionKey() {
      return this.editionKey;
   }

   public void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }

   public String[] getDisabledFeatureKey() {
      return this.disabledFeatureKey;
   }

   public void setDisabledFeatureKey(String[] disabledFeatureKey) {
      this.disabledFeatureKey = disabledFeatureKey;
   }

   public String[] getEnabledFeatureKey() {
      return this.enabledFeatureKey;
   }

   public void setEnabledFeatureKey(String[] enabledFeatureKey) {
      this.enabledFeatureKey = enabledFeatureKey;
   }

   /**
    * Prints the fields in declaration order after the inherited dynamic data; the feature keys are
    * written as they are, one per line, without going through StringUtil.indent, unlike the source
    * object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.LicenseSpec) {\n");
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

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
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
      objString.append("source = ");
      // The source object is rendered through its own toString and StringUtil.indent, or as null
      // when unset.
      if (this.getSource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getSource() + "", false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("editionKey = ");
      objString.append(this.getEditionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("disabledFeatureKey = ");
      // A null array prints null; an empty one prints the (STRING) header and a closing bracket
      // with no entries between them.
      if (this.getDisabledFeatureKey() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         // With keys a and b this writes six spaces, a, a comma and a newline, then six spaces, b
         // and a newline; a null entry inside the array is printed as null.
         for(int i = 0; i < this.getDisabledFeatureKey().length; ++i) {
            objString.append("      ");
            objString.append(this.getDisabledFeatureKey()[i]);
            if (i < this.getDisabledFeatureKey().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("enabledFeatureKey = ");
      if (this.getEnabledFeatureKey() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getEnabledFeatureKey().length; ++i) {
            objString.append("      ");
            objString.append(this.getEnabledFeatureKey()[i]);
            if (i < this.getEnabledFeatureKey().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n}");
      return objString.toString();
   }
}
