/*
 * Collects event selection criteria in one data object. The nested ByEntity, ByTime and ByUsername
 * types group the entity, time-range and user criteria. Plain properties carry the alarm,
 * scheduled task, chain id, category, type, tag, event type id, a count cap and an order string.
 * Every top-level property is marked @optional, so any subset may be set. RecursionOption types
 * ByEntity.recursion, while OrderBy shares only the EventsOrdering tag with the String order
 * property.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.EventsOrdering;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Specification for filtering events.
 *
 * <p>This specification conveys various filtering capabilities. A
 * client of event filtering routines may provide any of these filters
 * to restrict the set of matching events.
 *
 */
@versionClass(version1.class)
@wsdlName("EventFilterSpec")
@data
@propertyOrder({ "entity", "time", "userName", "eventChainId", "alarm",
   "scheduledTask", "disableFullMessage", "category", "type", "tag",
   "eventTypeId", "maxCount", "order" })
public interface EventFilterSpec extends DynamicData {
   // Type of ByEntity.recursion, with three constants: self, children and all.
   @wsdlName("EventFilterSpecRecursionOption")
   @versionClass(version1.class)
   enum RecursionOption { self, children, all }

   @optional
   @versionClass(version1.class)
   ByEntity getEntity();
   @optional
   @versionClass(version1.class)
   void setEntity(ByEntity entity);

   @optional
   @versionClass(version1.class)
   ByTime getTime();
   @optional
   @versionClass(version1.class)
   void setTime(ByTime time);

   @optional
   @versionClass(version1.class)
   ByUsername getUserName();
   @optional
   @versionClass(version1.class)
   void setUserName(ByUsername userName);

   // eventChainId is a boxed Integer, which can be null when no chain is given.
   @optional
   @versionClass(version1.class)
   Integer getEventChainId();
   @optional
   @versionClass(version1.class)
   void setEventChainId(Integer eventChainId);

   // The alarm and scheduledTask references are typed only as ManagedObjectReference; the
   // @managedObjectType annotation names the expected target type.
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   ManagedObjectReference getAlarm();
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   void setAlarm(ManagedObjectReference alarm);

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   ManagedObjectReference getScheduledTask();
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @versionClass(version1.class)
   void setScheduledTask(ManagedObjectReference scheduledTask);

   // This deprecated is-prefixed accessor sits beside getDisableFullMessage. Both return a boxed
   // Boolean, which can be null.
   @Deprecated
   @optional
   @versionClass(version1.class)
   Boolean isDisableFullMessage();

   @optional
   @versionClass(version1.class)
   Boolean getDisableFullMessage();
   @optional
   @versionClass(version1.class)
   void setDisableFullMessage(Boolean disableFullMessage);

   // category, tag and eventTypeId are String arrays marked @map.
   @map
   @optional
   @versionClass(version1.class)
   String[] getCategory();
   @map
   @optional
   @versionClass(version1.class)
   void setCategory(String[] category);

   // The deprecated type property is marked @list rather than @map and holds TypeName values.
   @Deprecated
   @list
   @optional
   @versionClass(version1.class)
   TypeName[] getType();
   @Deprecated
   @list
   @optional
   @versionClass(version1.class)
   void setType(TypeName[] type);

   // tag and eventTypeId carry the version5 tag, later than the version1 properties above.
   @map
   @optional
   @versionClass(version5.class)
   String[] getTag();
   @map
   @optional
   @versionClass(version5.class)
   void setTag(String[] tag);

   @map
   @optional
   @versionClass(version5.class)
   String[] getEventTypeId();
   @map
   @optional
   @versionClass(version5.class)
   void setEventTypeId(String[] eventTypeId);

   // maxCount is a boxed Integer tagged version11, so it can be null when no cap is set.
   @optional
   @versionClass(version11.class)
   Integer getMaxCount();
   @optional
   @versionClass(version11.class)
   void setMaxCount(Integer maxCount);

   // order is a plain String, not the OrderBy enum below, and carries the EventsOrdering version
   // tag.
   @optional
   @versionClass(EventsOrdering.class)
   String getOrder();
   @optional
   @versionClass(EventsOrdering.class)
   void setOrder(String order);

   // Neither entity nor recursion is marked @optional, so both are required once a ByEntity is
   // supplied.
   @wsdlName("EventFilterSpecByEntity")
   @versionClass(version1.class)
   @data
   @propertyOrder({ "entity", "recursion" })
   interface ByEntity extends DynamicData {
      // The entity reference also carries a @privilege annotation naming System.View.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("System.View")
      @versionClass(version1.class)
      ManagedObjectReference getEntity();
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege("System.View")
      @versionClass(version1.class)
      void setEntity(ManagedObjectReference entity);

      @versionClass(version1.class)
      RecursionOption getRecursion();
      @versionClass(version1.class)
      void setRecursion(RecursionOption recursion);
   }

   // Both bounds are optional Calendar values, so a range may be open at either end.
   @wsdlName("EventFilterSpecByTime")
   @versionClass(version1.class)
   @data
   @propertyOrder({ "beginTime", "endTime" })
   interface ByTime extends DynamicData {
      @optional
      @versionClass(version1.class)
      Calendar getBeginTime();
      @optional
      @versionClass(version1.class)
      void setBeginTime(Calendar beginTime);

      @optional
      @versionClass(version1.class)
      Calendar getEndTime();
      @optional
      @versionClass(version1.class)
      void setEndTime(Calendar endTime);
   }

   @wsdlName("EventFilterSpecByUsername")
   @versionClass(version1.class)
   @data
   @propertyOrder({ "systemUser", "userList" })
   interface ByUsername extends DynamicData {
      // systemUser is a primitive boolean, so unlike the boxed properties it has no null state.
      @versionClass(version1.class)
      boolean isSystemUser();
      @versionClass(version1.class)
      void setSystemUser(boolean systemUser);

      // userList is an optional String array marked @map.
      @map
      @optional
      @versionClass(version1.class)
      String[] getUserList();
      @map
      @optional
      @versionClass(version1.class)
      void setUserList(String[] userList);
   }

   // Its constants eventId and createdTime share the EventsOrdering tag with the order property.
   @wsdlName("EventFilterSpecOrderBy")
   @versionClass(EventsOrdering.class)
   enum OrderBy { eventId, createdTime }
}
