/*
 * Stands in for the vApp template repository DAO of the cloud back end (outside code). The VMs of
 * VDCs (table "vapp_vm") keep no vCPU speed here: it is a setting of the VMs on the hypervisor
 * manager, which no VDC of this cell reaches, so there is nothing to update.
 */
package com.vmware.ssdc.backend.dao.impl;

import com.vmware.ssdc.backend.dao.VAppRepoTemplateDao;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

public class VAppRepoTemplateDaoImpl implements VAppRepoTemplateDao {

   @Override
   public void updateVCpuSpeedOfVMsComingFromResPoolVdcToFlex(EntityRef vdcRef) {
   }

   @Override
   public void updateVCpuSpeedOfVMsInVdc(EntityRef vdcRef) {
   }
}
