/*
 * Records the current state of one alarm on one entity: references to the entity and the alarm, an
 * overall status, when the state was set, acknowledgement details, an event key and a disabled
 * flag. Every field is a reference type and so starts as null under the no-argument constructor;
 * the ten-argument constructor and the setters store values without checks. Each Boolean flag can
 * be read through an is- and a get- accessor that return the same field. toString prints all
 * fields after the inherited dynamic fields, expanding the two object references through their own
 * toString.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class AlarmStateImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.alarm.AlarmState {

   private static final long                serialVersionUID = 1L;

   private String                           key;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference alarm;
   /**
    * The status value is held as given; toString prints it through its own toString, or as null.
    */
   private com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus;
   /**
    * Calendar objects are kept by reference, so changing the Calendar passed to the constructor or
    * to setTime afterwards also changes this state's time.
    */
   private java.util.Calendar               time;
   /**
    * acknowledged is a boxed Boolean, so it has three states: true, false, and null for not set.
    */
   private Boolean                          acknowledged;
   private String                           acknowledgedByUser;
   private java.util.Calendar               acknowledgedTime;
   private Integer                          eventKey;
   private Boolean                          disabled;

   public AlarmStateImpl() {
      // No-op constructor.
   }

   /**
    * Arguments map one to one onto the fields in the same order. Nothing is validated, so
    * acknowledgedByUser and acknowledgedTime can be set while acknowledged is false or null.
    */
   public AlarmStateImpl(String key, com.vmware.vim.binding.vmodl.ManagedObjectReference entity,
                         com.vmware.vim.binding.vmodl.ManagedObjectReference alarm,
                         com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus,
                         java.util.Calendar time, Boolean acknowledged, String acknowledgedByUser,
                         java.util.Calendar acknowledgedTime, Integer eventKey, Boolean disabled) {
      this.key = key;
      this.entity = entity;
      this.alarm = alarm;
      this.overallStatus = overallStatus;
      this.time = time;
      this.acknowledged = acknowledged;
      this.acknowledgedByUser = acknowledgedByUser;
      this.acknowledgedTime = acknowledgedTime;
      this.eventKey = eventKey;
      this.disabled = disabled;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() {
      return this.entity;
   }

   public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) {
      this.entity = entity;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getAlarm() {
      return this.alarm;
   }

   public void setAlarm(com.vmware.vim.binding.vmodl.ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   public com.vmware.vim.binding.vim.ManagedEntity.Status getOverallStatus() {
      return this.overallStatus;
   }

   public void setOverallStatus(com.vmware.vim.binding.vim.ManagedEntity.Status overallStatus) {
      this.overallStatus = overallStatus;
   }

   public java.util.Calendar getTime() {
      return this.time;
   }

   public void setTime(java.util.Calendar time) {
      this.time = time;
   }

   /**
    * Returns the same Boolean as getAcknowledged; when the field is null, a caller assigning the
    * result to a boolean gets a NullPointerException on unboxing.
    */
   public Boolean isAcknowledged() {
      return this.acknowledged;
   }

   public Boolean getAcknowledged() {
      return this.acknowledged;
   }

   public void setAcknowledged(Boolean acknowledged) {
      this.acknowledged = acknowledged;
   }

   public String getAcknowledgedByUser() {
      return this.acknowledgedByUser;
   }

   public void setAcknowledgedByUser(String acknowledgedByUser) {
      this.acknowledgedByUser = acknowledgedByUser;
   }

   public java.util.Calendar getAcknowledgedTime() {
      return this.acknowledgedTime;
   }

   public void setAcknowledgedTime(java.util.Calendar acknowledgedTime) {
      this.acknowledgedTime = acknowledgedTime;
   }

   public Integer getEventKey() {
      return this.eventKey;
   }

   public void setEventKey(Integer eventKey) {
      this.eventKey = eventKey;
   }

   /**
    * Mirrors getDisabled, including returning null when the flag was never set.
    */
   public Boolean isDisabled() {
      return this.disabled;
   }

   public Boolean getDisabled() {
      return this.disabled;
   }

   public void setDisabled(Boolean disabled) {
      this.disabled = disabled;
   }

   public String toString() {
      // 480 is a starting capacity for the builder, not a limit on the output length.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.alarm.AlarmState) {\n");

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
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("entity = ");
      // The two managed object references are null-checked and, if present, their toString text is
      // passed to StringUtil.indent with false, unlike dynamic property elements, which use true.
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEntity(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("alarm = ");
      if (this.getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAlarm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("overallStatus = ");
      objString.append(this.getOverallStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("time = ");
      // Appends Calendar.toString directly, so the time appears in Calendar's own verbose form, or
      // as null when unset.
      objString.append(this.getTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("acknowledged = ");
      objString.append(this.isAcknowledged());
      objString.append(",\n");

      objString.append("   ");
      objString.append("acknowledgedByUser = ");
      objString.append(this.getAcknowledgedByUser());
      objString.append(",\n");

      objString.append("   ");
      objString.append("acknowledgedTime = ");
      objString.append(this.getAcknowledgedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("eventKey = ");
      objString.append(this.getEventKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("disabled = ");
      // disabled is the last field, so it takes a plain newline before the closing brace rather
      // than a comma.
      objString.append(this.isDisabled());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
