package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The migration task detected that while the migrating VirtualMachine has
 * resources configured/reserved, the destination host could not guarantee
 * those resources.
 */
@versionClass(version1.class)
@wsdlName("MigrationResourceWarningEvent")
@data
@propertyOrder({ "dstPool", "dstHost" })
public interface MigrationResourceWarningEvent extends MigrationEvent
{
   /**
    * Destination pool related information. See MigrationEvent.fault
    * for details.
    */
   @versionClass(version1.class)
   public ResourcePoolEventArgument getDstPool();

   /**
    * Destination pool related information. See MigrationEvent.fault
    * for details.
    * @param dstPool destination pool related information. See
    * MigrationEvent.fault for details.
    */
   @versionClass(version1.class)
   public void setDstPool(ResourcePoolEventArgument dstPool);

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
