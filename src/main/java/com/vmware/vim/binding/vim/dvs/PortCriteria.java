/*
 * Criteria for selecting ports. Each Boolean criterion has both isX and getX accessors and can be
 * null. The array criteria list several port keys, portgroup keys or hosts to match.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"connected", "active", "uplinkPort", "nsxPort", "scope", "portgroupKey", "inside", "portKey", "host"})
public interface PortCriteria extends DynamicData {

   Boolean isConnected();

   Boolean getConnected();

   void setConnected(Boolean connected);

   Boolean isActive();

   Boolean getActive();

   void setActive(Boolean active);

   Boolean isUplinkPort();

   Boolean getUplinkPort();

   void setUplinkPort(Boolean uplinkPort);

   Boolean isNsxPort();

   Boolean getNsxPort();

   void setNsxPort(Boolean nsxPort);

   // scope is a single reference, while host takes an array of references.
   ManagedObjectReference getScope();

   void setScope(ManagedObjectReference scope);

   String[] getPortgroupKey();

   void setPortgroupKey(String[] portgroupKey);

   Boolean isInside();

   Boolean getInside();

   void setInside(Boolean inside);

   String[] getPortKey();

   void setPortKey(String[] portKey);

   ManagedObjectReference[] getHost();

   void setHost(ManagedObjectReference[] host);
}
