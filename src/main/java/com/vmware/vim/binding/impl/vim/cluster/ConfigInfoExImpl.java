/*
 * Holds the extended configuration of a cluster as a plain data bean. It has four compute-resource
 * values passed up to the parent class and seventeen cluster-level fields of its own. Values
 * arrive either all at once through the full constructor or one by one through the setters, and
 * each getter returns what was last stored, so no call order is required. toString is the only
 * method with logic: it reads every value back through the getters, the inherited ones included,
 * and renders them as a nested, indented text block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.ComputeResource_Impl;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.CryptoConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.InfraUpdateHaConfigInfo;
import com.vmware.vim.binding.vim.cluster.NasDatastoreConfigInfo;
import com.vmware.vim.binding.vim.cluster.OrchestrationInfo;
import com.vmware.vim.binding.vim.cluster.ProactiveDrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.SystemVMsConfigInfo;
import com.vmware.vim.binding.vim.cluster.VmOrchestrationInfo;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extends the compute-resource config class rather than the cluster ConfigInfoImpl in this
 * package, so the das, drs and rule fields below are declared again here instead of inherited,
 * though both classes expose them through getters of the same names.
 */
public class ConfigInfoExImpl extends ComputeResource_Impl.ConfigInfoImpl implements ConfigInfoEx {
   private static final long serialVersionUID = 1L;
   /**
    * Every field starts as null and may stay null; none is checked or given a default, and
    * toString prints null for any that is unset.
    */
   private SystemVMsConfigInfo     systemVMsConfig;
   private DasConfigInfo           dasConfig;
   /**
    * Array fields hold the caller's array itself, because the constructor and setters assign the
    * reference; later changes to that array show through the getters and toString.
    */
   private DasVmConfigInfo[]       dasVmConfig;
   private DrsConfigInfo           drsConfig;
   private DrsVmConfigInfo[]       drsVmConfig;
   private RuleInfo[]              rule;
   private OrchestrationInfo       orchestration;
   private VmOrchestrationInfo[]   vmOrchestration;
   private DpmConfigInfo           dpmConfigInfo;
   private DpmHostConfigInfo[]     dpmHostConfig;
   /**
    * This ConfigInfo is the vsan cluster type from the imports; the host-level type of the same
    * simple name on the next line has to be written out in full, since Java allows only one import
    * per simple name.
    */
   private ConfigInfo              vsanConfigInfo;
   private com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfig;
   private GroupInfo[]             group;
   private InfraUpdateHaConfigInfo infraUpdateHaConfig;
   private ProactiveDrsConfigInfo  proactiveDrsConfig;
   private CryptoConfigInfo        cryptoConfig;
   private NasDatastoreConfigInfo  nasConfig;

   /**
    * Leaves all seventeen local fields null and relies on the parent's no-argument constructor for
    * the inherited four; values can then be filled in through the setters.
    */
   public ConfigInfoExImpl() {}

   /**
    * Takes the four compute-resource values first, in the parent constructor's order, then one
    * argument per local field in declaration order; any argument may be null, and each is stored
    * as given.
    */
   public ConfigInfoExImpl(String vmSwapPlacement, Boolean spbmEnabled,
                           String defaultHardwareVersionKey, String maximumHardwareVersionKey,
                           SystemVMsConfigInfo systemVMsConfig, DasConfigInfo dasConfig, DasVmConfigInfo[] dasVmConfig,
                           DrsConfigInfo drsConfig, DrsVmConfigInfo[] drsVmConfig, RuleInfo[] rule,
                           OrchestrationInfo orchestration, VmOrchestrationInfo[] vmOrchestration,
                           DpmConfigInfo dpmConfigInfo, DpmHostConfigInfo[] dpmHostConfig,
                           ConfigInfo vsanConfigInfo,
                           com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfig, GroupInfo[] group,
                           InfraUpdateHaConfigInfo infraUpdateHaConfig, ProactiveDrsConfigInfo proactiveDrsConfig,
                           CryptoConfigInfo cryptoConfig, NasDatastoreConfigInfo nasConfig) {
      // The four leading values go to the parent constructor, which Java requires to run before
      // any field here is assigned.
      super(vmSwapPlacement, spbmEnabled, defaultHardwareVersionKey, maximumHardwareVersionKey);
      this.systemVMsConfig = systemVMsConfig;
      this.dasConfig = dasConfig;
      this.dasVmConfig = dasVmConfig;
      this.drsConfig = drsConfig;
      this.drsVmConfig = drsVmConfig;
      this.rule = rule;
      this.orchestration = orchestration;
      this.vmOrchestration = vmOrchestration;
      this.dpmConfigInfo = dpmConfigInfo;
      this.dpmHostConfig = dpmHostConfig;
      this.vsanConfigInfo = vsanConfigInfo;
      this.vsanHostConfig = vsanHostConfig;
      this.group = group;
      this.infraUpdateHaConfig = infraUpdateHaConfig;
      this.proactiveDrsConfig = proactiveDrsConfig;
      this.cryptoConfig = cryptoConfig;
      this.nasConfig = nasConfig;
   }

   /**
    * Each getter returns its field as stored, and each setter overwrites it with no validation, so
    * a setter given null clears the value and toString later shows null for it.
    */
   @Override
   public SystemVMsConfigInfo getSystemVMsConfig() {
      return this.systemVMsConfig;
   }

   @Override
   public void setSystemVMsConfig(SystemVMsConfigInfo systemVMsConfig) {
      this.systemVMsConfig = systemVMsConfig;
   }

   @Override
   public DasConfigInfo getDasConfig() {
      return this.dasConfig;
   }

   @Override
   public void setDasConfig(DasConfigInfo dasConfig) {
      this.dasConfig = dasConfig;
   }

   @Override
   public DasVmConfigInfo[] getDasVmConfig() {
      return this.dasVmConfig;
   }

   @Override
   public void setDasVmConfig(DasVmConfigInfo[] dasVmConfig) {
      this.dasVmConfig = dasVmConfig;
   }

   @Override
   public DrsConfigInfo getDrsConfig() {
      return this.drsConfig;
   }

   @Override
   public void setDrsConfig(DrsConfigInfo drsConfig) {
      this.drsConfig = drsConfig;
   }

   @Override
   public DrsVmConfigInfo[] getDrsVmConfig() {
      return this.drsVmConfig;
   }

   @Override
   public void setDrsVmConfig(DrsVmConfigInfo[] drsVmConfig) {
      this.drsVmConfig = drsVmConfig;
   }

   @Override
   public RuleInfo[] getRule() {
      return this.rule;
   }

   @Override
   public void setRule(RuleInfo[] rule) {
      this.rule = rule;
   }

   @Override
   public OrchestrationInfo getOrchestration() {
      return this.orchestration;
   }

   @Override
   public void setOrchestration(OrchestrationInfo orchestration) {
      this.orchestration = orchestration;
   }

   @Override
   public VmOrchestrationInfo[] getVmOrchestration() {
      return this.vmOrchestration;
   }

   @Override
   public void setVmOrchestration(VmOrchestrationInfo[] vmOrchestration) {
      this.vmOrchestration = vmOrchestration;
   }

   @Override
   public DpmConfigInfo getDpmConfigInfo() {
      return this.dpmConfigInfo;
   }

   @Override
   public void setDpmConfigInfo(DpmConfigInfo dpmConfigInfo) {
      this.dpmConfigInfo = dpmConfigInfo;
   }

   @Override
   public DpmHostConfigInfo[] getDpmHostConfig() {
      return this.dpmHostConfig;
   }

   @Override
   public void setDpmHostConfig(DpmHostConfigInfo[] dpmHostConfig) {
      this.dpmHostConfig = dpmHostConfig;
   }

   @Override
   public ConfigInfo getVsanConfigInfo() {
      return this.vsanConfigInfo;
   }

   @Override
   public void setVsanConfigInfo(ConfigInfo vsanConfigInfo) {
      this.vsanConfigInfo = vsanConfigInfo;
   }

   /**
    * The return type is written out in full for the same name clash as the field; it is an array
    * of the host-level type, unlike the single cluster-level value from getVsanConfigInfo.
    */
   @Override
   public com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] getVsanHostConfig() {
      return this.vsanHostConfig;
   }

   @Override
   public void setVsanHostConfig(com.vmware.vim.binding.vim.vsan.host.ConfigInfo[] vsanHostConfig) {
      this.vsanHostConfig = vsanHostConfig;
   }

   @Override
   public GroupInfo[] getGroup() {
      return this.group;
   }

   @Override
   public void setGroup(GroupInfo[] group) {
      this.group = group;
   }

   @Override
   public InfraUpdateHaConfigInfo getInfraUpdateHaConfig() {
      return this.infraUpdateHaConfig;
   }

   @Override
   public void setInfraUpdateHaConfig(InfraUpdateHaConfigInfo infraUpdateHaConfig) {
      this.infraUpdateHaConfig = infraUpdateHaConfig;
   }

   @Override
   public ProactiveDrsConfigInfo getProactiveDrsConfig() {
      return this.proactiveDrsConfig;
   }

   @Override
   public void setProactiveDrsConfig(ProactiveDrsConfigInfo proactiveDrsConfig) {
      this.proactiveDrsConfig = proactiveDrsConfig;
   }

   @Override
   public CryptoConfigInfo getCryptoConfig() {
      return this.cryptoConfig;
   }

   @Override
   public void setCryptoConfig(CryptoConfigInfo cryptoConfig) {
      this.cryptoConfig = cryptoConfig;
   }

   @Override
   public NasDatastoreConfigInfo getNasConfig() {
      return this.nasConfig;
   }

   @Override
   public void setNasConfig(NasDatastoreConfigInfo nasConfig) {
      this.nasConfig = nasConfig;
   }

   /**
    * Builds a header naming vim.cluster.ConfigInfoEx, then one line per value indented three
    * spaces and ended by a comma and newline, and finally the closing brace. Inherited values come
    * first, then local fields in declaration order, with nasConfig last.
    */
   @Override
   public String toString() {
      // 920 is only the starting capacity; the builder grows past it when the nested text is
      // longer, so the output is never cut short.
      StringBuilder objString = new StringBuilder(920);
      objString.append("(vim.cluster.ConfigInfoEx) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // getDynamicType and getDynamicProperty are inherited, and they print ahead of the
      // compute-resource values.
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // An absent array prints as null. Otherwise it prints as a typed header, one line per
      // element and a closing bracket on its own line, indented three spaces to match the field.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element gets a six-space prefix and is turned into text with "" + element, which
         // yields the text null for a null entry instead of throwing; that text then goes to
         // StringUtil.indent with the flag true.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last. With two elements, i = 0 passes 0 < 1
            // and gets one, while i = 1 fails 1 < 1 and does not. An empty array skips the loop,
            // so the header is followed directly by the closing bracket line.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmSwapPlacement = ");
      // The four compute-resource values are appended without a null check; StringBuilder.append
      // writes null for any that is a null reference.
      objString.append(getVmSwapPlacement());
      objString.append(",\n");

      objString.append("   ");
      objString.append("spbmEnabled = ");
      objString.append(isSpbmEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("defaultHardwareVersionKey = ");
      objString.append(getDefaultHardwareVersionKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("maximumHardwareVersionKey = ");
      objString.append(getMaximumHardwareVersionKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("systemVMsConfig = ");
      // A single nested value prints as a bare null when unset. Otherwise its toString output goes
      // through StringUtil.indent with the flag false, unlike array elements, which pass true and
      // carry a six-space prefix.
      if (getSystemVMsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSystemVMsConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dasConfig = ");
      if (getDasConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDasConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dasVmConfig = ");
      if (getDasVmConfig() == null) {
         objString.append("null");
      } else {
         // The header names the element type as a literal; each array block below repeats the same
         // loop with its own type label.
         objString.append("(vim.cluster.DasVmConfigInfo) [\n");
         for (int i = 0; i < getDasVmConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDasVmConfig()[i], true));
            if (i < getDasVmConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("drsConfig = ");
      if (getDrsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDrsConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("drsVmConfig = ");
      if (getDrsVmConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DrsVmConfigInfo) [\n");
         for (int i = 0; i < getDrsVmConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDrsVmConfig()[i], true));
            if (i < getDrsVmConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("rule = ");
      if (getRule() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.RuleInfo) [\n");
         for (int i = 0; i < getRule().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getRule()[i], true));
            if (i < getRule().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("orchestration = ");
      if (getOrchestration() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOrchestration(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmOrchestration = ");
      if (getVmOrchestration() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VmOrchestrationInfo) [\n");
         for (int i = 0; i < getVmOrchestration().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVmOrchestration()[i], true));
            if (i < getVmOrchestration().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dpmConfigInfo = ");
      if (getDpmConfigInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDpmConfigInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dpmHostConfig = ");
      if (getDpmHostConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DpmHostConfigInfo) [\n");
         for (int i = 0; i < getDpmHostConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDpmHostConfig()[i], true));
            if (i < getDpmHostConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vsanConfigInfo = ");
      if (getVsanConfigInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVsanConfigInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vsanHostConfig = ");
      if (getVsanHostConfig() == null) {
         objString.append("null");
      } else {
         // The header uses the host-level vim.vsan.host type, matching this array's fully
         // qualified element type, not the cluster-level type printed for vsanConfigInfo.
         objString.append("(vim.vsan.host.ConfigInfo) [\n");
         for (int i = 0; i < getVsanHostConfig().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVsanHostConfig()[i], true));
            if (i < getVsanHostConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("group = ");
      if (getGroup() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.GroupInfo) [\n");
         for (int i = 0; i < getGroup().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getGroup()[i], true));
            if (i < getGroup().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("infraUpdateHaConfig = ");
      if (getInfraUpdateHaConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInfraUpdateHaConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("proactiveDrsConfig = ");
      if (getProactiveDrsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProactiveDrsConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cryptoConfig = ");
      if (getCryptoConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCryptoConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      // nasConfig is the last field, so unlike every block above it, nothing is appended after its
      // value except the closing line.
      objString.append("nasConfig = ");
      if (getNasConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNasConfig(), false));
      }

      // A newline and then a brace close the outer block, so the returned text always ends with }.
      objString.append("\n}");
      return objString.toString();
   }
}
