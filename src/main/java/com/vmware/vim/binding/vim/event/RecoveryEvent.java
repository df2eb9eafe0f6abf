package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The RecoveryEvent data object is the base class for recovery events.
 */
@versionClass(version8.class)
@wsdlName("RecoveryEvent")
@data
@propertyOrder({ "hostName", "portKey", "dvsUuid", "vnic", })
public interface RecoveryEvent extends DvsEvent
{
   /**
    *  Name of the host.
    */
   @versionClass(version8.class)
   public String getHostName();

   /**
    *  Name of the host.
    */
   @versionClass(version8.class)
   public void setHostName(
      String _argval0);

   /**
    *  Port key on vds.
    */
   @versionClass(version8.class)
   public String getPortKey();

   /**
    *  Port key on vds.
    */
   @versionClass(version8.class)
   public void setPortKey(
      String _argval0);

   /**
    *  Uuid of the dvSwitch.
    *  @optional 
    */
   @optional 
   @versionClass(version8.class)
   public String getDvsUuid();

   /**
    *  Uuid of the dvSwitch.
    *  @optional 
    */
   @optional 
   @versionClass(version8.class)
   public void setDvsUuid(
      String _argval0);

   /**
    *  Virtual nic connected on this portKey.
    *  @optional 
    */
   @optional 
   @versionClass(version8.class)
   public String getVnic();

   /**
    *  Virtual nic connected on this portKey.
    *  @optional 
    */
   @optional 
   @versionClass(version8.class)
   public void setVnic(
      String _argval0);

};
