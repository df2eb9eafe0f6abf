/*
 * Describes a capability: its namespaced UniqueId, an ExtendedElementDescription summary, three
 * flags, a key id and PropertyMetadata entries for its properties. The nested UniqueId is also
 * what CapabilityInstance and PropertyMismatchFault use to point back at a capability.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"id", "summary", "mandatory", "hint", "keyId", "allowMultipleConstraints", "propertyMetadata"})
public interface CapabilityMetadata extends DynamicData {

   UniqueId getId();

   void setId(UniqueId id);

   ExtendedElementDescription getSummary();

   void setSummary(ExtendedElementDescription summary);

   // Each flag is a boxed Boolean offered as both isX and getX, so either accessor can return
   // null. Unboxing a null into a boolean throws NullPointerException.
   Boolean isMandatory();

   Boolean getMandatory();

   void setMandatory(Boolean mandatory);

   Boolean isHint();

   Boolean getHint();

   void setHint(Boolean hint);

   String getKeyId();

   void setKeyId(String keyId);

   Boolean isAllowMultipleConstraints();

   Boolean getAllowMultipleConstraints();

   void setAllowMultipleConstraints(Boolean allowMultipleConstraints);

   PropertyMetadata[] getPropertyMetadata();

   void setPropertyMetadata(PropertyMetadata[] propertyMetadata);

   // A capability is named by two strings, a namespace and an id, rather than by one.
   @data
   @propertyOrder({"namespace", "id"})
   public interface UniqueId extends DynamicData {

      String getNamespace();

      void setNamespace(String namespace);

      String getId();

      void setId(String id);
   }
}
