package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when {@link VirtualMachine virtual machine} World Wide 
 * Number (WWN) has been changed.
 * 
 */
@versionClass(version2.class)
@wsdlName("VmWwnChangedEvent")
@data
@propertyOrder({"oldNodeWwns", "oldPortWwns", "newNodeWwns", "newPortWwns"})
public interface VmWwnChangedEvent extends VmEvent {
   /**
    * Gets The previous node WWNs before event.
    * 
    * @return The previous node WWNs before event.
    */
   @list
   @optional
   @versionClass(version2.class)
   long[] getOldNodeWwns();

   /**
    * Sets The previous node WWNs before event.
    * 
    * @param oldNodeWwns The previous node WWNs before event.
    */
   @list
   @optional
   @versionClass(version2.class)
   void setOldNodeWwns(long[] oldNodeWwns);

   /**
    * Gets The previous port WWNs before event.
    * 
    * @return The previous port WWNs before event.
    */
   @list
   @optional
   @versionClass(version2.class)
   long[] getOldPortWwns();

   /**
    * Sets The previous port WWNs before event.
    * 
    * @param oldPortWwns The previous port WWNs before event.
    */
   @list
   @optional
   @versionClass(version2.class)
   void setOldPortWwns(long[] oldPortWwns);

   /**
    * Gets The node WWNs as a result of the event.
    * 
    * @return The node WWNs as a result of the event.
    */
   @list
   @optional
   @versionClass(version2.class)
   long[] getNewNodeWwns();

   /**
    * Sets The node WWNs as a result of the event.
    * 
    * @param newNodeWwns The node WWNs as a result of the event.
    */
   @list
   @optional
   @versionClass(version2.class)
   void setNewNodeWwns(long[] newNodeWwns);

   /**
    * Gets The port WWNs as a result of the event.
    * 
    * @return The port WWNs as a result of the event.
    */
   @list
   @optional
   @versionClass(version2.class)
   long[] getNewPortWwns();

   /**
    * Sets The port WWNs as a result of the event.
    * 
    * @param newPortWwns The port WWNs as a result of the event.
    */
   @list
   @optional
   @versionClass(version2.class)
   void setNewPortWwns(long[] newPortWwns);
}
