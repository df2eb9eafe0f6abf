/*
 * Declares an Event subtype whose eight properties are each a getter and setter pair, named in the
 * propertyOrder annotation in the same order as they are declared. Only eventTypeId lacks
 * @optional. objectName and fault carry the version6 tag; the other six carry version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("EventEx")
@data
@propertyOrder({ "eventTypeId", "severity", "message", "arguments", "objectId",
    "objectType", "objectName", "fault" })
public interface EventEx extends Event {
   // eventTypeId is the one property with no @optional mark.
   @versionClass(version5.class)
   String getEventTypeId();
   @versionClass(version5.class)
   void setEventTypeId(String eventTypeId);

   @optional
   @versionClass(version5.class)
   String getSeverity();
   @optional
   @versionClass(version5.class)
   void setSeverity(String severity);

   @optional
   @versionClass(version5.class)
   String getMessage();
   @optional
   @versionClass(version5.class)
   void setMessage(String message);

   // arguments is the only array property here, a KeyAnyValue array marked @map.
   @map
   @optional
   @versionClass(version5.class)
   KeyAnyValue[] getArguments();
   @map
   @optional
   @versionClass(version5.class)
   void setArguments(KeyAnyValue[] argument);

   @optional
   @versionClass(version5.class)
   String getObjectId();
   @optional
   @versionClass(version5.class)
   void setObjectId(String objectId);

   @optional
   @versionClass(version5.class)
   TypeName getObjectType();
   @optional
   @versionClass(version5.class)
   void setObjectType(TypeName objectType);

   // objectName and fault, below, are the two members tagged version6 rather than version5.
   @optional
   @versionClass(version6.class)
   String getObjectName();
   @optional
   @versionClass(version6.class)
   void setObjectName(String objectName);

   // fault is typed as a plain Exception, so any exception subtype can be stored.
   @optional
   @versionClass(version6.class)
   Exception getFault();
   @optional
   @versionClass(version6.class)
   void setFault(Exception fault);
}
