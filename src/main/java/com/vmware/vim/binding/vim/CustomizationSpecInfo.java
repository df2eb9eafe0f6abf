package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The <code>CustomizationSpecInfo</code>
 * data object contains information about a customization specification.
 */
@versionClass(version1.class)
@wsdlName("CustomizationSpecInfo")
@data
@propertyOrder({"name", "description", "type", "changeVersion", "lastUpdateTime"})
public interface CustomizationSpecInfo 
         extends DynamicData {

   /**
    * Customization specification name.
    */
   @versionClass(version1.class)
   String getName();

   /**
    * Customization specification name.
    */
   @versionClass(version1.class)
   void setName(String name);

   /**
    * Description of the customization specification.
    */
   @versionClass(version1.class)
   String getDescription();

   /**
    * Description of the customization specification.
    */
   @versionClass(version1.class)
   void setDescription(String description);

   /**
    * Guest operating system type.
    */
   @versionClass(version1.class)
   String getType();

   /**
    * Guest operating system type.
    */
   @versionClass(version1.class)
   void setType(String type);

   /**
    * Version number associated with this customization specification.
    */
   @optional
   @versionClass(version1.class)
   String getChangeVersion();

   /**
    * Version number associated with this customization specification.
    */
   @optional
   @versionClass(version1.class)
   void setChangeVersion(String changeVersion);

   /**
    * The last time the customization specification was updated.
    */
   @optional
   @versionClass(version1.class)
   Calendar getLastUpdateTime();

   /**
    * The last time the customization specification was updated.
    */
   @optional
   @versionClass(version1.class)
   void setLastUpdateTime(Calendar lastUpdateTime);

}
