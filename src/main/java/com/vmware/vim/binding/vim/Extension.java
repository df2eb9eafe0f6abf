/*
 * Describes one registered extension as plain data: identity fields, lists of the servers,
 * clients, tasks, events, faults, privileges and resources it declares, and later additions such
 * as health, OVF consumer and solution manager information. The nested interfaces are the element
 * types of those lists. Version annotations record when each property appeared: version2 for the
 * base set, version5, version6 and version7 for later ones. Most later additions are marked
 * @optional. The propertyOrder lists all twenty top-level properties in the same order as their
 * accessors.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.ext.ExtendedProductInfo;
import com.vmware.vim.binding.vim.ext.ManagedEntityInfo;
import com.vmware.vim.binding.vim.ext.SolutionManagerInfo;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

@versionClass(version2.class)
@wsdlName(value = "Extension")
@data
@propertyOrder(value = {"description", "key", "company", "type", "version", "subjectName", "server", "client", "taskList", "eventList", "faultList", "privilegeList", "resourceList", "lastHeartbeatTime", "healthInfo", "ovfConsumerInfo", "extendedProductInfo", "managedEntityInfo", "shownInSolutionManager", "solutionManagerInfo"})
public interface Extension extends DynamicData {

   // One server endpoint of the extension. Every property here is required from version2, except
   // serverThumbprint, which came in version6 and is optional.
   @wsdlName(value = "ExtensionServerInfo")
   @versionClass(version2.class)
   @data
   @propertyOrder(value = {"url", "description", "company", "type", "adminEmail", "serverThumbprint"})
   public interface ServerInfo extends DynamicData {

      @versionClass(version2.class)
      public String getUrl();
      @versionClass(version2.class)
      public void setUrl(String url);

      @versionClass(version2.class)
      @localizable
      public Description getDescription();
      @versionClass(version2.class)
      @localizable
      public void setDescription(Description description);

      @versionClass(version2.class)
      public String getCompany();
      @versionClass(version2.class)
      public void setCompany(String company);

      @versionClass(version2.class)
      public String getType();
      @versionClass(version2.class)
      public void setType(String type);

      // The admin addresses are a map-shaped array but carry no @optional mark, unlike the
      // thumbprint below.
      @versionClass(version2.class)
      @map
      public String[] getAdminEmail();
      @versionClass(version2.class)
      @map
      public void setAdminEmail(String[] adminEmail);

      @optional
      @versionClass(version6.class)
      public String getServerThumbprint();
      @optional
      @versionClass(version6.class)
      public void setServerThumbprint(String serverThumbprint);
   }

   // Client-side counterpart of ServerInfo. All five properties date from version2 and none is
   // marked optional, so each record is expected to fill them all.
   @wsdlName(value = "ExtensionClientInfo")
   @versionClass(version2.class)
   @data
   @propertyOrder(value = {"version", "description", "company", "type", "url"})
   public interface ClientInfo extends DynamicData {

      @versionClass(version2.class)
      public String getVersion();
      @versionClass(version2.class)
      public void setVersion(String version);

      @versionClass(version2.class)
      @localizable
      public Description getDescription();
      @versionClass(version2.class)
      @localizable
      public void setDescription(Description description);

      @versionClass(version2.class)
      public String getCompany();
      @versionClass(version2.class)
      public void setCompany(String company);

      @versionClass(version2.class)
      public String getType();
      @versionClass(version2.class)
      public void setType(String type);

      @versionClass(version2.class)
      public String getUrl();
      @versionClass(version2.class)
      public void setUrl(String url);
   }

   // Carries only a task identifier. FaultTypeInfo below has the same single-ID shape for faults.
   @wsdlName(value = "ExtensionTaskTypeInfo")
   @versionClass(version2.class)
   @data
   @propertyOrder(value = "taskID")
   public interface TaskTypeInfo extends DynamicData {

      @versionClass(version2.class)
      public String getTaskID();
      @versionClass(version2.class)
      public void setTaskID(String taskID);
   }

   // eventID has existed since version2. eventTypeSchema was added later as optional, so records
   // from older peers may leave it null.
   @wsdlName(value = "ExtensionEventTypeInfo")
   @versionClass(version2.class)
   @data
   @propertyOrder(value = {"eventID", "eventTypeSchema"})
   public interface EventTypeInfo extends DynamicData {

      @versionClass(version2.class)
      public String getEventID();
      @versionClass(version2.class)
      public void setEventID(String eventID);

      @optional
      @versionClass(version5.class)
      public String getEventTypeSchema();
      @optional
      @versionClass(version5.class)
      public void setEventTypeSchema(String eventTypeSchema);
   }

   @wsdlName(value = "ExtensionFaultTypeInfo")
   @versionClass(version2.class)
   @data
   @propertyOrder(value = "faultID")
   public interface FaultTypeInfo extends DynamicData {

      @versionClass(version2.class)
      public String getFaultID();
      @versionClass(version2.class)
      public void setFaultID(String faultID);
   }

   // Pairs a privilege identifier with the name of the group it belongs to. Both are required
   // version2 strings.
   @wsdlName(value = "ExtensionPrivilegeInfo")
   @versionClass(version2.class)
   @data
   @propertyOrder(value = {"privID", "privGroupName"})
   public interface PrivilegeInfo extends DynamicData {

      @versionClass(version2.class)
      public String getPrivID();
      @versionClass(version2.class)
      public void setPrivID(String privID);

      @versionClass(version2.class)
      public String getPrivGroupName();
      @versionClass(version2.class)
      public void setPrivGroupName(String privGroupName);
   }

   // Groups KeyValue entries under a locale and a module name. The data array is map-shaped and
   // required.
   @wsdlName(value = "ExtensionResourceInfo")
   @versionClass(version2.class)
   @data
   @propertyOrder(value = {"locale", "module", "data"})
   public interface ResourceInfo extends DynamicData {

      @versionClass(version2.class)
      public String getLocale();
      @versionClass(version2.class)
      public void setLocale(String locale);

      @versionClass(version2.class)
      public String getModule();
      @versionClass(version2.class)
      public void setModule(String module);

      @versionClass(version2.class)
      @map
      public KeyValue[] getData();
      @versionClass(version2.class)
      @map
      public void setData(KeyValue[] data);
   }

   // Added in version5 and holding a single URL. The Extension property that refers to it is
   // itself optional.
   @wsdlName(value = "ExtensionHealthInfo")
   @versionClass(version5.class)
   @data
   @propertyOrder(value = "url")
   public interface HealthInfo extends DynamicData {

      @versionClass(version5.class)
      public String getUrl();
      @versionClass(version5.class)
      public void setUrl(String url);
   }
   
   // A version7 addition: one callback URL plus a required map of section type strings.
   @wsdlName(value = "ExtensionOvfConsumerInfo")
   @versionClass(version7.class)
   @data
   @propertyOrder(value = { "callbackUrl", "sectionType" })
   public interface OvfConsumerInfo extends DynamicData {
   
      @versionClass(version7.class)
      public String getCallbackUrl();
      @versionClass(version7.class)
      public void setCallbackUrl(String callbackUrl);
      
      @versionClass(version7.class)
      @map
      public String[] getSectionType();
      @versionClass(version7.class)
      @map
      public void setSectionType(String[] sectionType);
   }

   // The description is required and @localizable. The identity fields key and version below are
   // also required.
   @versionClass(version2.class)
   @localizable
   public Description getDescription();
   @versionClass(version2.class)
   @localizable
   public void setDescription(Description description);

   @versionClass(version2.class)
   public String getKey();
   @versionClass(version2.class)
   public void setKey(String key);

   // Unlike the company and type fields of ServerInfo and ClientInfo, these top-level copies were
   // added in version5 and are optional, so they may be null.
   @versionClass(version5.class)
   @optional
   public String getCompany();
   @versionClass(version5.class)
   @optional
   public void setCompany(String company);

   @versionClass(version5.class)
   @optional
   public String getType();
   @versionClass(version5.class)
   @optional
   public void setType(String type);

   @versionClass(version2.class)
   public String getVersion();
   @versionClass(version2.class)
   public void setVersion(String version);

   @versionClass(version2.class)
   @optional
   public String getSubjectName();
   @versionClass(version2.class)
   @optional
   public void setSubjectName(String subjectName);

   // Every list property from here to resourceList is an optional array, so a reader must treat
   // null and empty as possible values.
   @versionClass(version2.class)
   @list
   @optional
   public ServerInfo[] getServer();
   @versionClass(version2.class)
   @list
   @optional
   public void setServer(ServerInfo[] server);

   @versionClass(version2.class)
   @list
   @optional
   public ClientInfo[] getClient();
   @versionClass(version2.class)
   @list
   @optional
   public void setClient(ClientInfo[] client);

   @versionClass(version2.class)
   @list
   @optional
   public TaskTypeInfo[] getTaskList();
   @versionClass(version2.class)
   @list
   @optional
   public void setTaskList(TaskTypeInfo[] taskList);

   @versionClass(version2.class)
   @list
   @optional
   public EventTypeInfo[] getEventList();
   @versionClass(version2.class)
   @list
   @optional
   public void setEventList(EventTypeInfo[] eventList);

   @versionClass(version2.class)
   @list
   @optional
   public FaultTypeInfo[] getFaultList();
   @versionClass(version2.class)
   @list
   @optional
   public void setFaultList(FaultTypeInfo[] faultList);

   @versionClass(version2.class)
   @list
   @optional
   public PrivilegeInfo[] getPrivilegeList();
   @versionClass(version2.class)
   @list
   @optional
   public void setPrivilegeList(PrivilegeInfo[] privilegeList);

   @versionClass(version2.class)
   @list
   @optional
   public ResourceInfo[] getResourceList();
   @versionClass(version2.class)
   @list
   @optional
   public void setResourceList(ResourceInfo[] resourceList);

   // Required, unlike the later additions below. It is held as a Calendar.
   @versionClass(version2.class)
   public Calendar getLastHeartbeatTime();
   @versionClass(version2.class)
   public void setLastHeartbeatTime(Calendar lastHeartbeatTime);

   // Optional since version5; null means no HealthInfo record is present.
   @versionClass(version5.class)
   @optional
   public HealthInfo getHealthInfo();
   @versionClass(version5.class)
   @optional
   public void setHealthInfo(HealthInfo healthInfo);
   
   @versionClass(version7.class)
   @optional
   public OvfConsumerInfo getOvfConsumerInfo();
   @versionClass(version7.class)
   @optional
   public void setOvfConsumerInfo(OvfConsumerInfo ovfConsumerInfo);

   @versionClass(version7.class)
   @optional
   public ExtendedProductInfo getExtendedProductInfo();
   @versionClass(version7.class)
   @optional
   public void setExtendedProductInfo(ExtendedProductInfo extendedProductInfo);

   // An optional version7 list of ManagedEntityInfo, the last array-valued property in the
   // propertyOrder.
   @versionClass(version7.class)
   @list
   @optional
   public ManagedEntityInfo[] getManagedEntityInfo();
   @versionClass(version7.class)
   @list
   @optional
   public void setManagedEntityInfo(ManagedEntityInfo[] managedEntityInfo);

   // The deprecated is form and the get form below are both Boolean accessors for
   // shownInSolutionManager. Either may yield null, since the value is a wrapper and marked
   // optional. New code should call getShownInSolutionManager.
   @Deprecated
   @versionClass(version7.class)
   @optional
   public Boolean isShownInSolutionManager();

   @versionClass(version7.class)
   @optional
   public Boolean getShownInSolutionManager();

   @versionClass(version7.class)
   @optional
   public void setShownInSolutionManager(Boolean shownInSolutionManager);

   // The last property in propertyOrder, optional since version7.
   @versionClass(version7.class)
   @optional
   public SolutionManagerInfo getSolutionManagerInfo();

   @versionClass(version7.class)
   @optional
   public void setSolutionManagerInfo(SolutionManagerInfo solutionManagerInfo);
}
