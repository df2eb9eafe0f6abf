/*
 * Groups the criteria of a task filter: three nested sub-specs for entity, time and user name,
 * plus reference fields and arrays of ids, states, tags and task keys, all held as dynamic data.
 * The three static nested classes implement the sub-spec interfaces and are plugged into the
 * entity, time and userName fields of the outer object. Every value is stored as given and may be
 * null. The outer toString embeds each sub-spec's own toString output, so printing one spec prints
 * the whole tree of set criteria in a fixed field order.
 */
package com.vmware.vim.binding.impl.vim;

public class TaskFilterSpecImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.TaskFilterSpec
{
   private static final long serialVersionUID = 1L;

   /**
    * Every field here is a reference, so the no-arg constructor leaves all eleven null until they
    * are set.
    */
   private com.vmware.vim.binding.vim.TaskFilterSpec.ByEntity entity;
   private com.vmware.vim.binding.vim.TaskFilterSpec.ByTime time;
   private com.vmware.vim.binding.vim.TaskFilterSpec.ByUsername userName;
   private java.lang.String[] activationId;
   /**
    * state may be null or a zero-length array, and these print differently: null prints "null",
    * while an empty array prints the header and "   ]".
    */
   private com.vmware.vim.binding.vim.TaskInfo.State[] state;
   /**
    * alarm and scheduledTask hold single managed object references rather than arrays.
    */
   private com.vmware.vim.binding.vmodl.ManagedObjectReference alarm;
   private com.vmware.vim.binding.vmodl.ManagedObjectReference scheduledTask;
   /**
    * eventChainId is a primitive int array, so its elements cannot be null, unlike those of the
    * other arrays; only the array itself may be missing.
    */
   private int[] eventChainId;
   private java.lang.String[] tag;
   /**
    * parentTaskKey and rootTaskKey are string arrays handled the same way as tag and activationId.
    */
   private java.lang.String[] parentTaskKey;
   private java.lang.String[] rootTaskKey;

   public TaskFilterSpecImpl()
   {
   }

   /**
    * Arguments are assigned in declaration order with no checks and no copies; null is accepted
    * for any of them.
    */
   public TaskFilterSpecImpl(com.vmware.vim.binding.vim.TaskFilterSpec.ByEntity entity,
         com.vmware.vim.binding.vim.TaskFilterSpec.ByTime time,
         com.vmware.vim.binding.vim.TaskFilterSpec.ByUsername userName,
         java.lang.String[] activationId,
         com.vmware.vim.binding.vim.TaskInfo.State[] state,
         com.vmware.vim.binding.vmodl.ManagedObjectReference alarm,
         com.vmware.vim.binding.vmodl.ManagedObjectReference scheduledTask,
         int[] eventChainId,
         java.lang.String[] tag,
         java.lang.String[] parentTaskKey,
         java.lang.String[] rootTaskKey)
   {
      this.entity = entity;
      this.time = time;
      this.userName = userName;
      this.activationId = activationId;
      this.state = state;
      this.alarm = alarm;
      this.scheduledTask = scheduledTask;
      this.eventChainId = eventChainId;
      this.tag = tag;
      this.parentTaskKey = parentTaskKey;
      this.rootTaskKey = rootTaskKey;
   }

   /**
    * Pairs a managed object reference with a recursion option; an instance is set into the outer
    * entity field.
    */
   public static
   class ByEntityImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.TaskFilterSpec.ByEntity
   {
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
      private com.vmware.vim.binding.vim.TaskFilterSpec.RecursionOption recursion;

      public ByEntityImpl()
      {
      }

      /**
       * Both arguments are kept as given, null included.
       */
      public ByEntityImpl(com.vmware.vim.binding.vmodl.ManagedObjectReference entity,
            com.vmware.vim.binding.vim.TaskFilterSpec.RecursionOption recursion)
      {
         this.entity = entity;
         this.recursion = recursion;
      }

      /**
       * Returns the stored reference itself, which is null if it was never set.
       */
      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity()
      {
         return entity;
      }

      public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      public com.vmware.vim.binding.vim.TaskFilterSpec.RecursionOption getRecursion()
      {
         return recursion;
      }

      public void setRecursion(com.vmware.vim.binding.vim.TaskFilterSpec.RecursionOption recursion)
      {
         this.recursion = recursion;
      }

      @Override
      public String toString()
      {
         // Output starts with "(vim.ByEntity)", the short interface name, rather than the full
         // nested name.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ByEntity) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // A non-null entity reference is turned into text with "" + entity and passed to
         // StringUtil.indent with false, unlike the array loops, which pass true.
         objString.append("   ").append("entity = ");
         if (getEntity() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");

         // recursion is appended through StringBuilder.append(Object), so a null option prints as
         // "null" without a separate check.
         objString.append("   ").append("recursion = ").append(getRecursion()).append("\n}");

         return objString.toString();
      }
   }

   /**
    * Carries a time option with begin and end Calendar values; the code places no ordering rule
    * between begin and end.
    */
   public static
   class ByTimeImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.TaskFilterSpec.ByTime
   {
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.TaskFilterSpec.TimeOption timeType;
      private java.util.Calendar beginTime;
      private java.util.Calendar endTime;

      public ByTimeImpl()
      {
      }

      /**
       * The Calendar objects are stored by reference, so changing one after construction changes
       * what this filter holds.
       */
      public ByTimeImpl(com.vmware.vim.binding.vim.TaskFilterSpec.TimeOption timeType,
            java.util.Calendar beginTime,
            java.util.Calendar endTime)
      {
         this.timeType = timeType;
         this.beginTime = beginTime;
         this.endTime = endTime;
      }

      public com.vmware.vim.binding.vim.TaskFilterSpec.TimeOption getTimeType()
      {
         return timeType;
      }

      public void setTimeType(com.vmware.vim.binding.vim.TaskFilterSpec.TimeOption timeType)
      {
         this.timeType = timeType;
      }

      public java.util.Calendar getBeginTime()
      {
         return beginTime;
      }

      public void setBeginTime(java.util.Calendar beginTime)
      {
         this.beginTime = beginTime;
      }

      public java.util.Calendar getEndTime()
      {
         return endTime;
      }

      public void setEndTime(java.util.Calendar endTime)
      {
         this.endTime = endTime;
      }

      @Override
      public String toString()
      {
         // The output lists dynamicType, dynamicProperty, timeType, beginTime and endTime in that
         // order; 200 is only a starting capacity.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.ByTime) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Inherited dynamic properties are listed first, with each element's string form
            // indented and comma-separated as in the outer spec.
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // The three time fields use plain append, so each Calendar prints through its own
         // toString and a null one prints as "null".
         objString.append("   ").append("timeType = ").append(getTimeType()).append(",\n");
         objString.append("   ").append("beginTime = ").append(getBeginTime()).append(",\n");
         objString.append("   ").append("endTime = ").append(getEndTime()).append("\n}");

         return objString.toString();
      }
   }

   /**
    * Carries a system-user flag and a list of user names for the outer userName field.
    */
   public static
   class ByUsernameImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.TaskFilterSpec.ByUsername
   {
      private static final long serialVersionUID = 1L;

      private boolean systemUser;
      private java.lang.String[] userList;

      /**
       * systemUser defaults to false and userList to null here.
       */
      public ByUsernameImpl()
      {
      }

      public ByUsernameImpl(boolean systemUser, java.lang.String[] userList)
      {
         this.systemUser = systemUser;
         this.userList = userList;
      }

      public boolean isSystemUser()
      {
         return systemUser;
      }

      public void setSystemUser(boolean systemUser)
      {
         this.systemUser = systemUser;
      }

      public java.lang.String[] getUserList()
      {
         return userList;
      }

      /**
       * The array passed in becomes the field directly; both an empty array and null are accepted,
       * and they print differently.
       */
      public void setUserList(java.lang.String[] userList)
      {
         this.userList = userList;
      }

      @Override
      public String toString()
      {
         // The output lists dynamicType, dynamicProperty, systemUser and userList in that order.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ByUsername) {\n");

         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // systemUser prints as true or false, since a primitive boolean cannot be null.
         objString.append("   ").append("systemUser = ").append(isSystemUser()).append(",\n");
         objString.append("   ").append("userList = ");
         if (getUserList() == null)
         {
            objString.append("null");
         }
         else
         {
            // User names are plain strings, so they are appended directly after six spaces without
            // StringUtil.indent; a null name prints as "null".
            objString.append("(STRING) [\n");
            // For userList {"a","b"} this loop writes "      a,\n      b\n" before the closing
            // bracket.
            for (int i = 0; i < getUserList().length; i++)
            {
               objString.append("      ").append(getUserList()[i]);
               if (i < getUserList().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // userList is the last field, so no comma follows it before the closing brace.
         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * The getters and setters below hand out and accept the stored objects and arrays themselves,
    * so callers share them with this spec.
    */
   public com.vmware.vim.binding.vim.TaskFilterSpec.ByEntity getEntity()
   {
      return entity;
   }

   public void setEntity(com.vmware.vim.binding.vim.TaskFilterSpec.ByEntity entity)
   {
      this.entity = entity;
   }

   public com.vmware.vim.binding.vim.TaskFilterSpec.ByTime getTime()
   {
      return time;
   }

   public void setTime(com.vmware.vim.binding.vim.TaskFilterSpec.ByTime time)
   {
      this.time = time;
   }

   public com.vmware.vim.binding.vim.TaskFilterSpec.ByUsername getUserName()
   {
      return userName;
   }

   public void setUserName(com.vmware.vim.binding.vim.TaskFilterSpec.ByUsername userName)
   {
      this.userName = userName;
   }

   public java.lang.String[] getActivationId()
   {
      return activationId;
   }

   public void setActivationId(java.lang.String[] activationId)
   {
      this.activationId = activationId;
   }

   public com.vmware.vim.binding.vim.TaskInfo.State[] getState()
   {
      return state;
   }

   public void setState(com.vmware.vim.binding.vim.TaskInfo.State[] state)
   {
      this.state = state;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getAlarm()
   {
      return alarm;
   }

   public void setAlarm(com.vmware.vim.binding.vmodl.ManagedObjectReference alarm)
   {
      this.alarm = alarm;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getScheduledTask()
   {
      return scheduledTask;
   }

   public void setScheduledTask(com.vmware.vim.binding.vmodl.ManagedObjectReference scheduledTask)
   {
      this.scheduledTask = scheduledTask;
   }

   /**
    * Returns the primitive array as stored; null means no event chain ids were set.
    */
   public int[] getEventChainId()
   {
      return eventChainId;
   }

   public void setEventChainId(int[] eventChainId)
   {
      this.eventChainId = eventChainId;
   }

   public java.lang.String[] getTag()
   {
      return tag;
   }

   public void setTag(java.lang.String[] tag)
   {
      this.tag = tag;
   }

   public java.lang.String[] getParentTaskKey()
   {
      return parentTaskKey;
   }

   public void setParentTaskKey(java.lang.String[] parentTaskKey)
   {
      this.parentTaskKey = parentTaskKey;
   }

   public java.lang.String[] getRootTaskKey()
   {
      return rootTaskKey;
   }

   public void setRootTaskKey(java.lang.String[] rootTaskKey)
   {
      this.rootTaskKey = rootTaskKey;
   }

   @Override
   public String toString()
   {
      // 520 is only an initial capacity, and the builder grows when the eleven fields and embedded
      // sub-specs need more.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.TaskFilterSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // As in the nested classes, the inherited dynamicType and dynamicProperty come first.
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A sub-spec's multi-line toString output is passed to StringUtil.indent with false and
      // appended after the field name, so its whole block appears within this one.
      objString.append("   ").append("entity = ");
      if (getEntity() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("time = ");
      if (getTime() == null)
      {
         objString.append("null");
      }
      else
      {
         // time and userName follow the same embedding as entity, and a null sub-spec prints as
         // the word null.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getTime(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("userName = ");
      if (getUserName() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getUserName(), false));
      }
      objString.append(",\n");

      // The string arrays activationId, tag, parentTaskKey and rootTaskKey share one pattern: a
      // "(STRING) [" header, each element on its own line after six spaces, commas between
      // elements, and "   ]" at the end.
      objString.append("   ").append("activationId = ");
      if (getActivationId() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getActivationId().length; i++)
         {
            objString.append("      ").append(getActivationId()[i]);
            if (i < getActivationId().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("state = ");
      if (getState() == null)
      {
         objString.append("null");
      }
      else
      {
         // Each TaskInfo.State element is appended through its toString, under a "(vim.State)"
         // header.
         objString.append("(vim.State) [\n");
         for (int i = 0; i < getState().length; i++)
         {
            objString.append("      ").append(getState()[i]);
            if (i < getState().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // alarm and scheduledTask are single references, so they use the same null check and indent
      // call as the sub-specs instead of a loop.
      objString.append("   ").append("alarm = ");
      if (getAlarm() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getAlarm(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("scheduledTask = ");
      if (getScheduledTask() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getScheduledTask(), false));
      }
      objString.append(",\n");

      // eventChainId uses an "(INT)" header; a null array prints "null", while a zero-length array
      // prints the header and closing bracket with nothing between.
      objString.append("   ").append("eventChainId = ");
      if (getEventChainId() == null)
      {
         objString.append("null");
      }
      else
      {
         // Ints are appended as decimal text; for {7, 9} the lines read "      7," and "      9"
         // before "   ]".
         objString.append("(INT) [\n");
         for (int i = 0; i < getEventChainId().length; i++)
         {
            objString.append("      ").append(getEventChainId()[i]);
            if (i < getEventChainId().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("tag = ");
      if (getTag() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");
         // For tag {"x"} the single element prints as "      x\n" with no comma, since i equals
         // length - 1.
         for (int i = 0; i < getTag().length; i++)
         {
            objString.append("      ").append(getTag()[i]);
            if (i < getTag().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("parentTaskKey = ");
      if (getParentTaskKey() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getParentTaskKey().length; i++)
         {
            objString.append("      ").append(getParentTaskKey()[i]);
            if (i < getParentTaskKey().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // rootTaskKey is the last field, so its closing bracket is followed by "\n}" rather than
      // ",\n".
      objString.append("   ").append("rootTaskKey = ");
      if (getRootTaskKey() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getRootTaskKey().length; i++)
         {
            objString.append("      ").append(getRootTaskKey()[i]);
            if (i < getRootTaskKey().length - 1)
            {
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
