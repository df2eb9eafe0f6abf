package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Arguments for the events posted for a managed entity. Parameter 'Entity'
 * identifies the entity.
 */
@versionClass(version1.class)
@wsdlName("ManagedEntityEventArgument")
@data
@propertyOrder({ "entity" })
public interface ManagedEntityEventArgument extends EntityEventArgument
{
   /**
    * The target managed entity. Refers instance of
    * ManagedEntity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public ManagedObjectReference getEntity();

   /**
    * The target managed entity. Refers instance of
    * ManagedEntity.
    * @param entity target managed entity. Refers instance of
    * ManagedEntity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public void setEntity(ManagedObjectReference entity);
}
