/*
 * Describes which features are supported, as sixteen properties, each read and written through a
 * getter and setter pair. The @propertyOrder list names the properties in the same order as the
 * accessors below. That order does not follow the version classes: a v7_0 property comes after an
 * FT_DRS_METRO_CLUSTER one, and another v7_0 one comes after v7_0_2_0. Each accessor carries its
 * own @versionClass, so newer properties sit beside the version1 ones. The boxed Boolean flags are
 * marked @optional, and each has a deprecated is-prefixed getter whose javadoc points to the
 * get-prefixed one.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.ClusterConfigManager;
import com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER;
import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_1_1;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The capabilities data object type describes the supported features.
 * 
 */
@versionClass(version1.class)
@wsdlName("Capability")
@data
@propertyOrder({"provisioningSupported", "multiHostSupported", "userShellAccessSupported", "supportedEVCMode",
      "supportedEVCGraphicsMode", "networkBackupAndRestoreSupported", "ftDrsWithoutEvcSupported",
      "hciWorkflowSupported", "computePolicyVersion", "clusterPlacementSupported", "ftDrsMetroClusterSupported",
      "lifecycleManagementSupported", "hostSeedingSupported", "scalableSharesSupported", "hadcsSupported",
      "configMgmtSupported"})
public interface Capability extends DynamicData {
   
   // Primitive boolean with no @optional, so this value can never be null and has no way to
   // express "not reported".
   @versionClass(version1.class)
   boolean isProvisioningSupported();

   // Takes a primitive, so passing a Boolean variable that holds null throws NullPointerException
   // on unboxing before the call runs.
   @versionClass(version1.class)
   void setProvisioningSupported(boolean provisioningSupported);
   
   // Same primitive, non-optional shape as provisioningSupported, and also at version1.
   @versionClass(version1.class)
   boolean isMultiHostSupported();

   @versionClass(version1.class)
   void setMultiHostSupported(boolean multiHostSupported);
   
   // Added under version2, after the two version1 flags. It is the last property in this type
   // without @optional.
   @versionClass(version2.class)
   boolean isUserShellAccessSupported();

   @versionClass(version2.class)
   void setUserShellAccessSupported(boolean userShellAccessSupported);
   
   // An array marked @list and @optional, so callers must handle null as well as a zero-length
   // array before iterating.
   @list
   @optional
   @versionClass(version5.class)
   EVCMode[] getSupportedEVCMode();

   // Replaces the whole array; to add one mode, copy the current array into a longer one and set
   // that.
   @list
   @optional
   @versionClass(version5.class)
   void setSupportedEVCMode(EVCMode[] supportedEVCMode);
   
   // Typed FeatureEVCMode rather than EVCMode, so graphics modes are kept in a separate array from
   // the CPU modes above, under v7_0_1_0.
   @list
   @optional
   @versionClass(v7_0_1_0.class)
   FeatureEVCMode[] getSupportedEVCGraphicsMode();

   @list
   @optional
   @versionClass(v7_0_1_0.class)
   void setSupportedEVCGraphicsMode(FeatureEVCMode[] supportedEVCGraphicsMode);
   
   /**
    * @deprecated use {@link #getNetworkBackupAndRestoreSupported()} instead
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   Boolean isNetworkBackupAndRestoreSupported();

   // Boxed Boolean, so null, meaning not set, is distinct from false.
   // Boolean.TRUE.equals(getNetworkBackupAndRestoreSupported()) yields false for null instead of
   // throwing on unboxing.
   @optional
   @versionClass(version8.class)
   Boolean getNetworkBackupAndRestoreSupported();

   /**
    * @param networkBackupAndRestoreSupported the <code>java.lang.Boolean</code> to assign to
    * networkBackupAndRestoreSupported
    */
   @optional
   @versionClass(version8.class)
   void setNetworkBackupAndRestoreSupported(Boolean networkBackupAndRestoreSupported);
   
   /**
    * @deprecated use {@link #getFtDrsWithoutEvcSupported()} instead
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   Boolean isFtDrsWithoutEvcSupported();

   // Optional like the other boxed flags. A null here must not be read as either true or false.
   @optional
   @versionClass(version12.class)
   Boolean getFtDrsWithoutEvcSupported();

   /**
    * @param ftDrsWithoutEvcSupported the <code>java.lang.Boolean</code> to assign to
    * ftDrsWithoutEvcSupported
    */
   @optional
   @versionClass(version12.class)
   void setFtDrsWithoutEvcSupported(Boolean ftDrsWithoutEvcSupported);
   
   /**
    * @deprecated use {@link #getHciWorkflowSupported()} instead
    */
   @optional
   @versionClass(version13.class)
   @Deprecated
   Boolean isHciWorkflowSupported();

   // Prefer this over the deprecated isHciWorkflowSupported; both return the same Boolean type.
   @optional
   @versionClass(version13.class)
   Boolean getHciWorkflowSupported();

   /**
    * @param hciWorkflowSupported the <code>java.lang.Boolean</code> to assign to hciWorkflowSupported
    */
   @optional
   @versionClass(version13.class)
   void setHciWorkflowSupported(Boolean hciWorkflowSupported);
   
   // The only numeric property, boxed as Integer, so null means no version was given, and unboxing
   // it to int would throw.
   @optional
   @versionClass(v6_8_7.class)
   Integer getComputePolicyVersion();

   /**
    * @param computePolicyVersion the <code>java.lang.Integer</code> to assign to computePolicyVersion
    */
   @optional
   @versionClass(v6_8_7.class)
   void setComputePolicyVersion(Integer computePolicyVersion);
   
   /**
    * @deprecated use {@link #getClusterPlacementSupported()} instead
    */
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   Boolean isClusterPlacementSupported();

   // Shares v7_0 with lifecycleManagementSupported and scalableSharesSupported, although all three
   // sit apart in the property order.
   @optional
   @versionClass(v7_0.class)
   Boolean getClusterPlacementSupported();

   /**
    * @param clusterPlacementSupported the <code>java.lang.Boolean</code> to assign to
    * clusterPlacementSupported
    */
   @optional
   @versionClass(v7_0.class)
   void setClusterPlacementSupported(Boolean clusterPlacementSupported);
   
   /**
    * @deprecated use
    * {@link #getFtDrsMetroClusterSupported()
    * } instead
    */
   @optional
   @versionClass(FT_DRS_METRO_CLUSTER.class)
   @Deprecated
   Boolean isFtDrsMetroClusterSupported();

   // Its version class is FT_DRS_METRO_CLUSTER rather than a numbered version class.
   @optional
   @versionClass(FT_DRS_METRO_CLUSTER.class)
   Boolean getFtDrsMetroClusterSupported();

   /**
    * @param ftDrsMetroClusterSupported the <code>java.lang.Boolean</code> to assign to
    * ftDrsMetroClusterSupported
    */
   @optional
   @versionClass(FT_DRS_METRO_CLUSTER.class)
   void setFtDrsMetroClusterSupported(Boolean ftDrsMetroClusterSupported);
   
   /**
    * @deprecated use {@link #getLifecycleManagementSupported()} instead
    */
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   Boolean isLifecycleManagementSupported();

   // Getter form of the v7_0 lifecycle flag; the deprecated is-prefixed getter above returns the
   // same Boolean type.
   @optional
   @versionClass(v7_0.class)
   Boolean getLifecycleManagementSupported();

   /**
    * @param lifecycleManagementSupported the <code>java.lang.Boolean</code> to assign to
    * lifecycleManagementSupported
    */
   @optional
   @versionClass(v7_0.class)
   void setLifecycleManagementSupported(Boolean lifecycleManagementSupported);
   
   /**
    * @deprecated use {@link #getHostSeedingSupported()} instead
    */
   @optional
   @versionClass(v7_0_2_0.class)
   @Deprecated
   Boolean isHostSeedingSupported();

   // The latest numbered version class in this type, v7_0_2_0, even though two properties follow
   // it in the order.
   @optional
   @versionClass(v7_0_2_0.class)
   Boolean getHostSeedingSupported();

   /**
    * @param hostSeedingSupported the <code>java.lang.Boolean</code> to assign to hostSeedingSupported
    */
   @optional
   @versionClass(v7_0_2_0.class)
   void setHostSeedingSupported(Boolean hostSeedingSupported);
   
   /**
    * @deprecated use {@link #getScalableSharesSupported()} instead
    */
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   Boolean isScalableSharesSupported();

   // Another v7_0 property placed after a v7_0_2_0 one, which shows again that the declared order
   // is not sorted by version.
   @optional
   @versionClass(v7_0.class)
   Boolean getScalableSharesSupported();

   /**
    * @param scalableSharesSupported the <code>java.lang.Boolean</code> to assign to
    * scalableSharesSupported
    */
   @optional
   @versionClass(v7_0.class)
   void setScalableSharesSupported(Boolean scalableSharesSupported);
   
   /**
    * @deprecated use {@link #getHadcsSupported()} instead
    */
   @optional
   @versionClass(v7_0_1_1.class)
   @Deprecated
   Boolean isHadcsSupported();

   // Optional, tied to v7_0_1_1, and read as a boxed Boolean like the other late flags.
   @optional
   @versionClass(v7_0_1_1.class)
   Boolean getHadcsSupported();

   /**
    * @param hadcsSupported the <code>java.lang.Boolean</code> to assign to hadcsSupported
    */
   @optional
   @versionClass(v7_0_1_1.class)
   void setHadcsSupported(Boolean hadcsSupported);
   
   /**
    * @deprecated use
    * {@link #getConfigMgmtSupported()
    * } instead
    */
   @optional
   @versionClass(ClusterConfigManager.class)
   @Deprecated
   Boolean isConfigMgmtSupported();

   // Last in the property order, under the ClusterConfigManager version class.
   @optional
   @versionClass(ClusterConfigManager.class)
   Boolean getConfigMgmtSupported();

   /**
    * @param configMgmtSupported the <code>java.lang.Boolean</code> to assign to configMgmtSupported
    */
   @optional
   @versionClass(ClusterConfigManager.class)
   void setConfigMgmtSupported(Boolean configMgmtSupported);
   
}
