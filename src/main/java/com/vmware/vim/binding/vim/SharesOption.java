package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The SharesOption data object type describes the options for shares.
 */
@versionClass(version6.class)
@wsdlName("SharesOption")
@data
@propertyOrder({"sharesOption", "defaultLevel"})
public interface SharesOption extends DynamicData {

   /**
    * The option for the number of shares.
    */
   @versionClass(version6.class)
   IntOption getSharesOption();

   /**
    * The option for the number of shares.
    */
   @versionClass(version6.class)
   void setSharesOption(IntOption _val);

   /**
    * The default allocation level.
    */
   @versionClass(version6.class)
   SharesInfo.Level getDefaultLevel();

   /**
    * The default allocation level.
    */
   @versionClass(version6.class)
   void setDefaultLevel(SharesInfo.Level _val);
}
