/*
 * Declares a data object, extending TpmEventDetails, that pairs an options file name with the raw
 * boot option bytes. The propertyOrder annotation fixes the order in which the two properties are
 * serialized, with the file name first.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The TpmOptionEventDetails data object contains details about TPM options
 * leveraged to secure the boot sequence.
 */
@data
@wsdlName("HostTpmOptionEventDetails")
@versionClass(version8.class)
@propertyOrder(value = {"optionsFileName", "bootOptions"})
public interface TpmOptionEventDetails extends TpmEventDetails {
   @versionClass(version8.class)
   java.lang.String getOptionsFileName();

   @versionClass(version8.class)
   void setOptionsFileName(java.lang.String optionsFileName);

   // Marked optional, unlike the file name, so the byte array may be absent. It is annotated as a
   // list of bytes.
   @list
   @optional
   @versionClass(version8.class)
   byte[] getBootOptions();

   @list
   @optional
   @versionClass(version8.class)
   void setBootOptions(byte[] bootOptions);

}
