/*
 * Describes a product by name, vendor, version and forwarding class; unlike its neighbours it
 * carries no @propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface ProductSpec extends DynamicData {

   String getName();

   void setName(String name);

   String getVendor();

   void setVendor(String vendor);

   String getVersion();

   void setVersion(String version);

   String getForwardingClass();

   void setForwardingClass(String forwardingClass);
}
