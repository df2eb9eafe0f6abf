/*
 * Hooks into a service VM management task for one controller: before the task it does nothing, and
 * after it, if the deployment succeeded, it stores the new VM's id and instance uuid on the
 * controller's database row, or destroys that VM when the row is gone. The controller, its DAO and
 * the inventory service are given at construction and kept for the advisor's life.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ovf.task.AbstractSvmMgmtTask;
import com.vmware.vshield.vsm.ovf.task.DestroySvmTask;
import com.vmware.vshield.vsm.ovf.task.SvmMgmtTaskAdvisor;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

import org.springframework.transaction.annotation.Transactional;

/**
 * advisor to set vmUUID of controller on vm deploy success
 */
public class ControllerCreationAdvisor implements SvmMgmtTaskAdvisor {
	private Controller controller;
	private ControllerDao controllerDao;

	// used to look up the deployed VM
	private InventoryService invtService;

	private static final Logger logger = Logger.getLogger();

	public ControllerCreationAdvisor(Controller controller,
			ControllerDao dao, InventoryService invtService) {
		this.controller = controller;
		this.controllerDao = dao;
		this.invtService = invtService;
	}

	@Override
	public void preWork(AbstractSvmMgmtTask task) {
	}

	@Override
	public void postWork(AbstractSvmMgmtTask task) {
		DeploymentInfo deployInfo = task.getDeployInfo();
		updateControllerVmId(deployInfo);
	}

	@Transactional
	private void updateControllerVmId(DeploymentInfo deployInfo) {
		// Any status other than Success leaves both the database and the VM untouched.
		if (deployInfo.getStatus() == DeployStatus.Success) {
			String vmId = deployInfo.getVmId();
			// The row is read again by object id instead of saving the held controller, so a
			// controller deleted while the VM was deploying is detected here.
			Controller dbController = controllerDao
					.getController(controller.getObjectId());

			if (dbController == null) {
				// controller no longer in the database, remove its VM
				logger.info("Remove zombie controller {} VM {}",
						controller.getObjectId(), vmId);
				// The deployed VM has no controller row left to belong to, so it is destroyed
				// instead of recorded.
				removeZombieVM(vmId);
			} else {
				dbController.setVmUUID(vmId);
				// set instance uuid too
				VirtualMachine vm = (VirtualMachine) invtService.find(vmId,
						VimObjectTypeBinding.VIRTUAL_MACHINE);
				// If the inventory does not find the VM, the VM id is still saved and the instance
				// uuid keeps its previous value.
				if (vm != null) {
					dbController.setVmInstanceUuid(vm.getInstanceUuid());
				}
				controllerDao.updateController(dbController);
				logger.info(
						"controller deployed successfully: {} VM id {}"
								+ " vmInstanceUuid {} ip {} UU id {} version {} VSM id {}",
						dbController.getObjectId(), deployInfo.getVmId(),
						dbController.getVmInstanceUuid(),
						dbController.getIpAddress(), dbController.getUuid(),
						dbController.getVersionNumber(),
						dbController.getCreatorVsmId());
			}
		}
	}

	private void removeZombieVM(String vmId) {
		// Only the VM id and a task name are passed; the other arguments are null or false.
		DestroySvmTask removeVmTask =
		new DestroySvmTask(null, vmId, null,
				null, false, "removeVmTask", null, null, null);
		removeVmTask.runInternal();
	}
}
