/*
 * Holds plain data classes, all nested under ClusterComputeResource_Impl, that store values given
 * through a constructor or setters and each implement a matching ClusterComputeResource interface.
 * Most extend DynamicDataImpl. SummaryImpl extends ComputeResource_Impl.SummaryImpl, and the two
 * validation classes extend ValidationResultBaseImpl to reuse its info array. The objects nest
 * into trees: HCIConfigInfoImpl holds DVSSetting entries, which hold portgroup mappings;
 * HCIConfigSpecImpl holds DvsProfile, HostConfigurationProfile and VCProfile values;
 * ClusterDatastoreComplianceImpl holds DatastoreCompliance entries, which hold per-host states;
 * SummaryImpl holds VcsSlots. No class checks or copies its input, so getters return the same
 * references the setters stored. Every toString prints dynamicType and dynamicProperty first and
 * then the remaining fields as an indented brace block, embedding each nested object's own
 * toString text through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.SDDCBase;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo;
import com.vmware.vim.binding.vim.cluster.DasData;
import com.vmware.vim.binding.vim.cluster.UsageSummary;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.host.DateTimeConfig;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * ClusterComputeResource_Impl has no fields or methods of its own and only groups static nested
 * classes. Each nested type is therefore created directly, for example new
 * ClusterComputeResource_Impl.VcsSlotsImpl(), without any outer instance.
 */
public class ClusterComputeResource_Impl {
   /**
    * SummaryImpl adds fourteen cluster-level fields to the nine compute-resource values it
    * inherits from ComputeResource_Impl.SummaryImpl. Its toString prints all twenty-three,
    * inherited ones first. Four of its fields hold nested data (admissionControlInfo,
    * usageSummary, dasData and vcsSlots), and their own toString text is embedded when the summary
    * is printed.
    */
   public static class SummaryImpl extends ComputeResource_Impl.SummaryImpl
   implements ClusterComputeResource.Summary {

      /**
       * The serial version is fixed at 1L. Java serialization compares this number when it reads a
       * stream, so changing it makes streams written with the old value fail to load with
       * InvalidClassException. The same holds for every class below that declares it.
       */
      private static final long serialVersionUID = 1L;
      /**
       * currentFailoverLevel and numVmotions are primitive ints. They start at 0 and can never be
       * null, so a 0 read back cannot be told apart from a value that was never set.
       */
      private int currentFailoverLevel;
      private DasAdmissionControlInfo admissionControlInfo;
      private int numVmotions;
      /**
       * targetBalance, currentBalance and drsScore are boxed Integers that start as null. A caller
       * that unboxes one, as in int b = summary.getTargetBalance(), throws NullPointerException
       * when the value was never set.
       */
      private Integer targetBalance;
      private Integer currentBalance;
      private Integer drsScore;
      /**
       * The array reference is kept as given and is copied neither on the way in nor on the way
       * out. Writing into an array a caller passed in or received therefore changes what this
       * summary reports.
       */
      private int[] numVmsPerDrsScoreBucket;
      private UsageSummary usageSummary;
      /**
       * Both mode keys are plain Strings, stored and printed exactly as given. Nothing here checks
       * them against any list of known keys.
       */
      private String currentEVCModeKey;
      private String currentEVCGraphicsModeKey;
      private DasData dasData;
      /**
       * clusterMaintenanceModeStatus and vcsHealthStatus are free-form Strings. The class accepts
       * any text, null included, and toString prints null as the word null.
       */
      private String clusterMaintenanceModeStatus;
      private String vcsHealthStatus;
      /**
       * Each element is typed as ClusterComputeResource.VcsSlots, which VcsSlotsImpl at the end of
       * this file implements. toString prints every element through that element's own toString.
       */
      private ClusterComputeResource.VcsSlots[] vcsSlots;

      /**
       * Leaves the fourteen own fields at Java defaults: null for object and array fields and 0
       * for currentFailoverLevel and numVmotions. The parent no-arg constructor decides the
       * inherited values.
       */
      public SummaryImpl() {
         super();
      }

      /**
       * Takes the nine inherited values first and then the fourteen own values in field
       * declaration order, twenty-three parameters in all. Nothing is validated or copied, so
       * nulls and shared arrays are stored exactly as passed.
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
                         ManagedEntity.Status overallStatus,
                         int currentFailoverLevel,
                         DasAdmissionControlInfo admissionControlInfo,
                         int numVmotions,
                         Integer targetBalance,
                         Integer currentBalance,
                         Integer drsScore,
                         int[] numVmsPerDrsScoreBucket,
                         UsageSummary usageSummary,
                         String currentEVCModeKey,
                         String currentEVCGraphicsModeKey,
                         DasData dasData,
                         String clusterMaintenanceModeStatus,
                         String vcsHealthStatus,
                         ClusterComputeResource.VcsSlots[] vcsSlots) {
         // Java requires the parent call to come first, and it receives its nine arguments by
         // position. numHosts and numEffectiveHosts are both ints, so swapping them here would
         // still compile and would silently store each value in the other's slot.
         super(totalCpu,
               totalMemory,
               numCpuCores,
               numCpuThreads,
               effectiveCpu,
               effectiveMemory,
               numHosts,
               numEffectiveHosts,
               overallStatus);
         // Each assignment stores the argument itself. A nested object or array handed to two
         // summaries is therefore shared by both.
         this.currentFailoverLevel = currentFailoverLevel;
         this.admissionControlInfo = admissionControlInfo;
         this.numVmotions = numVmotions;
         this.targetBalance = targetBalance;
         this.currentBalance = currentBalance;
         this.drsScore = drsScore;
         this.numVmsPerDrsScoreBucket = numVmsPerDrsScoreBucket;
         this.usageSummary = usageSummary;
         this.currentEVCModeKey = currentEVCModeKey;
         this.currentEVCGraphicsModeKey = currentEVCGraphicsModeKey;
         this.dasData = dasData;
         this.clusterMaintenanceModeStatus = clusterMaintenanceModeStatus;
         this.vcsHealthStatus = vcsHealthStatus;
         this.vcsSlots = vcsSlots;
      }

      public int getCurrentFailoverLevel() {
         return this.currentFailoverLevel;
      }

      /**
       * There is no range check, so any int, negative values included, is stored.
       */
      public void setCurrentFailoverLevel(int currentFailoverLevel) {
         this.currentFailoverLevel = currentFailoverLevel;
      }

      public DasAdmissionControlInfo getAdmissionControlInfo() {
         return this.admissionControlInfo;
      }

      public void setAdmissionControlInfo(DasAdmissionControlInfo admissionControlInfo) {
         this.admissionControlInfo = admissionControlInfo;
      }

      public int getNumVmotions() {
         return this.numVmotions;
      }

      public void setNumVmotions(int numVmotions) {
         this.numVmotions = numVmotions;
      }

      /**
       * Returns null rather than 0 when the value is unset, because the field is boxed.
       */
      public Integer getTargetBalance() {
         return this.targetBalance;
      }

      public void setTargetBalance(Integer targetBalance) {
         this.targetBalance = targetBalance;
      }

      public Integer getCurrentBalance() {
         return this.currentBalance;
      }

      public void setCurrentBalance(Integer currentBalance) {
         this.currentBalance = currentBalance;
      }

      public Integer getDrsScore() {
         return this.drsScore;
      }

      public void setDrsScore(Integer drsScore) {
         this.drsScore = drsScore;
      }

      /**
       * Returns the stored array itself, not a copy. A caller that must not change this summary
       * should clone the array before editing it.
       */
      public int[] getNumVmsPerDrsScoreBucket() {
         return this.numVmsPerDrsScoreBucket;
      }

      /**
       * Stores the reference as given. With null, toString prints numVmsPerDrsScoreBucket = null;
       * with an empty array it prints an empty bracket list.
       */
      public void setNumVmsPerDrsScoreBucket(int[] numVmsPerDrsScoreBucket) {
         this.numVmsPerDrsScoreBucket = numVmsPerDrsScoreBucket;
      }

      public UsageSummary getUsageSummary() {
         return this.usageSummary;
      }

      public void setUsageSummary(UsageSummary usageSummary) {
         this.usageSummary = usageSummary;
      }

      public String getCurrentEVCModeKey() {
         return this.currentEVCModeKey;
      }

      public void setCurrentEVCModeKey(String currentEVCModeKey) {
         this.currentEVCModeKey = currentEVCModeKey;
      }

      public String getCurrentEVCGraphicsModeKey() {
         return this.currentEVCGraphicsModeKey;
      }

      public void setCurrentEVCGraphicsModeKey(String currentEVCGraphicsModeKey) {
         this.currentEVCGraphicsModeKey = currentEVCGraphicsModeKey;
      }

      public DasData getDasData() {
         return this.dasData;
      }

      public void setDasData(DasData dasData) {
         this.dasData = dasData;
      }

      public String getClusterMaintenanceModeStatus() {
         return this.clusterMaintenanceModeStatus;
      }

      public void setClusterMaintenanceModeStatus(String clusterMaintenanceModeStatus) {
         this.clusterMaintenanceModeStatus = clusterMaintenanceModeStatus;
      }

      public String getVcsHealthStatus() {
         return this.vcsHealthStatus;
      }

      public void setVcsHealthStatus(String vcsHealthStatus) {
         this.vcsHealthStatus = vcsHealthStatus;
      }

      /**
       * Returns the stored array, where null and empty are distinct states, as toString shows.
       */
      public ClusterComputeResource.VcsSlots[] getVcsSlots() {
         return this.vcsSlots;
      }

      /**
       * Replaces the whole list at once. There is no method to add or remove a single slot entry,
       * so a caller builds a new array to change the list.
       */
      public void setVcsSlots(ClusterComputeResource.VcsSlots[] vcsSlots) {
         this.vcsSlots = vcsSlots;
      }

      /**
       * Builds a multi-line text dump by reading every value through its getter rather than its
       * field, so a subclass that overrides a getter changes the output too. The builder starts
       * with room for 1000 characters and grows on its own when the text is longer. Each entry
       * sits on its own line, indented by three spaces, and every entry but the last ends with a
       * comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(1000);
         // The header is this fixed literal, so every summary prints as (vim.Summary) whatever its
         // runtime class.
         objString.append("(vim.Summary) {\n");
         // dynamicType and dynamicProperty come from the data-object base classes, and every
         // toString in this file prints them first.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints the word null. An empty array prints the tag and the closing
         // bracket with nothing between them, so the two states stay distinguishable in the
         // output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Every item except the last is followed by a comma. With two properties the entry
            // reads "(vmodl.DynamicProperty) [", then "      p0,", then "      p1", then "   ]",
            // each on its own line.
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               // The expression "" + item turns a null element into the text null instead of
               // throwing. The item's text then passes through StringUtil.indent with the flag
               // true, the setting this file uses for every object in a list, while single nested
               // values use false.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The first statement closes the dynamicProperty entry with its comma. The second, on the
         // same line, starts the inherited compute-resource values, which are read through the
         // parent's getters.
         objString.append(",\n");         objString.append("   ").append("totalCpu = ").append(getTotalCpu()).append(",\n");
         objString.append("   ").append("totalMemory = ").append(getTotalMemory()).append(",\n");
         // The inherited counts are appended straight from their getters. The short core and
         // thread counts are widened and written as decimal numbers.
         objString.append("   ").append("numCpuCores = ").append(getNumCpuCores()).append(",\n");
         objString.append("   ").append("numCpuThreads = ").append(getNumCpuThreads()).append(",\n");
         objString.append("   ").append("effectiveCpu = ").append(getEffectiveCpu()).append(",\n");
         objString.append("   ").append("effectiveMemory = ").append(getEffectiveMemory()).append(",\n");
         objString.append("   ").append("numHosts = ").append(getNumHosts()).append(",\n");
         objString.append("   ").append("numEffectiveHosts = ").append(getNumEffectiveHosts()).append(",\n");
         // overallStatus is appended as an object, so its own toString supplies the text and null
         // prints as null.
         objString.append("   ").append("overallStatus = ").append(getOverallStatus()).append(",\n");
         objString.append("   ").append("currentFailoverLevel = ").append(getCurrentFailoverLevel()).append(",\n");
         // A nested object prints on the same line as its label. Its text passes through
         // StringUtil.indent with false, the setting this file uses for single values.
         objString.append("   ").append("admissionControlInfo = ");
         if (getAdmissionControlInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAdmissionControlInfo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("numVmotions = ").append(getNumVmotions()).append(",\n");
         // These three boxed values print as numbers or, when unset, as the word null.
         objString.append("   ").append("targetBalance = ").append(getTargetBalance()).append(",\n");
         objString.append("   ").append("currentBalance = ").append(getCurrentBalance()).append(",\n");
         objString.append("   ").append("drsScore = ").append(getDrsScore()).append(",\n");
         objString.append("   ").append("numVmsPerDrsScoreBucket = ");
         if (getNumVmsPerDrsScoreBucket() == null) {
            objString.append("null");
         } else {
            // The int list is tagged (INT), and its elements are appended as plain numbers without
            // StringUtil.indent. For {3, 0, 1} the entry reads "(INT) [", "      3,", "      0,",
            // "      1", then "   ]", each on its own line.
            objString.append("(INT) [\n");
            for (int idx = 0; idx < getNumVmsPerDrsScoreBucket().length; ++idx) {
               objString.append("      ").append(getNumVmsPerDrsScoreBucket()[idx]);
               if (idx < getNumVmsPerDrsScoreBucket().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("usageSummary = ");
         if (getUsageSummary() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getUsageSummary(), false));
         }
         objString.append(",\n");
         // Strings are appended as they are: StringBuilder writes null as null, and a string with
         // line breaks inside is not re-indented.
         objString.append("   ").append("currentEVCModeKey = ").append(getCurrentEVCModeKey()).append(",\n");
         objString.append("   ").append("currentEVCGraphicsModeKey = ").append(getCurrentEVCGraphicsModeKey()).append(",\n");
         objString.append("   ").append("dasData = ");
         if (getDasData() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDasData(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("clusterMaintenanceModeStatus = ").append(getClusterMaintenanceModeStatus()).append(",\n");
         objString.append("   ").append("vcsHealthStatus = ").append(getVcsHealthStatus()).append(",\n");
         objString.append("   ").append("vcsSlots = ");
         if (getVcsSlots() == null) {
            objString.append("null");
         } else {
            // Each slot prints as its own brace block inside the (vim.VcsSlots) list, passed
            // through StringUtil.indent with true.
            objString.append("(vim.VcsSlots) [\n");
            for (int idx = 0; idx < getVcsSlots().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getVcsSlots()[idx], true));
               if (idx < getVcsSlots().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // vcsSlots is the last entry, so it gets no trailing comma, and the closing brace goes on
         // a new line.
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * DVSSettingImpl ties one dvSwitch reference to a list of pnicDevices names and a list of
    * portgroup-to-service mappings. HCIConfigInfoImpl keeps an array of these. The class does not
    * check that the mapping entries belong to the same dvSwitch.
    */
   public static class DVSSettingImpl extends DynamicDataImpl
   implements ClusterComputeResource.DVSSetting {

      private static final long serialVersionUID = 1L;
      /**
       * The ManagedObjectReference is stored and printed as a reference. Nothing here resolves it
       * to the object it names.
       */
      private ManagedObjectReference dvSwitch;
      private String[] pnicDevices;
      private ClusterComputeResource.DVSSetting.DVPortgroupToServiceMapping[] dvPortgroupSetting;

      /**
       * All three fields stay null until set.
       */
      public DVSSettingImpl() {
         super();
      }

      /**
       * Stores the three arguments as given, so the arrays are shared with the caller.
       */
      public DVSSettingImpl(
                            ManagedObjectReference dvSwitch,
                            String[] pnicDevices,
                            ClusterComputeResource.DVSSetting.DVPortgroupToServiceMapping[] dvPortgroupSetting) {
         super();
         this.dvSwitch = dvSwitch;
         this.pnicDevices = pnicDevices;
         this.dvPortgroupSetting = dvPortgroupSetting;
      }

      /**
       * DVPortgroupToServiceMappingImpl pairs one dvPortgroup reference with one service String.
       * The entries sit in DVSSetting arrays exactly as given, so duplicates, or two services for
       * one portgroup, are kept as they are.
       */
      public static class DVPortgroupToServiceMappingImpl extends DynamicDataImpl
      implements ClusterComputeResource.DVSSetting.DVPortgroupToServiceMapping {

         private static final long serialVersionUID = 1L;
         private ManagedObjectReference dvPortgroup;
         /**
          * The service name is a free String, and no set of allowed values is checked here.
          */
         private String service;

         public DVPortgroupToServiceMappingImpl() {
            super();
         }

         /**
          * Either argument may be null, and toString then prints null for it.
          */
         public DVPortgroupToServiceMappingImpl(
                                                ManagedObjectReference dvPortgroup,
                                                String service) {
            super();
            this.dvPortgroup = dvPortgroup;
            this.service = service;
         }

         public ManagedObjectReference getDvPortgroup() {
            return this.dvPortgroup;
         }

         public void setDvPortgroup(ManagedObjectReference dvPortgroup) {
            this.dvPortgroup = dvPortgroup;
         }

         public String getService() {
            return this.service;
         }

         public void setService(String service) {
            this.service = service;
         }

         /**
          * The builder starts with room for 160 characters and grows if needed. service is the
          * last entry, so it has no trailing comma.
          */
         public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.DVPortgroupToServiceMapping) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
                  if (idx < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            // A single reference prints on the label's line after passing through
            // StringUtil.indent with false.
            objString.append("   ").append("dvPortgroup = ");
            if (getDvPortgroup() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getDvPortgroup(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("service = ").append(getService());
            objString.append("\n}");
            return objString.toString();
         }


      }

      public ManagedObjectReference getDvSwitch() {
         return this.dvSwitch;
      }

      public void setDvSwitch(ManagedObjectReference dvSwitch) {
         this.dvSwitch = dvSwitch;
      }

      /**
       * Returns the live array, so edits by the caller show up in this object.
       */
      public String[] getPnicDevices() {
         return this.pnicDevices;
      }

      public void setPnicDevices(String[] pnicDevices) {
         this.pnicDevices = pnicDevices;
      }

      public ClusterComputeResource.DVSSetting.DVPortgroupToServiceMapping[] getDvPortgroupSetting() {
         return this.dvPortgroupSetting;
      }

      /**
       * Replacing the array drops all the old mappings at once, because there is no per-entry add
       * or remove.
       */
      public void setDvPortgroupSetting(ClusterComputeResource.DVSSetting.DVPortgroupToServiceMapping[] dvPortgroupSetting) {
         this.dvPortgroupSetting = dvPortgroupSetting;
      }

      /**
       * Prints dynamicType, dynamicProperty, dvSwitch, pnicDevices and dvPortgroupSetting in that
       * order, one list entry per line.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.DVSSetting) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dvSwitch = ");
         if (getDvSwitch() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDvSwitch(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("pnicDevices = ");
         if (getPnicDevices() == null) {
            objString.append("null");
         } else {
            // Device names are tagged (STRING) and appended raw, without StringUtil.indent, so a
            // null name prints as null. With {"a", "b"} the entry reads "(STRING) [", "      a,",
            // "      b", then "   ]".
            objString.append("(STRING) [\n");
            for (int idx = 0; idx < getPnicDevices().length; ++idx) {
               objString.append("      ").append(getPnicDevices()[idx]);
               if (idx < getPnicDevices().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dvPortgroupSetting = ");
         if (getDvPortgroupSetting() == null) {
            objString.append("null");
         } else {
            // Each mapping prints as a nested brace block under the
            // (vim.DVPortgroupToServiceMapping) tag, one per list item.
            objString.append("(vim.DVPortgroupToServiceMapping) [\n");
            for (int idx = 0; idx < getDvPortgroupSetting().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDvPortgroupSetting()[idx], true));
               if (idx < getDvPortgroupSetting().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * HostConfigurationProfileImpl carries a DateTimeConfig and a HostAccessManager.LockdownMode.
    * HCIConfigInfoImpl and HCIConfigSpecImpl each hold one through the
    * ClusterComputeResource.HostConfigurationProfile type.
    */
   public static class HostConfigurationProfileImpl extends DynamicDataImpl
   implements ClusterComputeResource.HostConfigurationProfile {

      private static final long serialVersionUID = 1L;
      private DateTimeConfig dateTimeConfig;
      private HostAccessManager.LockdownMode lockdownMode;

      public HostConfigurationProfileImpl() {
         super();
      }

      /**
       * Neither value is required: either may be null, and each is stored as given.
       */
      public HostConfigurationProfileImpl(
                                          DateTimeConfig dateTimeConfig,
                                          HostAccessManager.LockdownMode lockdownMode) {
         super();
         this.dateTimeConfig = dateTimeConfig;
         this.lockdownMode = lockdownMode;
      }

      public DateTimeConfig getDateTimeConfig() {
         return this.dateTimeConfig;
      }

      public void setDateTimeConfig(DateTimeConfig dateTimeConfig) {
         this.dateTimeConfig = dateTimeConfig;
      }

      public HostAccessManager.LockdownMode getLockdownMode() {
         return this.lockdownMode;
      }

      public void setLockdownMode(HostAccessManager.LockdownMode lockdownMode) {
         this.lockdownMode = lockdownMode;
      }

      /**
       * dateTimeConfig prints as a nested block. lockdownMode, the last entry, is appended through
       * its own toString with no trailing comma, and null prints as null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.HostConfigurationProfile) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dateTimeConfig = ");
         if (getDateTimeConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDateTimeConfig(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("lockdownMode = ").append(getLockdownMode());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * HCIConfigInfoImpl holds a workflowState String, a list of DVSSetting entries, the
    * configuredHosts references and one HostConfigurationProfile. Nothing here relates
    * configuredHosts to the hosts named elsewhere; each field is stored and printed on its own.
    */
   public static class HCIConfigInfoImpl extends DynamicDataImpl
   implements ClusterComputeResource.HCIConfigInfo {

      private static final long serialVersionUID = 1L;
      /**
       * workflowState is a free String, and this class enforces no allowed values or transitions.
       */
      private String workflowState;
      private ClusterComputeResource.DVSSetting[] dvsSetting;
      private ManagedObjectReference[] configuredHosts;
      private ClusterComputeResource.HostConfigurationProfile hostConfigProfile;

      public HCIConfigInfoImpl() {
         super();
      }

      /**
       * The arguments follow field order. The arrays and the profile are shared with the caller,
       * not copied.
       */
      public HCIConfigInfoImpl(
                               String workflowState,
                               ClusterComputeResource.DVSSetting[] dvsSetting,
                               ManagedObjectReference[] configuredHosts,
                               ClusterComputeResource.HostConfigurationProfile hostConfigProfile) {
         super();
         this.workflowState = workflowState;
         this.dvsSetting = dvsSetting;
         this.configuredHosts = configuredHosts;
         this.hostConfigProfile = hostConfigProfile;
      }

      public String getWorkflowState() {
         return this.workflowState;
      }

      public void setWorkflowState(String workflowState) {
         this.workflowState = workflowState;
      }

      public ClusterComputeResource.DVSSetting[] getDvsSetting() {
         return this.dvsSetting;
      }

      /**
       * Replaces the whole DVSSetting list at once.
       */
      public void setDvsSetting(ClusterComputeResource.DVSSetting[] dvsSetting) {
         this.dvsSetting = dvsSetting;
      }

      public ManagedObjectReference[] getConfiguredHosts() {
         return this.configuredHosts;
      }

      public void setConfiguredHosts(ManagedObjectReference[] configuredHosts) {
         this.configuredHosts = configuredHosts;
      }

      public ClusterComputeResource.HostConfigurationProfile getHostConfigProfile() {
         return this.hostConfigProfile;
      }

      public void setHostConfigProfile(ClusterComputeResource.HostConfigurationProfile hostConfigProfile) {
         this.hostConfigProfile = hostConfigProfile;
      }

      /**
       * After the two dynamic entries, the fields print in declaration order: workflowState,
       * dvsSetting, configuredHosts, hostConfigProfile.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.HCIConfigInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("workflowState = ").append(getWorkflowState()).append(",\n");
         objString.append("   ").append("dvsSetting = ");
         if (getDvsSetting() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.DVSSetting) [\n");
            for (int idx = 0; idx < getDvsSetting().length; ++idx) {
               // Each DVSSetting element prints its own nested block, which itself holds nested
               // mapping blocks. The output therefore nests three levels deep under this object.
               objString.append("      ").append(StringUtil.indent("" + getDvsSetting()[idx], true));
               if (idx < getDvsSetting().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("configuredHosts = ");
         if (getConfiguredHosts() == null) {
            objString.append("null");
         } else {
            // The tag is the fixed literal (vim.HostSystem). Each element reference prints through
            // its own toString, and nothing checks what kind of object it names.
            objString.append("(vim.HostSystem) [\n");
            for (int idx = 0; idx < getConfiguredHosts().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getConfiguredHosts()[idx], true));
               if (idx < getConfiguredHosts().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostConfigProfile = ");
         if (getHostConfigProfile() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHostConfigProfile(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * ClusterConfigResultImpl reports an outcome as two lists: failedHosts, of
    * Folder.FailedHostResult, and configuredHosts, of references. The lists are independent. The
    * class does not require either one to be set, and it does not stop one host from appearing in
    * both.
    */
   public static class ClusterConfigResultImpl extends DynamicDataImpl
   implements ClusterComputeResource.ClusterConfigResult {

      private static final long serialVersionUID = 1L;
      private Folder.FailedHostResult[] failedHosts;
      private ManagedObjectReference[] configuredHosts;

      public ClusterConfigResultImpl() {
         super();
      }

      /**
       * Either list may be null, and toString then prints null, which differs from an empty list.
       */
      public ClusterConfigResultImpl(
                                     Folder.FailedHostResult[] failedHosts,
                                     ManagedObjectReference[] configuredHosts) {
         super();
         this.failedHosts = failedHosts;
         this.configuredHosts = configuredHosts;
      }

      public Folder.FailedHostResult[] getFailedHosts() {
         return this.failedHosts;
      }

      public void setFailedHosts(Folder.FailedHostResult[] failedHosts) {
         this.failedHosts = failedHosts;
      }

      public ManagedObjectReference[] getConfiguredHosts() {
         return this.configuredHosts;
      }

      public void setConfiguredHosts(ManagedObjectReference[] configuredHosts) {
         this.configuredHosts = configuredHosts;
      }

      /**
       * The capacity of 160 is only a starting size; longer output grows the builder.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ClusterConfigResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("failedHosts = ");
         if (getFailedHosts() == null) {
            objString.append("null");
         } else {
            // Each failed-host entry prints through its own toString as a nested block inside the
            // (vim.FailedHostResult) list.
            objString.append("(vim.FailedHostResult) [\n");
            for (int idx = 0; idx < getFailedHosts().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getFailedHosts()[idx], true));
               if (idx < getFailedHosts().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("configuredHosts = ");
         if (getConfiguredHosts() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostSystem) [\n");
            for (int idx = 0; idx < getConfiguredHosts().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getConfiguredHosts()[idx], true));
               if (idx < getConfiguredHosts().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * DvsProfileImpl resembles DVSSettingImpl but adds a dvsName and uses mappings that also carry
    * a portgroup ConfigSpec. Both dvsName and dvSwitch can be set, or neither, because the class
    * does not require one over the other. HCIConfigSpecImpl holds an array of these as dvsProf.
    */
   public static class DvsProfileImpl extends DynamicDataImpl
   implements ClusterComputeResource.DvsProfile {

      private static final long serialVersionUID = 1L;
      private String dvsName;
      private ManagedObjectReference dvSwitch;
      private String[] pnicDevices;
      private ClusterComputeResource.DvsProfile.DVPortgroupSpecToServiceMapping[] dvPortgroupMapping;

      public DvsProfileImpl() {
         super();
      }

      /**
       * Takes four arguments in field order and checks none of them.
       */
      public DvsProfileImpl(
                            String dvsName,
                            ManagedObjectReference dvSwitch,
                            String[] pnicDevices,
                            ClusterComputeResource.DvsProfile.DVPortgroupSpecToServiceMapping[] dvPortgroupMapping) {
         super();
         this.dvsName = dvsName;
         this.dvSwitch = dvSwitch;
         this.pnicDevices = pnicDevices;
         this.dvPortgroupMapping = dvPortgroupMapping;
      }

      /**
       * DVPortgroupSpecToServiceMappingImpl holds a DistributedVirtualPortgroup.ConfigSpec, a
       * dvPortgroup reference and a service String. The spec and the reference may both be present
       * or both null, since nothing here chooses between them.
       */
      public static class DVPortgroupSpecToServiceMappingImpl extends DynamicDataImpl
      implements ClusterComputeResource.DvsProfile.DVPortgroupSpecToServiceMapping {

         private static final long serialVersionUID = 1L;
         private DistributedVirtualPortgroup.ConfigSpec dvPortgroupSpec;
         private ManagedObjectReference dvPortgroup;
         private String service;

         public DVPortgroupSpecToServiceMappingImpl() {
            super();
         }

         /**
          * Stores all three arguments as given.
          */
         public DVPortgroupSpecToServiceMappingImpl(
                                                    DistributedVirtualPortgroup.ConfigSpec dvPortgroupSpec,
                                                    ManagedObjectReference dvPortgroup,
                                                    String service) {
            super();
            this.dvPortgroupSpec = dvPortgroupSpec;
            this.dvPortgroup = dvPortgroup;
            this.service = service;
         }

         public DistributedVirtualPortgroup.ConfigSpec getDvPortgroupSpec() {
            return this.dvPortgroupSpec;
         }

         public void setDvPortgroupSpec(DistributedVirtualPortgroup.ConfigSpec dvPortgroupSpec) {
            this.dvPortgroupSpec = dvPortgroupSpec;
         }

         public ManagedObjectReference getDvPortgroup() {
            return this.dvPortgroup;
         }

         public void setDvPortgroup(ManagedObjectReference dvPortgroup) {
            this.dvPortgroup = dvPortgroup;
         }

         public String getService() {
            return this.service;
         }

         public void setService(String service) {
            this.service = service;
         }

         /**
          * Prints the spec block first, then the reference block, then service as the last entry,
          * which has no comma.
          */
         public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.DVPortgroupSpecToServiceMapping) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(vmodl.DynamicProperty) [\n");
               for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
                  if (idx < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("dvPortgroupSpec = ");
            if (getDvPortgroupSpec() == null) {
               objString.append("null");
            } else {
               // The spec's own toString text is embedded here after passing through
               // StringUtil.indent with false.
               objString.append(StringUtil.indent("" + getDvPortgroupSpec(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("dvPortgroup = ");
            if (getDvPortgroup() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent("" + getDvPortgroup(), false));
            }
            objString.append(",\n");
            objString.append("   ").append("service = ").append(getService());
            objString.append("\n}");
            return objString.toString();
         }


      }

      public String getDvsName() {
         return this.dvsName;
      }

      public void setDvsName(String dvsName) {
         this.dvsName = dvsName;
      }

      public ManagedObjectReference getDvSwitch() {
         return this.dvSwitch;
      }

      public void setDvSwitch(ManagedObjectReference dvSwitch) {
         this.dvSwitch = dvSwitch;
      }

      public String[] getPnicDevices() {
         return this.pnicDevices;
      }

      public void setPnicDevices(String[] pnicDevices) {
         this.pnicDevices = pnicDevices;
      }

      public ClusterComputeResource.DvsProfile.DVPortgroupSpecToServiceMapping[] getDvPortgroupMapping() {
         return this.dvPortgroupMapping;
      }

      public void setDvPortgroupMapping(ClusterComputeResource.DvsProfile.DVPortgroupSpecToServiceMapping[] dvPortgroupMapping) {
         this.dvPortgroupMapping = dvPortgroupMapping;
      }

      /**
       * After the two dynamic entries, output follows the fields: dvsName, dvSwitch, pnicDevices,
       * dvPortgroupMapping.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.DvsProfile) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null dvsName prints as null.
         objString.append("   ").append("dvsName = ").append(getDvsName()).append(",\n");
         objString.append("   ").append("dvSwitch = ");
         if (getDvSwitch() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDvSwitch(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("pnicDevices = ");
         if (getPnicDevices() == null) {
            objString.append("null");
         } else {
            // This is the same raw (STRING) list as in DVSSettingImpl: names are not indented, and
            // null elements print as null.
            objString.append("(STRING) [\n");
            for (int idx = 0; idx < getPnicDevices().length; ++idx) {
               objString.append("      ").append(getPnicDevices()[idx]);
               if (idx < getPnicDevices().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dvPortgroupMapping = ");
         if (getDvPortgroupMapping() == null) {
            objString.append("null");
         } else {
            // Each mapping prints as a nested block under the
            // (vim.DVPortgroupSpecToServiceMapping) tag, and each block embeds its own spec block.
            objString.append("(vim.DVPortgroupSpecToServiceMapping) [\n");
            for (int idx = 0; idx < getDvPortgroupMapping().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDvPortgroupMapping()[idx], true));
               if (idx < getDvPortgroupMapping().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * VCProfileImpl bundles a ConfigSpecEx clusterSpec with the two Strings evcModeKey and
    * evcGraphicsModeKey. HCIConfigSpecImpl holds one as vcProf.
    */
   public static class VCProfileImpl extends DynamicDataImpl
   implements ClusterComputeResource.VCProfile {

      private static final long serialVersionUID = 1L;
      private ConfigSpecEx clusterSpec;
      private String evcModeKey;
      private String evcGraphicsModeKey;

      public VCProfileImpl() {
         super();
      }

      /**
       * The arguments follow field order, and the two keys are free Strings.
       */
      public VCProfileImpl(
                           ConfigSpecEx clusterSpec,
                           String evcModeKey,
                           String evcGraphicsModeKey) {
         super();
         this.clusterSpec = clusterSpec;
         this.evcModeKey = evcModeKey;
         this.evcGraphicsModeKey = evcGraphicsModeKey;
      }

      public ConfigSpecEx getClusterSpec() {
         return this.clusterSpec;
      }

      public void setClusterSpec(ConfigSpecEx clusterSpec) {
         this.clusterSpec = clusterSpec;
      }

      public String getEvcModeKey() {
         return this.evcModeKey;
      }

      public void setEvcModeKey(String evcModeKey) {
         this.evcModeKey = evcModeKey;
      }

      public String getEvcGraphicsModeKey() {
         return this.evcGraphicsModeKey;
      }

      public void setEvcGraphicsModeKey(String evcGraphicsModeKey) {
         this.evcGraphicsModeKey = evcGraphicsModeKey;
      }

      /**
       * clusterSpec prints as a nested block. The two keys print as plain text, with
       * evcGraphicsModeKey last and no trailing comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.VCProfile) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("clusterSpec = ");
         if (getClusterSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getClusterSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("evcModeKey = ").append(getEvcModeKey()).append(",\n");
         objString.append("   ").append("evcGraphicsModeKey = ").append(getEvcGraphicsModeKey());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * HCIConfigSpecImpl gathers an array of DvsProfile, one HostConfigurationProfile, a
    * vSanConfigSpec typed only as SDDCBase, and one VCProfile. Any of the four may be null, and
    * the class stores whatever it is given.
    */
   public static class HCIConfigSpecImpl extends DynamicDataImpl
   implements ClusterComputeResource.HCIConfigSpec {

      private static final long serialVersionUID = 1L;
      private ClusterComputeResource.DvsProfile[] dvsProf;
      private ClusterComputeResource.HostConfigurationProfile hostConfigProfile;
      /**
       * Because the field is declared as SDDCBase, any implementation of that type can be stored,
       * and toString prints whatever that object's toString returns.
       */
      private SDDCBase vSanConfigSpec;
      private ClusterComputeResource.VCProfile vcProf;

      public HCIConfigSpecImpl() {
         super();
      }

      public HCIConfigSpecImpl(
                               ClusterComputeResource.DvsProfile[] dvsProf,
                               ClusterComputeResource.HostConfigurationProfile hostConfigProfile,
                               SDDCBase vSanConfigSpec,
                               ClusterComputeResource.VCProfile vcProf) {
         super();
         this.dvsProf = dvsProf;
         this.hostConfigProfile = hostConfigProfile;
         this.vSanConfigSpec = vSanConfigSpec;
         this.vcProf = vcProf;
      }

      public ClusterComputeResource.DvsProfile[] getDvsProf() {
         return this.dvsProf;
      }

      public void setDvsProf(ClusterComputeResource.DvsProfile[] dvsProf) {
         this.dvsProf = dvsProf;
      }

      public ClusterComputeResource.HostConfigurationProfile getHostConfigProfile() {
         return this.hostConfigProfile;
      }

      public void setHostConfigProfile(ClusterComputeResource.HostConfigurationProfile hostConfigProfile) {
         this.hostConfigProfile = hostConfigProfile;
      }

      /**
       * The accessors are spelled getVSanConfigSpec and setVSanConfigSpec, with a capital V, while
       * the field and the printed label use vSanConfigSpec.
       */
      public SDDCBase getVSanConfigSpec() {
         return this.vSanConfigSpec;
      }

      public void setVSanConfigSpec(SDDCBase vSanConfigSpec) {
         this.vSanConfigSpec = vSanConfigSpec;
      }

      public ClusterComputeResource.VCProfile getVcProf() {
         return this.vcProf;
      }

      public void setVcProf(ClusterComputeResource.VCProfile vcProf) {
         this.vcProf = vcProf;
      }

      /**
       * The builder starts at 240 characters. Entries print in field order, with vcProf last.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.HCIConfigSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("dvsProf = ");
         if (getDvsProf() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.DvsProfile) [\n");
            for (int idx = 0; idx < getDvsProf().length; ++idx) {
               // Each DvsProfile prints its own block, which nests its mapping blocks, which in
               // turn nest their spec blocks.
               objString.append("      ").append(StringUtil.indent("" + getDvsProf()[idx], true));
               if (idx < getDvsProf().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hostConfigProfile = ");
         if (getHostConfigProfile() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHostConfigProfile(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vSanConfigSpec = ");
         if (getVSanConfigSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVSanConfigSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("vcProf = ");
         if (getVcProf() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVcProf(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * HostVmkNicInfoImpl pairs one VirtualNic.Specification with a service String.
    * HostConfigurationInputImpl holds a list of these for each host.
    */
   public static class HostVmkNicInfoImpl extends DynamicDataImpl
   implements ClusterComputeResource.HostVmkNicInfo {

      private static final long serialVersionUID = 1L;
      private VirtualNic.Specification nicSpec;
      private String service;

      public HostVmkNicInfoImpl() {
         super();
      }

      /**
       * Stores both arguments as given; either may be null.
       */
      public HostVmkNicInfoImpl(
                                VirtualNic.Specification nicSpec,
                                String service) {
         super();
         this.nicSpec = nicSpec;
         this.service = service;
      }

      public VirtualNic.Specification getNicSpec() {
         return this.nicSpec;
      }

      public void setNicSpec(VirtualNic.Specification nicSpec) {
         this.nicSpec = nicSpec;
      }

      public String getService() {
         return this.service;
      }

      public void setService(String service) {
         this.service = service;
      }

      /**
       * nicSpec prints as a nested block. service is last and has no trailing comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.HostVmkNicInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("nicSpec = ");
         if (getNicSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getNicSpec(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("service = ").append(getService());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * HostConfigurationInputImpl names one host, its list of HostVmkNicInfo entries and an
    * allowedInNonMaintenanceMode flag that has three states.
    */
   public static class HostConfigurationInputImpl extends DynamicDataImpl
   implements ClusterComputeResource.HostConfigurationInput {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference host;
      private ClusterComputeResource.HostVmkNicInfo[] hostVmkNics;
      /**
       * The field is a Boolean rather than a boolean, so it can be true, false or null, and it
       * starts as null.
       */
      private Boolean allowedInNonMaintenanceMode;

      public HostConfigurationInputImpl() {
         super();
      }

      public HostConfigurationInputImpl(
                                        ManagedObjectReference host,
                                        ClusterComputeResource.HostVmkNicInfo[] hostVmkNics,
                                        Boolean allowedInNonMaintenanceMode) {
         super();
         this.host = host;
         this.hostVmkNics = hostVmkNics;
         this.allowedInNonMaintenanceMode = allowedInNonMaintenanceMode;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      public ClusterComputeResource.HostVmkNicInfo[] getHostVmkNics() {
         return this.hostVmkNics;
      }

      public void setHostVmkNics(ClusterComputeResource.HostVmkNicInfo[] hostVmkNics) {
         this.hostVmkNics = hostVmkNics;
      }

      /**
       * isAllowedInNonMaintenanceMode and getAllowedInNonMaintenanceMode return the same field. A
       * caller writing if (input.isAllowedInNonMaintenanceMode()) throws NullPointerException when
       * the flag is null, whereas Boolean.TRUE.equals(...) treats null as false without throwing.
       */
      public Boolean isAllowedInNonMaintenanceMode() {
         return this.allowedInNonMaintenanceMode;
      }

      public Boolean getAllowedInNonMaintenanceMode() {
         return this.allowedInNonMaintenanceMode;
      }

      public void setAllowedInNonMaintenanceMode(Boolean allowedInNonMaintenanceMode) {
         this.allowedInNonMaintenanceMode = allowedInNonMaintenanceMode;
      }

      /**
       * The flag prints through isAllowedInNonMaintenanceMode and shows as true, false or null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.HostConfigurationInput) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("hostVmkNics = ");
         if (getHostVmkNics() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostVmkNicInfo) [\n");
            for (int idx = 0; idx < getHostVmkNics().length; ++idx) {
               // Each NIC entry prints as a nested block, which in turn embeds its nicSpec block.
               objString.append("      ").append(StringUtil.indent("" + getHostVmkNics()[idx], true));
               if (idx < getHostVmkNics().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("allowedInNonMaintenanceMode = ").append(isAllowedInNonMaintenanceMode());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * HostDatastoreComplianceImpl records one host reference and a state String.
    * DatastoreComplianceImpl lists these for each datastore.
    */
   public static class HostDatastoreComplianceImpl extends DynamicDataImpl
   implements ClusterComputeResource.HostDatastoreCompliance {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference host;
      /**
       * state is free text, and nothing restricts it to a fixed set of values.
       */
      private String state;

      public HostDatastoreComplianceImpl() {
         super();
      }

      public HostDatastoreComplianceImpl(
                                         ManagedObjectReference host,
                                         String state) {
         super();
         this.host = host;
         this.state = state;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      public String getState() {
         return this.state;
      }

      public void setState(String state) {
         this.state = state;
      }

      /**
       * host prints as a nested reference block. state is the last entry.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.HostDatastoreCompliance) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("state = ").append(getState());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * DatastoreComplianceImpl names a datastore through nasDatastoreName, lists the per-host states
    * and carries a primitive clusterConfigured flag.
    */
   public static class DatastoreComplianceImpl extends DynamicDataImpl
   implements ClusterComputeResource.DatastoreCompliance {

      private static final long serialVersionUID = 1L;
      private String nasDatastoreName;
      private ClusterComputeResource.HostDatastoreCompliance[] complianceState;
      /**
       * Because the field is a primitive boolean, it starts false and cannot be null, so a fresh
       * no-arg object reports false.
       */
      private boolean clusterConfigured;

      public DatastoreComplianceImpl() {
         super();
      }

      /**
       * Stores the arguments as given; the host list may be null or empty.
       */
      public DatastoreComplianceImpl(
                                     String nasDatastoreName,
                                     ClusterComputeResource.HostDatastoreCompliance[] complianceState,
                                     boolean clusterConfigured) {
         super();
         this.nasDatastoreName = nasDatastoreName;
         this.complianceState = complianceState;
         this.clusterConfigured = clusterConfigured;
      }

      public String getNasDatastoreName() {
         return this.nasDatastoreName;
      }

      public void setNasDatastoreName(String nasDatastoreName) {
         this.nasDatastoreName = nasDatastoreName;
      }

      public ClusterComputeResource.HostDatastoreCompliance[] getComplianceState() {
         return this.complianceState;
      }

      public void setComplianceState(ClusterComputeResource.HostDatastoreCompliance[] complianceState) {
         this.complianceState = complianceState;
      }

      public boolean isClusterConfigured() {
         return this.clusterConfigured;
      }

      public void setClusterConfigured(boolean clusterConfigured) {
         this.clusterConfigured = clusterConfigured;
      }

      /**
       * clusterConfigured prints last through isClusterConfigured, as true or false.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.DatastoreCompliance) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("nasDatastoreName = ").append(getNasDatastoreName()).append(",\n");
         objString.append("   ").append("complianceState = ");
         if (getComplianceState() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostDatastoreCompliance) [\n");
            for (int idx = 0; idx < getComplianceState().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getComplianceState()[idx], true));
               if (idx < getComplianceState().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("clusterConfigured = ").append(isClusterConfigured());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * ClusterDatastoreComplianceImpl ties a cluster reference to a list of DatastoreCompliance
    * entries and a long desiredConfigVersion. The result nests three levels deep, down to the
    * per-host states.
    */
   public static class ClusterDatastoreComplianceImpl extends DynamicDataImpl
   implements ClusterComputeResource.ClusterDatastoreCompliance {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference clusterMo;
      private ClusterComputeResource.DatastoreCompliance[] datastoreCompliance;
      /**
       * The field is a long that starts at 0 and is never null. The setter accepts any value,
       * negative ones included.
       */
      private long desiredConfigVersion;

      public ClusterDatastoreComplianceImpl() {
         super();
      }

      public ClusterDatastoreComplianceImpl(
                                            ManagedObjectReference clusterMo,
                                            ClusterComputeResource.DatastoreCompliance[] datastoreCompliance,
                                            long desiredConfigVersion) {
         super();
         this.clusterMo = clusterMo;
         this.datastoreCompliance = datastoreCompliance;
         this.desiredConfigVersion = desiredConfigVersion;
      }

      public ManagedObjectReference getClusterMo() {
         return this.clusterMo;
      }

      public void setClusterMo(ManagedObjectReference clusterMo) {
         this.clusterMo = clusterMo;
      }

      public ClusterComputeResource.DatastoreCompliance[] getDatastoreCompliance() {
         return this.datastoreCompliance;
      }

      public void setDatastoreCompliance(ClusterComputeResource.DatastoreCompliance[] datastoreCompliance) {
         this.datastoreCompliance = datastoreCompliance;
      }

      public long getDesiredConfigVersion() {
         return this.desiredConfigVersion;
      }

      public void setDesiredConfigVersion(long desiredConfigVersion) {
         this.desiredConfigVersion = desiredConfigVersion;
      }

      /**
       * The datastore list nests a block for each DatastoreCompliance, and each of those nests its
       * per-host blocks. desiredConfigVersion prints last as a number.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.ClusterDatastoreCompliance) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("clusterMo = ");
         if (getClusterMo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getClusterMo(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("datastoreCompliance = ");
         if (getDatastoreCompliance() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.DatastoreCompliance) [\n");
            for (int idx = 0; idx < getDatastoreCompliance().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDatastoreCompliance()[idx], true));
               if (idx < getDatastoreCompliance().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("desiredConfigVersion = ").append(getDesiredConfigVersion());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * ClusterDatastoreConfigImpl ties a cluster reference to an int versionNumber and a list of
    * NasVolume.Specification entries.
    */
   public static class ClusterDatastoreConfigImpl extends DynamicDataImpl
   implements ClusterComputeResource.ClusterDatastoreConfig {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference clusterMoRef;
      /**
       * The field is a primitive int that starts at 0. Unlike the long desiredConfigVersion in
       * ClusterDatastoreComplianceImpl, it is 32-bit, so it cannot hold values above 2147483647.
       */
      private int versionNumber;
      private NasVolume.Specification[] nasVolSpec;

      public ClusterDatastoreConfigImpl() {
         super();
      }

      public ClusterDatastoreConfigImpl(
                                        ManagedObjectReference clusterMoRef,
                                        int versionNumber,
                                        NasVolume.Specification[] nasVolSpec) {
         super();
         this.clusterMoRef = clusterMoRef;
         this.versionNumber = versionNumber;
         this.nasVolSpec = nasVolSpec;
      }

      public ManagedObjectReference getClusterMoRef() {
         return this.clusterMoRef;
      }

      public void setClusterMoRef(ManagedObjectReference clusterMoRef) {
         this.clusterMoRef = clusterMoRef;
      }

      public int getVersionNumber() {
         return this.versionNumber;
      }

      public void setVersionNumber(int versionNumber) {
         this.versionNumber = versionNumber;
      }

      public NasVolume.Specification[] getNasVolSpec() {
         return this.nasVolSpec;
      }

      public void setNasVolSpec(NasVolume.Specification[] nasVolSpec) {
         this.nasVolSpec = nasVolSpec;
      }

      /**
       * nasVolSpec is the last entry, and its list tag is the literal (vim.host.Specification).
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.ClusterDatastoreConfig) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("clusterMoRef = ");
         if (getClusterMoRef() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getClusterMoRef(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("versionNumber = ").append(getVersionNumber()).append(",\n");
         objString.append("   ").append("nasVolSpec = ");
         if (getNasVolSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.Specification) [\n");
            for (int idx = 0; idx < getNasVolSpec().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getNasVolSpec()[idx], true));
               if (idx < getNasVolSpec().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * ValidationResultBaseImpl holds only an info array of LocalizableMessage.
    * HostConfigurationValidationImpl and DVSConfigurationValidationImpl extend it and reach that
    * array through getInfo and setInfo.
    */
   public static class ValidationResultBaseImpl extends DynamicDataImpl
   implements ClusterComputeResource.ValidationResultBase {

      private static final long serialVersionUID = 1L;
      private LocalizableMessage[] info;

      public ValidationResultBaseImpl() {
         super();
      }

      /**
       * The subclass constructors pass info here with super(info), so the array is stored only in
       * this class.
       */
      public ValidationResultBaseImpl(LocalizableMessage[] info) {
         super();
         this.info = info;
      }

      public LocalizableMessage[] getInfo() {
         return this.info;
      }

      public void setInfo(LocalizableMessage[] info) {
         this.info = info;
      }

      /**
       * Neither subclass calls this method; each writes its own info block, in the same layout,
       * before its own fields. A change to the info format here has to be repeated in both
       * subclasses to keep the outputs alike.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.ValidationResultBase) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("info = ");
         if (getInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int idx = 0; idx < getInfo().length; ++idx) {
               // Each message prints through its own toString as an indented list item.
               objString.append("      ").append(StringUtil.indent("" + getInfo()[idx], true));
               if (idx < getInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * HostConfigurationValidationImpl adds a host reference and four Boolean checks to the
    * inherited info messages. Each check can be true, false or null.
    */
   public static class HostConfigurationValidationImpl extends ValidationResultBaseImpl
   implements ClusterComputeResource.HostConfigurationValidation {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference host;
      /**
       * Each of the four checks has two readers, isIs... and getIs..., and both return the same
       * field.
       */
      private Boolean isDvsSettingValid;
      private Boolean isVmknicSettingValid;
      private Boolean isNtpSettingValid;
      private Boolean isLockdownModeValid;

      public HostConfigurationValidationImpl() {
         super();
      }

      /**
       * info goes to the base constructor first, and then the five own values are stored in order.
       */
      public HostConfigurationValidationImpl(
                                             LocalizableMessage[] info,
                                             ManagedObjectReference host,
                                             Boolean isDvsSettingValid,
                                             Boolean isVmknicSettingValid,
                                             Boolean isNtpSettingValid,
                                             Boolean isLockdownModeValid) {
         super(info);
         this.host = host;
         this.isDvsSettingValid = isDvsSettingValid;
         this.isVmknicSettingValid = isVmknicSettingValid;
         this.isNtpSettingValid = isNtpSettingValid;
         this.isLockdownModeValid = isLockdownModeValid;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      /**
       * Returns the same value as getIsDvsSettingValid, so unboxing a null result throws
       * NullPointerException.
       */
      public Boolean isIsDvsSettingValid() {
         return this.isDvsSettingValid;
      }

      public Boolean getIsDvsSettingValid() {
         return this.isDvsSettingValid;
      }

      public void setIsDvsSettingValid(Boolean isDvsSettingValid) {
         this.isDvsSettingValid = isDvsSettingValid;
      }

      public Boolean isIsVmknicSettingValid() {
         return this.isVmknicSettingValid;
      }

      public Boolean getIsVmknicSettingValid() {
         return this.isVmknicSettingValid;
      }

      public void setIsVmknicSettingValid(Boolean isVmknicSettingValid) {
         this.isVmknicSettingValid = isVmknicSettingValid;
      }

      public Boolean isIsNtpSettingValid() {
         return this.isNtpSettingValid;
      }

      public Boolean getIsNtpSettingValid() {
         return this.isNtpSettingValid;
      }

      public void setIsNtpSettingValid(Boolean isNtpSettingValid) {
         this.isNtpSettingValid = isNtpSettingValid;
      }

      public Boolean isIsLockdownModeValid() {
         return this.isLockdownModeValid;
      }

      public Boolean getIsLockdownModeValid() {
         return this.isLockdownModeValid;
      }

      public void setIsLockdownModeValid(Boolean isLockdownModeValid) {
         this.isLockdownModeValid = isLockdownModeValid;
      }

      /**
       * Reprints the inherited dynamic entries and the info list, then host and the four checks
       * through their isIs... readers. A null check therefore prints as null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.HostConfigurationValidation) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("info = ");
         if (getInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int idx = 0; idx < getInfo().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getInfo()[idx], true));
               if (idx < getInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("isDvsSettingValid = ").append(isIsDvsSettingValid()).append(",\n");
         objString.append("   ").append("isVmknicSettingValid = ").append(isIsVmknicSettingValid()).append(",\n");
         objString.append("   ").append("isNtpSettingValid = ").append(isIsNtpSettingValid()).append(",\n");
         objString.append("   ").append("isLockdownModeValid = ").append(isIsLockdownModeValid());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * DVSConfigurationValidationImpl adds two primitive boolean checks, isDvsValid and isDvpgValid,
    * to the inherited info messages.
    */
   public static class DVSConfigurationValidationImpl extends ValidationResultBaseImpl
   implements ClusterComputeResource.DVSConfigurationValidation {

      private static final long serialVersionUID = 1L;
      /**
       * Primitive booleans start false, so a no-arg instance returns false from both checks until
       * they are set. Unlike the Boolean checks in HostConfigurationValidationImpl, these have no
       * null state and no getIs... reader.
       */
      private boolean isDvsValid;
      private boolean isDvpgValid;

      public DVSConfigurationValidationImpl() {
         super();
      }

      /**
       * info goes to the base constructor, and the two checks are stored after it.
       */
      public DVSConfigurationValidationImpl(
                                            LocalizableMessage[] info,
                                            boolean isDvsValid,
                                            boolean isDvpgValid) {
         super(info);
         this.isDvsValid = isDvsValid;
         this.isDvpgValid = isDvpgValid;
      }

      public boolean isIsDvsValid() {
         return this.isDvsValid;
      }

      public void setIsDvsValid(boolean isDvsValid) {
         this.isDvsValid = isDvsValid;
      }

      public boolean isIsDvpgValid() {
         return this.isDvpgValid;
      }

      public void setIsDvpgValid(boolean isDvpgValid) {
         this.isDvpgValid = isDvpgValid;
      }

      /**
       * The two checks print last, as true or false.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.DVSConfigurationValidation) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("info = ");
         if (getInfo() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for (int idx = 0; idx < getInfo().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getInfo()[idx], true));
               if (idx < getInfo().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("isDvsValid = ").append(isIsDvsValid()).append(",\n");
         objString.append("   ").append("isDvpgValid = ").append(isIsDvpgValid());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * FtCompatibleHostResultImpl names one ftHost reference and keeps errors and warnings as
    * separate Exception arrays.
    */
   public static class FtCompatibleHostResultImpl extends DynamicDataImpl
   implements ClusterComputeResource.FtCompatibleHostResult {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference ftHost;
      /**
       * The arrays hold Exception objects as data, and nothing in this class throws them.
       */
      private Exception[] errors;
      private Exception[] warnings;

      public FtCompatibleHostResultImpl() {
         super();
      }

      /**
       * Any of the three arguments may be null, and null and empty arrays print differently.
       */
      public FtCompatibleHostResultImpl(
                                        ManagedObjectReference ftHost,
                                        Exception[] errors,
                                        Exception[] warnings) {
         super();
         this.ftHost = ftHost;
         this.errors = errors;
         this.warnings = warnings;
      }

      public ManagedObjectReference getFtHost() {
         return this.ftHost;
      }

      public void setFtHost(ManagedObjectReference ftHost) {
         this.ftHost = ftHost;
      }

      /**
       * Returns the stored array, so a caller's edits show up in this object.
       */
      public Exception[] getErrors() {
         return this.errors;
      }

      public void setErrors(Exception[] errors) {
         this.errors = errors;
      }

      public Exception[] getWarnings() {
         return this.warnings;
      }

      public void setWarnings(Exception[] warnings) {
         this.warnings = warnings;
      }

      /**
       * Both lists print under the fixed tag (vmodl.MethodFault), whatever the runtime class of
       * each element.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.FtCompatibleHostResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ftHost = ");
         if (getFtHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFtHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("errors = ");
         if (getErrors() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int idx = 0; idx < getErrors().length; ++idx) {
               // Each exception's own toString supplies its line, and a null element prints as
               // null through the string concatenation.
               objString.append("      ").append(StringUtil.indent("" + getErrors()[idx], true));
               if (idx < getErrors().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("warnings = ");
         if (getWarnings() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int idx = 0; idx < getWarnings().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getWarnings()[idx], true));
               if (idx < getWarnings().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * FtCompatibleDatastoresResultImpl names a primaryHost and three independent lists of datastore
    * references. Nothing compares the lists, so the same datastore may appear in more than one.
    */
   public static class FtCompatibleDatastoresResultImpl extends DynamicDataImpl
   implements ClusterComputeResource.FtCompatibleDatastoresResult {

      private static final long serialVersionUID = 1L;
      private ManagedObjectReference primaryHost;
      private ManagedObjectReference[] compatibleFtMetadataDatastores;
      private ManagedObjectReference[] compatibleFtSecondaryConfigDatastores;
      private ManagedObjectReference[] compatibleFtSecondaryDiskDatastores;

      public FtCompatibleDatastoresResultImpl() {
         super();
      }

      /**
       * Takes four arguments in field order and stores them without checks.
       */
      public FtCompatibleDatastoresResultImpl(
                                              ManagedObjectReference primaryHost,
                                              ManagedObjectReference[] compatibleFtMetadataDatastores,
                                              ManagedObjectReference[] compatibleFtSecondaryConfigDatastores,
                                              ManagedObjectReference[] compatibleFtSecondaryDiskDatastores) {
         super();
         this.primaryHost = primaryHost;
         this.compatibleFtMetadataDatastores = compatibleFtMetadataDatastores;
         this.compatibleFtSecondaryConfigDatastores = compatibleFtSecondaryConfigDatastores;
         this.compatibleFtSecondaryDiskDatastores = compatibleFtSecondaryDiskDatastores;
      }

      public ManagedObjectReference getPrimaryHost() {
         return this.primaryHost;
      }

      public void setPrimaryHost(ManagedObjectReference primaryHost) {
         this.primaryHost = primaryHost;
      }

      public ManagedObjectReference[] getCompatibleFtMetadataDatastores() {
         return this.compatibleFtMetadataDatastores;
      }

      public void setCompatibleFtMetadataDatastores(ManagedObjectReference[] compatibleFtMetadataDatastores) {
         this.compatibleFtMetadataDatastores = compatibleFtMetadataDatastores;
      }

      public ManagedObjectReference[] getCompatibleFtSecondaryConfigDatastores() {
         return this.compatibleFtSecondaryConfigDatastores;
      }

      public void setCompatibleFtSecondaryConfigDatastores(ManagedObjectReference[] compatibleFtSecondaryConfigDatastores) {
         this.compatibleFtSecondaryConfigDatastores = compatibleFtSecondaryConfigDatastores;
      }

      public ManagedObjectReference[] getCompatibleFtSecondaryDiskDatastores() {
         return this.compatibleFtSecondaryDiskDatastores;
      }

      public void setCompatibleFtSecondaryDiskDatastores(ManagedObjectReference[] compatibleFtSecondaryDiskDatastores) {
         this.compatibleFtSecondaryDiskDatastores = compatibleFtSecondaryDiskDatastores;
      }

      /**
       * Each of the three lists prints under the literal tag (vim.Datastore), one reference block
       * per line.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.FtCompatibleDatastoresResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("primaryHost = ");
         if (getPrimaryHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getPrimaryHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("compatibleFtMetadataDatastores = ");
         if (getCompatibleFtMetadataDatastores() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.Datastore) [\n");
            for (int idx = 0; idx < getCompatibleFtMetadataDatastores().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getCompatibleFtMetadataDatastores()[idx], true));
               if (idx < getCompatibleFtMetadataDatastores().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("compatibleFtSecondaryConfigDatastores = ");
         if (getCompatibleFtSecondaryConfigDatastores() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.Datastore) [\n");
            for (int idx = 0; idx < getCompatibleFtSecondaryConfigDatastores().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getCompatibleFtSecondaryConfigDatastores()[idx], true));
               if (idx < getCompatibleFtSecondaryConfigDatastores().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("compatibleFtSecondaryDiskDatastores = ");
         if (getCompatibleFtSecondaryDiskDatastores() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.Datastore) [\n");
            for (int idx = 0; idx < getCompatibleFtSecondaryDiskDatastores().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getCompatibleFtSecondaryDiskDatastores()[idx], true));
               if (idx < getCompatibleFtSecondaryDiskDatastores().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * FtConfigSpecVerificationResultImpl carries only errors and warnings. Its output matches the
    * error and warning lists of FtCompatibleHostResultImpl, but it has no host field.
    */
   public static class FtConfigSpecVerificationResultImpl extends DynamicDataImpl
   implements ClusterComputeResource.FtConfigSpecVerificationResult {

      private static final long serialVersionUID = 1L;
      private Exception[] errors;
      private Exception[] warnings;

      public FtConfigSpecVerificationResultImpl() {
         super();
      }

      /**
       * Either array may be null.
       */
      public FtConfigSpecVerificationResultImpl(
                                                Exception[] errors,
                                                Exception[] warnings) {
         super();
         this.errors = errors;
         this.warnings = warnings;
      }

      public Exception[] getErrors() {
         return this.errors;
      }

      public void setErrors(Exception[] errors) {
         this.errors = errors;
      }

      public Exception[] getWarnings() {
         return this.warnings;
      }

      public void setWarnings(Exception[] warnings) {
         this.warnings = warnings;
      }

      /**
       * Errors print before warnings, both under (vmodl.MethodFault).
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.FtConfigSpecVerificationResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("errors = ");
         if (getErrors() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int idx = 0; idx < getErrors().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getErrors()[idx], true));
               if (idx < getErrors().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("warnings = ");
         if (getWarnings() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int idx = 0; idx < getWarnings().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getWarnings()[idx], true));
               if (idx < getWarnings().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * FtCompatibilityResultImpl has the same two fields and output layout as
    * FtConfigSpecVerificationResultImpl. Only its interface and its header label differ.
    */
   public static class FtCompatibilityResultImpl extends DynamicDataImpl
   implements ClusterComputeResource.FtCompatibilityResult {

      private static final long serialVersionUID = 1L;
      private Exception[] errors;
      private Exception[] warnings;

      public FtCompatibilityResultImpl() {
         super();
      }

      public FtCompatibilityResultImpl(
                                       Exception[] errors,
                                       Exception[] warnings) {
         super();
         this.errors = errors;
         this.warnings = warnings;
      }

      public Exception[] getErrors() {
         return this.errors;
      }

      public void setErrors(Exception[] errors) {
         this.errors = errors;
      }

      public Exception[] getWarnings() {
         return this.warnings;
      }

      public void setWarnings(Exception[] warnings) {
         this.warnings = warnings;
      }

      /**
       * Only the header label differs from the previous class; errors still print before warnings.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.FtCompatibilityResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("errors = ");
         if (getErrors() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int idx = 0; idx < getErrors().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getErrors()[idx], true));
               if (idx < getErrors().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("warnings = ");
         if (getWarnings() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int idx = 0; idx < getWarnings().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getWarnings()[idx], true));
               if (idx < getWarnings().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * DrmDumpInfoImpl records a file count and the earliest and latest timestamps as Calendar
    * objects. Nothing checks that the earliest comes before the latest, or that the count agrees
    * with them.
    */
   public static class DrmDumpInfoImpl extends DynamicDataImpl
   implements ClusterComputeResource.DrmDumpInfo {

      private static final long serialVersionUID = 1L;
      /**
       * The field is a primitive int that starts at 0, and the setter accepts negative values.
       */
      private int totalNumberOfDumpFiles;
      /**
       * Calendar is mutable and the getters return the stored instance. Calling add or set on a
       * returned Calendar therefore changes this object's timestamp.
       */
      private Calendar latestDumpFileTimestamp;
      private Calendar earliestDumpFileTimestamp;

      public DrmDumpInfoImpl() {
         super();
      }

      /**
       * The two Calendars are stored as given, not copied.
       */
      public DrmDumpInfoImpl(
                             int totalNumberOfDumpFiles,
                             Calendar latestDumpFileTimestamp,
                             Calendar earliestDumpFileTimestamp) {
         super();
         this.totalNumberOfDumpFiles = totalNumberOfDumpFiles;
         this.latestDumpFileTimestamp = latestDumpFileTimestamp;
         this.earliestDumpFileTimestamp = earliestDumpFileTimestamp;
      }

      public int getTotalNumberOfDumpFiles() {
         return this.totalNumberOfDumpFiles;
      }

      public void setTotalNumberOfDumpFiles(int totalNumberOfDumpFiles) {
         this.totalNumberOfDumpFiles = totalNumberOfDumpFiles;
      }

      public Calendar getLatestDumpFileTimestamp() {
         return this.latestDumpFileTimestamp;
      }

      public void setLatestDumpFileTimestamp(Calendar latestDumpFileTimestamp) {
         this.latestDumpFileTimestamp = latestDumpFileTimestamp;
      }

      public Calendar getEarliestDumpFileTimestamp() {
         return this.earliestDumpFileTimestamp;
      }

      public void setEarliestDumpFileTimestamp(Calendar earliestDumpFileTimestamp) {
         this.earliestDumpFileTimestamp = earliestDumpFileTimestamp;
      }

      /**
       * The timestamps are appended through Calendar's own toString, which gives a field-by-field
       * dump rather than a formatted date. A null timestamp prints as null.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.DrmDumpInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("totalNumberOfDumpFiles = ").append(getTotalNumberOfDumpFiles()).append(",\n");
         objString.append("   ").append("latestDumpFileTimestamp = ").append(getLatestDumpFileTimestamp()).append(",\n");
         objString.append("   ").append("earliestDumpFileTimestamp = ").append(getEarliestDumpFileTimestamp());
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * DrmBundleInfoImpl pairs a url String with one DrmDumpInfo. The url is stored as text and is
    * neither parsed nor checked.
    */
   public static class DrmBundleInfoImpl extends DynamicDataImpl
   implements ClusterComputeResource.DrmBundleInfo {

      private static final long serialVersionUID = 1L;
      private String url;
      private ClusterComputeResource.DrmDumpInfo drmDumpInfo;

      public DrmBundleInfoImpl() {
         super();
      }

      /**
       * Either argument may be null.
       */
      public DrmBundleInfoImpl(
                               String url,
                               ClusterComputeResource.DrmDumpInfo drmDumpInfo) {
         super();
         this.url = url;
         this.drmDumpInfo = drmDumpInfo;
      }

      public String getUrl() {
         return this.url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public ClusterComputeResource.DrmDumpInfo getDrmDumpInfo() {
         return this.drmDumpInfo;
      }

      public void setDrmDumpInfo(ClusterComputeResource.DrmDumpInfo drmDumpInfo) {
         this.drmDumpInfo = drmDumpInfo;
      }

      /**
       * url prints as plain text. drmDumpInfo, the last entry, prints as a nested block.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.DrmBundleInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("url = ").append(getUrl()).append(",\n");
         objString.append("   ").append("drmDumpInfo = ");
         if (getDrmDumpInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDrmDumpInfo(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }


   }


   /**
    * VcsSlotsImpl describes one entry of the vcsSlots list in SummaryImpl: a systemId String, a
    * host reference, a list of datastore references and a totalSlots count.
    */
   public static class VcsSlotsImpl extends DynamicDataImpl
   implements ClusterComputeResource.VcsSlots {

      private static final long serialVersionUID = 1L;
      private String systemId;
      private ManagedObjectReference host;
      private ManagedObjectReference[] datastore;
      /**
       * The field is a primitive int that starts at 0. Nothing keeps it non-negative or ties it to
       * the length of the datastore list.
       */
      private int totalSlots;

      public VcsSlotsImpl() {
         super();
      }

      /**
       * Takes four arguments in field order; the datastore array is shared with the caller.
       */
      public VcsSlotsImpl(
                          String systemId,
                          ManagedObjectReference host,
                          ManagedObjectReference[] datastore,
                          int totalSlots) {
         super();
         this.systemId = systemId;
         this.host = host;
         this.datastore = datastore;
         this.totalSlots = totalSlots;
      }

      public String getSystemId() {
         return this.systemId;
      }

      public void setSystemId(String systemId) {
         this.systemId = systemId;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      /**
       * Returns the stored array itself, not a copy.
       */
      public ManagedObjectReference[] getDatastore() {
         return this.datastore;
      }

      public void setDatastore(ManagedObjectReference[] datastore) {
         this.datastore = datastore;
      }

      public int getTotalSlots() {
         return this.totalSlots;
      }

      public void setTotalSlots(int totalSlots) {
         this.totalSlots = totalSlots;
      }

      /**
       * Fields print in declaration order: datastore as a (vim.Datastore) list, then totalSlots
       * last as a number.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.VcsSlots) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
               if (idx < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("systemId = ").append(getSystemId()).append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.Datastore) [\n");
            for (int idx = 0; idx < getDatastore().length; ++idx) {
               objString.append("      ").append(StringUtil.indent("" + getDatastore()[idx], true));
               if (idx < getDatastore().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("totalSlots = ").append(getTotalSlots());
         objString.append("\n}");
         return objString.toString();
      }


   }


}
