/*
 * Records one change to an inventory object: the kind of change, a reference to the object, and an
 * optional array of property names. The kind is stored as a String, while the nested Kind enum
 * names the three transitions created, updated and deleted.
 */
package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal
@versionClass(version11.class)
@wsdlName("CDCInventoryChange")
@data
@propertyOrder({
    "kind",
    "object",
    "properties"
})
public interface InventoryChange extends DynamicData {
   // Kind.valueOf(getKind()) turns the stored text into the enum: "updated" maps to Kind.updated,
   // and any other spelling throws IllegalArgumentException.
   @versionClass(version11.class)
   public String getKind();

   @versionClass(version11.class)
   public void setKind(String kind);

   // The reference is tagged with the generic ManagedObject type, so it can point at any managed
   // object, not only at a ManagedEntity as in AlarmChange.
   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version11.class)
   public ManagedObjectReference getObject();

   @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
   @versionClass(version11.class)
   public void setObject(ManagedObjectReference object);

   @list
   @optional
   @versionClass(version11.class)
   public String[] getProperties();

   @list
   @optional
   @versionClass(version11.class)
   public void setProperties(String[] properties);

   /**
    * It includes the possible inventory object state transitions.
    */
   @internal
   @versionClass(version11.class)
   @wsdlName("CDCInventoryChangeKind")
   public enum Kind {
      /**
       * This is published when new inventory object is created.
       */
      created,
      /**
       * This is published when object's property changes.
       */
      updated,
      /**
       * This is published when an inventory object is deleted.
       */
      deleted,
   }
}
