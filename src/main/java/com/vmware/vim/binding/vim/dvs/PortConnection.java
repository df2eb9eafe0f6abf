/*
 * Identifies one port connection by switch UUID, portgroup key and port key, plus a connection
 * cookie that is an Integer wrapper and so may be null.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"switchUuid", "portgroupKey", "portKey", "connectionCookie"})
public interface PortConnection extends DynamicData {

   String getSwitchUuid();

   void setSwitchUuid(String switchUuid);

   String getPortgroupKey();

   void setPortgroupKey(String portgroupKey);

   String getPortKey();

   void setPortKey(String portKey);

   Integer getConnectionCookie();

   void setConnectionCookie(Integer connectionCookie);
}
