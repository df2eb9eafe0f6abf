/*
 * Receives data-change notifications from the jobDataChange channel. For each job creation, it
 * passes the job id and the current time to SchedulerService. Modify, delete and any other
 * notification type do nothing.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.task.scheduler.SchedulerService;

import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class JobCreationDCNHandler implements
DataChangeNotificationHandler {

    private static final Logger log = Logger.getLogger();

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler#handleChange(DataChangeNotification)
     */
    @Override
    @ServiceActivator(inputChannel="jobDataChange")
    public void handleChange(DataChangeNotification notification) {
        switch (notification.getType()) {
            case CREATE:
                String jobId = notification.getIdentifier().getId();
                log.debug("Recieved {} notification for jobId : {} of type : {}", new Object[] {notification.getType().toString(), jobId, notification.getIdentifier().getObjectType().getName()});
                // The timestamp is taken when this handler runs, so any delay in delivering the
                // notification on the channel is counted in the recorded time.
                SchedulerService.addJobDCN(jobId, System.currentTimeMillis());
            break;
            // MODIFY and DELETE fall through to default and reach the same break, so CREATE is the
            // only type that has an effect.
            case MODIFY:
            case DELETE:
            default:
            break;
        }
    }

}
