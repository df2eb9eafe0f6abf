package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This action specifies that the virtual machine should move from a source host
 * to a target host.
 * 
 **/
@versionClass(version2.class)
@wsdlName("ClusterMigrationAction")
@data
@propertyOrder("drsMigration")
public interface MigrationAction extends com.vmware.vim.binding.vim.cluster.Action {
   /**
    * Migration details.
    *
    * @return DrsMigration
    **/
   @optional
   @versionClass(version2.class)
   DrsMigration getDrsMigration();

   /**
    * Sets value of drsMigration for MigrationAction. 
    *
    * @param DrsMigration
    **/
   @optional
   @versionClass(version2.class)
   void setDrsMigration(DrsMigration value);

}
