/*
 * Data object holding a name, a version and an instance UUID string, each exposed as a
 * getter/setter pair in the order that @propertyOrder lists them.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"name", "version", "instanceUuid"})
public interface AboutInfo extends DynamicData {

   String getName();

   void setName(String name);

   String getVersion();

   void setVersion(String version);

   String getInstanceUuid();

   void setInstanceUuid(String instanceUuid);
}
