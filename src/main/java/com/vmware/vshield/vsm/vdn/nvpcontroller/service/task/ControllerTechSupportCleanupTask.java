/*
 * Waits for a controller log buffer, named by filename, to disappear, checking through
 * ControllerService every ten minutes for up to bufferTimeout minutes, and removes the buffer
 * itself if it is still there at the end. The task's timeout is derived from the same setting plus
 * one minute.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

/*
 * Task that waits for a controller log buffer to be downloaded and deletes it when the wait times out
 */

@Configurable
public class ControllerTechSupportCleanupTask extends AbstractRunnableTask {
    private static Logger logger = Logger.getLogger();
    private String filename;

    /**
     * Minutes to wait for the download before deleting the buffer; defaults to 120 when the
     * property is unset.
     */
    @Value("#{configProperties['vdn.controller.logs.bufferDeleteTimeout'] ?: 120}")
    private long bufferTimeout;
    private long TASK_TIMEOUT;
    
    @Autowired
    private ControllerService controllerService;
    
    public ControllerTechSupportCleanupTask(String name, String description, String filename) {
        TASK_TIMEOUT = bufferTimeout*60*1000 + 60*1000; 
        setName(name);
        setDescription(description);
        this.filename = filename;
    }

    /**
     * Method to return task's attributes
     */
    @Override
    public TaskAttributes getTaskAttributes() {
        // Minutes converted to milliseconds plus one minute, e.g. 120 gives 7,200,000 + 60,000 =
        // 7,260,000 ms.
        TASK_TIMEOUT = bufferTimeout*60*1000 + 60*1000;
        return new TaskAttributesImpl(null, 5, TASK_TIMEOUT, true, true, FaultPolicy.Type.IGNORE, 0, 0,
                FaultPolicy.Type.IGNORE, 0, 0);
    }

    /**
     * Waits until the log buffer is gone, deleting it once the wait times out.
     */
    @Override
    public void run() {
        // One check per ten minutes, e.g. 120 gives 12 checks; values under 10 give none, and the
        // buffer is removed at once.
        long loops = bufferTimeout/10;
        while(loops-- > 0) {
            //Check every 10 mins. 
            try {
                Thread.sleep(60*10*1000);
                if (!controllerService.existsControllerLogStream(filename)) {
                    logger.debug("Buffer for {} has been deleted", filename);
                    setSuccessful(true);
                    return;
                }
            } 
            catch (InterruptedException e) {
                // The counter has already been decremented, so an interrupted sleep still uses up
                // one check and skips that existence test.
                continue;
            }
            logger.info("{} not yet downloaded. Waiting for the download to complete", filename);
        }
        controllerService.removeControllerLogStream(filename);
        logger.info("User download timed out. Deleted any buffer associated with {}", filename);
        setSuccessful(true);
        return;
    }
}
