/*
 * Holds two settings, a vsanMode value and a purpose string, in a mutable object built on
 * DynamicDataImpl. It also renders them, after the inherited dynamicType and dynamicProperty, as
 * multi-line text. The no-argument constructor leaves both fields null until the setters run, and
 * toString prints any null field as the word null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @see MaintenanceSpec
 */
public class MaintenanceSpecImpl extends DynamicDataImpl implements MaintenanceSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Null unless it is set; toString checks for null before it passes the value's text to
    * StringUtil.indent.
    */
   private DecommissionMode vsanMode;

   private String purpose;

   /**
    * Default constructor
    */
   public MaintenanceSpecImpl() {
      super();
   }

   /**
    * Constructor that initializes all fields of the class
    */
   public MaintenanceSpecImpl(DecommissionMode vsanMode, String purpose) {
      super();
      this.vsanMode = vsanMode;
      this.purpose = purpose;
   }

   @Override
   public DecommissionMode getVsanMode() {
      return vsanMode;
   }

   @Override
   public void setVsanMode(DecommissionMode vsanMode) {
      this.vsanMode = vsanMode;
   }

   @Override
   public String getPurpose() {
      return purpose;
   }

   @Override
   public void setPurpose(String purpose) {
      this.purpose = purpose;
   }

   /*
    * Object methods
    */
   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.MaintenanceSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. Otherwise each entry goes on its own line, with a comma after
      // every entry but the last: for two entries, i = 0 gets a comma (0 < 1) and i = 1 does not.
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
      objString.append("vsanMode = ");
      // The null branch writes the literal null. The else branch turns the value into text by
      // string concatenation and passes it to StringUtil.indent with false, whereas
      // dynamicProperty entries pass true.
      if (getVsanMode() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVsanMode(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("purpose = ");
      // StringBuilder appends a null purpose as the text null.
      objString.append(getPurpose());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
