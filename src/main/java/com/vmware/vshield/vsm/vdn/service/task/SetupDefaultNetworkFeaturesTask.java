package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.TaskDataMap;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

/**
 * Enables IP discovery on every virtual wire after the manager's first upgrade. The task data
 * holds each virtual wire id as key and value.
 */
@Configurable
public class SetupDefaultNetworkFeaturesTask extends ConfigureNetworkFeaturesTask {

    private static final Logger logger = Logger.getLogger();

    public SetupDefaultNetworkFeaturesTask(String name, String description) {
        super(name, description);
    }

    @Override
    @Transactional
    public void run() {
        TaskDataMap data = getData();
        List<String> vWireIds = new ArrayList<String>(data.keySet());
        logger.info("Task: Running task [{}] on {} virtual wires", getName(), vWireIds.size());
        data.put("configVwire", "true");
        data.put("ipDiscovery", "true");
        for (String vWireId : vWireIds) {
            configure(vWireId);
        }
        setSuccessful(true);
    }
}
