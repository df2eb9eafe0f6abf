package com.vmware.vim.binding.vim.ext;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object describes parameters of a solution manager.
 * 
 */
@versionClass(version7.class)
@wsdlName("ExtSolutionManagerInfo")
@data
@propertyOrder({"tab", "smallIconUrl"})
public interface SolutionManagerInfo extends DynamicData {
   /**
    * Gets The array of {@link TabInfo} objects for custom tabs.
    * 
    * @return The array of {@link TabInfo} objects for custom tabs.
    */
   @list
   @optional
   @versionClass(version7.class)
   @java.lang.Deprecated
   SolutionManagerInfo.TabInfo[] getTab();

   /**
    * Sets The array of {@link TabInfo} objects for custom tabs.
    * 
    * @param tab The array of {@link TabInfo} objects for custom tabs.
    */
   @list
   @optional
   @versionClass(version7.class)
   @java.lang.Deprecated
   void setTab(SolutionManagerInfo.TabInfo[] tab);

   /**
    * Gets The URL for a small icon representing the solution.
    * 
    * @return The URL for a small icon representing the solution.
    */
   @optional
   @versionClass(version7.class)
   String getSmallIconUrl();

   /**
    * Sets The URL for a small icon representing the solution.
    * 
    * @param smallIconUrl The URL for a small icon representing the solution.
    */
   @optional
   @versionClass(version7.class)
   void setSmallIconUrl(String smallIconUrl);

   /**
    * The <code>ExtSolutionManagerInfoTabInfo</code> data object describes
    * a custom tab by its label and URL.
    */
   @versionClass(version7.class)
   @wsdlName("ExtSolutionManagerInfoTabInfo")
   @java.lang.Deprecated
   @data
   @propertyOrder({"label", "url"})
   interface TabInfo extends DynamicData {
      /**
       * Gets The tab label.
       * 
       * @return The tab label.
       */
      @versionClass(version7.class)
      @java.lang.Deprecated
      @localizable
      String getLabel();

      /**
       * Sets The tab label.
       * 
       * @param label The tab label.
       */
      @versionClass(version7.class)
      @java.lang.Deprecated
      @localizable
      void setLabel(String label);

      /**
       * Gets The URL of the tab.
       * 
       * @return The URL of the tab.
       */
      @versionClass(version7.class)
      @java.lang.Deprecated
      String getUrl();

      /**
       * Sets The URL of the tab.
       * 
       * @param url The URL of the tab.
       */
      @versionClass(version7.class)
      @java.lang.Deprecated
      void setUrl(String url);
   }
}
