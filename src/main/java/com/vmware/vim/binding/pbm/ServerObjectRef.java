/*
 * Declares a data type with the three string properties objectType, key and serverUuid, whose wire
 * order is fixed by the propertyOrder list. Only serverUuid is marked optional. Two nested enums
 * list fixed constants under their own wire names.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("PbmServerObjectRef")
@data
@propertyOrder({
   "objectType",
   "key",
   "serverUuid"
})
public interface ServerObjectRef extends DynamicData
{
   @versionClass(version1.class)
   String getObjectType();

   @versionClass(version1.class)
   void setObjectType(String objectType);

   @versionClass(version1.class)
   String getKey();

   @versionClass(version1.class)
   void setKey(String key);

   // Unlike objectType and key, this property is optional, so a reference may carry no server
   // uuid.
   @optional
   @versionClass(version1.class)
   String getServerUuid();

   @optional
   @versionClass(version1.class)
   void setServerUuid(String serverUuid);

   @versionClass(version1.class)
   @wsdlName("PbmVvolType")
   enum VvolType
   {
      Config,
      Data,
      Swap;
   }

   @versionClass(version1.class)
   @wsdlName("PbmObjectType")
   enum ObjectType
   {
      /**
       * These constants keep their lower-case spelling, and name() returns exactly these
       * identifiers, so renaming one changes its string form.
       */
      virtualMachine,
      virtualDiskId,
      virtualDiskUUID,
      datastore,
      /**
       * The trailing comma after the last constant is legal Java and adds no constant.
       */
      unknown,
   }
}
