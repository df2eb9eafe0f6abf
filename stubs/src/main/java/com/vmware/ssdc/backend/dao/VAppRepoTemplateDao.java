/*
 * Stands in for the vApp template repository DAO of the cloud back end, which updates the VMs of a VDC (outside code).
 */
package com.vmware.ssdc.backend.dao;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

public interface VAppRepoTemplateDao {

   void updateVCpuSpeedOfVMsComingFromResPoolVdcToFlex(EntityRef vdcRef);

   void updateVCpuSpeedOfVMsInVdc(EntityRef vdcRef);
}
