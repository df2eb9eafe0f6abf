/*
 * Holds a host or server capability report as a plain data object: a set of feature flags, two
 * lists of supported EVC modes and a compute policy version, on top of the dynamic-data base class
 * it extends. Values come in through the full constructor or through individual setters, and each
 * getter returns the stored field unchanged, with no validation, copying or derived state. Three
 * flags are primitive booleans that read as false until set. The others are wrappers or arrays
 * that stay null until assigned, so a caller can tell an unreported value from a reported false.
 * toString reads everything back through the accessors and renders it as indented multi-line text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.Capability;
import com.vmware.vim.binding.vim.FeatureEVCMode;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Capability data class records supported features.
 */
public class CapabilityImpl extends
         com.vmware.vim.binding.impl.vmodl.DynamicDataImpl 
         implements Capability {
    
   /**
    * Pinning the serial version at 1 means Java serialization uses this constant rather than
    * computing one from the class layout, so adding or removing fields does not by itself make
    * older serialized forms unreadable.
    */
   private static final long serialVersionUID = 1L;

   // Instance members
   private boolean provisioningSupported;
   /**
    * These primitive flags, like provisioningSupported above, start as false under the no-argument
    * constructor, so an unset flag looks the same as a reported false.
    */
   private boolean multiHostSupported;
   private boolean userShellAccessSupported;
   /**
    * Both mode arrays are null until assigned; null renders as "null" in toString, while an empty
    * array renders as an empty bracket list.
    */
   private com.vmware.vim.binding.vim.EVCMode[] supportedEVCMode;
   private FeatureEVCMode[] supportedEVCGraphicsMode;
   /**
    * Wrapper flags use null to mean "not reported", which is distinct from Boolean.FALSE.
    */
   private Boolean networkBackupAndRestoreSupported;
   private Boolean ftDrsWithoutEvcSupported;
   private Boolean hciWorkflowSupported;
   /**
    * Null until set; toString prints it as "null" instead of a number.
    */
   private Integer computePolicyVersion;
   private Boolean clusterPlacementSupported;
   private Boolean ftDrsMetroClusterSupported;
   private Boolean lifecycleManagementSupported;
   private Boolean hostSeedingSupported;
   private Boolean scalableSharesSupported;
   private Boolean hadcsSupported;
   private Boolean configMgmtSupported;

 
   
   /**
    * Base constructor, leaves all member variables unset.
    */
   public CapabilityImpl() 
   {
   }
   
   /**
    * Constructor with parameters
    * 
    * @param provisioningSupported 
    *            Indicates whether or not host provisioning is supported.
    * @param multiHostSupported 
    *            Indicates whether or not multiple hosts are supported.
    * @param userShellAccessSupported 
    *            Indicates whether or not user shell access is supported.
    * @param supportedEVCMode 
    *            Supported EVC modes.
    * @param supportedEVCGraphicsMode 
    *            Supported EVC graphics modes.
    * @param networkBackupAndRestoreSupported 
    *            Indicates whether or not Network Backup and Restore is supported.
    * @param ftDrsWithoutEvcSupported 
    *            Indicates whether or not Fault Tolerance with vSphere DRS without 
    *            EVC is supported.
    * @param hciWorkflowSupported 
    *            Indicates whether or not the HCI workflow is supported.
    * @param computePolicyVersion 
    *            The compute policy version.
    * @param clusterPlacementSupported 
    *            Indicates whether or not cluster placement is supported.
    * @param ftDrsMetroClusterSupported 
    *            Indicates whether or not fault tolerance and vSphere DRS in a metro 
    *            cluster are supported.
    * @param lifecycleManagementSupported 
    *            Indicates whether or not Lifecycle Management is supported.
    * @param hostSeedingSupported 
    *            Indicates whether or not host seeding is supported.
    * @param scalableSharesSupported 
    *            Indicates whether or not scalable shares are supported.
    * @param hadcsSupported 
    *            Indicates whether or not HADCS is supported.
    * @param configMgmtSupported 
    *            Indicates whether or not Configuration Management is supported.
    */
   public CapabilityImpl(
         boolean provisioningSupported,
         boolean multiHostSupported,
         boolean userShellAccessSupported,
         com.vmware.vim.binding.vim.EVCMode[] supportedEVCMode,
         FeatureEVCMode[] supportedEVCGraphicsMode,
         Boolean networkBackupAndRestoreSupported,
         Boolean ftDrsWithoutEvcSupported,
         Boolean hciWorkflowSupported,
         Integer computePolicyVersion,
         Boolean clusterPlacementSupported,
         Boolean ftDrsMetroClusterSupported,
         Boolean lifecycleManagementSupported,
         Boolean hostSeedingSupported,
         Boolean scalableSharesSupported,
         Boolean hadcsSupported,
         Boolean configMgmtSupported ) 
   {
      // Every argument is stored directly, with no null checks and no defaults substituted, so
      // passing null for a wrapper or array leaves that field unset.
      this.provisioningSupported = provisioningSupported;
      this.multiHostSupported = multiHostSupported;
      this.userShellAccessSupported = userShellAccessSupported;
      // The arrays are kept by reference, so later changes the caller makes to its own array show
      // up in this object's getters and toString.
      this.supportedEVCMode = supportedEVCMode;
      this.supportedEVCGraphicsMode = supportedEVCGraphicsMode;
      this.networkBackupAndRestoreSupported = networkBackupAndRestoreSupported;
      this.ftDrsWithoutEvcSupported = ftDrsWithoutEvcSupported;
      this.hciWorkflowSupported = hciWorkflowSupported;
      this.computePolicyVersion = computePolicyVersion;
      this.clusterPlacementSupported = clusterPlacementSupported;
      this.ftDrsMetroClusterSupported = ftDrsMetroClusterSupported;
      this.lifecycleManagementSupported = lifecycleManagementSupported;
      this.hostSeedingSupported = hostSeedingSupported;
      this.scalableSharesSupported = scalableSharesSupported;
      this.hadcsSupported = hadcsSupported;
      this.configMgmtSupported = configMgmtSupported;
   }

   /**
    * Returns the primitive field, so this reads false both when the feature was reported
    * unsupported and when it was never set.
    */
   @Override
   public boolean isProvisioningSupported() 
   {
      return provisioningSupported;
   }
   
   @Override
   public void setProvisioningSupported(boolean val) 
   {
      this.provisioningSupported = val;
   }
   
   @Override
   public boolean isMultiHostSupported() 
   {
      return multiHostSupported;
   }
   
   @Override
   public void setMultiHostSupported(boolean val) 
   {
      this.multiHostSupported = val;
   }
   
   @Override
   public boolean isUserShellAccessSupported() 
   {
      return userShellAccessSupported;
   }
   
   @Override
   public void setUserShellAccessSupported(boolean val) 
   {
      this.userShellAccessSupported = val;
   }
   
   @Override
   public com.vmware.vim.binding.vim.EVCMode[] getSupportedEVCMode() 
   {
      return supportedEVCMode;
   }
   
   /**
    * Replaces the array reference outright; it does not merge with or copy the previous array.
    */
   @Override
   public void setSupportedEVCMode(com.vmware.vim.binding.vim.EVCMode[] val) 
   {
      this.supportedEVCMode = val;
   }
   
   @Override
   public FeatureEVCMode[] getSupportedEVCGraphicsMode() 
   {
      return supportedEVCGraphicsMode;
   }
   
   @Override
   public void setSupportedEVCGraphicsMode(FeatureEVCMode[] val) 
   {
      this.supportedEVCGraphicsMode = val;
   }
   
   /**
    * The is- and get- forms return the same field and may return null; using the result directly
    * in a boolean condition auto-unboxes it and throws NullPointerException when the value was
    * never set.
    */
   @Override
   public Boolean isNetworkBackupAndRestoreSupported() 
   {
      return networkBackupAndRestoreSupported;
   }
   /**
    * This get- form mirrors the is- form above, so both must keep reading the same field if it is
    * renamed.
    */
   @Override
   public Boolean getNetworkBackupAndRestoreSupported() 
   {
      return networkBackupAndRestoreSupported;
   }
   
   @Override
   public void setNetworkBackupAndRestoreSupported(Boolean val) 
   {
      this.networkBackupAndRestoreSupported = val;
   }
   
   @Override
   public Boolean isFtDrsWithoutEvcSupported() 
   {
      return ftDrsWithoutEvcSupported;
   }
   @Override
   public Boolean getFtDrsWithoutEvcSupported() 
   {
      return ftDrsWithoutEvcSupported;
   }
   
   @Override
   public void setFtDrsWithoutEvcSupported(Boolean val) 
   {
      this.ftDrsWithoutEvcSupported = val;
   }
   
   @Override
   public Boolean isHciWorkflowSupported() 
   {
      return hciWorkflowSupported;
   }
   @Override
   public Boolean getHciWorkflowSupported() 
   {
      return hciWorkflowSupported;
   }
   
   @Override
   public void setHciWorkflowSupported(Boolean val) 
   {
      this.hciWorkflowSupported = val;
   }
   
   /**
    * Returns the boxed value, which is null when no version was set; unboxing it to int in that
    * case throws NullPointerException.
    */
   @Override
   public Integer getComputePolicyVersion() 
   {
      return computePolicyVersion;
   }
   
   @Override
   public void setComputePolicyVersion(Integer val) 
   {
      this.computePolicyVersion = val;
   }
   
   @Override
   public Boolean isClusterPlacementSupported() 
   {
      return clusterPlacementSupported;
   }
   @Override
   public Boolean getClusterPlacementSupported() 
   {
      return clusterPlacementSupported;
   }
   
   @Override
   public void setClusterPlacementSupported(Boolean val) 
   {
      this.clusterPlacementSupported = val;
   }
   
   @Override
   public Boolean isFtDrsMetroClusterSupported() 
   {
      return ftDrsMetroClusterSupported;
   }
   @Override
   public Boolean getFtDrsMetroClusterSupported() 
   {
      return ftDrsMetroClusterSupported;
   }
   
   @Override
   public void setFtDrsMetroClusterSupported(Boolean val) 
   {
      this.ftDrsMetroClusterSupported = val;
   }
   
   @Override
   public Boolean isLifecycleManagementSupported() 
   {
      return lifecycleManagementSupported;
   }
   @Override
   public Boolean getLifecycleManagementSupported() 
   {
      return lifecycleManagementSupported;
   }
   
   @Override
   public void setLifecycleManagementSupported(Boolean val) 
   {
      this.lifecycleManagementSupported = val;
   }
   
   @Override
   public Boolean isHostSeedingSupported() 
   {
      return hostSeedingSupported;
   }
   @Override
   public Boolean getHostSeedingSupported() 
   {
      return hostSeedingSupported;
   }
   
   @Override
   public void setHostSeedingSupported(Boolean val) 
   {
      this.hostSeedingSupported = val;
   }
   
   @Override
   public Boolean isScalableSharesSupported() 
   {
      return scalableSharesSupported;
   }
   @Override
   public Boolean getScalableSharesSupported() 
   {
      return scalableSharesSupported;
   }
   
   @Override
   public void setScalableSharesSupported(Boolean val) 
   {
      this.scalableSharesSupported = val;
   }
   
   @Override
   public Boolean isHadcsSupported() 
   {
      return hadcsSupported;
   }
   @Override
   public Boolean getHadcsSupported() 
   {
      return hadcsSupported;
   }
   
   @Override
   public void setHadcsSupported(Boolean val) 
   {
      this.hadcsSupported = val;
   }
   
   @Override
   public Boolean isConfigMgmtSupported() 
   {
      return configMgmtSupported;
   }
   @Override
   public Boolean getConfigMgmtSupported() 
   {
      return configMgmtSupported;
   }
   
   @Override
   public void setConfigMgmtSupported(Boolean val) 
   {
      this.configMgmtSupported = val;
   }
   
   @Override
   public String toString() 
   {
      // The initial capacity of 720 only sizes the builder's first buffer; longer output grows it
      // automatically.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.Capability) {\n");
      
      // Each field is written as three spaces, "name = value", then ",\n"; only the final field
      // differs, so the output reads as one brace-enclosed block.
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The inherited dynamic property array prints "null" when absent; otherwise each element
      // goes on its own line inside square brackets tagged with the element type.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing,
            // and each element line is prefixed by six spaces before its text is passed through
            // StringUtil.indent.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes only between elements: for two elements a and b the output is "[", "
            // a,", "      b", then "   ]".
            if ( i < getDynamicProperty().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("provisioningSupported = ");
      // Primitive flags append as the literal text true or false.
      objString.append(isProvisioningSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("multiHostSupported = ");
      objString.append(isMultiHostSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("userShellAccessSupported = ");
      objString.append(isUserShellAccessSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("supportedEVCMode = ");
      // Same null-or-bracket-list rendering as for the dynamic properties, with the list tagged as
      // vim.EVCMode.
      if (getSupportedEVCMode() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.EVCMode) [\n");
         for (int i = 0; i < getSupportedEVCMode().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getSupportedEVCMode()[i], true));
            if ( i < getSupportedEVCMode().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("supportedEVCGraphicsMode = ");
      // Same rendering again, tagged as vim.FeatureEVCMode.
      if (getSupportedEVCGraphicsMode() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.FeatureEVCMode) [\n");
         for (int i = 0; i < getSupportedEVCGraphicsMode().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getSupportedEVCGraphicsMode()[i], true));
            if ( i < getSupportedEVCGraphicsMode().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("networkBackupAndRestoreSupported = ");
      // A null wrapper is appended through StringBuilder.append(Object), which writes the text
      // "null" rather than failing.
      objString.append(isNetworkBackupAndRestoreSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("ftDrsWithoutEvcSupported = ");
      objString.append(isFtDrsWithoutEvcSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("hciWorkflowSupported = ");
      objString.append(isHciWorkflowSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("computePolicyVersion = ");
      // Same as the wrapper flags: a null version appears as "null".
      objString.append(getComputePolicyVersion());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("clusterPlacementSupported = ");
      objString.append(isClusterPlacementSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("ftDrsMetroClusterSupported = ");
      objString.append(isFtDrsMetroClusterSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("lifecycleManagementSupported = ");
      objString.append(isLifecycleManagementSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("hostSeedingSupported = ");
      objString.append(isHostSeedingSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("scalableSharesSupported = ");
      objString.append(isScalableSharesSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("hadcsSupported = ");
      objString.append(isHadcsSupported());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("configMgmtSupported = ");
      objString.append(isConfigMgmtSupported());
      // The last field ends with "\n}" instead of a comma, closing the block opened at the start.
      objString.append("\n}");
      return objString.toString();
   }
    
   
   
}
