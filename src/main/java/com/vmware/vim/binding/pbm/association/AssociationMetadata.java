/*
 * Records which entity type can be associated with which profile type, both as plain strings.
 * ComplianceProviderInfo carries one of these as its metadata.
 */
package com.vmware.vim.binding.pbm.association;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"associableEntityType", "associableProfileType"})
public interface AssociationMetadata extends DynamicData {

   String getAssociableEntityType();

   void setAssociableEntityType(String associableEntityType);

   String getAssociableProfileType();

   void setAssociableProfileType(String associableProfileType);
}
