package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.InternalCapability;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code InternalCapability} class identifies host internal feature
 * capabilities.
 */
public class InternalCapabilityImpl extends DynamicDataImpl implements InternalCapability {
   /**
    * Changing this value makes streams written under the old value fail to deserialize with
    * InvalidClassException. If a field is added while the value is kept, an older stream still
    * reads. The new field then keeps its default, false or null.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The first six flags, up to lunDisplayNameSupported, are primitive booleans. They always hold
    * a value, false when never set, and cannot express "not reported". Every later flag is a
    * Boolean wrapper whose null means the value was never supplied.
    */
   private boolean enumerateExtentsSupported;
   private boolean fastSuspendResumeSupported;
   private boolean svmVmxDiskCopySupported;
   private boolean evcSoftwareSupported;
   private String[] compatibleEVCModeKeys;
   private boolean lunDisplayNameSupported;
   /**
    * From here on each flag has both an is- and a get- accessor returning the same field.
    * Assigning either result to a primitive boolean unboxes it and throws NullPointerException
    * when the field is null. Check for null, or compare with Boolean.TRUE, before branching on
    * these values.
    */
   private java.lang.Boolean virtualDiskDigestSupported;
   private java.lang.Boolean hostProfileEngineSupported;
   private java.lang.Boolean controllableStatsCountersSupported;
   private java.lang.Boolean nfcCopyRawDiskMappingSupported;
   private java.lang.Boolean nfcCopyDeltaDiskSupported;
   private java.lang.Boolean vmotionHostLogStateSupported;
   private java.lang.Boolean operationCleanupManagerSupported;
   private java.lang.Boolean operationCleanupManagerSupportedForCreate;
   private java.lang.Boolean queryMigrationIdsSupported;
   private java.lang.Boolean instantCloneSupported;
   private java.lang.Boolean instantCloneNoDummyDisksSupported;
   private java.lang.Boolean ocmSupportedForReconfigure;
   private java.lang.Boolean instantCloneVMcryptSupported;
   private java.lang.Boolean instantCloneVgpuSupported;
   private java.lang.Boolean nfcDisabledOnVpxa;
   private java.lang.Boolean evcGraphicsSupported;
   private java.lang.Boolean nfcStreamingAbortSupported;
   private java.lang.Boolean nfcStreamingOverVmotion;
   private java.lang.Boolean deviceHandoffSupported;

   /**
    * Leaves the primitive flags false, and every wrapper flag and compatibleEVCModeKeys null.
    * Properties are then filled in through the setters.
    */
   public InternalCapabilityImpl() {
   }

   /**
    * Arguments are positional, and long runs of neighbours share a type. Swapping two booleans or
    * two Booleans still compiles and silently stores each value under the other property. The
    * parameter order mirrors the field declarations, so keep the two in step when a property is
    * added.
    */
   public InternalCapabilityImpl(
      boolean enumerateExtentsSupported,
      boolean fastSuspendResumeSupported,
      boolean svmVmxDiskCopySupported,
      boolean evcSoftwareSupported,
      String[] compatibleEVCModeKeys,
      boolean lunDisplayNameSupported,
      java.lang.Boolean virtualDiskDigestSupported,
      java.lang.Boolean hostProfileEngineSupported,
      java.lang.Boolean controllableStatsCountersSupported,
      java.lang.Boolean nfcCopyRawDiskMappingSupported,
      java.lang.Boolean nfcCopyDeltaDiskSupported,
      java.lang.Boolean vmotionHostLogStateSupported,
      java.lang.Boolean operationCleanupManagerSupported,
      java.lang.Boolean operationCleanupManagerSupportedForCreate,
      java.lang.Boolean queryMigrationIdsSupported,
      java.lang.Boolean instantCloneSupported,
      java.lang.Boolean instantCloneNoDummyDisksSupported,
      java.lang.Boolean ocmSupportedForReconfigure,
      java.lang.Boolean instantCloneVMcryptSupported,
      java.lang.Boolean instantCloneVgpuSupported,
      java.lang.Boolean nfcDisabledOnVpxa,
      java.lang.Boolean evcGraphicsSupported,
      java.lang.Boolean nfcStreamingAbortSupported,
      java.lang.Boolean nfcStreamingOverVmotion,
      java.lang.Boolean deviceHandoffSupported) {
      this.enumerateExtentsSupported = enumerateExtentsSupported;
      this.fastSuspendResumeSupported = fastSuspendResumeSupported;
      this.svmVmxDiskCopySupported = svmVmxDiskCopySupported;
      this.evcSoftwareSupported = evcSoftwareSupported;
      // The array is stored as passed, not copied. Later writes by the caller to its elements show
      // up in this object and in toString. A null argument stays null.
      this.compatibleEVCModeKeys = compatibleEVCModeKeys;
      this.lunDisplayNameSupported = lunDisplayNameSupported;
      this.virtualDiskDigestSupported = virtualDiskDigestSupported;
      this.hostProfileEngineSupported = hostProfileEngineSupported;
      this.controllableStatsCountersSupported = controllableStatsCountersSupported;
      this.nfcCopyRawDiskMappingSupported = nfcCopyRawDiskMappingSupported;
      this.nfcCopyDeltaDiskSupported = nfcCopyDeltaDiskSupported;
      this.vmotionHostLogStateSupported = vmotionHostLogStateSupported;
      this.operationCleanupManagerSupported = operationCleanupManagerSupported;
      this.operationCleanupManagerSupportedForCreate = operationCleanupManagerSupportedForCreate;
      this.queryMigrationIdsSupported = queryMigrationIdsSupported;
      this.instantCloneSupported = instantCloneSupported;
      this.instantCloneNoDummyDisksSupported = instantCloneNoDummyDisksSupported;
      this.ocmSupportedForReconfigure = ocmSupportedForReconfigure;
      this.instantCloneVMcryptSupported = instantCloneVMcryptSupported;
      this.instantCloneVgpuSupported = instantCloneVgpuSupported;
      this.nfcDisabledOnVpxa = nfcDisabledOnVpxa;
      this.evcGraphicsSupported = evcGraphicsSupported;
      this.nfcStreamingAbortSupported = nfcStreamingAbortSupported;
      this.nfcStreamingOverVmotion = nfcStreamingOverVmotion;
      this.deviceHandoffSupported = deviceHandoffSupported;
   }

   /**
    * <code>boolean</code> Returns whether the host supports enumerating
    * extents.
    */
   @Override
   public boolean isEnumerateExtentsSupported() {
      return this.enumerateExtentsSupported;
   }

   /**
    * <code>boolean</code> Sets the value of the
    * {@link #enumerateExtentsSupported} property.
    * @param enumerateExtentsSupported <code>boolean</code> to be assigned.
    */
   @Override
   public void setEnumerateExtentsSupported(boolean enumerateExtentsSupported) {
      this.enumerateExtentsSupported = enumerateExtentsSupported;
   }

   /**
    * <code>boolean</code> Returns true if the host supports fast suspend and
    * resume.
    */
   @Override
   public boolean isFastSuspendResumeSupported() {
      return this.fastSuspendResumeSupported;
   }

   /**
    * <code>boolean</code> Sets the value of the
    * {@link #fastSuspendResumeSupported} property.
    * @param fastSuspendResumeSupported <code>boolean</code> to be assigned.
    */
   @Override
   public void setFastSuspendResumeSupported(boolean fastSuspendResumeSupported) {
      this.fastSuspendResumeSupported = fastSuspendResumeSupported;
   }

   /**
    * <code>boolean</code> Returns true if SVM VMX disk copy is supported.
    */
   @Override
   public boolean isSvmVmxDiskCopySupported() {
      return this.svmVmxDiskCopySupported;
   }

   /**
    * <code>boolean</code> Sets the value of the
    * {@link #svmVmxDiskCopySupported} property.
    * @param svmVmxDiskCopySupported <code>boolean</code> to be assigned.
    */
   @Override
   public void setSvmVmxDiskCopySupported(boolean svmVmxDiskCopySupported) {
      this.svmVmxDiskCopySupported = svmVmxDiskCopySupported;
   }

   /**
    * <code>boolean</code> Enhanced VMotion Compatibility (EVC) is supported by
    * software.
    */
   @Override
   public boolean isEvcSoftwareSupported() {
      return this.evcSoftwareSupported;
   }

   /**
    * <code>boolean</code> Sets the value of the {@link #evcSoftwareSupported}
    * property.
    * @param evcSoftwareSupported <code>boolean</code> to be assigned.
    */
   @Override
   public void setEvcSoftwareSupported(boolean evcSoftwareSupported) {
      this.evcSoftwareSupported = evcSoftwareSupported;
   }

   /**
    * <code>String</code> EVC mode keys that are compatible with this host.
    * @return may be <code>null</code>.
    * @see #compatibleEVCModeKeys
    */
   @Override
   public String[] getCompatibleEVCModeKeys() {
      // Returns the stored array itself. A caller that changes its elements changes this object's
      // state, and so the next toString output.
      return this.compatibleEVCModeKeys;
   }

   /**
    * <code>String</code> Sets the value of the
    * {@link #compatibleEVCModeKeys} property.
    * @param compatibleEVCModeKeys <code>String</code> to be assigned.
    * @see #compatibleEVCModeKeys
    */
   @Override
   public void setCompatibleEVCModeKeys(String[] compatibleEVCModeKeys) {
      // Same rule as the constructor: the caller's array is kept by reference, and null is stored
      // as null.
      this.compatibleEVCModeKeys = compatibleEVCModeKeys;
   }

   /**
    * <code>boolean</code> Returns whether the host supports the Lun display
    * names.
    */
   @Override
   public boolean isLunDisplayNameSupported() {
      return this.lunDisplayNameSupported;
   }

   /**
    * <code>boolean</code> Sets the value of the
    * {@link #lunDisplayNameSupported} property.
    * @param lunDisplayNameSupported <code>boolean</code> to be assigned.
    */
   @Override
   public void setLunDisplayNameSupported(boolean lunDisplayNameSupported) {
      this.lunDisplayNameSupported = lunDisplayNameSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if virtual disk digest is
    * supported.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isVirtualDiskDigestSupported() {
      // This is the same field as getVirtualDiskDigestSupported returns. Neither accessor turns
      // null into false; that holds for every wrapper flag in this class.
      return this.virtualDiskDigestSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #virtualDiskDigestSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getVirtualDiskDigestSupported() {
      return this.virtualDiskDigestSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #virtualDiskDigestSupported} property.
    * @param virtualDiskDigestSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setVirtualDiskDigestSupported(Boolean virtualDiskDigestSupported) {
      this.virtualDiskDigestSupported = virtualDiskDigestSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if the hostProfileEngine APIs
    * are supported on this host, false otherwise.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isHostProfileEngineSupported() {
      return this.hostProfileEngineSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #hostProfileEngineSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getHostProfileEngineSupported() {
      return this.hostProfileEngineSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #hostProfileEngineSupported} property.
    * @param hostProfileEngineSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setHostProfileEngineSupported(Boolean hostProfileEngineSupported) {
      this.hostProfileEngineSupported = hostProfileEngineSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports the
    * controllable stats counters, false otherwise.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isControllableStatsCountersSupported() {
      return this.controllableStatsCountersSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #controllableStatsCountersSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getControllableStatsCountersSupported() {
      return this.controllableStatsCountersSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #controllableStatsCountersSupported} property.
    * @param controllableStatsCountersSupported <code>java.lang. Boolean</code>
    * to be assigned.
    */
   @Override
   public void setControllableStatsCountersSupported(Boolean controllableStatsCountersSupported) {
      this.controllableStatsCountersSupported = controllableStatsCountersSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports NFC
    * copy of raw disk mappings.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isNfcCopyRawDiskMappingSupported() {
      return this.nfcCopyRawDiskMappingSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #nfcCopyRawDiskMappingSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getNfcCopyRawDiskMappingSupported() {
      return this.nfcCopyRawDiskMappingSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #nfcCopyRawDiskMappingSupported} property.
    * @param nfcCopyRawDiskMappingSupported <code>java.lang. Boolean</code> to
    * be assigned.
    */
   @Override
   public void setNfcCopyRawDiskMappingSupported(Boolean nfcCopyRawDiskMappingSupported) {
      this.nfcCopyRawDiskMappingSupported = nfcCopyRawDiskMappingSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports NFC
    * copy of delta disks.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isNfcCopyDeltaDiskSupported() {
      return this.nfcCopyDeltaDiskSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #nfcCopyDeltaDiskSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getNfcCopyDeltaDiskSupported() {
      return this.nfcCopyDeltaDiskSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #nfcCopyDeltaDiskSupported} property.
    * @param nfcCopyDeltaDiskSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setNfcCopyDeltaDiskSupported(Boolean nfcCopyDeltaDiskSupported) {
      this.nfcCopyDeltaDiskSupported = nfcCopyDeltaDiskSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports the
    * host level vMotion log state.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isVmotionHostLogStateSupported() {
      return this.vmotionHostLogStateSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #vmotionHostLogStateSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getVmotionHostLogStateSupported() {
      return this.vmotionHostLogStateSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #vmotionHostLogStateSupported} property.
    * @param vmotionHostLogStateSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setVmotionHostLogStateSupported(Boolean vmotionHostLogStateSupported) {
      this.vmotionHostLogStateSupported = vmotionHostLogStateSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports the
    * operation cleanup manager.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isOperationCleanupManagerSupported() {
      return this.operationCleanupManagerSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #operationCleanupManagerSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getOperationCleanupManagerSupported() {
      return this.operationCleanupManagerSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #operationCleanupManagerSupported} property.
    * @param operationCleanupManagerSupported <code>java.lang. Boolean</code> to
    * be assigned.
    */
   @Override
   public void setOperationCleanupManagerSupported(Boolean operationCleanupManagerSupported) {
      this.operationCleanupManagerSupported = operationCleanupManagerSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports the
    * operation cleanup manager for create operations.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isOperationCleanupManagerSupportedForCreate() {
      return this.operationCleanupManagerSupportedForCreate;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #operationCleanupManagerSupportedForCreate} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getOperationCleanupManagerSupportedForCreate() {
      return this.operationCleanupManagerSupportedForCreate;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #operationCleanupManagerSupportedForCreate} property.
    * @param operationCleanupManagerSupportedForCreate
    * <code>java.lang. Boolean</code> to be assigned.
    */
   @Override
   public void setOperationCleanupManagerSupportedForCreate(Boolean operationCleanupManagerSupportedForCreate) {
      this.operationCleanupManagerSupportedForCreate = operationCleanupManagerSupportedForCreate;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports
    * querying migration IDs.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isQueryMigrationIdsSupported() {
      return this.queryMigrationIdsSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #queryMigrationIdsSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getQueryMigrationIdsSupported() {
      return this.queryMigrationIdsSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #queryMigrationIdsSupported} property.
    * @param queryMigrationIdsSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setQueryMigrationIdsSupported(Boolean queryMigrationIdsSupported) {
      this.queryMigrationIdsSupported = queryMigrationIdsSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if instant clone is
    * supported on this host.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isInstantCloneSupported() {
      return this.instantCloneSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #instantCloneSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getInstantCloneSupported() {
      return this.instantCloneSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #instantCloneSupported} property.
    * @param instantCloneSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setInstantCloneSupported(Boolean instantCloneSupported) {
      this.instantCloneSupported = instantCloneSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if instant clone doesnt
    * need dummy disks.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isInstantCloneNoDummyDisksSupported() {
      return this.instantCloneNoDummyDisksSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #instantCloneNoDummyDisksSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getInstantCloneNoDummyDisksSupported() {
      return this.instantCloneNoDummyDisksSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #instantCloneNoDummyDisksSupported} property.
    * @param instantCloneNoDummyDisksSupported <code>java.lang. Boolean</code>
    * to be assigned.
    */
   @Override
   public void setInstantCloneNoDummyDisksSupported(Boolean instantCloneNoDummyDisksSupported) {
      this.instantCloneNoDummyDisksSupported = instantCloneNoDummyDisksSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports OCM
    * for reconfig VM ops.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isOcmSupportedForReconfigure() {
      return this.ocmSupportedForReconfigure;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #ocmSupportedForReconfigure} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getOcmSupportedForReconfigure() {
      return this.ocmSupportedForReconfigure;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #ocmSupportedForReconfigure} property.
    * @param ocmSupportedForReconfigure <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setOcmSupportedForReconfigure(Boolean ocmSupportedForReconfigure) {
      this.ocmSupportedForReconfigure = ocmSupportedForReconfigure;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if VMcrypt instant clones
    * is supported.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isInstantCloneVMcryptSupported() {
      return this.instantCloneVMcryptSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #instantCloneVMcryptSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getInstantCloneVMcryptSupported() {
      return this.instantCloneVMcryptSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #instantCloneVMcryptSupported} property.
    * @param instantCloneVMcryptSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setInstantCloneVMcryptSupported(Boolean instantCloneVMcryptSupported) {
      this.instantCloneVMcryptSupported = instantCloneVMcryptSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if vGPU instant clones is
    * supported.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isInstantCloneVgpuSupported() {
      return this.instantCloneVgpuSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #instantCloneVgpuSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getInstantCloneVgpuSupported() {
      return this.instantCloneVgpuSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #instantCloneVgpuSupported} property.
    * @param instantCloneVgpuSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setInstantCloneVgpuSupported(Boolean instantCloneVgpuSupported) {
      this.instantCloneVgpuSupported = instantCloneVgpuSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if NFC is disabled on Vpxa
    * for this host.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isNfcDisabledOnVpxa() {
      return this.nfcDisabledOnVpxa;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #nfcDisabledOnVpxa} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getNfcDisabledOnVpxa() {
      return this.nfcDisabledOnVpxa;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #nfcDisabledOnVpxa} property.
    * @param nfcDisabledOnVpxa <code>java.lang. Boolean</code> to be assigned.
    */
   @Override
   public void setNfcDisabledOnVpxa(Boolean nfcDisabledOnVpxa) {
      this.nfcDisabledOnVpxa = nfcDisabledOnVpxa;
   }

   /**
    * <code>java.lang. Boolean</code> Enhanced VMotion Compatibility (EVC) is
    * supported by graphics.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isEvcGraphicsSupported() {
      return this.evcGraphicsSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #evcGraphicsSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getEvcGraphicsSupported() {
      return this.evcGraphicsSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #evcGraphicsSupported} property.
    * @param evcGraphicsSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setEvcGraphicsSupported(Boolean evcGraphicsSupported) {
      this.evcGraphicsSupported = evcGraphicsSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports
    * aborting NFC streaming.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isNfcStreamingAbortSupported() {
      return this.nfcStreamingAbortSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #nfcStreamingAbortSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getNfcStreamingAbortSupported() {
      return this.nfcStreamingAbortSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #nfcStreamingAbortSupported} property.
    * @param nfcStreamingAbortSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setNfcStreamingAbortSupported(Boolean nfcStreamingAbortSupported) {
      this.nfcStreamingAbortSupported = nfcStreamingAbortSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports NFC
    * streaming over vMotion.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isNfcStreamingOverVmotion() {
      return this.nfcStreamingOverVmotion;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #nfcStreamingOverVmotion} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getNfcStreamingOverVmotion() {
      return this.nfcStreamingOverVmotion;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #nfcStreamingOverVmotion} property.
    * @param nfcStreamingOverVmotion <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setNfcStreamingOverVmotion(Boolean nfcStreamingOverVmotion) {
      this.nfcStreamingOverVmotion = nfcStreamingOverVmotion;
   }

   /**
    * <code>java.lang. Boolean</code> Returns true if this host supports device
    * handoff.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean isDeviceHandoffSupported() {
      return this.deviceHandoffSupported;
   }

   /**
    * Returns the <code>java.lang. Boolean</code> value of the {@link
    * #deviceHandoffSupported} property.
    * @return may be <code>null</code>.
    */
   @Override
   public Boolean getDeviceHandoffSupported() {
      return this.deviceHandoffSupported;
   }

   /**
    * <code>java.lang. Boolean</code> Sets the value of the
    * {@link #deviceHandoffSupported} property.
    * @param deviceHandoffSupported <code>java.lang. Boolean</code> to be
    * assigned.
    */
   @Override
   public void setDeviceHandoffSupported(Boolean deviceHandoffSupported) {
      this.deviceHandoffSupported = deviceHandoffSupported;
   }

   /**
    * Output is a header naming the type, then one "name = value" line per property indented by
    * three spaces, then a closing brace. Array elements sit on their own lines indented by six
    * spaces. Values are read through the public accessors, so a subclass overriding one changes
    * what is printed.
    */
   @Override
   public String toString() {
      // 1080 is only the starting capacity. StringBuilder grows as needed, so many dynamic
      // properties or EVC keys make the buffer reallocate rather than truncate.
      StringBuilder objString = new StringBuilder(1080);
      objString.append("(vim.host.InternalCapability) {\n");
      // These values come from the inherited accessors of DynamicDataImpl. They are printed before
      // this class's own properties.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null. An empty array prints an opening and a closing
      // bracket with nothing between, so the two states stay distinguishable.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last, one element per line. With two elements
         // the block reads "[\n      e0,\n      e1\n   ]". The accessor is called again on each
         // pass rather than held in a local.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            // The result goes through StringUtil.indent before the six-space prefix is added; the
            // EVC key loop below skips that step.
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append((i < getDynamicProperty().length - 1) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      // The separator comes after the if/else so that the null branch and the array branch end the
      // same way before the next property.
      objString.append(",\n");
      // Properties are printed in their declaration order, not alphabetically. A new property
      // belongs at the matching position here, as well as in the field list and the constructor.
      objString.append("   ")
         .append("enumerateExtentsSupported = ")
         .append(isEnumerateExtentsSupported())
         .append(",\n");
      objString.append("   ")
         .append("fastSuspendResumeSupported = ")
         .append(isFastSuspendResumeSupported())
         .append(",\n");
      objString.append("   ")
         .append("svmVmxDiskCopySupported = ")
         .append(isSvmVmxDiskCopySupported())
         .append(",\n");
      objString.append("   ")
         .append("evcSoftwareSupported = ")
         .append(isEvcSoftwareSupported())
         .append(",\n");
      // This is the only array property of this class, and it is printed with the same null, empty
      // and comma rules as the dynamic properties above.
      objString.append("   ").append("compatibleEVCModeKeys = ");
      if (getCompatibleEVCModeKeys() == null)
         objString.append("null");
      else {
         // With keys {"k1", "k2"} this block, plus the separator after it, yields
         // "compatibleEVCModeKeys = (STRING) [\n      k1,\n      k2\n   ],\n".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getCompatibleEVCModeKeys().length; i++) {
            // Keys are appended as they are, without quotes or escaping, and a null key prints as
            // null. A key containing a comma or a newline therefore can't be told apart from the
            // separators in the output.
            objString.append("      ")
               .append(getCompatibleEVCModeKeys()[i])
               .append((i < getCompatibleEVCModeKeys().length - 1) ? "," : "")
               .append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
         .append("lunDisplayNameSupported = ")
         .append(isLunDisplayNameSupported())
         .append(",\n");
      // From here the is-accessors return Boolean, so StringBuilder prints true, false or null.
      // null marks a value that was never set; the primitive flags above can only ever show true
      // or false.
      objString.append("   ")
         .append("virtualDiskDigestSupported = ")
         .append(isVirtualDiskDigestSupported())
         .append(",\n");
      objString.append("   ")
         .append("hostProfileEngineSupported = ")
         .append(isHostProfileEngineSupported())
         .append(",\n");
      objString.append("   ")
         .append("controllableStatsCountersSupported = ")
         .append(isControllableStatsCountersSupported())
         .append(",\n");
      objString.append("   ")
         .append("nfcCopyRawDiskMappingSupported = ")
         .append(isNfcCopyRawDiskMappingSupported())
         .append(",\n");
      objString.append("   ")
         .append("nfcCopyDeltaDiskSupported = ")
         .append(isNfcCopyDeltaDiskSupported())
         .append(",\n");
      objString.append("   ")
         .append("vmotionHostLogStateSupported = ")
         .append(isVmotionHostLogStateSupported())
         .append(",\n");
      objString.append("   ")
         .append("operationCleanupManagerSupported = ")
         .append(isOperationCleanupManagerSupported())
         .append(",\n");
      objString.append("   ")
         .append("operationCleanupManagerSupportedForCreate = ")
         .append(isOperationCleanupManagerSupportedForCreate())
         .append(",\n");
      objString.append("   ")
         .append("queryMigrationIdsSupported = ")
         .append(isQueryMigrationIdsSupported())
         .append(",\n");
      objString.append("   ")
         .append("instantCloneSupported = ")
         .append(isInstantCloneSupported())
         .append(",\n");
      objString.append("   ")
         .append("instantCloneNoDummyDisksSupported = ")
         .append(isInstantCloneNoDummyDisksSupported())
         .append(",\n");
      objString.append("   ")
         .append("ocmSupportedForReconfigure = ")
         .append(isOcmSupportedForReconfigure())
         .append(",\n");
      objString.append("   ")
         .append("instantCloneVMcryptSupported = ")
         .append(isInstantCloneVMcryptSupported())
         .append(",\n");
      objString.append("   ")
         .append("instantCloneVgpuSupported = ")
         .append(isInstantCloneVgpuSupported())
         .append(",\n");
      objString.append("   ")
         .append("nfcDisabledOnVpxa = ")
         .append(isNfcDisabledOnVpxa())
         .append(",\n");
      objString.append("   ")
         .append("evcGraphicsSupported = ")
         .append(isEvcGraphicsSupported())
         .append(",\n");
      objString.append("   ")
         .append("nfcStreamingAbortSupported = ")
         .append(isNfcStreamingAbortSupported())
         .append(",\n");
      objString.append("   ")
         .append("nfcStreamingOverVmotion = ")
         .append(isNfcStreamingOverVmotion())
         .append(",\n");
      // This is the only entry closed with "\n}" instead of ",\n". A property printed after it has
      // to take over this terminator, and this entry has to switch to ",\n". Otherwise the output
      // either ends with a dangling comma or loses its closing brace.
      objString.append("   ")
         .append("deviceHandoffSupported = ")
         .append(isDeviceHandoffSupported())
         .append("\n}");
      // The string is rebuilt on every call and nothing is cached, so it always reflects the
      // current field values, including later changes to the shared EVC key array.
      return objString.toString();
   }
}
