/*
 * Reads the "port" entry from the task's data map, parses it as an integer and writes it back as
 * text under the VXLAN_UDP_PORT key of DatabaseKeyValueStore, then marks the task successful. The
 * task does no cleanup: abort and rollBack report success without undoing the stored value, and
 * setJobOutput produces no output.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Task that stores the VXLAN UDP port from the task data in the
 * database key-value store.
 */

@Configurable
public class ConfigureVxlanTransportPortTask extends AbstractRunnableTask {
    
    private static Logger logger = Logger.getLogger();

    @Override
    public boolean abort() {
        return true;
    }
    
    @Override
    public boolean rollBack() {
        return true;
    }

    @Override
    public void setJobOutput(TaskDataMap<String, String> map) {
    	return;
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        // Both fault policy slots use ABORT, and each is followed by zero values.
        return new TaskAttributesImpl(null,
        							  5,
        		                      -1,
        		                      true,
        		                      true,
        		                      FaultPolicy.Type.ABORT,
        		                      0,
        		                      0,
        		                      FaultPolicy.Type.ABORT,
        		                      0,
        		                      0);
    }
 
    @Override
    public void run() {
        logger.debug("Task: Running task {}.", this.getName());
        TaskDataMap data = this.getData();
        // A missing or non-numeric value makes parseInt throw NumberFormatException, so the store
        // is never written and setSuccessful is never reached. Parsing also normalizes the text,
        // so "08472" is stored as "8472".
        int port = Integer.parseInt((String)data.get("port"));
        logger.debug("Retrieved Task Data: port({})", port);
        logger.info("Updating VXLAN UDP Port: {}.", port);

        //put this port value in the database.
        DatabaseKeyValueStore.putProperty("VXLAN_UDP_PORT", 
				 "VXLAN_UDP_PORT", Integer.toString(port));
        this.setSuccessful(true);
        logger.debug("Task: Completed task {}.", this.getName());
        return;
    }

    /**
     * This constructor leaves the name and description unset.
     */
    public ConfigureVxlanTransportPortTask() {}

    public ConfigureVxlanTransportPortTask(String name, String desc) {
        setName(name);
        setDescription(desc);
    }
}
