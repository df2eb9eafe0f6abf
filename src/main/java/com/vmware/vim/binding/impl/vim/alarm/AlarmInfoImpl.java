/*
 * Extends the alarm specification data with the identity and bookkeeping of an existing alarm: its
 * key, references to the alarm object and to the entity it is set on, the last change time and
 * user, and the creation event id. The full constructor hands the nine specification values to the
 * parent constructor and then sets its own six fields. The no-argument constructor leaves the
 * references null and creationEventId at 0. toString prints the inherited fields, read through the
 * parent's getters, and then the new ones, all in one block labelled as the info type.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmSetting;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A data object type that contains the information elements of an alarm,
 * inherited from
 * vim.alarm.AlarmSpec.
 */
public class AlarmInfoImpl
   extends    AlarmSpecImpl
   implements AlarmInfo {

   private static final long serialVersionUID = 1L;

   private String key;
   private ManagedObjectReference alarm;
   private ManagedObjectReference entity;
   private Calendar lastModifiedTime;
   private String lastModifiedUser;
   /**
    * A primitive int, so it is never absent: an object made with the default constructor reports 0
    * until setCreationEventId is called.
    */
   private int creationEventId;

   /**
    * Default constructor.
    */
   public AlarmInfoImpl() {
   }

   public AlarmInfoImpl(
      String name,
      String systemName,
      String description,
      boolean enabled,
      AlarmExpression expression,
      AlarmAction action,
      Integer actionFrequency,
      AlarmSetting setting,
      String alarmMetadata,
      String key,
      ManagedObjectReference alarm,
      ManagedObjectReference entity,
      Calendar lastModifiedTime,
      String lastModifiedUser,
      int creationEventId) {
      // The nine values are passed in the parent's parameter order; name, systemName, description
      // and alarmMetadata are all strings, so swapping any two still compiles but stores them in
      // the wrong fields.
      super(name, systemName, description, enabled, expression, action, actionFrequency, setting, alarmMetadata);
      this.key = key;
      this.alarm = alarm;
      this.entity = entity;
      this.lastModifiedTime = lastModifiedTime;
      this.lastModifiedUser = lastModifiedUser;
      this.creationEventId = creationEventId;
   }

   /**
    * Key identifying the alarm.
    */
   @Override
   public String getKey() {
      return this.key;
   }

   /**
    * Key identifying the alarm.
    */
   @Override
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Reference to the alarm managed object.
    */
   @Override
   public ManagedObjectReference getAlarm() {
      return this.alarm;
   }

   /**
    * Reference to the alarm managed object.
    */
   @Override
   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   /**
    * The entity for which this alarm is set.
    */
   @Override
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   /**
    * The entity for which this alarm is set.
    */
   @Override
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   /**
    * Time of the last modification of this alarm.
    */
   @Override
   public Calendar getLastModifiedTime() {
      return this.lastModifiedTime;
   }

   /**
    * Time of the last modification of this alarm.
    */
   @Override
   public void setLastModifiedTime(Calendar lastModifiedTime) {
      this.lastModifiedTime = lastModifiedTime;
   }

   /**
    * User who made the last modification of this alarm.
    */
   @Override
   public String getLastModifiedUser() {
      return this.lastModifiedUser;
   }

   /**
    * User who made the last modification of this alarm.
    */
   @Override
   public void setLastModifiedUser(String lastModifiedUser) {
      this.lastModifiedUser = lastModifiedUser;
   }

   /**
    * Event ID of the alarm creation event.
    */
   @Override
   public int getCreationEventId() {
      return this.creationEventId;
   }

   /**
    * Event ID of the alarm creation event.
    */
   @Override
   public void setCreationEventId(int creationEventId) {
      this.creationEventId = creationEventId;
   }

   @Override
   public String toString() {
      // 680 is only a starting capacity; nested expression, action and setting text can push past
      // it, and the builder then grows.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(").append("vim.alarm.AlarmInfo").append(") {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(").append("vmodl.DynamicProperty").append(") [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited fields are read through getters rather than fields, so a subclass that overrides
      // one changes what is printed; strings print null when unset.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("systemName = ").append(getSystemName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      // enabled is a primitive boolean and always prints true or false, never null.
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("expression = ");
      if (getExpression() == null) {
         objString.append("null");
      } else {
         // Nested objects are converted with an empty-string concatenation and passed to
         // StringUtil.indent with false, not the true used for array elements; the null check
         // before it writes the plain word null instead.
         objString.append(StringUtil.indent("" + getExpression(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("action = ");
      if (getAction() == null) {
         objString.append("null");
      } else {
         // The action is printed as one nested object, not a list, because the field holds a
         // single action value.
         objString.append(StringUtil.indent("" + getAction(), false));
      }
      objString.append(",\n");
      // actionFrequency is an Integer, so an unset value prints null here rather than 0.
      objString.append("   ").append("actionFrequency = ").append(getActionFrequency()).append(",\n");
      objString.append("   ").append("setting = ");
      if (getSetting() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSetting(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("alarmMetadata = ").append(getAlarmMetadata()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("alarm = ");
      if (getAlarm() == null) {
         objString.append("null");
      } else {
         // The alarm reference and the entity reference below use the same null check and indent
         // call as the nested specification objects above.
         objString.append(StringUtil.indent("" + getAlarm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      // The Calendar is appended through its own toString, so the time prints in that class's
      // field form rather than as a formatted date; a null time prints null.
      objString.append("   ").append("lastModifiedTime = ").append(getLastModifiedTime()).append(",\n");
      objString.append("   ").append("lastModifiedUser = ").append(getLastModifiedUser()).append(",\n");
      // creationEventId is the last field, so it ends with a newline instead of a comma; adding a
      // field after it means changing this separator.
      objString.append("   ").append("creationEventId = ").append(getCreationEventId()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
