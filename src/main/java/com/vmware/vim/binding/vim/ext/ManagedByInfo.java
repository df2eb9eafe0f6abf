package com.vmware.vim.binding.vim.ext;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Identifies an extension that owns an entity, by the extension's key
 * and the type of the entity.
 * 
 */
@versionClass(version7.class)
@wsdlName("ManagedByInfo")
@data
@propertyOrder({"extensionKey", "type"})
public interface ManagedByInfo extends DynamicData {
   /**
    * Gets Key for the extension that owns the entity.
    * 
    * @return The Key for the extension that owns the entity.
    */
   @versionClass(version7.class)
   String getExtensionKey();

   /**
    * Sets Key for the extension that owns the entity.
    * 
    * @param extensionKey The Key for the extension that owns the entity.
    */
   @versionClass(version7.class)
   void setExtensionKey(String extensionKey);

   /**
    * Gets The type of the entity.
    * 
    * @return The type of the entity.
    */
   @versionClass(version7.class)
   String getType();

   /**
    * Sets The type of the entity.
    * 
    * @param type The type of the entity.
    */
   @versionClass(version7.class)
   void setType(String type);
}
