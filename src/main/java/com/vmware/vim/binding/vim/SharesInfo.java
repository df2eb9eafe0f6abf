package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The SharesInfo data object type contains information used to set shares.
 */
@versionClass(version1.class)
@wsdlName("SharesInfo")
@data
@propertyOrder({"shares", "level"})
public interface SharesInfo extends DynamicData {

   /**
    * The number of shares allocated.
    */
   @versionClass(version1.class)
   int getShares();

   /**
    * The number of shares allocated.
    */
   @versionClass(version1.class)
   void setShares(int _val);

   /**
    * The allocation level.
    */
   @versionClass(version1.class)
   Level getLevel();

   /**
    * The allocation level.
    */
   @versionClass(version1.class)
   void setLevel(Level _val);

   // This enum is also the type of SharesOption.defaultLevel, so a change here alters both. low,
   // normal and high come first, in that order, with custom last; ordinal() depends on that order.
   @versionClass(version1.class)
   @wsdlName("SharesLevel")
   public static enum Level {
      low,
      normal,
      high,
      custom
   }
}
