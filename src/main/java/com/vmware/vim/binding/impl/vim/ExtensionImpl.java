/*
 * Holds the data describing an extension, plus the entries it lists, as mutable beans that do no
 * checking. These entries cover servers, clients, task, event and fault types, privileges,
 * resources, health, OVF consumer, product, entity and solution-manager details. Values enter
 * through a full constructor or through setters and leave through getters unchanged. Arrays and
 * nested objects are shared by reference, never copied. Each class's toString renders its fields,
 * then those of the DynamicDataImpl superclass, as an indented block. Nested values render through
 * their own toString, so an outer dump embeds the blocks of the static nested Impl classes below.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.ext.ExtendedProductInfo;
import com.vmware.vim.binding.vim.ext.ManagedEntityInfo;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Mutable holder for one extension record. The no-arg constructor leaves every field declared here
 * null, and no setter checks its argument, so any mix of set and unset properties is possible.
 * toString prints unset properties as null. Nothing here is synchronized, so an instance shared
 * between threads needs outside locking before setters run.
 */
public class ExtensionImpl extends DynamicDataImpl implements Extension {
   /**
    * An explicit serialization id, so Java serialization uses this value rather than one computed
    * from the class shape. Adding or removing fields does not change it by itself.
    */
   private static final long serialVersionUID = 1L;

   private Description description;

   private String key;

   private String company;

   private String type;

   private String version;

   private String subjectName;

   /**
    * Like the other array fields, it is stored exactly as handed in: no copy is made on set or on
    * get. Changing an element of the caller's array later also changes what this object holds and
    * prints.
    */
   private Extension.ServerInfo[] server;

   private Extension.ClientInfo[] client;

   private Extension.TaskTypeInfo[] taskList;

   private Extension.EventTypeInfo[] eventList;

   private Extension.FaultTypeInfo[] faultList;

   private Extension.PrivilegeInfo[] privilegeList;

   private Extension.ResourceInfo[] resourceList;

   /**
    * A mutable Calendar kept by reference. Moving the caller's Calendar after setting it also
    * moves this object's heartbeat time.
    */
   private Calendar lastHeartbeatTime;

   private Extension.HealthInfo healthInfo;

   private Extension.OvfConsumerInfo ovfConsumerInfo;

   private ExtendedProductInfo extendedProductInfo;

   private ManagedEntityInfo[] managedEntityInfo;

   /**
    * Boxed rather than primitive, so there are three states: true, false and null for unset. Both
    * isShownInSolutionManager and getShownInSolutionManager read it.
    */
   private Boolean shownInSolutionManager;

   private SolutionManagerInfo solutionManagerInfo;

   /**
    * Every field starts out null. Callers fill in only what they need through the setters, and
    * toString copes with any field left null.
    */
   public ExtensionImpl() {
   }

   /**
    * Arguments are assigned in declaration order, and key, company, type, version and subjectName
    * are five Strings in a row. Swapping any two of them compiles without complaint and silently
    * stores values under the wrong property. The same risk applies to the seven array parameters
    * only when their element types match, which they do not here.
    */
   public ExtensionImpl(
         Description description,
         String key,
         String company,
         String type,
         String version,
         String subjectName,
         Extension.ServerInfo[] server,
         Extension.ClientInfo[] client,
         Extension.TaskTypeInfo[] taskList,
         Extension.EventTypeInfo[] eventList,
         Extension.FaultTypeInfo[] faultList,
         Extension.PrivilegeInfo[] privilegeList,
         Extension.ResourceInfo[] resourceList,
         Calendar lastHeartbeatTime,
         Extension.HealthInfo healthInfo,
         Extension.OvfConsumerInfo ovfConsumerInfo,
         ExtendedProductInfo extendedProductInfo,
         ManagedEntityInfo[] managedEntityInfo,
         Boolean shownInSolutionManager,
         SolutionManagerInfo solutionManagerInfo) {
      this.description = description;
      this.key = key;
      this.company = company;
      this.type = type;
      this.version = version;
      this.subjectName = subjectName;
      // No defensive copy of the arrays. This object and the caller share the same array instances
      // from here on.
      this.server = server;
      this.client = client;
      this.taskList = taskList;
      this.eventList = eventList;
      this.faultList = faultList;
      this.privilegeList = privilegeList;
      this.resourceList = resourceList;
      // The Calendar reference is shared with the caller as well, so later changes made through
      // either side show in both places.
      this.lastHeartbeatTime = lastHeartbeatTime;
      this.healthInfo = healthInfo;
      this.ovfConsumerInfo = ovfConsumerInfo;
      this.extendedProductInfo = extendedProductInfo;
      this.managedEntityInfo = managedEntityInfo;
      this.shownInSolutionManager = shownInSolutionManager;
      this.solutionManagerInfo = solutionManagerInfo;
   }

   public Description getDescription() {
      return this.description;
   }

   public void setDescription(Description description) {
      this.description = description;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getCompany() {
      return this.company;
   }

   public void setCompany(String company) {
      this.company = company;
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getSubjectName() {
      return this.subjectName;
   }

   public void setSubjectName(String subjectName) {
      this.subjectName = subjectName;
   }

   /**
    * Returns the stored array itself, which may be null. A caller must check for null before
    * reading length, and any write into the returned array changes this object.
    */
   public Extension.ServerInfo[] getServer() {
      return this.server;
   }

   public void setServer(Extension.ServerInfo[] server) {
      this.server = server;
   }

   public Extension.ClientInfo[] getClient() {
      return this.client;
   }

   public void setClient(Extension.ClientInfo[] client) {
      this.client = client;
   }

   public Extension.TaskTypeInfo[] getTaskList() {
      return this.taskList;
   }

   public void setTaskList(Extension.TaskTypeInfo[] taskList) {
      this.taskList = taskList;
   }

   public Extension.EventTypeInfo[] getEventList() {
      return this.eventList;
   }

   public void setEventList(Extension.EventTypeInfo[] eventList) {
      this.eventList = eventList;
   }

   public Extension.FaultTypeInfo[] getFaultList() {
      return this.faultList;
   }

   public void setFaultList(Extension.FaultTypeInfo[] faultList) {
      this.faultList = faultList;
   }

   public Extension.PrivilegeInfo[] getPrivilegeList() {
      return this.privilegeList;
   }

   public void setPrivilegeList(Extension.PrivilegeInfo[] privilegeList) {
      this.privilegeList = privilegeList;
   }

   public Extension.ResourceInfo[] getResourceList() {
      return this.resourceList;
   }

   public void setResourceList(Extension.ResourceInfo[] resourceList) {
      this.resourceList = resourceList;
   }

   public Calendar getLastHeartbeatTime() {
      return this.lastHeartbeatTime;
   }

   /**
    * Stores the reference given; null clears the heartbeat time, which toString then prints as
    * null.
    */
   public void setLastHeartbeatTime(Calendar lastHeartbeatTime) {
      this.lastHeartbeatTime = lastHeartbeatTime;
   }

   public Extension.HealthInfo getHealthInfo() {
      return this.healthInfo;
   }

   public void setHealthInfo(Extension.HealthInfo healthInfo) {
      this.healthInfo = healthInfo;
   }

   public Extension.OvfConsumerInfo getOvfConsumerInfo() {
      return this.ovfConsumerInfo;
   }

   public void setOvfConsumerInfo(Extension.OvfConsumerInfo ovfConsumerInfo) {
      this.ovfConsumerInfo = ovfConsumerInfo;
   }

   public ExtendedProductInfo getExtendedProductInfo() {
      return this.extendedProductInfo;
   }

   public void setExtendedProductInfo(ExtendedProductInfo extendedProductInfo) {
      this.extendedProductInfo = extendedProductInfo;
   }

   public ManagedEntityInfo[] getManagedEntityInfo() {
      return this.managedEntityInfo;
   }

   public void setManagedEntityInfo(ManagedEntityInfo[] managedEntityInfo) {
      this.managedEntityInfo = managedEntityInfo;
   }

   /**
    * Returns the boxed value, which may be null. Unboxing into a primitive boolean when the flag
    * was never set throws NullPointerException, so test against null first.
    */
   public Boolean isShownInSolutionManager() {
      return this.shownInSolutionManager;
   }

   /**
    * Reads the same field as isShownInSolutionManager, so the two always agree. Either name can be
    * used by code that expects one accessor style or the other.
    */
   public Boolean getShownInSolutionManager() {
      return this.shownInSolutionManager;
   }

   public void setShownInSolutionManager(Boolean shownInSolutionManager) {
      this.shownInSolutionManager = shownInSolutionManager;
   }

   public SolutionManagerInfo getSolutionManagerInfo() {
      return this.solutionManagerInfo;
   }

   public void setSolutionManagerInfo(SolutionManagerInfo solutionManagerInfo) {
      this.solutionManagerInfo = solutionManagerInfo;
   }

   /**
    * Builds a multi-line dump. It opens with the type label and a brace and puts each property on
    * its own line, indented three spaces as name = value. Lines are separated by a comma and
    * newline, and the last property is followed by a newline and the closing brace. Array
    * properties print as a label and bracketed list, single nested objects through their own
    * toString, and plain values as they are.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity. The builder grows as needed, so a large extension with
      // long lists still renders in full.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.Extension) {\n");
      // dynamicType comes from the superclass. StringBuilder.append writes null as the text null,
      // so an unset value needs no special case here.
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The null test must come before the loop, because reading length on a null array would
      // throw. It also keeps null and empty apart. Null prints as the word null, while an empty
      // array prints the label and opening bracket, a newline, then the indented closing bracket
      // with nothing in between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The getter is called afresh for the bound, the element and the comma test. This is fine
         // as long as the array is not swapped out by another thread while the dump is being
         // built.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing. A non-null element goes through its toString. The text then passes
            // through StringUtil.indent with true, the flag used for every array item in this
            // class.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after each element except the last. For a length of 3, indices 0 and 1
            // get a comma and index 2 does not. For a length of 1, no comma appears at all.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The closing bracket sits on its own line at the three-space property indent. The comma
         // that separates it from the next property is added just below.
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("description = ");
      // A single nested object, unlike an array item, is passed to StringUtil.indent with false.
      // When the value is null, the indent call is skipped and only the word null is written.
      if (getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDescription(), false));
      }
      objString.append(",\n");
      // Plain strings are appended without quotes or escaping. A key containing a comma or newline
      // therefore cannot be told apart from the layout's own separators, and a null key prints as
      // null.
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("company = ").append(getCompany());
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType());
      objString.append(",\n");
      objString.append("   ").append("version = ").append(getVersion());
      objString.append(",\n");
      objString.append("   ").append("subjectName = ").append(getSubjectName());
      objString.append(",\n");
      objString.append("   ").append("server = ");
      if (getServer() == null) {
         objString.append("null");
      } else {
         // The bracket label names the element type, so a reader can tell which nested Impl class
         // each entry in the list came from.
         objString.append("(Extension.ServerInfo) [\n");
         for (int i = 0; i < getServer().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getServer()[i], true));
            if (i < getServer().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("client = ");
      if (getClient() == null) {
         objString.append("null");
      } else {
         objString.append("(Extension.ClientInfo) [\n");
         for (int i = 0; i < getClient().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getClient()[i], true));
            if (i < getClient().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("taskList = ");
      if (getTaskList() == null) {
         objString.append("null");
      } else {
         objString.append("(Extension.TaskTypeInfo) [\n");
         for (int i = 0; i < getTaskList().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getTaskList()[i], true));
            if (i < getTaskList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("eventList = ");
      if (getEventList() == null) {
         objString.append("null");
      } else {
         objString.append("(Extension.EventTypeInfo) [\n");
         for (int i = 0; i < getEventList().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getEventList()[i], true));
            if (i < getEventList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("faultList = ");
      if (getFaultList() == null) {
         objString.append("null");
      } else {
         objString.append("(Extension.FaultTypeInfo) [\n");
         for (int i = 0; i < getFaultList().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultList()[i], true));
            if (i < getFaultList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("privilegeList = ");
      if (getPrivilegeList() == null) {
         objString.append("null");
      } else {
         objString.append("(Extension.PrivilegeInfo) [\n");
         for (int i = 0; i < getPrivilegeList().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPrivilegeList()[i], true));
            if (i < getPrivilegeList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resourceList = ");
      if (getResourceList() == null) {
         objString.append("null");
      } else {
         objString.append("(Extension.ResourceInfo) [\n");
         for (int i = 0; i < getResourceList().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getResourceList()[i], true));
            if (i < getResourceList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The Calendar is appended through its own toString, so the output shows its full field dump
      // rather than a formatted date. A null value prints as null.
      objString.append("   ").append("lastHeartbeatTime = ").append(getLastHeartbeatTime());
      objString.append(",\n");
      objString.append("   ").append("healthInfo = ");
      if (getHealthInfo() == null) {
         objString.append("null");
      } else {
         // The health entry is printed through HealthInfoImpl.toString when it is that class,
         // embedding its own braced block under this property.
         objString.append(StringUtil.indent("" + getHealthInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ovfConsumerInfo = ");
      if (getOvfConsumerInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOvfConsumerInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("extendedProductInfo = ");
      if (getExtendedProductInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getExtendedProductInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("managedEntityInfo = ");
      if (getManagedEntityInfo() == null) {
         objString.append("null");
      } else {
         // The managed entity list is handled the same way as the other arrays: null prints null,
         // and each element is written through the indent helper with true, followed by a comma
         // unless it is the last.
         objString.append("(ManagedEntityInfo) [\n");
         for (int i = 0; i < getManagedEntityInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getManagedEntityInfo()[i], true));
            if (i < getManagedEntityInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Uses the is-style accessor. A null flag prints as null, which keeps unset distinct from
      // false in the dump.
      objString.append("   ").append("shownInSolutionManager = ").append(isShownInSolutionManager());
      objString.append(",\n");
      objString.append("   ").append("solutionManagerInfo = ");
      if (getSolutionManagerInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSolutionManagerInfo(), false));
      }
      // The last property gets no trailing comma. The newline plus brace closes the block started
      // by the type label at the top.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * A bean for one server entry of an extension. Its adminEmail array is stored and returned by
    * reference, like the outer class's arrays. Being a static nested class, it holds no link to
    * any ExtensionImpl, so entries can be built and reused on their own.
    */
   public static class ServerInfoImpl extends DynamicDataImpl implements Extension.ServerInfo {
      private static final long serialVersionUID = 1L;

      private String url;

      private Description description;

      private String company;

      private String type;

      /**
       * May be null, empty or hold null entries. toString prints each of these three cases
       * differently.
       */
      private String[] adminEmail;

      private String serverThumbprint;

      public ServerInfoImpl() {
      }

      /**
       * The parameter order here is url, description, company, type, adminEmail, serverThumbprint.
       * This does not match the outer class's order, so it is easy to misplace the Description or
       * the three leading Strings when calling it.
       */
      public ServerInfoImpl(
            String url,
            Description description,
            String company,
            String type,
            String[] adminEmail,
            String serverThumbprint) {
         this.url = url;
         this.description = description;
         this.company = company;
         this.type = type;
         this.adminEmail = adminEmail;
         this.serverThumbprint = serverThumbprint;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public Description getDescription() {
         return this.description;
      }

      public void setDescription(Description description) {
         this.description = description;
      }

      public String getCompany() {
         return this.company;
      }

      public void setCompany(String company) {
         this.company = company;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String[] getAdminEmail() {
         return this.adminEmail;
      }

      public void setAdminEmail(String[] adminEmail) {
         this.adminEmail = adminEmail;
      }

      public String getServerThumbprint() {
         return this.serverThumbprint;
      }

      public void setServerThumbprint(String serverThumbprint) {
         this.serverThumbprint = serverThumbprint;
      }

      /**
       * Same layout as the outer dump: the type label, dynamicType and dynamicProperty first, then
       * the server fields in declaration order, with a newline and brace after the last one.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Extension.ServerInfo) {\n");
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
         objString.append("   ").append("url = ").append(getUrl());
         objString.append(",\n");
         objString.append("   ").append("description = ");
         if (getDescription() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDescription(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("company = ").append(getCompany());
         objString.append(",\n");
         objString.append("   ").append("type = ").append(getType());
         objString.append(",\n");
         // Email entries are printed through the same per-item indent path as nested objects, so a
         // null address in the array shows as the text null.
         objString.append("   ").append("adminEmail = ");
         if (getAdminEmail() == null) {
            objString.append("null");
         } else {
            // The label is String because the elements are plain strings, not nested data objects.
            objString.append("(String) [\n");
            for (int i = 0; i < getAdminEmail().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getAdminEmail()[i], true));
               if (i < getAdminEmail().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The thumbprint is the last property, so no comma follows it before the closing brace.
         objString.append("   ").append("serverThumbprint = ").append(getServerThumbprint());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * A bean for one client entry. Its fields are all single values with no arrays, and it is
    * independent of any outer instance.
    */
   public static class ClientInfoImpl extends DynamicDataImpl implements Extension.ClientInfo {
      private static final long serialVersionUID = 1L;

      private String version;

      private Description description;

      private String company;

      private String type;

      private String url;

      public ClientInfoImpl() {
      }

      /**
       * The order is version, description, company, type, url, starting with version rather than
       * url as ServerInfoImpl does. Four of the five parameters are Strings, so a misordered call
       * still compiles.
       */
      public ClientInfoImpl(
            String version,
            Description description,
            String company,
            String type,
            String url) {
         this.version = version;
         this.description = description;
         this.company = company;
         this.type = type;
         this.url = url;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public Description getDescription() {
         return this.description;
      }

      public void setDescription(Description description) {
         this.description = description;
      }

      public String getCompany() {
         return this.company;
      }

      public void setCompany(String company) {
         this.company = company;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      /**
       * Prints dynamicType and dynamicProperty first, then the client fields in declaration order.
       * Only description goes through the indent helper; the rest are appended as they are.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Extension.ClientInfo) {\n");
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
         objString.append("   ").append("version = ").append(getVersion());
         objString.append(",\n");
         objString.append("   ").append("description = ");
         if (getDescription() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDescription(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("company = ").append(getCompany());
         objString.append(",\n");
         objString.append("   ").append("type = ").append(getType());
         objString.append(",\n");
         // url is the last field, so the line ends with the closing newline and brace instead of a
         // comma.
         objString.append("   ").append("url = ").append(getUrl());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Wraps a single task identifier. toString still prints the dynamic type and properties ahead
    * of it, so its dump is never just the id.
    */
   public static class TaskTypeInfoImpl extends DynamicDataImpl implements Extension.TaskTypeInfo {
      private static final long serialVersionUID = 1L;

      private String taskID;

      public TaskTypeInfoImpl() {
      }

      public TaskTypeInfoImpl(
            String taskID) {
         this.taskID = taskID;
      }

      public String getTaskID() {
         return this.taskID;
      }

      public void setTaskID(String taskID) {
         this.taskID = taskID;
      }

      /**
       * For example, if dynamicType and dynamicProperty are null and taskID is t1, the result is
       * the label line, then dynamicType = null, then dynamicProperty = null, then taskID = t1,
       * and finally the closing brace on its own line.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Extension.TaskTypeInfo) {\n");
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
         objString.append("   ").append("taskID = ").append(getTaskID());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds an event id together with a schema string. Both are kept as plain text, and neither is
    * checked or parsed.
    */
   public static class EventTypeInfoImpl extends DynamicDataImpl implements Extension.EventTypeInfo {
      private static final long serialVersionUID = 1L;

      private String eventID;

      private String eventTypeSchema;

      public EventTypeInfoImpl() {
      }

      /**
       * Both parameters are Strings, so passing the schema first and the id second compiles and
       * stores them swapped.
       */
      public EventTypeInfoImpl(
            String eventID,
            String eventTypeSchema) {
         this.eventID = eventID;
         this.eventTypeSchema = eventTypeSchema;
      }

      public String getEventID() {
         return this.eventID;
      }

      public void setEventID(String eventID) {
         this.eventID = eventID;
      }

      public String getEventTypeSchema() {
         return this.eventTypeSchema;
      }

      public void setEventTypeSchema(String eventTypeSchema) {
         this.eventTypeSchema = eventTypeSchema;
      }

      /**
       * The layout ends with eventID and then eventTypeSchema. Only the schema line is followed
       * directly by the closing brace.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Extension.EventTypeInfo) {\n");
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
         objString.append("   ").append("eventID = ").append(getEventID());
         objString.append(",\n");
         objString.append("   ").append("eventTypeSchema = ").append(getEventTypeSchema());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Wraps a single fault identifier, with the same shape and dump format as TaskTypeInfoImpl
    * apart from the type label.
    */
   public static class FaultTypeInfoImpl extends DynamicDataImpl implements Extension.FaultTypeInfo {
      private static final long serialVersionUID = 1L;

      private String faultID;

      public FaultTypeInfoImpl() {
      }

      public FaultTypeInfoImpl(
            String faultID) {
         this.faultID = faultID;
      }

      public String getFaultID() {
         return this.faultID;
      }

      public void setFaultID(String faultID) {
         this.faultID = faultID;
      }

      /**
       * Prints the dynamic type and properties first, then faultID with no trailing comma before
       * the closing brace.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Extension.FaultTypeInfo) {\n");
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
         objString.append("   ").append("faultID = ").append(getFaultID());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs a privilege id with a group name. Both are free strings, so nothing here ties the id to
    * the group.
    */
   public static class PrivilegeInfoImpl extends DynamicDataImpl implements Extension.PrivilegeInfo {
      private static final long serialVersionUID = 1L;

      private String privID;

      private String privGroupName;

      public PrivilegeInfoImpl() {
      }

      /**
       * The id comes first and the group name second. Both are Strings, so reversing them is not
       * caught at compile time.
       */
      public PrivilegeInfoImpl(
            String privID,
            String privGroupName) {
         this.privID = privID;
         this.privGroupName = privGroupName;
      }

      public String getPrivID() {
         return this.privID;
      }

      public void setPrivID(String privID) {
         this.privID = privID;
      }

      public String getPrivGroupName() {
         return this.privGroupName;
      }

      public void setPrivGroupName(String privGroupName) {
         this.privGroupName = privGroupName;
      }

      /**
       * Ends with privID and then privGroupName on separate lines, the group name being the one
       * followed by the closing brace.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Extension.PrivilegeInfo) {\n");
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
         objString.append("   ").append("privID = ").append(getPrivID());
         objString.append(",\n");
         objString.append("   ").append("privGroupName = ").append(getPrivGroupName());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds a locale, a module name and a KeyValue array for one resource entry. The array is
    * shared by reference, just like the outer class's arrays.
    */
   public static class ResourceInfoImpl extends DynamicDataImpl implements Extension.ResourceInfo {
      private static final long serialVersionUID = 1L;

      private String locale;

      private String module;

      private KeyValue[] data;

      public ResourceInfoImpl() {
      }

      /**
       * The order is locale, module, data. The first two are Strings, so swapping them compiles.
       */
      public ResourceInfoImpl(
            String locale,
            String module,
            KeyValue[] data) {
         this.locale = locale;
         this.module = module;
         this.data = data;
      }

      public String getLocale() {
         return this.locale;
      }

      public void setLocale(String locale) {
         this.locale = locale;
      }

      public String getModule() {
         return this.module;
      }

      public void setModule(String module) {
         this.module = module;
      }

      public KeyValue[] getData() {
         return this.data;
      }

      public void setData(KeyValue[] data) {
         this.data = data;
      }

      /**
       * Prints locale and module as plain text and data as a bracketed list. When data is null,
       * the word null is immediately followed by the closing brace.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Extension.ResourceInfo) {\n");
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
         objString.append("   ").append("locale = ").append(getLocale());
         objString.append(",\n");
         objString.append("   ").append("module = ").append(getModule());
         objString.append(",\n");
         objString.append("   ").append("data = ");
         if (getData() == null) {
            objString.append("null");
         } else {
            // Each KeyValue element goes through the indent helper with true. A null element
            // prints as null, and a comma follows every element but the last.
            objString.append("(KeyValue) [\n");
            for (int i = 0; i < getData().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getData()[i], true));
               if (i < getData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // data is the last property, so the newline and brace come directly after its list or the
         // word null.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Wraps a single url for the health entry. A null url is printed as null by toString.
    */
   public static class HealthInfoImpl extends DynamicDataImpl implements Extension.HealthInfo {
      private static final long serialVersionUID = 1L;

      private String url;

      public HealthInfoImpl() {
      }

      public HealthInfoImpl(
            String url) {
         this.url = url;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      /**
       * The output lines are the label, dynamicType, dynamicProperty and url, with no comma after
       * url.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Extension.HealthInfo) {\n");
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
         objString.append("   ").append("url = ").append(getUrl());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds a callback url and an array of section type names. The array is shared by reference and
    * may be null, empty or hold null entries.
    */
   public static class OvfConsumerInfoImpl extends DynamicDataImpl implements Extension.OvfConsumerInfo {
      private static final long serialVersionUID = 1L;

      private String callbackUrl;

      private String[] sectionType;

      public OvfConsumerInfoImpl() {
      }

      /**
       * The url comes first and the array second. The types differ, so a swapped call fails to
       * compile.
       */
      public OvfConsumerInfoImpl(
            String callbackUrl,
            String[] sectionType) {
         this.callbackUrl = callbackUrl;
         this.sectionType = sectionType;
      }

      public String getCallbackUrl() {
         return this.callbackUrl;
      }

      public void setCallbackUrl(String callbackUrl) {
         this.callbackUrl = callbackUrl;
      }

      public String[] getSectionType() {
         return this.sectionType;
      }

      public void setSectionType(String[] sectionType) {
         this.sectionType = sectionType;
      }

      /**
       * Prints callbackUrl as plain text, then sectionType as a String list using the same
       * comma-except-last rule as every array dump in this file.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Extension.OvfConsumerInfo) {\n");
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
         objString.append("   ").append("callbackUrl = ").append(getCallbackUrl());
         objString.append(",\n");
         objString.append("   ").append("sectionType = ");
         if (getSectionType() == null) {
            objString.append("null");
         } else {
            objString.append("(String) [\n");
            for (int i = 0; i < getSectionType().length; i++) {
               // The empty-string concatenation keeps a null section name from throwing and prints
               // it as null instead.
               objString.append("      ").append(StringUtil.indent("" + getSectionType()[i], true));
               if (i < getSectionType().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // No comma follows the section list, since it is the final property, and the block closes
         // with a newline and brace.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
