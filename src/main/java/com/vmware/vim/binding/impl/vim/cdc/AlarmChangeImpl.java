/*
 * Carries one alarm change record: the kind of change, references to the affected entity and the
 * alarm, the overall status, timing, an event key, acknowledgement details, display names and
 * flags. Every field is a plain reference set by the full constructor or a setter and returned as
 * stored by its getter, with no validation or copying. The Integer and Calendar fields are
 * objects, so an unset value reads back as null rather than zero. toString renders all eleven own
 * fields after the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.cdc;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cdc.AlarmChange;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class AlarmChangeImpl extends DynamicDataImpl implements AlarmChange {
   private static final long serialVersionUID = 1L;
   /**
    * kind is free text; nothing here limits it to particular values.
    */
   private String kind;
   /**
    * entity and alarm hold references to managed objects, not the objects themselves; the readable
    * names live separately in entityName and alarmName.
    */
   private ManagedObjectReference entity;
   private ManagedObjectReference alarm;
   private ManagedEntity.Status overallStatus;
   private Calendar time;
   private Integer eventKey;
   private String acknowledgedByUser;
   private Calendar acknowledgedTime;
   private String alarmName;
   private String entityName;
   private Integer flags;

   public AlarmChangeImpl() {
   }

   /**
    * Assigns all eleven fields in declaration order; any of them may be null because nothing is
    * checked.
    */
   public AlarmChangeImpl(String kind, ManagedObjectReference entity, ManagedObjectReference alarm, ManagedEntity.Status overallStatus, Calendar time, Integer eventKey, String acknowledgedByUser, Calendar acknowledgedTime, String alarmName, String entityName, Integer flags) {
      this.kind = kind;
      this.entity = entity;
      this.alarm = alarm;
      this.overallStatus = overallStatus;
      this.time = time;
      this.eventKey = eventKey;
      this.acknowledgedByUser = acknowledgedByUser;
      this.acknowledgedTime = acknowledgedTime;
      this.alarmName = alarmName;
      this.entityName = entityName;
      this.flags = flags;
   }

   @Override
   public String getKind() {
      return this.kind;
   }

   @Override
   public void setKind(String kind) {
      this.kind = kind;
   }

   @Override
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   @Override
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   @Override
   public ManagedObjectReference getAlarm() {
      return this.alarm;
   }

   @Override
   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   @Override
   public ManagedEntity.Status getOverallStatus() {
      return this.overallStatus;
   }

   @Override
   public void setOverallStatus(ManagedEntity.Status overallStatus) {
      this.overallStatus = overallStatus;
   }

   @Override
   public Calendar getTime() {
      return this.time;
   }

   /**
    * Stores the caller's Calendar itself, so later changes the caller makes to it show through
    * getTime.
    */
   @Override
   public void setTime(Calendar time) {
      this.time = time;
   }

   @Override
   public Integer getEventKey() {
      return this.eventKey;
   }

   @Override
   public void setEventKey(Integer eventKey) {
      this.eventKey = eventKey;
   }

   @Override
   public String getAcknowledgedByUser() {
      return this.acknowledgedByUser;
   }

   @Override
   public void setAcknowledgedByUser(String acknowledgedByUser) {
      this.acknowledgedByUser = acknowledgedByUser;
   }

   @Override
   public Calendar getAcknowledgedTime() {
      return this.acknowledgedTime;
   }

   @Override
   public void setAcknowledgedTime(Calendar acknowledgedTime) {
      this.acknowledgedTime = acknowledgedTime;
   }

   @Override
   public String getAlarmName() {
      return this.alarmName;
   }

   @Override
   public void setAlarmName(String alarmName) {
      this.alarmName = alarmName;
   }

   @Override
   public String getEntityName() {
      return this.entityName;
   }

   @Override
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   @Override
   public Integer getFlags() {
      return this.flags;
   }

   @Override
   public void setFlags(Integer flags) {
      this.flags = flags;
   }


   @Override
   public String toString() {
      // 520 is an initial capacity for eleven fields plus the header; the builder grows past it
      // when needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.cdc.AlarmChange) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            objString.append((i < (getDynamicProperty().length - 1)) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("kind = ").append(getKind()).append(",\n");
      // Only entity and alarm go through StringUtil.indent, and only after a null check that
      // prints null instead.
      objString.append("   ").append("entity = ").append((getEntity() == null) ? "null" : StringUtil.indent(("" + getEntity()), false)).append(",\n");
      objString.append("   ").append("alarm = ").append((getAlarm() == null) ? "null" : StringUtil.indent(("" + getAlarm()), false)).append(",\n");
      // The remaining fields are appended directly; StringBuilder prints a null value as null, so
      // these need no check.
      objString.append("   ").append("overallStatus = ").append(getOverallStatus()).append(",\n");
      // time and acknowledgedTime print through Calendar's own toString, not as a formatted date.
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      objString.append("   ").append("eventKey = ").append(getEventKey()).append(",\n");
      objString.append("   ").append("acknowledgedByUser = ").append(getAcknowledgedByUser()).append(",\n");
      objString.append("   ").append("acknowledgedTime = ").append(getAcknowledgedTime()).append(",\n");
      objString.append("   ").append("alarmName = ").append(getAlarmName()).append(",\n");
      objString.append("   ").append("entityName = ").append(getEntityName()).append(",\n");
      // flags is the last field, so its line ends without a comma.
      objString.append("   ").append("flags = ").append(getFlags()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
