package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Enable infra-update-aware HA and configure how this should be applied on the cluster.
 * 
 */
@versionClass(version11.class)
@wsdlName("ClusterInfraUpdateHaConfigInfo")
@data
@propertyOrder({ 
   "enabled",
   "behavior",
   "moderateRemediation",
   "severeRemediation",
   "providers",
})
public interface InfraUpdateHaConfigInfo extends
      DynamicData
{
   /**
    * Indication to enable Infra-update-aware HA.
    * 
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   Boolean
   isEnabled();

   // Non-deprecated reader for enabled; prefer it over isEnabled. Both name the same property.
   @optional
   @versionClass(version11.class)
   Boolean
   getEnabled();

   // A nullable Boolean, so null means unset rather than disabled.
   @optional
   @versionClass(version11.class)
   public void
   setEnabled(Boolean enabled);

   /**
    * Ha can either be applied automatically or after manual approval
    * 
    */
   @optional
   @versionClass(version11.class)
   String
   getBehavior();

   // A String, not the enum. Valid values are the BehaviorType names, capitalised as "Manual" and
   // "Automated".
   @optional
   @versionClass(version11.class)
   public void
   setBehavior(String behavior);

   /**
    * Remediation action upon moderate health update.
    * 
    */
   @optional
   @versionClass(version11.class)
   String
   getModerateRemediation();

   // A String whose valid values are the RemediationType names, e.g. "QuarantineMode". Null leaves
   // it unset.
   @optional
   @versionClass(version11.class)
   public void
   setModerateRemediation(String moderateRemediation);

   /**
    * Remediation action upon severe health update.
    * 
    */
   @optional
   @versionClass(version11.class)
   String
   getSevereRemediation();

   // Takes the same RemediationType names as moderateRemediation, set independently for severe
   // updates.
   @optional
   @versionClass(version11.class)
   public void
   setSevereRemediation(String severeRemediation);

   /**
    * list of health update providers that HA must monitor.
    * 
    */
   @optional
   @map
   @versionClass(version11.class)
   String[]
   getProviders();

   // Optional array of provider names; null means none are listed.
   @optional
   @map
   @versionClass(version11.class)
   public void
   setProviders(String[] providers);

   /**
    * HA can either be applied automatically or after manual approval
    * 
    */
   @versionClass(version11.class)
   @wsdlName("ClusterInfraUpdateHaConfigInfoBehaviorType")
   public static enum BehaviorType {
      /**
       * Constant names are the String values stored in behavior; their capitalisation is part of
       * the value.
       */
      Manual,
      Automated,
   }

   /**
    * Remediation action upon moderate or severe health update.
    * 
    */
   @versionClass(version11.class)
   @wsdlName("ClusterInfraUpdateHaConfigInfoRemediationType")
   public static enum RemediationType {
      /**
       * Constant names are the String values stored in both remediation fields. Renaming one
       * changes the accepted value.
       */
      QuarantineMode,
      MaintenanceMode,
   }
}
