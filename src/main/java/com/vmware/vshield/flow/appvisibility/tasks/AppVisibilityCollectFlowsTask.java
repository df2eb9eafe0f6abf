/*
 * Triggers one collection pass on the injected collector thread and then marks the task
 * successful.
 */
package com.vmware.vshield.flow.appvisibility.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.collection.messaging.AppVisibilityCollectionThread;

import org.springframework.beans.factory.annotation.Autowired;

public class AppVisibilityCollectFlowsTask extends AppVisibilityTask {

    private Logger logger = Logger.getLogger();

    @Autowired
    AppVisibilityCollectionThread collector;

    public AppVisibilityCollectFlowsTask() {
        super("Application Rule Manager Flow Collect", "Application Rule Manager Flow Collection",
              "Application Rule Manager Flow Collection");
    }

    @Override
    public void run() {
        // The session id is only logged here; collect() takes no argument, so the collection is
        // not scoped to this id.
        String sessionId = getData().get("sessionId");

        logger.info("Collect flows task run for {}", sessionId);

        collector.collect();
        setSuccessful(true);
    }

}
