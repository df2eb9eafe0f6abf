package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Lists the conditions for determining whether events are the most recent
 * (latest) event in the manager's event history.
 */
@internal
@versionClass(version5.class)
@wsdlName("LastEventFilterSpec")
@data
@propertyOrder({ "entity", "type" })
public interface LastEventFilterSpec extends DynamicData
{
   /**
    * Entities to consider in determining if matching events are the latest
    * events in the manager's event history.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version5.class)
   public ManagedObjectReference[] getEntity();

   /**
    * Entities to consider in determining if matching events are the latest
    * events in the manager's event history.
    * @param entity the entities to consider in determining if matching events
    * are the latest events in the manager's event history.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version5.class)
   public void setEntity(ManagedObjectReference[] entity);

   /**
    * Types of events to consider in determining if matching events are the
    * latest events in the manager's event history.
    */
   @map
   @optional
   @versionClass(version5.class)
   public String[] getType();

   /**
    * Types of events to consider in determining if matching events are the
    * latest events in the manager's event history.
    * @param type the types of events to consider in determining if matching
    * events are the latest events in the manager's event history.
    */
   @map
   @optional
   @versionClass(version5.class)
   public void setType(String[] type);
}
