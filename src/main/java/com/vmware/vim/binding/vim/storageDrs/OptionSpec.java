package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code StorageDrs.OptionSpec} is a data object type used to express an add, remove
 * or edit operation of an OptionValue. In the event of add or edit operation,
 * the option property is set. A remove operation is expressed by setting the
 * operation property and optionally the removeKey property.
 */
@data
@wsdlName("StorageDrsOptionSpec")
@versionClass(version7.class)
@propertyOrder({"option"})
public interface OptionSpec extends ArrayUpdateSpec {

   /** 
    * The option value.
    */
   @optional
   @versionClass(version7.class)
   public OptionValue getOption();

   /** 
    * The option value.
    */
   @optional
   @versionClass(version7.class)
   public void setOption(OptionValue option);

}
