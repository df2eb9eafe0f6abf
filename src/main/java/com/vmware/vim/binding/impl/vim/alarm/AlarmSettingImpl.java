/*
 * Holds two integer alarm settings, a tolerance range and a reporting frequency, as a mutable data
 * object built on DynamicDataImpl. It renders them after the inherited dynamic fields as an
 * indented multi-line text block. Values are set through the two-argument constructor or the
 * setters, in any order, and nothing is checked or derived.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class AlarmSettingImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements
      com.vmware.vim.binding.vim.alarm.AlarmSetting {

   private static final long      serialVersionUID = 1L;

   /**
    * Both fields are primitive ints, so an instance made with the no-argument constructor reports
    * 0 for each until a setter runs; there is no way to mark either as unset.
    */
   private int                    toleranceRange;
   private int                    reportingFrequency;

   public AlarmSettingImpl() {
      // No-op constructor.
   }

   /**
    * Stores both values as given; negative or zero values are accepted without checks.
    */
   public AlarmSettingImpl(int toleranceRange, int reportingFrequency) {
      this.toleranceRange = toleranceRange;
      this.reportingFrequency = reportingFrequency;
   }

   public int getToleranceRange() {
      return this.toleranceRange;
   }

   public void setToleranceRange(int toleranceRange) {
      this.toleranceRange = toleranceRange;
   }

   public int getReportingFrequency() {
      return this.reportingFrequency;
   }

   public void setReportingFrequency(int reportingFrequency) {
      this.reportingFrequency = reportingFrequency;
   }

   public String toString() {
      // 160 is only the builder's starting capacity; longer output makes it grow, so the exact
      // figure does not change the result.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.alarm.AlarmSetting) {\n");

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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      objString.append("toleranceRange = ");
      objString.append(this.getToleranceRange());
      objString.append(",\n");

      objString.append("   ");
      objString.append("reportingFrequency = ");
      objString.append(this.getReportingFrequency());
      // reportingFrequency is the last field, so it ends with a bare newline instead of the comma
      // used between fields; a field added after it must take this line and give this one a comma.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
