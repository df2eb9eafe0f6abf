package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The id and display name are the only values that tell this annotation apart from the feature
 * types. The display name follows their "vim X version" pattern.
 */
@versionId("uFE4023B0")
@displayName("vim unstable version")
@wsdlName("internalvim25")
@internal
@compatible({
   com.vmware.vim.binding.vim.version.v7_0_3_0.class,
   com.vmware.vim.binding.vim.version.AssignHwCompositeDev.class,
   com.vmware.vim.binding.vim.version.AssignHwPciLocality.class,
   com.vmware.vim.binding.vim.version.AvsTpmMeasurements.class,
   com.vmware.vim.binding.vim.version.BAUHAUS_CLUSTER_STORE.class,
   com.vmware.vim.binding.vim.version.CPU_Scheduler_Info.class,
   com.vmware.vim.binding.vim.version.ClusterConfigManager.class,
   com.vmware.vim.binding.vim.version.DRS_LB_REASONCODE.class,
   com.vmware.vim.binding.vim.version.DVX.class,
   com.vmware.vim.binding.vim.version.DiskGroupVMC.class,
   com.vmware.vim.binding.vim.version.DistEsxClusterStoreManager.class,
   com.vmware.vim.binding.vim.version.EventsOrdering.class,
   com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH.class,
   com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH_U4.class,
   com.vmware.vim.binding.vim.version.FCD_VRA_SUPPORT.class,
   com.vmware.vim.binding.vim.version.FT_DRS_METRO_CLUSTER.class,
   com.vmware.vim.binding.vim.version.FT_VBS_SUPPORT.class,
   com.vmware.vim.binding.vim.version.FileLockInfo_GSS34.class,
   com.vmware.vim.binding.vim.version.GraphicsDRS.class,
   com.vmware.vim.binding.vim.version.HWv20.class,
   com.vmware.vim.binding.vim.version.LSI2PVSCSI.class,
   com.vmware.vim.binding.vim.version.LiveUpdate.class,
   com.vmware.vim.binding.vim.version.NFC_STREAM_OVER_VMOTION.class,
   com.vmware.vim.binding.vim.version.NVMeVVols3_VASA4.class,
   com.vmware.vim.binding.vim.version.NsxLiveUpdate.class,
   com.vmware.vim.binding.vim.version.PMemV2.class,
   com.vmware.vim.binding.vim.version.PersonalityManagerStagingV1.class,
   com.vmware.vim.binding.vim.version.ProvisioningEventRefresh.class,
   com.vmware.vim.binding.vim.version.SGX_MPA_HostReg.class,
   com.vmware.vim.binding.vim.version.SGX_MPA_VMCheck.class,
   com.vmware.vim.binding.vim.version.SHA256_Mode.class,
   com.vmware.vim.binding.vim.version.SRIOVValidNumVFs.class,
   com.vmware.vim.binding.vim.version.Tools_Update_Health.class,
   com.vmware.vim.binding.vim.version.VCDP_NestedFilters.class,
   com.vmware.vim.binding.vim.version.VCReportMissingPrivileges.class,
   com.vmware.vim.binding.vim.version.VCSOF_173.class,
   com.vmware.vim.binding.vim.version.VMNameSpace.class,
   com.vmware.vim.binding.vim.version.VMXStats.class,
   com.vmware.vim.binding.vim.version.VM_CLONE_SWITCH_HOST_EMM.class,
   com.vmware.vim.binding.vim.version.VMcrypt3_KeyCustomAttribute.class,
   com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection.class,
   com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption.class,
   com.vmware.vim.binding.vim.version.VMcrypt_V4.class,
   com.vmware.vim.binding.vim.version.VQAT.class,
   com.vmware.vim.binding.vim.version.VSAN_DPRP.class,
   com.vmware.vim.binding.vim.version.VSAN_DeltaCompEnsureDurability.class,
   com.vmware.vim.binding.vim.version.VirtualTopo.class,
   com.vmware.vim.binding.vim.version.VmcExternalStorageSupport.class,
   com.vmware.vim.binding.vim.version.batchRenameSupport.class,
   com.vmware.vim.binding.vim.version.bmcInfo.class,
   com.vmware.vim.binding.vim.version.dnd.class,
   com.vmware.vim.binding.vim.version.fourKnStorageSupport.class,
   com.vmware.vim.binding.vim.version.gosCrashRemediation.class,
   com.vmware.vim.binding.vim.version.guestDetailedData.class,
   com.vmware.vim.binding.vim.version.hostAccessManager.class,
   com.vmware.vim.binding.vim.version.hostCertificateManagement.class,
   com.vmware.vim.binding.vim.version.hostProfiles.class,
   com.vmware.vim.binding.vim.version.hostVendorSpecificStatus.class,
   com.vmware.vim.binding.vim.version.hwh.class,
   com.vmware.vim.binding.vim.version.hwh2_0.class,
   com.vmware.vim.binding.vim.version.nativeSnapshot.class,
   com.vmware.vim.binding.vim.version.nsx_uens_u2.class,
   com.vmware.vim.binding.vim.version.ocmSupportedForReconfigure.class,
   com.vmware.vim.binding.vim.version.pciDeviceExt.class,
   com.vmware.vim.binding.vim.version.pciSriovExtendedID.class,
   com.vmware.vim.binding.vim.version.pr1429825.class,
   com.vmware.vim.binding.vim.version.pr1803450.class,
   com.vmware.vim.binding.vim.version.resetportstatistics.class,
   com.vmware.vim.binding.vim.version.smartnic_network.class,
   com.vmware.vim.binding.vim.version.toolsOffHost.class,
   com.vmware.vim.binding.vim.version.vHT.class,
   com.vmware.vim.binding.vim.version.vVol_datastore_scalability.class,
   com.vmware.vim.binding.vim.version.vdcs.class,
   com.vmware.vim.binding.vim.version.vmMisc.class,
   com.vmware.vim.binding.vim.version.vmxnet3UPT.class,
   com.vmware.vim.binding.vim.version.unstable.class,
})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {
}
