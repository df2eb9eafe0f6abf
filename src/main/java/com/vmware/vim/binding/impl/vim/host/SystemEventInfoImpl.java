/*
 * Holds one system event record as a flat data bean: a numeric record id, a time string, a numeric
 * selType, a message and a sensor number. Values are stored as given through the constructor or
 * setters. toString lists them after the inherited dynamicType and dynamicProperty values. The
 * three numeric fields are primitive longs, so they read 0 until set, while when and message start
 * null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SystemEventInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SystemEventInfoImpl extends DynamicDataImpl implements SystemEventInfo {
   private static final long serialVersionUID = 1L;
   private long recordId;
   /**
    * Kept as a String and never parsed; any text is accepted and printed unchanged.
    */
   private String when;
   private long selType;
   private String message;
   private long sensorNumber;

   public SystemEventInfoImpl() {
   }

   /**
    * Stores the five values with no range or format checks.
    */
   public SystemEventInfoImpl(long recordId, String when, long selType, String message, long sensorNumber) {
      this.recordId = recordId;
      this.when = when;
      this.selType = selType;
      this.message = message;
      this.sensorNumber = sensorNumber;
   }

   @Override
   public long getRecordId() {
      return this.recordId;
   }

   @Override
   public void setRecordId(long recordId) {
      this.recordId = recordId;
   }

   @Override
   public String getWhen() {
      return this.when;
   }

   @Override
   public void setWhen(String when) {
      this.when = when;
   }

   @Override
   public long getSelType() {
      return this.selType;
   }

   @Override
   public void setSelType(long selType) {
      this.selType = selType;
   }

   @Override
   public String getMessage() {
      return this.message;
   }

   @Override
   public void setMessage(String message) {
      this.message = message;
   }

   @Override
   public long getSensorNumber() {
      return this.sensorNumber;
   }

   @Override
   public void setSensorNumber(long sensorNumber) {
      this.sensorNumber = sensorNumber;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; a long message makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.SystemEventInfo) {\n");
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
            // Each dynamic property is indented on its own line, with commas only between entries.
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
      objString.append("recordId = ");
      objString.append(this.getRecordId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("when = ");
      // A null when or message is printed as the word null, since append accepts null.
      objString.append(this.getWhen());
      objString.append(",\n");
      objString.append("   ");
      objString.append("selType = ");
      objString.append(this.getSelType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("message = ");
      objString.append(this.getMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sensorNumber = ");
      objString.append(this.getSensorNumber());
      // sensorNumber is the last field, so a newline, not a comma, precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
