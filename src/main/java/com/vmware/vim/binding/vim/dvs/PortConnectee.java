/*
 * Describes what is attached to a port: the connected entity as a managed object reference, a NIC
 * key, a type string and an address hint, all of them reference types that can be null.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"connectedEntity", "nicKey", "type", "addressHint"})
public interface PortConnectee extends DynamicData {

   ManagedObjectReference getConnectedEntity();

   void setConnectedEntity(ManagedObjectReference connectedEntity);

   String getNicKey();

   void setNicKey(String nicKey);

   String getType();

   void setType(String type);

   String getAddressHint();

   void setAddressHint(String addressHint);
}
