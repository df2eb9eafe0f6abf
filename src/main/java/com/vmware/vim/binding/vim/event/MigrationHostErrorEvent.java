package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Migration with migration VMotion failed because of an unrecoverable error on
 * the destination host.
 */
@versionClass(version1.class)
@wsdlName("MigrationHostErrorEvent")
@data
@propertyOrder({ "dstHost" })
public interface MigrationHostErrorEvent extends MigrationEvent
{
   /**
    * Destination host related information. See MigrationEvent.fault
    * for details.
    */
   @versionClass(version1.class)
   public HostEventArgument getDstHost();

   /**
    * Destination host related information. See MigrationEvent.fault
    * for details.
    * @param dstHost destination host related information. See
    * MigrationEvent.fault for details.
    */
   @versionClass(version1.class)
   public void setDstHost(HostEventArgument dstHost);
}
