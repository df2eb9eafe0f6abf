package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * APD and PDL response settings for a cluster. Every property is optional, so null means "not
 * configured here" rather than disabled. vmStorageProtectionForAPD and vmStorageProtectionForPDL
 * hold StorageVmReaction constant names. vmReactionOnAPDCleared holds VmReactionOnAPDCleared
 * constant names. All three are typed String rather than the nested enums, so the type does not
 * reject a value outside those constants. vmTerminateDelayForAPDSec is in seconds and is the
 * timeout that enableAPDTimeoutForHosts refers to. For example, enableAPDTimeoutForHosts true with
 * vmTerminateDelayForAPDSec 180 means VMs are powered off 180 seconds after the APD timeout. The
 * Boolean has a deprecated is* accessor alongside get*, and both read the same property.
 */
@versionClass(version10.class) @wsdlName("ClusterVmComponentProtectionSettings")
@data @propertyOrder({ "vmStorageProtectionForAPD",
   "enableAPDTimeoutForHosts",
   "vmTerminateDelayForAPDSec",
   "vmReactionOnAPDCleared",
   "vmStorageProtectionForPDL" })
public interface VmComponentProtectionSettings extends DynamicData {
   /**
    * The vmStorageProtectionForAPD property.
    * @return Storage all paths down responses can be specified through this settings on a cluster.
    */
   @optional @versionClass(version10.class) String getVmStorageProtectionForAPD();
   /**
    * The vmStorageProtectionForAPD property.
    * @param vmStorageProtectionForAPD the new value for this property
    * Storage all paths down responses can be specified through this settings on a cluster.
    */
   @optional @versionClass(version10.class) void setVmStorageProtectionForAPD(String vmStorageProtectionForAPD);

   /**
    * The enableAPDTimeoutForHosts property.
    * @return Indicates if VM are to be powered off after an APD timeout on all hosts within the cluster.
    * <p>
    * 	The timeout duration is specified using the attribute #vmTerminateDelayForAPDSec.
    */
   @optional @versionClass(version10.class) @Deprecated Boolean isEnableAPDTimeoutForHosts();
   /**
    * The enableAPDTimeoutForHosts property.
    * @return Indicates if VM are to be powered off after an APD timeout on all hosts within the cluster.
    * <p>
    * 	The timeout duration is specified using the attribute #vmTerminateDelayForAPDSec.
    */
   @optional @versionClass(version10.class) Boolean getEnableAPDTimeoutForHosts();
   /**
    * The enableAPDTimeoutForHosts property.
    * @param enableAPDTimeoutForHosts the new value for this property
    * Indicates if VM are to be powered off after an APD timeout on all hosts within the cluster.
    * <p>
    * 	The timeout duration is specified using the attribute #vmTerminateDelayForAPDSec.
    */
   @optional @versionClass(version10.class) void setEnableAPDTimeoutForHosts(Boolean enableAPDTimeoutForHosts);

   /**
    * The vmTerminateDelayForAPDSec property.
    * @return Time delay to wait in seconds before the VM is terminated from APD.
    */
   @optional @versionClass(version10.class) Integer getVmTerminateDelayForAPDSec();
   /**
    * The vmTerminateDelayForAPDSec property.
    * @param vmTerminateDelayForAPDSec the new value for this property
    * Time delay to wait in seconds before the VM is terminated from APD.
    */
   @optional @versionClass(version10.class) void setVmTerminateDelayForAPDSec(Integer vmTerminateDelayForAPDSec);

   /**
    * The vmReactionOnAPDCleared property.
    * @return  VM reaction when an APD is cleared on the cluster.
    */
   @optional @versionClass(version10.class) String getVmReactionOnAPDCleared();
   /**
    * The vmReactionOnAPDCleared property.
    * @param vmReactionOnAPDCleared the new value for this property
    *  VM reaction when an APD is cleared on the cluster.
    */
   @optional @versionClass(version10.class) void setVmReactionOnAPDCleared(String vmReactionOnAPDCleared);

   /**
    * The vmStorageProtectionForPDL property.
    * @return Storage permanent device loss responses can be specified through this setting on a cluster.
    */
   @optional @versionClass(version10.class) String getVmStorageProtectionForPDL();
   /**
    * The vmStorageProtectionForPDL property.
    * @param vmStorageProtectionForPDL the new value for this property
    * Storage permanent device loss responses can be specified through this setting on a cluster.
    */
   @optional @versionClass(version10.class) void setVmStorageProtectionForPDL(String vmStorageProtectionForPDL);

   /**
    * ClusterVmComponentProtectionSettingsStorageVmReaction enumerated type
    * defines the VM response that needs to be carried out when a storage fault arises.
    */
   @versionClass(version10.class) @wsdlName("ClusterVmComponentProtectionSettingsStorageVmReaction")
   public enum StorageVmReaction {
      /**
       * Constant names are spelled as the strings stored in the String properties above, so
       * renaming a constant breaks matching against stored values.
       */
      disabled,
      warning,
      restartConservative,
      restartAggressive,
      /**
       * Spelled clusterDefault here but useClusterDefault in VmReactionOnAPDCleared, so the two
       * enums cannot share one string.
       */
      clusterDefault
   }

   /**
    * ClusterVmComponentProtectionSettingsVmReactionOnAPDCleared enumerated type
    * defines VM reaction when an APD is cleared on the cluster.
    */
   @versionClass(version10.class) @wsdlName("ClusterVmComponentProtectionSettingsVmReactionOnAPDCleared")
   public enum VmReactionOnAPDCleared {
      /**
       * Constant names are the strings held by vmReactionOnAPDCleared, so spelling must stay
       * exact.
       */
      none,
      reset,
      useClusterDefault
   }

}
