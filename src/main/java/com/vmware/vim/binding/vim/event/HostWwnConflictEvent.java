package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a WWN conflict.
 */
@versionClass(version2.class)
@wsdlName("HostWwnConflictEvent")
@data
@propertyOrder({ "conflictedVms", "conflictedHosts", "wwn" })
public interface HostWwnConflictEvent extends HostEvent {
   /**
    * VMs with WWN(s) that conflict with the WWN(s) on this ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public VmEventArgument[] getConflictedVms();
   /**
    * VMs with WWN(s) that conflict with the WWN(s) on this ESX Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setConflictedVms(VmEventArgument[] conflictedVms);
   /**
    * ESX Server(s) with WWN(s) that conflict with the WWN(s) on this ESX
    * Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public HostEventArgument[] getConflictedHosts();
   /**
    * ESX Server(s) with WWN(s) that conflict with the WWN(s) on this ESX
    * Server.
    */
   @list
   @optional
   @versionClass(version2.class)
   public void setConflictedHosts(HostEventArgument[] conflictedHosts);
   /**
    * The conflicting WWN.
    */
   @versionClass(version2.class)
   public long getWwn();
   /**
    * The conflicting WWN.
    */
   @versionClass(version2.class)
   public void setWwn(long wwn);
}
