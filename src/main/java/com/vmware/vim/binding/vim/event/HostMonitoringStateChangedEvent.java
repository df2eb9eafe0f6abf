/*
 * Declares a cluster event data type with two string properties, state and prevState, listed in
 * that order for the wire form; both are set and read through plain getter and setter pairs.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The type and state are tagged version5, but prevState is tagged version11 and marked optional,
 * so events at the earlier version do not declare it and it may be left unset.
 */
@versionClass(version5.class)
@wsdlName("HostMonitoringStateChangedEvent")
@data
@propertyOrder({ "state", "prevState" })
public interface HostMonitoringStateChangedEvent extends ClusterEvent {
   /**
    * New Host Monitoring state.
    */
   @versionClass(version5.class)
   public String getState();
   /**
    * New Host Monitoring state.
    */
   @versionClass(version5.class)
   public void setState(String state);

   /**
    * Previous Host Monitoring state.
    */
   @optional
   @versionClass(version11.class)
   public String getPrevState();
   /**
    * Previous Host Monitoring state.
    */
   @optional
   @versionClass(version11.class)
   public void setPrevState(String prevState);
}
