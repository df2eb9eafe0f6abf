/*
 * Event recording a change in a component's status. componentId and componentName identify the
 * component, and oldStatus and newStatus hold the values before and after the change. serviceId is
 * the only optional property and the only one tagged version10.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HealthStatusChangedEvent")
@data
@propertyOrder({ "componentId", "oldStatus", "newStatus", "componentName",
    "serviceId" })
public interface HealthStatusChangedEvent extends Event {
   @versionClass(version5.class)
   String getComponentId();
   @versionClass(version5.class)
   void setComponentId(String componentId);

   // Status values are plain strings, and these declarations do not restrict them to a fixed set.
   @versionClass(version5.class)
   String getOldStatus();
   @versionClass(version5.class)
   void setOldStatus(String oldStatus);

   @versionClass(version5.class)
   String getNewStatus();
   @versionClass(version5.class)
   void setNewStatus(String newStatus);

   @versionClass(version5.class)
   String getComponentName();
   @versionClass(version5.class)
   void setComponentName(String componentName);

   // serviceId is tagged version10, later than the version5 tag on the other four properties.
   @optional
   @versionClass(version10.class)
   String getServiceId();
   @optional
   @versionClass(version10.class)
   void setServiceId(String serviceId);
}
