/*
 * Narrows EntityEventArgument to a folder by adding one required property, folder, a reference
 * whose @managedObjectType names the Folder type.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This type represents an event parameter that identifies a folder
 * entity.
 *
 * See property <paramref name="folder" />.
 *
 */
@versionClass(version1.class)
@wsdlName("FolderEventArgument")
@data
@propertyOrder("folder")
public interface FolderEventArgument extends EntityEventArgument {
   /**
    * The folder entity.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   ManagedObjectReference getFolder();
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   void setFolder(ManagedObjectReference folder);
}
