/*
 * Describes one property of a capability: its id, its summary, its TypeInfo, its default and
 * allowed values, and a requirements type hint. CapabilityMetadata lists one of these per
 * property.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"id", "summary", "mandatory", "type", "defaultValue", "allowedValue", "requirementsTypeHint"})
public interface PropertyMetadata extends DynamicData {

   String getId();

   void setId(String id);

   ExtendedElementDescription getSummary();

   void setSummary(ExtendedElementDescription summary);

   // Unlike the boxed flags in CapabilityMetadata, mandatory here is a primitive boolean, so it
   // can never be null.
   boolean isMandatory();

   void setMandatory(boolean mandatory);

   TypeInfo getType();

   void setType(TypeInfo type);

   // The default and allowed values are typed Object, so callers must check the runtime type
   // before casting them.
   Object getDefaultValue();

   void setDefaultValue(Object defaultValue);

   Object getAllowedValue();

   void setAllowedValue(Object allowedValue);

   String getRequirementsTypeHint();

   void setRequirementsTypeHint(String requirementsTypeHint);
}
