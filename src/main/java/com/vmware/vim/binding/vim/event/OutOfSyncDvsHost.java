package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The Dvs propagated info is out of sync with what is present in the host.
 */
@versionClass(version5.class)
@wsdlName("OutOfSyncDvsHost")
@data
@propertyOrder({ "hostOutOfSync", })
public interface OutOfSyncDvsHost extends DvsEvent
{
   /**
    *  The hosts whose state is out of sync.
    */
   @list 
   @versionClass(version5.class)
   public DvsOutOfSyncHostArgument[] getHostOutOfSync();

   /**
    *  The hosts whose state is out of sync.
    */
   @list 
   @versionClass(version5.class)
   public void setHostOutOfSync(
      DvsOutOfSyncHostArgument[] _argval0);

};
