/*
 * Runs a controller synchronization as a task whose timeout grows with the number of entries to
 * process, with fault and rollback policies set to ignore.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class ControllerL2TaggingTask extends AbstractRunnableTask {

    @Autowired
    private ControllerService controllerService;

    /**
     * Timeout in milliseconds, fixed at construction: one hour plus 10 seconds per entry.
     */
    private Long taskTimeout;

    private static final Long DEFAULT_STATUS_TIMEOUT = 3600000L;

    public ControllerL2TaggingTask(String name, String description, int totalEntries) {
        // The long literal makes the product a long, so large counts do not overflow int; for
        // example, 100 entries give 3600000 + 1000000 = 4600000 ms.
        taskTimeout = DEFAULT_STATUS_TIMEOUT + totalEntries * 10000L;
        setName(name);
        setDescription(description);
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        return new TaskAttributesImpl(
                null,
                // priority can be adjusted
                5,
                // custom timeout
                taskTimeout,
                // resume on system reboot
                true,
                // rollback on system reboot
                true,
                // ignore fail count
                FaultPolicy.Type.IGNORE,
                // ignore max retry
                0,
                // retry interval
                0,
                // roll back policy
                FaultPolicy.Type.IGNORE,
                // fail action max retry
                0,
                // retry interval
                0);
    }

    @Override
    public void run() {
        // Fixed block size handed to synchronizeController.
        int syncBlocks = 50;
        controllerService.synchronizeController(syncBlocks);
        // Reached only when synchronizeController returns without throwing.
        setSuccessful(true);
    }

}
