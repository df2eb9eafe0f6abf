/*
 * Waits after deployment until VMware Tools in an SVM's guest report running. It polls the
 * inventory at retryInterval until that status appears or vmtoolsWaitTimeout elapses. The timeout
 * and the interval come from configProperties, with defaults of 120000 ms and 10000 ms.
 * runInternal does only this wait, and only for the VMware hypervisor platform. The constructor
 * sets a 30-minute task timeout with ROLLBACK fault policies, while rollBack itself reports false.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.model.PlatformType;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

@Configurable(preConstruction = true)
public class PostBootConfigTask extends AbstractSvmMgmtTask {
    
    /**
     * With the default of 120000 ms, the deadline falls two minutes after the wait begins.
     */
    @Value("#{configProperties['vmtools.wait.timeout.ms']?:120000}")
    private long                  vmtoolsWaitTimeout;

    /**
     * With the defaults, the loop makes about a dozen inventory lookups before the two-minute
     * deadline: 120000 / 10000 = 12 sleeps, plus the first check.
     */
    @Value("#{configProperties['vmtools.wait.retry.interval.ms']?:10000}")
    private long                  retryInterval;
    
    private static final Logger LOGGER    = Logger.getLogger();
    static final String  NAME      = "PostBootConfigTask";
    private static final String  TITLE     = "Initializing vShield Svm";
    private static final String  DESC      = "Initializing vShield Svm {}";
    
    public PostBootConfigTask(String svmId, String parentId, PlatformType platformType,
            PlacementSpec placementSpec, VmConfigSpec vmConfigSpec, boolean isVisibleTask, String taskName,
            String taskDescription, TaskDataMap<String, String> taskData, DeploymentInfo deployInfo) {
        super(parentId, svmId, platformType, placementSpec, vmConfigSpec, Collections.emptyMap(),
                taskData, deployInfo);

        UserInfo userInfo = userMgmtService.getUserInfo();
        // 30 * 60 * 1000 is 1800000 ms. This task timeout is separate from, and much longer than,
        // the vmtools wait.
        TaskAttributes taskAttributes = new TaskAttributesImpl(userInfo, 1,
                30 * 60 * 1000, isVisibleTask, (userInfo == null), FaultPolicy.Type.ROLLBACK, 0, 0,
                FaultPolicy.Type.ROLLBACK, 0, 0);
        setName(taskName != null ? taskName : NAME);
        String desc = Utils.formatAsLogSFPattern(DESC, taskDescription);
        initalizeTaskSpecificParams(taskAttributes, desc);
    }

    @Override
    protected void runInternal() {
        waitForGuestOsInitialization();
        // Currently, no need to configure anything. If we need any specific configuration on the
        // VM, the same can be done here.
    }

    @Override
    public boolean rollBack() {
        // No Op necessary as there is nothing we do in this task
        return false;
    }

    /**
     * For any platform other than VMWARE_HYPERVISOR it returns at once and leaves deployInfo
     * unchanged.
     */
    protected void waitForGuestOsInitialization() {

        // We wait for the guest OS initialization only for VMWARE platform currently
        // Wait for VmTools to come up to initialize all the subsystems for the agent.
        if (PlatformType.VMWARE_HYPERVISOR.equals(platformType)) {

            // The deadline is fixed once, before the first lookup, so time spent in inventory
            // calls counts against it.
            long timeout = System.currentTimeMillis() + vmtoolsWaitTimeout;

            VirtualMachine vm = null;
            while (true) {

                // Reset on every pass, so observers see WaitingForToolRunning until a terminal
                // status is set below.
                deployInfo.setStatus(DeployStatus.WaitingForToolRunning);

                // Refresh the VM to get the latest vmToolsRunningStatus from vCenterServer
                vm = inventoryService.find(vmId, VirtualMachine.class);
                // A missing VM ends the task with ObjectNotFoundException; the message uses
                // vmConfigSpec's VM name, so vmConfigSpec must be non-null here.
                if (vm == null) {
                    throw new ObjectNotFoundException(vmConfigSpec.getVmName());
                }
                // The comparison ignores case, so "GUESTTOOLSRUNNING" also matches.
                if ("guestToolsRunning".equalsIgnoreCase(vm.getToolsRunningStatus())) {
                    LOGGER.trace("VmTools come up till '{}'", System.currentTimeMillis());
                    deployInfo.setStatus(DeployStatus.Success);
                    break;
                }

                // The deadline check comes after the status check, so tools found on the final
                // poll still count as Success. A timeout sets Unknown and returns normally instead
                // of throwing.
                if (System.currentTimeMillis() > timeout) {
                    LOGGER.info("VmTools didn't come up '{}' even after waiting for '{}'", status, vmtoolsWaitTimeout);
                    deployInfo.setStatus(DeployStatus.Unknown);
                    break;
                }

                // An interrupt cuts the sleep short and the loop polls again at once; the deadline
                // still bounds the total wait.
                try {
                    // sleep for some time before next try.
                    Thread.sleep(retryInterval);
                } catch (InterruptedException ie) {
                    LOGGER.trace(ie, "Interrupted while sleeping for vmtools...");
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

}
