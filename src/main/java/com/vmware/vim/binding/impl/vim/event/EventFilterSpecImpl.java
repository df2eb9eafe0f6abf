/*
 * Collects event filter criteria as a serializable data object. These are nested entity, time and
 * user-name criteria, a chain id, alarm and scheduled-task references, a full-message flag, four
 * lists of strings or type names, a maximum count and an order string. Three static nested classes
 * supply holders for the entity, time and user-name parts; the outer fields are typed by their
 * interfaces. When a field holds one of these classes, the outer toString embeds that class's own
 * output. Every field stays null until set, and nothing here checks that the criteria agree with
 * one another.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.EventFilterSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class EventFilterSpecImpl extends DynamicDataImpl implements EventFilterSpec {
   /**
    * Fixed at 1L; changing it makes Java refuse to deserialize instances that were written with
    * the old value. The nested classes carry their own copies of this constant.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Typed by the interface, so any EventFilterSpec.ByEntity can be stored here. ByEntityImpl
    * below is the holder defined in this file.
    */
   private EventFilterSpec.ByEntity entity;

   private EventFilterSpec.ByTime time;

   private EventFilterSpec.ByUsername userName;

   /**
    * Integer rather than int, so an unset chain id stays null and prints as null.
    */
   private Integer eventChainId;

   private ManagedObjectReference alarm;

   private ManagedObjectReference scheduledTask;

   /**
    * A boxed Boolean with three states: true, false, and null when never set. Both
    * isDisableFullMessage and getDisableFullMessage read this field.
    */
   private Boolean disableFullMessage;

   /**
    * category, tag and eventTypeId are String arrays and type is a TypeName array. All four are
    * stored by reference and may be null or empty.
    */
   private String[] category;

   private TypeName[] type;

   private String[] tag;

   private String[] eventTypeId;

   /**
    * Integer, so null means no count was given. Nothing here limits its range, so zero or negative
    * values are stored as given.
    */
   private Integer maxCount;

   private String order;

   public EventFilterSpecImpl() {
   }

   /**
    * Each parameter maps one to one onto the field of the same name. Arrays and nested criteria
    * objects are stored by reference, not copied.
    */
   public EventFilterSpecImpl(
         EventFilterSpec.ByEntity entity,
         EventFilterSpec.ByTime time,
         EventFilterSpec.ByUsername userName,
         Integer eventChainId,
         ManagedObjectReference alarm,
         ManagedObjectReference scheduledTask,
         Boolean disableFullMessage,
         String[] category,
         TypeName[] type,
         String[] tag,
         String[] eventTypeId,
         Integer maxCount,
         String order) {
      this.entity = entity;
      this.time = time;
      this.userName = userName;
      this.eventChainId = eventChainId;
      this.alarm = alarm;
      this.scheduledTask = scheduledTask;
      this.disableFullMessage = disableFullMessage;
      this.category = category;
      this.type = type;
      this.tag = tag;
      this.eventTypeId = eventTypeId;
      this.maxCount = maxCount;
      this.order = order;
   }

   public EventFilterSpec.ByEntity getEntity() {
      return this.entity;
   }

   public void setEntity(EventFilterSpec.ByEntity entity) {
      this.entity = entity;
   }

   public EventFilterSpec.ByTime getTime() {
      return this.time;
   }

   public void setTime(EventFilterSpec.ByTime time) {
      this.time = time;
   }

   public EventFilterSpec.ByUsername getUserName() {
      return this.userName;
   }

   public void setUserName(EventFilterSpec.ByUsername userName) {
      this.userName = userName;
   }

   public Integer getEventChainId() {
      return this.eventChainId;
   }

   public void setEventChainId(Integer eventChainId) {
      this.eventChainId = eventChainId;
   }

   public ManagedObjectReference getAlarm() {
      return this.alarm;
   }

   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   public ManagedObjectReference getScheduledTask() {
      return this.scheduledTask;
   }

   public void setScheduledTask(ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   /**
    * Returns the boxed value, so a never-set flag reaches the caller as null. Unboxing that result
    * into a boolean would throw NullPointerException.
    */
   public Boolean isDisableFullMessage() {
      return this.disableFullMessage;
   }

   /**
    * Reads the same field as isDisableFullMessage, so both accessor styles always agree. toString
    * uses the is-form.
    */
   public Boolean getDisableFullMessage() {
      return this.disableFullMessage;
   }

   public void setDisableFullMessage(Boolean disableFullMessage) {
      this.disableFullMessage = disableFullMessage;
   }

   public String[] getCategory() {
      return this.category;
   }

   public void setCategory(String[] category) {
      this.category = category;
   }

   public TypeName[] getType() {
      return this.type;
   }

   public void setType(TypeName[] type) {
      this.type = type;
   }

   public String[] getTag() {
      return this.tag;
   }

   public void setTag(String[] tag) {
      this.tag = tag;
   }

   public String[] getEventTypeId() {
      return this.eventTypeId;
   }

   public void setEventTypeId(String[] eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   public Integer getMaxCount() {
      return this.maxCount;
   }

   public void setMaxCount(Integer maxCount) {
      this.maxCount = maxCount;
   }

   public String getOrder() {
      return this.order;
   }

   public void setOrder(String order) {
      this.order = order;
   }

   @Override
   public String toString() {
      // Output follows field declaration order, after the inherited dynamic fields. Nested
      // criteria objects are rendered by their own toString and then indented, so a ByTimeImpl
      // appears as a block inside this one.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.EventFilterSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      // entity, time and userName each print null when unset. Otherwise their whole multi-line
      // text is passed through StringUtil.indent.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("time = ");
      if (getTime() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTime(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      if (getUserName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUserName(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("eventChainId = ").append(getEventChainId());
      objString.append(",\n");
      objString.append("   ").append("alarm = ");
      if (getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAlarm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("scheduledTask = ");
      if (getScheduledTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getScheduledTask(), false));
      }
      objString.append(",\n");
      // A null flag prints as null here, because append takes the Boolean reference without
      // unboxing it.
      objString.append("   ").append("disableFullMessage = ").append(isDisableFullMessage());
      objString.append(",\n");
      objString.append("   ").append("category = ");
      // category, type, tag and eventTypeId share the same list layout: a type label, one entry
      // per line, commas between entries and none after the last.
      if (getCategory() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getCategory().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getCategory()[i], true));
            if (i < getCategory().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      if (getType() == null) {
         objString.append("null");
      } else {
         objString.append("(TypeName) [\n");
         // Worked example: for type holding t1 and t2, the output is "type = (TypeName) [", then
         // t1's indented line ending in a comma, then t2's line, then "   ]". A single-entry array
         // gets no comma at all.
         for (int i = 0; i < getType().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getType()[i], true));
            if (i < getType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("tag = ");
      if (getTag() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getTag().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getTag()[i], true));
            if (i < getTag().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("eventTypeId = ");
      if (getEventTypeId() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getEventTypeId().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getEventTypeId()[i], true));
            if (i < getEventTypeId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // maxCount and order are appended directly, so unset values print as null.
      objString.append("   ").append("maxCount = ").append(getMaxCount());
      objString.append(",\n");
      objString.append("   ").append("order = ").append(getOrder());
      // order is the last field, so it has no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Pairs a managed object reference with a recursion option. The class is static, so it holds no
    * reference to an enclosing EventFilterSpecImpl and can be built on its own.
    */
   public static class ByEntityImpl extends DynamicDataImpl implements EventFilterSpec.ByEntity {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;

      /**
       * Null when unset. toString then prints null instead of handing the value to
       * StringUtil.indent.
       */
      private EventFilterSpec.RecursionOption recursion;

      public ByEntityImpl() {
      }

      public ByEntityImpl(
            ManagedObjectReference entity,
            EventFilterSpec.RecursionOption recursion) {
         this.entity = entity;
         this.recursion = recursion;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      public EventFilterSpec.RecursionOption getRecursion() {
         return this.recursion;
      }

      public void setRecursion(EventFilterSpec.RecursionOption recursion) {
         this.recursion = recursion;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.event.EventFilterSpec.ByEntity) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("entity = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            // The entity reference is rendered by its own toString and then indented, the same way
            // the outer spec handles its alarm reference.
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("recursion = ");
         if (getRecursion() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getRecursion(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds a begin and an end Calendar. Nothing here checks that begin comes before end or that
    * either is set, so either bound may be null.
    */
   public static class ByTimeImpl extends DynamicDataImpl implements EventFilterSpec.ByTime {
      private static final long serialVersionUID = 1L;

      /**
       * Calendar is mutable and the setter keeps the caller's object. If the caller changes that
       * Calendar after setBeginTime, this filter's bound changes too.
       */
      private Calendar beginTime;

      private Calendar endTime;

      public ByTimeImpl() {
      }

      public ByTimeImpl(
            Calendar beginTime,
            Calendar endTime) {
         this.beginTime = beginTime;
         this.endTime = endTime;
      }

      public Calendar getBeginTime() {
         return this.beginTime;
      }

      public void setBeginTime(Calendar beginTime) {
         this.beginTime = beginTime;
      }

      public Calendar getEndTime() {
         return this.endTime;
      }

      public void setEndTime(Calendar endTime) {
         this.endTime = endTime;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.event.EventFilterSpec.ByTime) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Both bounds are appended with their own toString, and each prints null when unset.
         objString.append("   ").append("beginTime = ").append(getBeginTime());
         objString.append(",\n");
         objString.append("   ").append("endTime = ").append(getEndTime());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds a primitive systemUser flag and an array of user names. The no-arg constructor leaves
    * systemUser false and userList null.
    */
   public static class ByUsernameImpl extends DynamicDataImpl implements EventFilterSpec.ByUsername {
      private static final long serialVersionUID = 1L;

      /**
       * A primitive boolean, unlike the boxed flag in the outer spec. It cannot be unset and
       * always prints true or false.
       */
      private boolean systemUser;

      /**
       * Stored by reference without copying. In toString a null list prints null, while an empty
       * list prints "(String) [" followed by the closing bracket.
       */
      private String[] userList;

      public ByUsernameImpl() {
      }

      public ByUsernameImpl(
            boolean systemUser,
            String[] userList) {
         this.systemUser = systemUser;
         this.userList = userList;
      }

      public boolean isSystemUser() {
         return this.systemUser;
      }

      public void setSystemUser(boolean systemUser) {
         this.systemUser = systemUser;
      }

      public String[] getUserList() {
         return this.userList;
      }

      public void setUserList(String[] userList) {
         this.userList = userList;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.event.EventFilterSpec.ByUsername) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("systemUser = ").append(isSystemUser());
         objString.append(",\n");
         objString.append("   ").append("userList = ");
         if (getUserList() == null) {
            objString.append("null");
         } else {
            objString.append("(String) [\n");
            for (int i = 0; i < getUserList().length; i++) {
               // Each name is converted by string concatenation, so a null entry in the list
               // prints as the text null instead of failing.
               objString.append("      ").append(StringUtil.indent("" + getUserList()[i], true));
               if (i < getUserList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
