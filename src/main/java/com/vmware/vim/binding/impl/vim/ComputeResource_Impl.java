/*
 * Holds four data carriers for compute-resource figures: a summary of CPU, memory and host counts,
 * configuration read back, per-host SPBM license state, and a configuration change request. Each
 * is a static nested class that extends DynamicDataImpl and implements the matching
 * ComputeResource interface. An object is filled either through its all-field constructor or
 * through the no-argument constructor followed by setters. Setters and constructors assign values
 * as given, with no checks or conversion. Each toString reads the values back through the getters,
 * so a getter that computed its value would change the printed text as well. Instances share no
 * state with one another.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.DesiredSoftwareSpec;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Declares no fields or methods of its own and only groups the nested classes. They are static, so
 * they can be created without an outer instance, for example new
 * ComputeResource_Impl.SummaryImpl().
 */
public class ComputeResource_Impl {

   /**
    * Every numeric field here is a primitive, so an object made with the no-argument constructor
    * reports 0 for each number rather than null. Only overallStatus can be null.
    */
   public static class SummaryImpl extends DynamicDataImpl implements ComputeResource.Summary {
      /**
       * Fixed serialization id. When Java serialization reads an object back it compares this
       * value, so changing it makes streams written with 1L fail to load.
       */
      private static final long serialVersionUID = 1L;

      private int totalCpu;

      private long totalMemory;

      /**
       * Held as a short, so the count is limited to 32767. A caller holding an int has to cast,
       * and a value such as 40000 cast to short wraps to -25536.
       */
      private short numCpuCores;

      private short numCpuThreads;

      private int effectiveCpu;

      private long effectiveMemory;

      private int numHosts;

      private int numEffectiveHosts;

      private ManagedEntity.Status overallStatus;

      /**
       * Leaves every field at its Java default: 0 for the eight numbers and null for
       * overallStatus, to be filled in by the setters.
       */
      public SummaryImpl() {
      }

      /**
       * Parameters are positional and several share a type: totalCpu, effectiveCpu, numHosts and
       * numEffectiveHosts are all int, and totalMemory and effectiveMemory are both long. Swapping
       * two of them compiles and stores the values in the wrong fields.
       */
      public SummaryImpl(
            int totalCpu,
            long totalMemory,
            short numCpuCores,
            short numCpuThreads,
            int effectiveCpu,
            long effectiveMemory,
            int numHosts,
            int numEffectiveHosts,
            ManagedEntity.Status overallStatus) {
         this.totalCpu = totalCpu;
         this.totalMemory = totalMemory;
         this.numCpuCores = numCpuCores;
         this.numCpuThreads = numCpuThreads;
         this.effectiveCpu = effectiveCpu;
         this.effectiveMemory = effectiveMemory;
         this.numHosts = numHosts;
         this.numEffectiveHosts = numEffectiveHosts;
         this.overallStatus = overallStatus;
      }

      public int getTotalCpu() {
         return this.totalCpu;
      }

      public void setTotalCpu(int totalCpu) {
         this.totalCpu = totalCpu;
      }

      public long getTotalMemory() {
         return this.totalMemory;
      }

      public void setTotalMemory(long totalMemory) {
         this.totalMemory = totalMemory;
      }

      public short getNumCpuCores() {
         return this.numCpuCores;
      }

      public void setNumCpuCores(short numCpuCores) {
         this.numCpuCores = numCpuCores;
      }

      public short getNumCpuThreads() {
         return this.numCpuThreads;
      }

      public void setNumCpuThreads(short numCpuThreads) {
         this.numCpuThreads = numCpuThreads;
      }

      public int getEffectiveCpu() {
         return this.effectiveCpu;
      }

      public void setEffectiveCpu(int effectiveCpu) {
         this.effectiveCpu = effectiveCpu;
      }

      public long getEffectiveMemory() {
         return this.effectiveMemory;
      }

      public void setEffectiveMemory(long effectiveMemory) {
         this.effectiveMemory = effectiveMemory;
      }

      public int getNumHosts() {
         return this.numHosts;
      }

      public void setNumHosts(int numHosts) {
         this.numHosts = numHosts;
      }

      public int getNumEffectiveHosts() {
         return this.numEffectiveHosts;
      }

      public void setNumEffectiveHosts(int numEffectiveHosts) {
         this.numEffectiveHosts = numEffectiveHosts;
      }

      public ManagedEntity.Status getOverallStatus() {
         return this.overallStatus;
      }

      public void setOverallStatus(ManagedEntity.Status overallStatus) {
         this.overallStatus = overallStatus;
      }

      /**
       * Builds a multi-line text form: a type header, one "name = value" line per property
       * indented by three spaces, a comma after every line but the last, then a closing brace. The
       * StringBuilder starts with room for 160 characters and grows as needed.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ComputeResource.Summary) {\n");
         // getDynamicType and getDynamicProperty are inherited, not declared here. A null type is
         // appended as the text null.
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints as the single word null. A non-null array, even an
         // empty one, prints as a bracketed list. For length 0 the loop runs zero times, so the
         // header line is followed directly by "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // "" + element turns each entry into text through its toString, or into the word
               // null for a null entry. That text goes through StringUtil.indent with true and
               // gets six leading spaces.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // The comma goes after every entry except the last. For a length of 3, indexes 0
               // and 1 get a comma, and index 2, where i equals length - 1, does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Numbers are appended directly. Primitives cannot be null, so they need none of the null
         // checks used for object fields.
         objString.append("   ").append("totalCpu = ").append(getTotalCpu());
         objString.append(",\n");
         objString.append("   ").append("totalMemory = ").append(getTotalMemory());
         objString.append(",\n");
         objString.append("   ").append("numCpuCores = ").append(getNumCpuCores());
         objString.append(",\n");
         objString.append("   ").append("numCpuThreads = ").append(getNumCpuThreads());
         objString.append(",\n");
         objString.append("   ").append("effectiveCpu = ").append(getEffectiveCpu());
         objString.append(",\n");
         objString.append("   ").append("effectiveMemory = ").append(getEffectiveMemory());
         objString.append(",\n");
         objString.append("   ").append("numHosts = ").append(getNumHosts());
         objString.append(",\n");
         objString.append("   ").append("numEffectiveHosts = ").append(getNumEffectiveHosts());
         objString.append(",\n");
         objString.append("   ").append("overallStatus = ");
         // The null check writes null itself, so StringUtil.indent is called only when a status is
         // present.
         if (getOverallStatus() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getOverallStatus(), false));
         }
         // The last property has no trailing comma, and the closing brace goes on its own line.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * All four fields are reference types (three String and one Boolean). They start as null after
    * the no-argument constructor, and toString prints each unset one as null.
    */
   public static class ConfigInfoImpl extends DynamicDataImpl implements ComputeResource.ConfigInfo {
      private static final long serialVersionUID = 1L;

      private String vmSwapPlacement;

      private Boolean spbmEnabled;

      private String defaultHardwareVersionKey;

      private String maximumHardwareVersionKey;

      public ConfigInfoImpl() {
      }

      /**
       * Three of the four parameters are String. Swapping defaultHardwareVersionKey and
       * maximumHardwareVersionKey in a call compiles and stores them crosswise.
       */
      public ConfigInfoImpl(
            String vmSwapPlacement,
            Boolean spbmEnabled,
            String defaultHardwareVersionKey,
            String maximumHardwareVersionKey) {
         this.vmSwapPlacement = vmSwapPlacement;
         this.spbmEnabled = spbmEnabled;
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
         this.maximumHardwareVersionKey = maximumHardwareVersionKey;
      }

      public String getVmSwapPlacement() {
         return this.vmSwapPlacement;
      }

      public void setVmSwapPlacement(String vmSwapPlacement) {
         this.vmSwapPlacement = vmSwapPlacement;
      }

      /**
       * isSpbmEnabled and getSpbmEnabled return the same field, including null. Assigning a null
       * result to a boolean unboxes it and throws NullPointerException.
       */
      public Boolean isSpbmEnabled() {
         return this.spbmEnabled;
      }

      public Boolean getSpbmEnabled() {
         return this.spbmEnabled;
      }

      public void setSpbmEnabled(Boolean spbmEnabled) {
         this.spbmEnabled = spbmEnabled;
      }

      public String getDefaultHardwareVersionKey() {
         return this.defaultHardwareVersionKey;
      }

      public void setDefaultHardwareVersionKey(String defaultHardwareVersionKey) {
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
      }

      public String getMaximumHardwareVersionKey() {
         return this.maximumHardwareVersionKey;
      }

      public void setMaximumHardwareVersionKey(String maximumHardwareVersionKey) {
         this.maximumHardwareVersionKey = maximumHardwareVersionKey;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ComputeResource.ConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmSwapPlacement = ").append(getVmSwapPlacement());
         objString.append(",\n");
         // The Boolean is appended as an object, so true, false or null is printed and no unboxing
         // takes place.
         objString.append("   ").append("spbmEnabled = ").append(isSpbmEnabled());
         objString.append(",\n");
         objString.append("   ").append("defaultHardwareVersionKey = ").append(getDefaultHardwareVersionKey());
         objString.append(",\n");
         objString.append("   ").append("maximumHardwareVersionKey = ").append(getMaximumHardwareVersionKey());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Pairs a ManagedObjectReference with a license state. Both are object fields that stay null
    * until set.
    */
   public static class HostSPBMLicenseInfoImpl extends DynamicDataImpl implements ComputeResource.HostSPBMLicenseInfo {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference host;

      private ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState licenseState;

      public HostSPBMLicenseInfoImpl() {
      }

      public HostSPBMLicenseInfoImpl(
            ManagedObjectReference host,
            ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState licenseState) {
         // Both values are stored exactly as passed, with no copy and no null check.
         this.host = host;
         this.licenseState = licenseState;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      public ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState getLicenseState() {
         return this.licenseState;
      }

      public void setLicenseState(ComputeResource.HostSPBMLicenseInfo.HostSPBMLicenseState licenseState) {
         this.licenseState = licenseState;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ComputeResource.HostSPBMLicenseInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         // The explicit null check prints the word null and calls StringUtil.indent only for a
         // present value. The same pattern is repeated for licenseState below.
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("licenseState = ");
         if (getLicenseState() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getLicenseState(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Carries the four settings of ConfigInfoImpl plus desiredSoftwareSpec and enableConfigManager.
    * The two classes share no code, so editing a common field in one leaves the other unchanged.
    */
   public static class ConfigSpecImpl extends DynamicDataImpl implements ComputeResource.ConfigSpec {
      private static final long serialVersionUID = 1L;

      private String vmSwapPlacement;

      private Boolean spbmEnabled;

      private String defaultHardwareVersionKey;

      private DesiredSoftwareSpec desiredSoftwareSpec;

      private String maximumHardwareVersionKey;

      private Boolean enableConfigManager;

      public ConfigSpecImpl() {
      }

      /**
       * Parameter order matches field order and toString order, with desiredSoftwareSpec fourth,
       * between the two hardware version keys. The String parameters are easy to swap without a
       * compile error.
       */
      public ConfigSpecImpl(
            String vmSwapPlacement,
            Boolean spbmEnabled,
            String defaultHardwareVersionKey,
            DesiredSoftwareSpec desiredSoftwareSpec,
            String maximumHardwareVersionKey,
            Boolean enableConfigManager) {
         this.vmSwapPlacement = vmSwapPlacement;
         this.spbmEnabled = spbmEnabled;
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
         this.desiredSoftwareSpec = desiredSoftwareSpec;
         this.maximumHardwareVersionKey = maximumHardwareVersionKey;
         this.enableConfigManager = enableConfigManager;
      }

      public String getVmSwapPlacement() {
         return this.vmSwapPlacement;
      }

      public void setVmSwapPlacement(String vmSwapPlacement) {
         this.vmSwapPlacement = vmSwapPlacement;
      }

      public Boolean isSpbmEnabled() {
         return this.spbmEnabled;
      }

      public Boolean getSpbmEnabled() {
         return this.spbmEnabled;
      }

      public void setSpbmEnabled(Boolean spbmEnabled) {
         this.spbmEnabled = spbmEnabled;
      }

      public String getDefaultHardwareVersionKey() {
         return this.defaultHardwareVersionKey;
      }

      public void setDefaultHardwareVersionKey(String defaultHardwareVersionKey) {
         this.defaultHardwareVersionKey = defaultHardwareVersionKey;
      }

      public DesiredSoftwareSpec getDesiredSoftwareSpec() {
         return this.desiredSoftwareSpec;
      }

      public void setDesiredSoftwareSpec(DesiredSoftwareSpec desiredSoftwareSpec) {
         this.desiredSoftwareSpec = desiredSoftwareSpec;
      }

      public String getMaximumHardwareVersionKey() {
         return this.maximumHardwareVersionKey;
      }

      public void setMaximumHardwareVersionKey(String maximumHardwareVersionKey) {
         this.maximumHardwareVersionKey = maximumHardwareVersionKey;
      }

      /**
       * Uses the same two-accessor pattern as spbmEnabled: both names read one Boolean field, and
       * toString uses the is-form.
       */
      public Boolean isEnableConfigManager() {
         return this.enableConfigManager;
      }

      public Boolean getEnableConfigManager() {
         return this.enableConfigManager;
      }

      public void setEnableConfigManager(Boolean enableConfigManager) {
         this.enableConfigManager = enableConfigManager;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ComputeResource.ConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmSwapPlacement = ").append(getVmSwapPlacement());
         objString.append(",\n");
         objString.append("   ").append("spbmEnabled = ").append(isSpbmEnabled());
         objString.append(",\n");
         objString.append("   ").append("defaultHardwareVersionKey = ").append(getDefaultHardwareVersionKey());
         objString.append(",\n");
         // desiredSoftwareSpec is the only nested data object in this class. It is the only field
         // printed through a null check and StringUtil.indent; the other fields are appended
         // directly.
         objString.append("   ").append("desiredSoftwareSpec = ");
         if (getDesiredSoftwareSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDesiredSoftwareSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("maximumHardwareVersionKey = ").append(getMaximumHardwareVersionKey());
         objString.append(",\n");
         objString.append("   ").append("enableConfigManager = ").append(isEnableConfigManager());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
