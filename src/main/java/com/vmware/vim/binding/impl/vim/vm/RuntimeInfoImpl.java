/*
 * Holds a flat record of runtime values for one managed item, plus two nested sub-records, and
 * exposes each value through plain getters and setters with no checks or conversions. Callers fill
 * it either through the all-fields constructor or through the no-argument constructor followed by
 * setters. Nothing runs between a set and a later get. toString is the only method with logic: it
 * walks every field in declaration order and builds an indented multi-line text, printing the
 * nested records and array elements through their own toString. Arrays, Calendar values and nested
 * objects are stored and returned as the same references the caller passed, so changes made
 * through either side show through the other.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.vm.CryptoStateInfo;
import com.vmware.vim.binding.vim.vm.DeviceRuntimeInfo;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.vim.vm.QuestionInfo;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Each property is a private field with a getter and setter. Boolean-valued properties have both
 * an is- and a get- accessor returning the same field. Adding a property means touching the field
 * list, the positional constructor, the accessors and toString, which lists fields in the same
 * order as they are declared.
 */
public class RuntimeInfoImpl extends DynamicDataImpl implements RuntimeInfo {
   /**
    * Fixed serialization version. Changing it makes streams written with the old value fail to
    * deserialize into this class.
    */
   private static final   long    serialVersionUID = 1L;

   /**
    * Stored as the caller's array reference, with no copy taken; null and empty are both accepted
    * and are printed differently by toString.
    */
   private DeviceRuntimeInfo[]    device;
   private ManagedObjectReference host;
   private VirtualMachine.ConnectionState connectionState;
   private VirtualMachine.PowerState powerState;
   private Boolean                vmFailoverInProgress;
   private VirtualMachine.FaultToleranceState faultToleranceState;
   /**
    * Nested record whose implementation is DasProtectionStateImpl below; toString prints it inline
    * in place of this field.
    */
   private DasProtectionState     dasVmProtection;
   /**
    * Primitive, so unlike most fields here it cannot be null: it defaults to false and toString
    * always prints true or false.
    */
   private boolean                toolsInstallerMounted;
   private Calendar               suspendTime;
   private Calendar               bootTime;
   private Long                   suspendInterval;
   private QuestionInfo           question;
   private Long                   memoryOverhead;
   private Integer                maxCpuUsage;
   private Integer                maxMemoryUsage;
   /**
    * Primitive int, default 0; it is never absent, unlike the boxed numeric fields such as
    * maxCpuUsage, which stay null until set.
    */
   private int                    numMksConnections;
   private VirtualMachine.RecordReplayState recordReplayState;
   private Boolean                cleanPowerOff;
   private String                 needSecondaryReason;
   private Boolean                onlineStandby;
   private String                 minRequiredEVCModeKey;
   private Boolean                consolidationNeeded;
   private FeatureRequirement[]   offlineFeatureRequirement;
   private FeatureRequirement[]   featureRequirement;
   private FeatureMask[]          featureMask;
   private Long                   vFlashCacheAllocation;
   private Boolean                paused;
   private Boolean                snapshotInBackground;
   private Boolean                quiescedForkParent;
   private Boolean                instantCloneFrozen;
   /**
    * Kept separate from the crypto field below; setting one leaves the other unchanged, and
    * toString prints both.
    */
   private String                 cryptoState;
   private Boolean                suspendedToMemory;
   /**
    * Nested record whose implementation is CryptoImpl below; it is printed last by toString.
    */
   private Crypto                 crypto;

   /**
    * Leaves every reference field null, toolsInstallerMounted false and numMksConnections 0;
    * values are then supplied through the setters.
    */
   public RuntimeInfoImpl() {

   }

   /**
    * Takes all 33 values positionally, in field-declaration order. Adjacent parameters share types
    * (for example several Boolean and Long values in a row), so swapped arguments compile
    * silently. Passing a null wrapper into the primitive toolsInstallerMounted or
    * numMksConnections parameters throws NullPointerException during unboxing at the call site.
    */
   public RuntimeInfoImpl(DeviceRuntimeInfo[]    device, ManagedObjectReference host, VirtualMachine.ConnectionState connectionState, VirtualMachine.PowerState powerState, Boolean                vmFailoverInProgress, VirtualMachine.FaultToleranceState faultToleranceState, DasProtectionState     dasVmProtection, boolean                toolsInstallerMounted, Calendar               suspendTime, Calendar               bootTime, Long                   suspendInterval, QuestionInfo           question, Long                   memoryOverhead, Integer                maxCpuUsage, Integer                maxMemoryUsage, int                    numMksConnections, VirtualMachine.RecordReplayState recordReplayState, Boolean                cleanPowerOff, String                 needSecondaryReason, Boolean                onlineStandby, String                 minRequiredEVCModeKey, Boolean                consolidationNeeded, FeatureRequirement[]   offlineFeatureRequirement, FeatureRequirement[]   featureRequirement, FeatureMask[]          featureMask, Long                   vFlashCacheAllocation, Boolean                paused, Boolean                snapshotInBackground, Boolean                quiescedForkParent, Boolean                instantCloneFrozen, String                 cryptoState, Boolean                suspendedToMemory, Crypto                 crypto) {
      this.device = device;
      this.host = host;
      this.connectionState = connectionState;
      this.powerState = powerState;
      this.vmFailoverInProgress = vmFailoverInProgress;
      this.faultToleranceState = faultToleranceState;
      this.dasVmProtection = dasVmProtection;
      this.toolsInstallerMounted = toolsInstallerMounted;
      this.suspendTime = suspendTime;
      this.bootTime = bootTime;
      this.suspendInterval = suspendInterval;
      this.question = question;
      this.memoryOverhead = memoryOverhead;
      this.maxCpuUsage = maxCpuUsage;
      this.maxMemoryUsage = maxMemoryUsage;
      this.numMksConnections = numMksConnections;
      this.recordReplayState = recordReplayState;
      this.cleanPowerOff = cleanPowerOff;
      this.needSecondaryReason = needSecondaryReason;
      this.onlineStandby = onlineStandby;
      this.minRequiredEVCModeKey = minRequiredEVCModeKey;
      this.consolidationNeeded = consolidationNeeded;
      this.offlineFeatureRequirement = offlineFeatureRequirement;
      this.featureRequirement = featureRequirement;
      this.featureMask = featureMask;
      this.vFlashCacheAllocation = vFlashCacheAllocation;
      this.paused = paused;
      this.snapshotInBackground = snapshotInBackground;
      this.quiescedForkParent = quiescedForkParent;
      this.instantCloneFrozen = instantCloneFrozen;
      this.cryptoState = cryptoState;
      this.suspendedToMemory = suspendedToMemory;
      this.crypto = crypto;
   }

   /**
    * Single-flag sub-record stored in the outer dasVmProtection field. It carries one primitive
    * boolean, so it can never be null once the object exists, and its toString output is embedded
    * by the outer toString.
    */
   public static class DasProtectionStateImpl extends DynamicDataImpl implements DasProtectionState {
      private static final long serialVersionUID = 1L;

      /**
       * Defaults to false when built through the no-argument constructor.
       */
      private boolean dasProtected;

      public DasProtectionStateImpl() {

      }

      public DasProtectionStateImpl(boolean dasProtected) {
         this.dasProtected = dasProtected;
      }

      public boolean isDasProtected() {
         return this.dasProtected;
      }

      public void setDasProtected(boolean dasProtected) {
         this.dasProtected = dasProtected;
      }


      /**
       * Builds the same layout as the outer toString: type tag, the inherited dynamicType and
       * dynamicProperty entries, then the single flag, one entry per line.
       */
      public String toString() {
         // Initial capacity only; the builder grows if the text gets longer, so the number affects
         // allocation, not output.
         StringBuilder objString = new StringBuilder(120);

         objString.append("(vim.vm.DasProtectionState) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null property array prints the word null, while an empty array prints the bracketed
         // header and closing bracket with nothing between them.
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Puts a comma after every element but the last: with three elements, i runs 0 to 2
               // and the test i < 2 adds commas after elements 0 and 1 only.
               if(i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The final entry ends with a bare newline rather than a comma, so the closing brace
         // follows no trailing comma.
         objString.append("   ").append("dasProtected = ").append(this.isDasProtected()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Sub-record stored in the outer crypto field, holding a state string, a nullable integrity
    * flag and a nested info object. All three start null with the no-argument constructor, and
    * toString prints each of them, using the text null for unset values.
    */
   public static class CryptoImpl extends DynamicDataImpl implements Crypto {
      private static final long serialVersionUID = 1L;

      private String          state;
      private Boolean         integrityCheckPassed;
      private CryptoStateInfo cryptoStateInfo;

      public CryptoImpl() {

      }

      public CryptoImpl(String state, Boolean integrityCheckPassed, CryptoStateInfo cryptoStateInfo) {
         this.state = state;
         this.integrityCheckPassed = integrityCheckPassed;
         this.cryptoStateInfo = cryptoStateInfo;
      }

      public String getState() {
         return this.state;
      }

      public void setState(String state) {
         this.state = state;
      }

      /**
       * Returns the wrapper as stored, possibly null; unboxing the result in a condition throws
       * NullPointerException when the flag was never set.
       */
      public Boolean isIntegrityCheckPassed() {
         return this.integrityCheckPassed;
      }

      /**
       * Same field as isIntegrityCheckPassed; the two accessors cannot disagree.
       */
      public Boolean getIntegrityCheckPassed() {
         return this.integrityCheckPassed;
      }

      public void setIntegrityCheckPassed(Boolean integrityCheckPassed) {
         this.integrityCheckPassed = integrityCheckPassed;
      }

      public CryptoStateInfo getCryptoStateInfo() {
         return this.cryptoStateInfo;
      }

      public void setCryptoStateInfo(CryptoStateInfo cryptoStateInfo) {
         this.cryptoStateInfo = cryptoStateInfo;
      }


      /**
       * Entries are emitted in the order state, integrityCheckPassed, cryptoStateInfo, after the
       * inherited dynamicType and dynamicProperty; the nested info object is rendered through its
       * own toString.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);

         objString.append("(vim.vm.Crypto) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if(this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("state = ").append(this.getState()).append(",\n");
         // Appending a null Boolean writes the text null, so an unset flag is visible in the
         // output rather than shown as false.
         objString.append("   ").append("integrityCheckPassed = ").append(this.isIntegrityCheckPassed()).append(",\n");
         objString.append("   ").append("cryptoStateInfo = ");
         // Checked explicitly so a missing info object prints null without calling
         // StringUtil.indent; otherwise "" + value turns the object into its string before
         // indenting.
         if(this.getCryptoStateInfo() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + this.getCryptoStateInfo(), false));
         }
         // Last entry, so a bare newline is used and no comma precedes the closing brace.
         objString.append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Returns the stored array itself, so writing into its slots changes this object's state.
    */
   public DeviceRuntimeInfo[]    getDevice() {
      return this.device;
   }

   /**
    * Stores the reference as given; later edits the caller makes to the array are seen by this
    * object and by toString.
    */
   public void setDevice(DeviceRuntimeInfo[]    device) {
      this.device = device;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public VirtualMachine.ConnectionState getConnectionState() {
      return this.connectionState;
   }

   public void setConnectionState(VirtualMachine.ConnectionState connectionState) {
      this.connectionState = connectionState;
   }

   public VirtualMachine.PowerState getPowerState() {
      return this.powerState;
   }

   public void setPowerState(VirtualMachine.PowerState powerState) {
      this.powerState = powerState;
   }

   /**
    * Both this and getVmFailoverInProgress return the same possibly-null wrapper.
    */
   public Boolean                isVmFailoverInProgress() {
      return this.vmFailoverInProgress;
   }

   public Boolean                getVmFailoverInProgress() {
      return this.vmFailoverInProgress;
   }

   public void setVmFailoverInProgress(Boolean                vmFailoverInProgress) {
      this.vmFailoverInProgress = vmFailoverInProgress;
   }

   public VirtualMachine.FaultToleranceState getFaultToleranceState() {
      return this.faultToleranceState;
   }

   public void setFaultToleranceState(VirtualMachine.FaultToleranceState faultToleranceState) {
      this.faultToleranceState = faultToleranceState;
   }

   public DasProtectionState     getDasVmProtection() {
      return this.dasVmProtection;
   }

   public void setDasVmProtection(DasProtectionState     dasVmProtection) {
      this.dasVmProtection = dasVmProtection;
   }

   /**
    * Returns the primitive, so callers need no null check here, unlike the Boolean accessors.
    */
   public boolean                isToolsInstallerMounted() {
      return this.toolsInstallerMounted;
   }

   public void setToolsInstallerMounted(boolean                toolsInstallerMounted) {
      this.toolsInstallerMounted = toolsInstallerMounted;
   }

   /**
    * Returns the stored Calendar, which is mutable; changing it through the returned reference
    * changes this record.
    */
   public Calendar               getSuspendTime() {
      return this.suspendTime;
   }

   public void setSuspendTime(Calendar               suspendTime) {
      this.suspendTime = suspendTime;
   }

   public Calendar               getBootTime() {
      return this.bootTime;
   }

   public void setBootTime(Calendar               bootTime) {
      this.bootTime = bootTime;
   }

   public Long                   getSuspendInterval() {
      return this.suspendInterval;
   }

   public void setSuspendInterval(Long                   suspendInterval) {
      this.suspendInterval = suspendInterval;
   }

   public QuestionInfo           getQuestion() {
      return this.question;
   }

   public void setQuestion(QuestionInfo           question) {
      this.question = question;
   }

   public Long                   getMemoryOverhead() {
      return this.memoryOverhead;
   }

   public void setMemoryOverhead(Long                   memoryOverhead) {
      this.memoryOverhead = memoryOverhead;
   }

   public Integer                getMaxCpuUsage() {
      return this.maxCpuUsage;
   }

   public void setMaxCpuUsage(Integer                maxCpuUsage) {
      this.maxCpuUsage = maxCpuUsage;
   }

   public Integer                getMaxMemoryUsage() {
      return this.maxMemoryUsage;
   }

   public void setMaxMemoryUsage(Integer                maxMemoryUsage) {
      this.maxMemoryUsage = maxMemoryUsage;
   }

   /**
    * Returns 0 both when unset and when explicitly set to 0; the two cases cannot be told apart.
    */
   public int                    getNumMksConnections() {
      return this.numMksConnections;
   }

   public void setNumMksConnections(int                    numMksConnections) {
      this.numMksConnections = numMksConnections;
   }

   public VirtualMachine.RecordReplayState getRecordReplayState() {
      return this.recordReplayState;
   }

   public void setRecordReplayState(VirtualMachine.RecordReplayState recordReplayState) {
      this.recordReplayState = recordReplayState;
   }

   /**
    * Returns null when unset; a caller writing if (isCleanPowerOff()) gets a NullPointerException
    * in that case.
    */
   public Boolean                isCleanPowerOff() {
      return this.cleanPowerOff;
   }

   public Boolean                getCleanPowerOff() {
      return this.cleanPowerOff;
   }

   public void setCleanPowerOff(Boolean                cleanPowerOff) {
      this.cleanPowerOff = cleanPowerOff;
   }

   public String                 getNeedSecondaryReason() {
      return this.needSecondaryReason;
   }

   public void setNeedSecondaryReason(String                 needSecondaryReason) {
      this.needSecondaryReason = needSecondaryReason;
   }

   public Boolean                isOnlineStandby() {
      return this.onlineStandby;
   }

   public Boolean                getOnlineStandby() {
      return this.onlineStandby;
   }

   public void setOnlineStandby(Boolean                onlineStandby) {
      this.onlineStandby = onlineStandby;
   }

   public String                 getMinRequiredEVCModeKey() {
      return this.minRequiredEVCModeKey;
   }

   public void setMinRequiredEVCModeKey(String                 minRequiredEVCModeKey) {
      this.minRequiredEVCModeKey = minRequiredEVCModeKey;
   }

   public Boolean                isConsolidationNeeded() {
      return this.consolidationNeeded;
   }

   public Boolean                getConsolidationNeeded() {
      return this.consolidationNeeded;
   }

   public void setConsolidationNeeded(Boolean                consolidationNeeded) {
      this.consolidationNeeded = consolidationNeeded;
   }

   public FeatureRequirement[]   getOfflineFeatureRequirement() {
      return this.offlineFeatureRequirement;
   }

   public void setOfflineFeatureRequirement(FeatureRequirement[]   offlineFeatureRequirement) {
      this.offlineFeatureRequirement = offlineFeatureRequirement;
   }

   public FeatureRequirement[]   getFeatureRequirement() {
      return this.featureRequirement;
   }

   public void setFeatureRequirement(FeatureRequirement[]   featureRequirement) {
      this.featureRequirement = featureRequirement;
   }

   public FeatureMask[]          getFeatureMask() {
      return this.featureMask;
   }

   public void setFeatureMask(FeatureMask[]          featureMask) {
      this.featureMask = featureMask;
   }

   public Long                   getVFlashCacheAllocation() {
      return this.vFlashCacheAllocation;
   }

   public void setVFlashCacheAllocation(Long                   vFlashCacheAllocation) {
      this.vFlashCacheAllocation = vFlashCacheAllocation;
   }

   public Boolean                isPaused() {
      return this.paused;
   }

   public Boolean                getPaused() {
      return this.paused;
   }

   public void setPaused(Boolean                paused) {
      this.paused = paused;
   }

   public Boolean                isSnapshotInBackground() {
      return this.snapshotInBackground;
   }

   public Boolean                getSnapshotInBackground() {
      return this.snapshotInBackground;
   }

   public void setSnapshotInBackground(Boolean                snapshotInBackground) {
      this.snapshotInBackground = snapshotInBackground;
   }

   public Boolean                isQuiescedForkParent() {
      return this.quiescedForkParent;
   }

   public Boolean                getQuiescedForkParent() {
      return this.quiescedForkParent;
   }

   public void setQuiescedForkParent(Boolean                quiescedForkParent) {
      this.quiescedForkParent = quiescedForkParent;
   }

   public Boolean                isInstantCloneFrozen() {
      return this.instantCloneFrozen;
   }

   public Boolean                getInstantCloneFrozen() {
      return this.instantCloneFrozen;
   }

   public void setInstantCloneFrozen(Boolean                instantCloneFrozen) {
      this.instantCloneFrozen = instantCloneFrozen;
   }

   /**
    * Independent of getCrypto; the two accessors read different fields and are never reconciled.
    */
   public String                 getCryptoState() {
      return this.cryptoState;
   }

   public void setCryptoState(String                 cryptoState) {
      this.cryptoState = cryptoState;
   }

   public Boolean                isSuspendedToMemory() {
      return this.suspendedToMemory;
   }

   public Boolean                getSuspendedToMemory() {
      return this.suspendedToMemory;
   }

   public void setSuspendedToMemory(Boolean                suspendedToMemory) {
      this.suspendedToMemory = suspendedToMemory;
   }

   /**
    * Returns the nested record by reference, or null if none was set.
    */
   public Crypto                 getCrypto() {
      return this.crypto;
   }

   public void setCrypto(Crypto                 crypto) {
      this.crypto = crypto;
   }


   /**
    * Renders every field, in declaration order, as one indented entry per line between braces.
    * Null values print as null, arrays print a type tag and one element per line, and nested
    * records are inserted through their own toString passed through StringUtil.indent.
    */
   public String toString() {
      // Sizing hint for the whole dump; longer output only causes the builder to grow.
      StringBuilder objString = new StringBuilder(1400);

      objString.append("(vim.vm.RuntimeInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Inherited property array from the base class, printed in the same element-per-line form
      // used for the arrays declared here.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("device = ");
      // A null device array prints null, while an empty one prints the tag line and then the
      // closing bracket, so the two cases stay distinguishable.
      if(this.getDevice() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vm.DeviceRuntimeInfo) [\n");
         for(int i = 0; i < this.getDevice().length; i++) {
            // "" + element converts a null slot into the text null instead of throwing, so arrays
            // with gaps still print.
            objString.append("      ").append(StringUtil.indent("" + this.getDevice()[i], true));
            // With one element, length - 1 is 0, the test fails at i = 0, and no comma is written.
            if(i < this.getDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // Null is handled before indenting; a present reference is printed through its own toString.
      if(this.getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      // Values appended directly go through StringBuilder.append(Object), so a null prints as the
      // text null and anything else prints its toString.
      objString.append("   ").append("connectionState = ").append(this.getConnectionState()).append(",\n");
      objString.append("   ").append("powerState = ").append(this.getPowerState()).append(",\n");
      objString.append("   ").append("vmFailoverInProgress = ").append(this.isVmFailoverInProgress()).append(",\n");
      objString.append("   ").append("faultToleranceState = ").append(this.getFaultToleranceState()).append(",\n");
      objString.append("   ").append("dasVmProtection = ");
      if(this.getDasVmProtection() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getDasVmProtection(), false));
      }
      objString.append(",\n");
      // Always prints true or false, because the field is primitive.
      objString.append("   ").append("toolsInstallerMounted = ").append(this.isToolsInstallerMounted()).append(",\n");
      // Calendar values are appended through Calendar's own toString, so the output is not a
      // formatted date.
      objString.append("   ").append("suspendTime = ").append(this.getSuspendTime()).append(",\n");
      objString.append("   ").append("bootTime = ").append(this.getBootTime()).append(",\n");
      objString.append("   ").append("suspendInterval = ").append(this.getSuspendInterval()).append(",\n");
      objString.append("   ").append("question = ");
      if(this.getQuestion() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getQuestion(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("memoryOverhead = ").append(this.getMemoryOverhead()).append(",\n");
      objString.append("   ").append("maxCpuUsage = ").append(this.getMaxCpuUsage()).append(",\n");
      objString.append("   ").append("maxMemoryUsage = ").append(this.getMaxMemoryUsage()).append(",\n");
      objString.append("   ").append("numMksConnections = ").append(this.getNumMksConnections()).append(",\n");
      objString.append("   ").append("recordReplayState = ").append(this.getRecordReplayState()).append(",\n");
      objString.append("   ").append("cleanPowerOff = ").append(this.isCleanPowerOff()).append(",\n");
      objString.append("   ").append("needSecondaryReason = ").append(this.getNeedSecondaryReason()).append(",\n");
      objString.append("   ").append("onlineStandby = ").append(this.isOnlineStandby()).append(",\n");
      objString.append("   ").append("minRequiredEVCModeKey = ").append(this.getMinRequiredEVCModeKey()).append(",\n");
      objString.append("   ").append("consolidationNeeded = ").append(this.isConsolidationNeeded()).append(",\n");
      objString.append("   ").append("offlineFeatureRequirement = ");
      // Printed with the same element tag as featureRequirement below; the entry name is what
      // tells the two arrays apart in the output.
      if(this.getOfflineFeatureRequirement() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vm.FeatureRequirement) [\n");
         for(int i = 0; i < this.getOfflineFeatureRequirement().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getOfflineFeatureRequirement()[i], true));
            if(i < this.getOfflineFeatureRequirement().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("featureRequirement = ");
      if(this.getFeatureRequirement() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vm.FeatureRequirement) [\n");
         for(int i = 0; i < this.getFeatureRequirement().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFeatureRequirement()[i], true));
            if(i < this.getFeatureRequirement().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("featureMask = ");
      if(this.getFeatureMask() == null) {
         objString.append("null");
      }
      else {
         // Uses a different element tag from the two requirement arrays because the element type
         // differs.
         objString.append("(vim.host.FeatureMask) [\n");
         for(int i = 0; i < this.getFeatureMask().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFeatureMask()[i], true));
            if(i < this.getFeatureMask().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vFlashCacheAllocation = ").append(this.getVFlashCacheAllocation()).append(",\n");
      objString.append("   ").append("paused = ").append(this.isPaused()).append(",\n");
      objString.append("   ").append("snapshotInBackground = ").append(this.isSnapshotInBackground()).append(",\n");
      objString.append("   ").append("quiescedForkParent = ").append(this.isQuiescedForkParent()).append(",\n");
      objString.append("   ").append("instantCloneFrozen = ").append(this.isInstantCloneFrozen()).append(",\n");
      objString.append("   ").append("cryptoState = ").append(this.getCryptoState()).append(",\n");
      objString.append("   ").append("suspendedToMemory = ").append(this.isSuspendedToMemory()).append(",\n");
      objString.append("   ").append("crypto = ");
      // The last field, so its entry is closed by the bare newline below instead of a comma.
      if(this.getCrypto() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getCrypto(), false));
      }
      // No comma here keeps the final entry free of a trailing separator before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
