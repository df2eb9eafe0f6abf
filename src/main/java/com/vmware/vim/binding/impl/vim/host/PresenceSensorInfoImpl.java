/*
 * Holds one presence sensor's readings as a mutable bean: name, id, sensor type, presence state,
 * an optional sensor number, installed and removed timestamps, and an array of key/value
 * arguments. It extends DynamicDataImpl, stores the constructor or setter values by reference, and
 * returns them unchanged from the getters. toString prints every field in declaration order, with
 * plain values appended directly and each argument rendered by its own toString and indented.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class PresenceSensorInfoImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.host.PresenceSensorInfo {
   private static final long serialVersionUID = 1L;

   public PresenceSensorInfoImpl() {
   }

   /**
    * All eight values are stored as given; the Calendars and the array are shared with the caller,
    * not copied.
    */
   public PresenceSensorInfoImpl(
         String name,
         String id,
         String sensorType,
         String presenceState,
         Long sensorNumber,
         Calendar installedTimeStamp,
         Calendar removedTimeStamp,
         com.vmware.vim.binding.vmodl.KeyAnyValue[] arguments) {

      this.name = name;
      this.id = id;
      this.sensorType = sensorType;
      this.presenceState = presenceState;
      this.sensorNumber = sensorNumber;
      this.installedTimeStamp = installedTimeStamp;
      this.removedTimeStamp = removedTimeStamp;
      this.arguments = arguments;
   }

   private String name;
   private String id;
   private String sensorType;
   private String presenceState;
   /**
    * A boxed Long, so unlike an int it can be null; toString then prints "null".
    */
   private Long sensorNumber;
   /**
    * Calendar is mutable and held by reference, and toString appends Calendar's own debug text
    * rather than a formatted date.
    */
   private Calendar installedTimeStamp;
   private Calendar removedTimeStamp;
   private com.vmware.vim.binding.vmodl.KeyAnyValue[] arguments;

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getSensorType() {
      return this.sensorType;
   }

   public void setSensorType(String sensorType) {
      this.sensorType = sensorType;
   }

   public String getPresenceState() {
      return this.presenceState;
   }

   public void setPresenceState(String presenceState) {
      this.presenceState = presenceState;
   }

   public Long getSensorNumber() {
      return this.sensorNumber;
   }

   public void setSensorNumber(Long sensorNumber) {
      this.sensorNumber = sensorNumber;
   }

   public Calendar getInstalledTimeStamp() {
      return this.installedTimeStamp;
   }

   public void setInstalledTimeStamp(Calendar installedTimeStamp) {
      this.installedTimeStamp = installedTimeStamp;
   }

   public Calendar getRemovedTimeStamp() {
      return this.removedTimeStamp;
   }

   public void setRemovedTimeStamp(Calendar removedTimeStamp) {
      this.removedTimeStamp = removedTimeStamp;
   }

   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getArguments() {
      return this.arguments;
   }

   public void setArguments(com.vmware.vim.binding.vmodl.KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   @SuppressWarnings("nls")
   public String toString() {
      // 50 * 8 = 400 characters of initial capacity, a hint only; long argument lists make the
      // builder grow.
      StringBuilder objString = new StringBuilder(50 * 8);
      objString.append("(vim.host.PresenceSensorInfo) {\n");

      // dynamicType = ...
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      // dynamicProperty = ...
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // name = ...
      objString.append("   ").append("name = ").append(getName()).append(",\n");

      // id = ...
      objString.append("   ").append("id = ").append(getId()).append(",\n");

      // sensorType = ...
      objString.append("   ").append("sensorType = ").append(getSensorType()).append(",\n");

      // presenceState = ...
      objString.append("   ").append("presenceState = ").append(getPresenceState()).append(",\n");

      // sensorNumber = ...
      objString.append("   ").append("sensorNumber = ").append(getSensorNumber()).append(",\n");

      // installedTimeStamp = ...
      objString.append("   ").append("installedTimeStamp = ").append(getInstalledTimeStamp()).append(",\n");

      // removedTimeStamp = ...
      objString.append("   ").append("removedTimeStamp = ").append(getRemovedTimeStamp()).append(",\n");

      // arguments = ...
      objString.append("   ").append("arguments = ");
      // Null prints "null"; an empty array prints the "(vmodl.KeyAnyValue) [" line and then "
      // ]".
      if (getArguments() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < getArguments().length; i++) {
            // A null argument element becomes the text "null" through the string concatenation, so
            // printing never throws on it.
            objString.append("      ").append(StringUtil.indent(
                  "" + getArguments()[i], true));
            if (i < getArguments().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      // arguments is the last field, so its entry ends with a newline instead of a comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
