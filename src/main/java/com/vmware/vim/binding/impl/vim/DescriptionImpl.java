/*
 * Stores a label and a summary string as a mutable data object on DynamicDataImpl. Both are set
 * through the constructor or the setters and returned unchanged by the getters. toString lists the
 * inherited dynamic type and properties, then the label and the summary.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.Description;

public class DescriptionImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
    implements Description {
   private static final long serialVersionUID = 1L;

   private String label;
   private String summary;

   public DescriptionImpl( ) {
      super();
   }

   public DescriptionImpl(
      String label,
      String summary
   ) {
      super();
      this.label = label;
      this.summary = summary;
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public void setLabel(String label) {
      this.label = label;
   }

   @Override
   public String getSummary() {
      return this.summary;
   }

   @Override
   public void setSummary(String summary) {
      this.summary = summary;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity; longer labels or summaries make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.Description) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With an empty property array, the header line is followed directly by the indented
         // closing bracket. With a single element, no comma is written.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("label = ").append(getLabel()).append(",\n");
      // summary ends with a newline rather than a comma because it is the last field. A null label
      // or summary prints as null.
      objString.append("   ").append("summary = ").append(getSummary()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
