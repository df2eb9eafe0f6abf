package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <pre>
 * DpmConfigInfo data object type contains configuration settings for
 * DistributedPowerManagement (DPM), including the per host power action rate.
 * </pre>
 */
@versionClass(
   version2.class
)@wsdlName(
   "ClusterDpmConfigInfo"
)@data
@propertyOrder(value = {"enabled", "defaultDpmBehavior", "hostPowerActionRate", "option"}
)
public interface DpmConfigInfo extends DynamicData {

   /**
    * Flag to indicate whether or not DPM is enabled.
    * 
    * @returns Flag to indicate whether or not DPM is enabled.
    */
   @Deprecated
   @optional
   @versionClass(
      version2.class
   )
   public Boolean isEnabled();

   /**
    * Flag to indicate whether or not DPM is enabled.
    * 
    * @returns Flag to indicate whether or not DPM is enabled.
    */
   @optional
   @versionClass(
      version2.class
   )
   public Boolean getEnabled();

   /**
    * Flag to indicate whether or not DPM is enabled.
    * 
    * @param enabled Flag to indicate whether or not DPM is enabled.
    */
   @optional
   @versionClass(
      version2.class
   )
   public void setEnabled(Boolean enabled);

   /**
    * Default DPM behavior for hosts in the cluster.
    * 
    * @returns Default DPM behavior for hosts in the cluster.
    */
   @optional
   @versionClass(
      version2.class
   )
   public DpmBehavior getDefaultDpmBehavior();

   /**
    * Default DPM behavior for hosts in the cluster.
    * 
    * @param defaultDpmBehavior Default DPM behavior for hosts in the cluster.
    */
   @optional
   @versionClass(
      version2.class
   )
   public void setDefaultDpmBehavior(DpmBehavior defaultDpmBehavior);

   /**
    * <pre>
    * Defines how fast power action can happen on a host.
    * </pre>
    * 
    * @returns Defines how fast power action can happen on a host.
    */
   @optional
   @versionClass(
      version5.class
   )
   public Integer getHostPowerActionRate();

   /**
    * <pre>
    * Defines how fast power action can happen on a host.
    * </pre>
    * 
    * @param hostPowerActionRate Defines how fast power action can happen on a
    *           host.
    */
   @optional
   @versionClass(
      version5.class
   )
   public void setHostPowerActionRate(Integer hostPowerActionRate);

   /**
    * <pre>
    * Set of miscellaneous configuration option values.
    * </pre>
    * 
    * @returns Set of miscellaneous configuration option values.
    */
   @map
   @Deprecated
   @optional
   @versionClass(
      version2.class
   )
   public OptionValue[] getOption();

   /**
    * <pre>
    * Set of miscellaneous configuration option values.
    * </pre>
    * 
    * @param option Set of miscellaneous configuration option values.
    */
   @map
   @Deprecated
   @optional
   @versionClass(
      version2.class
   )
   public void setOption(OptionValue[] option);


   /**
    * <pre>
    * Valid values for default DPM behavior
    * </pre>
    */
   @versionClass(
      version2.class
   )@wsdlName(
      "DpmBehavior"
   )
   public static enum DpmBehavior {
      /**
       * The wsdlName here is "DpmBehavior", without the Cluster prefix most types in this package
       * use. defaultDpmBehavior is typed as this enum rather than as a String, as in
       * DasVmSettings. Because that property is optional, it holds either one of these constants
       * or null. manual has ordinal 0.
       */
      manual,
      /**
       * automated is the last constant, with ordinal 1. Appending a constant after it keeps both
       * ordinals, while inserting one before it shifts them and breaks any code that stores or
       * compares ordinal values.
       */
      automated,
   }
}
