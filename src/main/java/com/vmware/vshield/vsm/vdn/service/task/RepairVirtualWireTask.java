/*
 * Repairs a batch of virtual wires named in the task data, as a background task that can be
 * retried. run reads a comma-separated ID string and a scope ID, then checks each wire in turn. A
 * wire that is missing or already OK is skipped. Any other wire has its backing remediated and is
 * then set to OK. The first failure logs, marks the task unsuccessful and stops, so later wires
 * are left untouched.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class RepairVirtualWireTask extends AbstractRunnableTask {

	private static Logger logger = Logger.getLogger();
	
	@Autowired
	private VirtualWireService svc;

	/**
	 * Falls back to 10000 ms between retries when the property is unset.
	 */
	@Value("#{configProperties['vdn.task.retryinterval.ms'] ?: 10000}")
    private long retryIntervalMillis;

	/**
	 * Falls back to 10 retries when the property is unset.
	 */
	@Value("#{configProperties['vdn.task.retrycount'] ?: 10}")
    private int retryCount;

	@Autowired
	private VirtualWireService virtualWireService;

	/**
	 * The caller must put the ID list and the scope ID in the task data under these keys, and both
	 * values are cast to String.
	 */
	public final static String TASK_DATA_VIRTUAL_WIRE_IDS = "virtualWireIds";
	public final static String TASK_DATA_SCOPE_ID = "scopeId";

	public RepairVirtualWireTask() {
		super();
	}

	
	public RepairVirtualWireTask(String name, String description) {
		super();
		setName(name);
		setDescription(description);
	}

	
	@Override
	public void run() {
		TaskDataMap map = getData();
		String virtualWireIdSet = (String)map.get(TASK_DATA_VIRTUAL_WIRE_IDS);
		String scopeId = (String) map.get(TASK_DATA_SCOPE_ID);
		String[] virtualWireIds = parseVirtualWireIds(virtualWireIdSet);
		// Success is set only after a wire is repaired, so if every wire is skipped, run never
		// sets it.
		for (String virtualWireId : virtualWireIds) {
			VirtualWire virtualWire = virtualWireService.getNoThrow(virtualWireId);

			if (virtualWire == null) {
				logger.info("Virtual wire {} does not exist. Skipping repair work", virtualWireId);
				continue;
			}

			if (virtualWire.getStatus() == VdnGenericStatus.OK) { // don't repair vwires that are ok
				logger.debug("Virtual wire {} is ok. Skip repair for this virtual wire", virtualWireId);
				continue;
			}

			try {
				// The status change runs only if remediation returns without throwing, so a wire
				// that fails keeps its non-OK status.
				repair(virtualWire);
				// Mark the virtual wire OK once repaired
				svc.changeVirtualWireStatusByObjectId(virtualWire.getObjectId(), VdnGenericStatus.OK);
			} catch (Exception ex) {
				logger.error(ex, "Failed to repair virtual wires for scope {} and Virtualwire {}", scopeId, virtualWire);
				this.setSuccessful(false);
				return;
			}

			this.setSuccessful(true);
		}
	}

	/**
	 * Splits on commas without trimming, so "vw-1, vw-2" yields " vw-2" with its leading space,
	 * and trailing empty entries are dropped. The input must not be null.
	 */
	private String[] parseVirtualWireIds(String virtualWireIds) {
		String [] arr = virtualWireIds.split(",");
		return arr;
	}

	@Transactional(propagation=Propagation.NEVER)
	private void repair(VirtualWire virtualWire) {
		virtualWireService.remediateVirtualWireBacking(virtualWire.getObjectId());
	}

	@Override
	public TaskAttributes getTaskAttributes() {
		// Faults use the RETRY policy, up to retryCount attempts spaced retryIntervalMillis apart.
		return new TaskAttributesImpl(null, 5, -1L, true, true,
				FaultPolicy.Type.RETRY, retryCount, retryIntervalMillis,
				FaultPolicy.Type.IGNORE, 0, 0L);
	}

}
