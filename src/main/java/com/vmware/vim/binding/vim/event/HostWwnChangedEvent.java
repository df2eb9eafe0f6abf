package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a change in host bus adapter WWN(s) on ESX Server.
 */
@versionClass(version2.class)
@wsdlName("HostWwnChangedEvent")
@data
@propertyOrder({ "oldNodeWwns", "oldPortWwns", "newNodeWwns", "newPortWwns" })
public interface HostWwnChangedEvent extends HostEvent {
   /**
    * Old WWNs for each host bus adapter on the ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public long[] getOldNodeWwns();
   /**
    * Old WWNs for each host bus adapter on the ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setOldNodeWwns(long[] oldNodeWwns);
   /**
    * Old WWNs for each end point of a host bus adapter on the ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public long[] getOldPortWwns();
   /**
    * Old WWNs for each end point of a host bus adapter on the ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setOldPortWwns(long[] oldPortWwns);
   /**
    * New WWNs for each host bus adapter on the ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public long[] getNewNodeWwns();
   /**
    * New WWNs for each host bus adapter on the ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setNewNodeWwns(long[] newNodeWwns);
   /**
    * New WWNs for each end point of a host bus adapter on the ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public long[] getNewPortWwns();
   /**
    * New WWNs for each end point of a host bus adapter on the ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setNewPortWwns(long[] newPortWwns);
}
