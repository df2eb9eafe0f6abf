/*
 * Holds one mapping rule: a base path, an attribute path, an optional AttributeCondition and an
 * optional MappingLookup that maps one string to another. Every property is @optional, so any
 * getter may return null. The type and all of its members carry the version class named disabled
 * instead of a numbered version.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(disabled.class)
@wsdlName("HostProfileMappingData")
@propertyOrder({ "basePath", "attributePath", "condition", "lookup" })
public interface MappingData extends DynamicData {

   @versionClass(disabled.class)
   @optional
   String getBasePath();
   @versionClass(disabled.class)
   @optional
   void setBasePath(String _value) ;

   @versionClass(disabled.class)
   @optional
   String getAttributePath();
   @versionClass(disabled.class)
   @optional
   void setAttributePath(String _value) ;

   /**
    * Attribute Condition
    *
    */
   @versionClass(disabled.class)
   @optional
   AttributeCondition getCondition();
   @versionClass(disabled.class)
   @optional
   void setCondition(AttributeCondition _value) ;

   /**
    * Mapping of a string value to some other string value aka Lookup
    *
    */
   @versionClass(disabled.class)
   @optional
   MappingLookup getLookup();
   // ParameterMapping.ParameterMappingData extends this type, so any change to these properties
   // also changes that subtype.
   @versionClass(disabled.class)
   @optional
   void setLookup(MappingLookup _value) ;
}
