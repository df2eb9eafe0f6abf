package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version support specific to {@link unstable}
 */
@versionId("uFE4023B0")
@displayName("vim unstable version")
@wsdlName("vim25")
@compatible({v7_0_3_0.class, AssignHwCompositeDev.class, AssignHwPciLocality.class, AvsTpmMeasurements.class, BAUHAUS_CLUSTER_STORE.class, CPU_Scheduler_Info.class, ClusterConfigManager.class, DRS_LB_REASONCODE.class, DVX.class, DiskGroupVMC.class, DistEsxClusterStoreManager.class, EventsOrdering.class, FCD_CATALOG_HEALTH.class, FCD_CATALOG_HEALTH_U4.class, FCD_VRA_SUPPORT.class, FT_DRS_METRO_CLUSTER.class, FT_VBS_SUPPORT.class, FileLockInfo_GSS34.class, GraphicsDRS.class, HWv20.class, LSI2PVSCSI.class, LiveUpdate.class, NFC_STREAM_OVER_VMOTION.class, NVMeVVols3_VASA4.class, NsxLiveUpdate.class, PMemV2.class, PersonalityManagerStagingV1.class, ProvisioningEventRefresh.class, SGX_MPA_HostReg.class, SGX_MPA_VMCheck.class, SHA256_Mode.class, SRIOVValidNumVFs.class, Tools_Update_Health.class, VCDP_NestedFilters.class, VCReportMissingPrivileges.class, VCSOF_173.class, VMNameSpace.class, VMXStats.class, VM_CLONE_SWITCH_HOST_EMM.class, VMcrypt3_KeyCustomAttribute.class, VMcrypt_IntegrityProtection.class, VMcrypt_OnlineVMEncryption.class, VMcrypt_V4.class, VQAT.class, VSAN_DPRP.class, VSAN_DeltaCompEnsureDurability.class, VirtualTopo.class, VmcExternalStorageSupport.class, batchRenameSupport.class, bmcInfo.class, dnd.class, fourKnStorageSupport.class, gosCrashRemediation.class, guestDetailedData.class, hostAccessManager.class, hostCertificateManagement.class, hostProfiles.class, hostVendorSpecificStatus.class, hwh.class, hwh2_0.class, nativeSnapshot.class, nsx_uens_u2.class, ocmSupportedForReconfigure.class, pciDeviceExt.class, pciSriovExtendedID.class, pr1429825.class, pr1803450.class, resetportstatistics.class, smartnic_network.class, toolsOffHost.class, vHT.class, vVol_datastore_scalability.class, vdcs.class, vmMisc.class, vmxnet3UPT.class})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {
}
