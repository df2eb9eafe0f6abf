/*
 * Declares a data object, extending TpmEventDetails, that names a software component together with
 * a VIB given by name, version and vendor. Each property is a plain string with a getter and a
 * setter. The propertyOrder annotation fixes their serialization order, with componentName first
 * and vibVendor last.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The TpmSoftwareComponentEventDetails data object provides details about the
 * components in use to secure the boot sequence.
 */
@data
@wsdlName("HostTpmSoftwareComponentEventDetails")
@versionClass(version8.class)
@propertyOrder(value = {"componentName", "vibName", "vibVersion", "vibVendor"})
public interface TpmSoftwareComponentEventDetails extends TpmEventDetails {
   @versionClass(version8.class)
   java.lang.String getComponentName();

   @versionClass(version8.class)
   void setComponentName(java.lang.String componentName);

   // None of the four properties is marked optional, so each one is expected to be set on every
   // instance.
   @versionClass(version8.class)
   java.lang.String getVibName();

   @versionClass(version8.class)
   void setVibName(java.lang.String vibName);

   @versionClass(version8.class)
   java.lang.String getVibVersion();

   @versionClass(version8.class)
   void setVibVersion(java.lang.String vibVersion);

   @versionClass(version8.class)
   java.lang.String getVibVendor();

   @versionClass(version8.class)
   void setVibVendor(java.lang.String vibVendor);

}
