package com.vmware.vim.binding.vim.ext;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>ExtManagedEntityInfo</code> data object holds the type, icon
 * URLs and description of a managed entity.
 * 
 */
@versionClass(version7.class)
@wsdlName("ExtManagedEntityInfo")
@data
@propertyOrder({"type", "smallIconUrl", "iconUrl", "description"})
public interface ManagedEntityInfo extends DynamicData {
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

   /**
    * Gets The URL for a small icon representing the entity.
    * 
    * @return The URL for a small icon representing the entity.
    */
   @optional
   @versionClass(version7.class)
   String getSmallIconUrl();

   /**
    * Sets The URL for a small icon representing the entity.
    * 
    * @param smallIconUrl The URL for a small icon representing the entity.
    */
   @optional
   @versionClass(version7.class)
   void setSmallIconUrl(String smallIconUrl);

   /**
    * Gets The URL for an icon representing the entity.
    * 
    * @return The URL for an icon representing the entity.
    */
   @optional
   @versionClass(version8.class)
   String getIconUrl();

   /**
    * Sets The URL for an icon representing the entity.
    * 
    * @param iconUrl The URL for an icon representing the entity.
    */
   @optional
   @versionClass(version8.class)
   void setIconUrl(String iconUrl);

   /**
    * Gets The human readable description of the entity.
    * 
    * @return The human readable description of the entity.
    */
   @optional
   @versionClass(version7.class)
   String getDescription();

   /**
    * Sets The human readable description of the entity.
    * 
    * @param description The human readable description of the entity.
    */
   @optional
   @versionClass(version7.class)
   void setDescription(String description);
}
