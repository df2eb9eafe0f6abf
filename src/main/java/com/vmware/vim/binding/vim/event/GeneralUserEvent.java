package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The general user event has been largely replaced
 * with more specific events.<p>
 * However, this type serves as a
 * base type for all user-initiated events (such as assign license events that
 * have an entity in the event scope).
 */
@versionClass(version1.class)
@wsdlName("GeneralUserEvent")
@data
@propertyOrder("entity")
public interface GeneralUserEvent extends GeneralEvent {
   /**
    * Optional, so a user event need not name an entity. When set, it is wrapped as an event
    * argument rather than a raw reference.
    */
   @optional
   @versionClass(version1.class)
   ManagedEntityEventArgument getEntity();
   @optional
   @versionClass(version1.class)
   void setEntity(ManagedEntityEventArgument entity);
}
