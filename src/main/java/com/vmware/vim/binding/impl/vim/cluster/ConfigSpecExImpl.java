/*
 * A mutable data holder for an extended cluster configuration, built on a parent that stores six
 * further values. It adds seventeen settings, each reachable through its own getter and setter and
 * none checked, so any of them may be null. Objects and arrays are stored by reference, and no
 * call order is needed: the no-argument constructor leaves all seventeen null, and setters may
 * fill them in any order. toString reads every value back through the getters, the parent's six
 * first and then this class's seventeen in declaration order, and renders them as one indented,
 * multi-line block for logs and debugging.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.ComputeResource_Impl;
import com.vmware.vim.binding.vim.DesiredSoftwareSpec;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.CryptoConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigSpec;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.cluster.InfraUpdateHaConfigInfo;
import com.vmware.vim.binding.vim.cluster.OrchestrationInfo;
import com.vmware.vim.binding.vim.cluster.ProactiveDrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.cluster.SystemVMsConfigSpec;
import com.vmware.vim.binding.vim.cluster.VmOrchestrationSpec;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConfigSpecExImpl
   extends ComputeResource_Impl.ConfigSpecImpl
   implements ConfigSpecEx
{
   /**
    * Fixed serialization id; changing it makes instances serialized under the old value unreadable
    * by Java deserialization here.
    */
   private static final long serialVersionUID = 1L;
   private SystemVMsConfigSpec systemVMsConfig;
   private DasConfigInfo dasConfig;
   /**
    * Array settings like this one are kept as the caller's array itself, not a copy, so later
    * writes into that array show through the getter and toString.
    */
   private DasVmConfigSpec[] dasVmConfigSpec;
   private DrsConfigInfo drsConfig;
   private DrsVmConfigSpec[] drsVmConfigSpec;
   private RuleSpec[] rulesSpec;
   private OrchestrationInfo orchestration;
   private VmOrchestrationSpec[] vmOrchestrationSpec;
   private DpmConfigInfo dpmConfig;
   private DpmHostConfigSpec[] dpmHostConfigSpec;
   private ConfigInfo vsanConfig;
   private com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfigSpec;
   private GroupSpec[] groupSpec;
   private InfraUpdateHaConfigInfo infraUpdateHaConfig;
   private ProactiveDrsConfigInfo proactiveDrsConfig;
   /**
    * A wrapper rather than a primitive, so it has three states: null, true and false, and null
    * means the value was never set.
    */
   private Boolean inHciWorkflow;
   private CryptoConfigInfo cryptoConfig;

   /**
    * Leaves every field null; the bean-style setters below are the way to fill it afterwards.
    */
   public ConfigSpecExImpl() {
   }

   /**
    * Takes the parent's six values first and then this class's seventeen, in the same order as the
    * fields; swapping two same-typed arguments, such as the two String keys or two Booleans,
    * compiles silently and stores them in the wrong places.
    */
   public ConfigSpecExImpl(
      String vmSwapPlacement,
      Boolean spbmEnabled,
      String defaultHardwareVersionKey,
      DesiredSoftwareSpec desiredSoftwareSpec,
      String maximumHardwareVersionKey,
      Boolean enableConfigManager,
      SystemVMsConfigSpec systemVMsConfig,
      DasConfigInfo dasConfig,
      DasVmConfigSpec[] dasVmConfigSpec,
      DrsConfigInfo drsConfig,
      DrsVmConfigSpec[] drsVmConfigSpec,
      RuleSpec[] rulesSpec,
      OrchestrationInfo orchestration,
      VmOrchestrationSpec[] vmOrchestrationSpec,
      DpmConfigInfo dpmConfig,
      DpmHostConfigSpec[] dpmHostConfigSpec,
      ConfigInfo vsanConfig,
      com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfigSpec,
      GroupSpec[] groupSpec,
      InfraUpdateHaConfigInfo infraUpdateHaConfig,
      ProactiveDrsConfigInfo proactiveDrsConfig,
      Boolean inHciWorkflow,
      CryptoConfigInfo cryptoConfig)
   {
      // The parent is the nested ConfigSpecImpl of ComputeResource_Impl, not the cluster
      // ConfigSpecImpl in this package, so the das, drs and rules fields declared here are
      // separate from that class's fields of the same names.
      super(
         vmSwapPlacement,
         spbmEnabled,
         defaultHardwareVersionKey,
         desiredSoftwareSpec,
         maximumHardwareVersionKey,
         enableConfigManager);
      this.systemVMsConfig = systemVMsConfig;
      this.dasConfig = dasConfig;
      // Stores the array reference without a copy or null check; a null array and an empty array
      // are both accepted and print differently in toString.
      this.dasVmConfigSpec = dasVmConfigSpec;
      this.drsConfig = drsConfig;
      this.drsVmConfigSpec = drsVmConfigSpec;
      this.rulesSpec = rulesSpec;
      this.orchestration = orchestration;
      this.vmOrchestrationSpec = vmOrchestrationSpec;
      this.dpmConfig = dpmConfig;
      this.dpmHostConfigSpec = dpmHostConfigSpec;
      this.vsanConfig = vsanConfig;
      this.vsanHostConfigSpec = vsanHostConfigSpec;
      this.groupSpec = groupSpec;
      this.infraUpdateHaConfig = infraUpdateHaConfig;
      this.proactiveDrsConfig = proactiveDrsConfig;
      this.inHciWorkflow = inHciWorkflow;
      this.cryptoConfig = cryptoConfig;
   }

   public SystemVMsConfigSpec getSystemVMsConfig() {
      return this.systemVMsConfig;
   }

   public void setSystemVMsConfig(SystemVMsConfigSpec systemVMsConfig) {
      this.systemVMsConfig = systemVMsConfig;
   }

   public DasConfigInfo getDasConfig() {
      return this.dasConfig;
   }

   public void setDasConfig(DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }

   /**
    * Returns the stored array itself, so a caller that writes into it changes this object's state
    * as well.
    */
   public DasVmConfigSpec[] getDasVmConfigSpec() {
      return this.dasVmConfigSpec;
   }

   public void setDasVmConfigSpec(DasVmConfigSpec[] dasVmConfigSpec) {
      this.dasVmConfigSpec = dasVmConfigSpec;
   }

   public DrsConfigInfo getDrsConfig() {
      return this.drsConfig;
   }

   public void setDrsConfig(DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }

   public DrsVmConfigSpec[] getDrsVmConfigSpec() {
      return this.drsVmConfigSpec;
   }

   public void setDrsVmConfigSpec(DrsVmConfigSpec[] drsVmConfigSpec) {
      this.drsVmConfigSpec = drsVmConfigSpec;
   }

   public RuleSpec[] getRulesSpec() {
      return this.rulesSpec;
   }

   public void setRulesSpec(RuleSpec[] rulesSpec) {
      this.rulesSpec = rulesSpec;
   }

   public OrchestrationInfo getOrchestration() {
      return this.orchestration;
   }

   public void setOrchestration(OrchestrationInfo orchestration) {
      this.orchestration = orchestration;
   }

   public VmOrchestrationSpec[] getVmOrchestrationSpec() {
      return this.vmOrchestrationSpec;
   }

   public void setVmOrchestrationSpec(VmOrchestrationSpec[] vmOrchestrationSpec) {
      this.vmOrchestrationSpec = vmOrchestrationSpec;
   }

   public DpmConfigInfo getDpmConfig() {
      return this.dpmConfig;
   }

   public void setDpmConfig(DpmConfigInfo dpmConfig) {
      this.dpmConfig = dpmConfig;
   }

   public DpmHostConfigSpec[] getDpmHostConfigSpec() {
      return this.dpmHostConfigSpec;
   }

   public void setDpmHostConfigSpec(DpmHostConfigSpec[] dpmHostConfigSpec) {
      this.dpmHostConfigSpec = dpmHostConfigSpec;
   }

   public ConfigInfo getVsanConfig() {
      return this.vsanConfig;
   }

   public void setVsanConfig(ConfigInfo vsanConfig) {
      this.vsanConfig = vsanConfig;
   }

   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] getVsanHostConfigSpec() {
      return this.vsanHostConfigSpec;
   }

   public void setVsanHostConfigSpec(com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfigSpec) {
      this.vsanHostConfigSpec = vsanHostConfigSpec;
   }

   public GroupSpec[] getGroupSpec() {
      return this.groupSpec;
   }

   public void setGroupSpec(GroupSpec[] groupSpec) {
      this.groupSpec = groupSpec;
   }

   public InfraUpdateHaConfigInfo getInfraUpdateHaConfig() {
      return this.infraUpdateHaConfig;
   }

   public void setInfraUpdateHaConfig(InfraUpdateHaConfigInfo infraUpdateHaConfig) {
      this.infraUpdateHaConfig = infraUpdateHaConfig;
   }

   public ProactiveDrsConfigInfo getProactiveDrsConfig() {
      return this.proactiveDrsConfig;
   }

   public void setProactiveDrsConfig(ProactiveDrsConfigInfo proactiveDrsConfig) {
      this.proactiveDrsConfig = proactiveDrsConfig;
   }

   /**
    * Returns the wrapper unchanged, so it can be null; a caller that assigns it to a primitive
    * boolean gets a NullPointerException through unboxing in that case.
    */
   public Boolean isInHciWorkflow() {
      return this.inHciWorkflow;
   }

   /**
    * Same field as isInHciWorkflow, offered under the get prefix too; both return the identical
    * value.
    */
   public Boolean getInHciWorkflow() {
      return this.inHciWorkflow;
   }

   public void setInHciWorkflow(Boolean inHciWorkflow) {
      this.inHciWorkflow = inHciWorkflow;
   }

   public CryptoConfigInfo getCryptoConfig() {
      return this.cryptoConfig;
   }

   public void setCryptoConfig(CryptoConfigInfo cryptoConfig) {
      this.cryptoConfig = cryptoConfig;
   }

   /**
    * Builds the text through the getters rather than the fields, so a subclass that overrides a
    * getter changes what is printed. Each entry is a three-space indented "name = value" line
    * ending in a comma, except the last.
    */
   public String toString() {
      // 1000 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(1000);
      objString.append("(vim.cluster.ConfigSpecEx) {\n");
      // dynamicType and dynamicProperty come from the inherited getters and are always printed
      // first, ahead of the parent's six values.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints its type header followed
      // directly by the closing bracket, with no element lines between them.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         // The getter is called again on every pass. With two entries the output is the header
         // line, then the first element with a trailing comma, then the second without one, then
         // the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // Each element gets six spaces of indentation before its own text; string
            // concatenation turns a null element into the text null instead of throwing.
            objString.append( "      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]),true));
            // The comma goes after every element except the last, so a one-element array prints no
            // comma inside the brackets.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The closing bracket is indented three spaces to line up with the property name; the
         // comma that follows is added after the if-else, so it applies to both branches.
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // Scalar values go straight into append, which writes a null reference as the text null, so
      // these lines need no null check.
      objString.append("   ").append("vmSwapPlacement = ").append(this.getVmSwapPlacement()).append(",").append("\n");
      objString.append("   ").append("spbmEnabled = ").append(this.isSpbmEnabled()).append(",").append("\n");
      objString.append("   ").append("defaultHardwareVersionKey = ").append(this.getDefaultHardwareVersionKey()).append(",").append("\n");
      objString.append("   ").append("desiredSoftwareSpec = ");
      if(this.getDesiredSoftwareSpec() == null) {
         objString.append("null");
      } else {
         // Nested single objects are passed through StringUtil.indent with false, while array
         // elements use true.
         objString.append(StringUtil.indent((""+this.getDesiredSoftwareSpec()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("maximumHardwareVersionKey = ").append(this.getMaximumHardwareVersionKey()).append(",").append("\n");
      objString.append("   ").append("enableConfigManager = ").append(this.isEnableConfigManager()).append(",").append("\n");
      objString.append("   ").append("systemVMsConfig = ");
      // Each single-object setting follows the same null test, so one unset value prints null and
      // never stops the rest of the text.
      if(this.getSystemVMsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getSystemVMsConfig()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dasConfig = ");
      if(this.getDasConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getDasConfig()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dasVmConfigSpec = ");
      if(this.getDasVmConfigSpec() == null) {
         objString.append("null");
      } else {
         // The type label in the header comes from the element type, not the field name.
         objString.append("(vim.cluster.DasVmConfigSpec) [").append("\n");
         for (int i = 0; i < this.getDasVmConfigSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getDasVmConfigSpec()[i]),true));
            if(i < this.getDasVmConfigSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("drsConfig = ");
      if(this.getDrsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getDrsConfig()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("drsVmConfigSpec = ");
      if(this.getDrsVmConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DrsVmConfigSpec) [").append("\n");
         for (int i = 0; i < this.getDrsVmConfigSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getDrsVmConfigSpec()[i]),true));
            if(i < this.getDrsVmConfigSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("rulesSpec = ");
      if(this.getRulesSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.RuleSpec) [").append("\n");
         for (int i = 0; i < this.getRulesSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getRulesSpec()[i]),true));
            if(i < this.getRulesSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("orchestration = ");
      if(this.getOrchestration() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getOrchestration()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vmOrchestrationSpec = ");
      if(this.getVmOrchestrationSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VmOrchestrationSpec) [").append("\n");
         for (int i = 0; i < this.getVmOrchestrationSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getVmOrchestrationSpec()[i]),true));
            if(i < this.getVmOrchestrationSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dpmConfig = ");
      if(this.getDpmConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getDpmConfig()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dpmHostConfigSpec = ");
      if(this.getDpmHostConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DpmHostConfigSpec) [").append("\n");
         for (int i = 0; i < this.getDpmHostConfigSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getDpmHostConfigSpec()[i]),true));
            if(i < this.getDpmHostConfigSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vsanConfig = ");
      if(this.getVsanConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getVsanConfig()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vsanHostConfigSpec = ");
      if(this.getVsanHostConfigSpec() == null) {
         objString.append("null");
      } else {
         // The label reads vim.vsan.host.ConfigInfo, the fully qualified host type, which keeps it
         // distinct from the cluster-level vsanConfig above.
         objString.append("(vim.vsan.host.ConfigInfo) [").append("\n");
         for (int i = 0; i < this.getVsanHostConfigSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getVsanHostConfigSpec()[i]),true));
            if(i < this.getVsanHostConfigSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("groupSpec = ");
      if(this.getGroupSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.GroupSpec) [").append("\n");
         for (int i = 0; i < this.getGroupSpec().length; ++i) {
            objString.append( "      ").append(StringUtil.indent((""+this.getGroupSpec()[i]),true));
            if(i < this.getGroupSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("infraUpdateHaConfig = ");
      if(this.getInfraUpdateHaConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getInfraUpdateHaConfig()),false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("proactiveDrsConfig = ");
      if(this.getProactiveDrsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getProactiveDrsConfig()),false));
      }
      objString.append(",").append("\n");
      // Uses isInHciWorkflow, so a null field prints as null and nothing is unboxed.
      objString.append("   ").append("inHciWorkflow = ").append(this.isInHciWorkflow()).append(",").append("\n");
      objString.append("   ").append("cryptoConfig = ");
      if(this.getCryptoConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+this.getCryptoConfig()),false));
      }
      // cryptoConfig is last, so no comma follows it; any field added after it must put ",\n" back
      // here to keep the separators right.
      objString.append("\n}");
      return objString.toString();
   }
}
