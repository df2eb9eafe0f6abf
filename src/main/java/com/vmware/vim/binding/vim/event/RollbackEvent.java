package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The RollbackEvent data object type records updates to the distributed vSwitch
 * on the host.
 */
@versionClass(version8.class)
@wsdlName("RollbackEvent")
@data
@propertyOrder({ "hostName", "methodName", })
public interface RollbackEvent extends DvsEvent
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
    *  Name of the method.
    */
   @optional 
   @versionClass(version8.class)
   public String getMethodName();

   /**
    *  Name of the method.
    */
   @optional 
   @versionClass(version8.class)
   public void setMethodName(
      String _argval0);

};
