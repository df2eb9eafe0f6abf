/*
 * Describes one firing of an alarm trigger. It holds a trigger number, a type and an alarm id, the
 * managed object concerned, device and rule names, a trigger time as a long, the status moved from
 * and to, and an array of key/value arguments. The all-argument constructor or the setters fill
 * these fields without checks. toString renders them after the inherited dynamic fields, listing
 * the two arrays element by element. Under the no-argument constructor, primitive fields default
 * to 0 and reference fields to null.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class AlarmTriggerImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.alarm.AlarmTrigger {

   private static final long                      serialVersionUID = 1L;

   /**
    * triggerNum and triggerTime are primitives, so they cannot be null and read as 0 until set.
    */
   private int                                    triggerNum;
   private String                                 type;
   private String                                 alarmId;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference object;
   private String                                 deviceName;
   private String                                 ruleName;
   private String                                 deviceType;
   /**
    * Stored as a plain long with no unit or conversion applied in this class; toString prints it
    * as its decimal digits.
    */
   private long                                   triggerTime;
   private com.vmware.vim.binding.vim.ManagedEntity.Status fromStatus;
   private com.vmware.vim.binding.vim.ManagedEntity.Status toStatus;
   /**
    * The array is held by reference: the constructor, setArguments and getArguments never copy it,
    * so a caller that changes an element of the array it passed or received changes this trigger
    * too.
    */
   private com.vmware.vim.binding.vmodl.KeyAnyValue[] arguments;

   public AlarmTriggerImpl() {
      // No-op constructor.
   }

   public AlarmTriggerImpl(int triggerNum, String type, String alarmId,
                           com.vmware.vim.binding.vmodl.ManagedObjectReference object,
                           String deviceName, String ruleName, String deviceType, long triggerTime,
                           com.vmware.vim.binding.vim.ManagedEntity.Status fromStatus,
                           com.vmware.vim.binding.vim.ManagedEntity.Status toStatus,
                           com.vmware.vim.binding.vmodl.KeyAnyValue[] arguments) {
      this.triggerNum = triggerNum;
      this.type = type;
      this.alarmId = alarmId;
      this.object = object;
      this.deviceName = deviceName;
      this.ruleName = ruleName;
      this.deviceType = deviceType;
      this.triggerTime = triggerTime;
      this.fromStatus = fromStatus;
      this.toStatus = toStatus;
      this.arguments = arguments;
   }

   public int getTriggerNum() {
      return this.triggerNum;
   }

   public void setTriggerNum(int triggerNum) {
      this.triggerNum = triggerNum;
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getAlarmId() {
      return this.alarmId;
   }

   public void setAlarmId(String alarmId) {
      this.alarmId = alarmId;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getObject() {
      return this.object;
   }

   public void setObject(com.vmware.vim.binding.vmodl.ManagedObjectReference object) {
      this.object = object;
   }

   public String getDeviceName() {
      return this.deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public String getRuleName() {
      return this.ruleName;
   }

   public void setRuleName(String ruleName) {
      this.ruleName = ruleName;
   }

   public String getDeviceType() {
      return this.deviceType;
   }

   public void setDeviceType(String deviceType) {
      this.deviceType = deviceType;
   }

   public long getTriggerTime() {
      return this.triggerTime;
   }

   public void setTriggerTime(long triggerTime) {
      this.triggerTime = triggerTime;
   }

   public com.vmware.vim.binding.vim.ManagedEntity.Status getFromStatus() {
      return this.fromStatus;
   }

   public void setFromStatus(com.vmware.vim.binding.vim.ManagedEntity.Status fromStatus) {
      this.fromStatus = fromStatus;
   }

   public com.vmware.vim.binding.vim.ManagedEntity.Status getToStatus() {
      return this.toStatus;
   }

   public void setToStatus(com.vmware.vim.binding.vim.ManagedEntity.Status toStatus) {
      this.toStatus = toStatus;
   }

   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getArguments() {
      // Returns the internal array itself, or null if none was set.
      return this.arguments;
   }

   public void setArguments(com.vmware.vim.binding.vmodl.KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   public String toString() {
      // The builder starts at 520 characters and grows if the rendered fields are longer.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.alarm.AlarmTrigger) {\n");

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
         // For a dynamic property array of length 3, elements 0 and 1 end with a comma and element
         // 2 does not. Each element sits on its own line after six spaces, followed by three
         // spaces and a closing bracket.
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
      objString.append("triggerNum = ");
      objString.append(this.getTriggerNum());
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(this.getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("alarmId = ");
      objString.append(this.getAlarmId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("object = ");
      // object is null-checked before rendering; string concatenation would print null anyway, but
      // the check keeps null from reaching StringUtil.indent.
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObject(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceName = ");
      objString.append(this.getDeviceName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ruleName = ");
      objString.append(this.getRuleName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceType = ");
      objString.append(this.getDeviceType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("triggerTime = ");
      objString.append(this.getTriggerTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("fromStatus = ");
      // Status values are appended directly; a null status prints as null.
      objString.append(this.getFromStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toStatus = ");
      objString.append(this.getToStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("arguments = ");
      // Rendered like the dynamic property list but with the KeyAnyValue header: null prints null,
      // and an empty array prints the header and a bare closing bracket.
      if (this.getArguments() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < this.getArguments().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getArguments()[i], true));
            if (i < this.getArguments().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // arguments is the last field, so only a newline precedes the closing brace; adding a field
      // after it needs a comma here.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
