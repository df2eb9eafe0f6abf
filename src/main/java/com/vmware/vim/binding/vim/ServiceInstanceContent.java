/*
 * Holds twenty properties, and all but one are references to managed objects; about is the only
 * embedded data value, an AboutInfo. The Java type name differs from its wire name,
 * ServiceContent. propertyOrder lists the properties in the same order as the accessor pairs
 * below, so a new property belongs in both places, in matching position.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The references to the well-known managed objects of a server, as ServiceInstance returns
 * them, and the server's about information.
 */
@wsdlName("ServiceContent")
@data
@propertyOrder({"rootFolder", "propertyCollector", "viewManager", "about", "sessionManager", "authorizationManager", "customFieldsManager", "searchIndex", "taskManager", "eventManager", "perfManager", "diagnosticManager", "fileManager", "ovfManager", "datastoreNamespaceManager", "setting", "licenseManager", "extensionManager",
      "alarmManager", "dvSwitchManager"})
public interface ServiceInstanceContent extends DynamicData {

   // Each reference pair repeats its @managedObjectType on the getter and on the setter parameter,
   // here Folder for the root folder. When changing a referenced type, update both annotations.
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   ManagedObjectReference getRootFolder();

   void setRootFolder(@managedObjectType("com.vmware.vim.binding.vim.Folder") ManagedObjectReference rootFolder);

   // Points to a PropertyCollector in the vmodl.query package, the one reference in this record
   // whose type lies outside the vim packages.
   @managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector")
   ManagedObjectReference getPropertyCollector();

   void setPropertyCollector(@managedObjectType("com.vmware.vim.binding.vmodl.query.PropertyCollector") ManagedObjectReference propertyCollector);

   @managedObjectType("com.vmware.vim.binding.vim.view.ViewManager")
   ManagedObjectReference getViewManager();

   void setViewManager(@managedObjectType("com.vmware.vim.binding.vim.view.ViewManager") ManagedObjectReference viewManager);

   // Returned by value as an AboutInfo, not as a ManagedObjectReference, so no @managedObjectType
   // applies here or on the setter.
   AboutInfo getAbout();

   void setAbout(AboutInfo about);

   @managedObjectType("com.vmware.vim.binding.vim.SessionManager")
   ManagedObjectReference getSessionManager();

   void setSessionManager(@managedObjectType("com.vmware.vim.binding.vim.SessionManager") ManagedObjectReference sessionManager);

   @managedObjectType("com.vmware.vim.binding.vim.AuthorizationManager")
   ManagedObjectReference getAuthorizationManager();

   void setAuthorizationManager(@managedObjectType("com.vmware.vim.binding.vim.AuthorizationManager") ManagedObjectReference authorizationManager);

   @managedObjectType("com.vmware.vim.binding.vim.CustomFieldsManager")
   ManagedObjectReference getCustomFieldsManager();

   void setCustomFieldsManager(@managedObjectType("com.vmware.vim.binding.vim.CustomFieldsManager") ManagedObjectReference customFieldsManager);

   @managedObjectType("com.vmware.vim.binding.vim.SearchIndex")
   ManagedObjectReference getSearchIndex();

   void setSearchIndex(@managedObjectType("com.vmware.vim.binding.vim.SearchIndex") ManagedObjectReference searchIndex);

   @managedObjectType("com.vmware.vim.binding.vim.TaskManager")
   ManagedObjectReference getTaskManager();

   void setTaskManager(@managedObjectType("com.vmware.vim.binding.vim.TaskManager") ManagedObjectReference taskManager);

   // EventManager lives in the event subpackage, as AlarmManager lives in alarm and ViewManager in
   // view, so these type strings must name the full package path.
   @managedObjectType("com.vmware.vim.binding.vim.event.EventManager")
   ManagedObjectReference getEventManager();

   void setEventManager(@managedObjectType("com.vmware.vim.binding.vim.event.EventManager") ManagedObjectReference eventManager);

   // perfManager references a PerformanceManager; the property name shortens the type name.
   @managedObjectType("com.vmware.vim.binding.vim.PerformanceManager")
   ManagedObjectReference getPerfManager();

   void setPerfManager(@managedObjectType("com.vmware.vim.binding.vim.PerformanceManager") ManagedObjectReference perfManager);

   @managedObjectType("com.vmware.vim.binding.vim.DiagnosticManager")
   ManagedObjectReference getDiagnosticManager();

   void setDiagnosticManager(@managedObjectType("com.vmware.vim.binding.vim.DiagnosticManager") ManagedObjectReference diagnosticManager);

   @managedObjectType("com.vmware.vim.binding.vim.FileManager")
   ManagedObjectReference getFileManager();

   void setFileManager(@managedObjectType("com.vmware.vim.binding.vim.FileManager") ManagedObjectReference fileManager);

   // References the OvfManager whose parseDescriptor and createImportSpec operations take an OVF
   // descriptor as a string.
   @managedObjectType("com.vmware.vim.binding.vim.OvfManager")
   ManagedObjectReference getOvfManager();

   void setOvfManager(@managedObjectType("com.vmware.vim.binding.vim.OvfManager") ManagedObjectReference ovfManager);

   @managedObjectType("com.vmware.vim.binding.vim.DatastoreNamespaceManager")
   ManagedObjectReference getDatastoreNamespaceManager();

   void setDatastoreNamespaceManager(@managedObjectType("com.vmware.vim.binding.vim.DatastoreNamespaceManager") ManagedObjectReference datastoreNamespaceManager);

   // The property is named setting but references an OptionManager in the option package.
   @managedObjectType("com.vmware.vim.binding.vim.option.OptionManager")
   ManagedObjectReference getSetting();

   void setSetting(@managedObjectType("com.vmware.vim.binding.vim.option.OptionManager") ManagedObjectReference setting);

   // References the LicenseManager, through which the license assignment manager and the licensed
   // edition are read.
   @managedObjectType("com.vmware.vim.binding.vim.LicenseManager")
   ManagedObjectReference getLicenseManager();

   void setLicenseManager(@managedObjectType("com.vmware.vim.binding.vim.LicenseManager") ManagedObjectReference licenseManager);

   @managedObjectType("com.vmware.vim.binding.vim.ExtensionManager")
   ManagedObjectReference getExtensionManager();

   void setExtensionManager(@managedObjectType("com.vmware.vim.binding.vim.ExtensionManager") ManagedObjectReference extensionManager);

   @managedObjectType("com.vmware.vim.binding.vim.alarm.AlarmManager")
   ManagedObjectReference getAlarmManager();

   void setAlarmManager(@managedObjectType("com.vmware.vim.binding.vim.alarm.AlarmManager") ManagedObjectReference alarmManager);

   // References the DistributedVirtualSwitchManager in the dvs package, not a
   // DistributedVirtualSwitch itself.
   @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager")
   ManagedObjectReference getDvSwitchManager();

   void setDvSwitchManager(@managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager") ManagedObjectReference dvSwitchManager);
}
