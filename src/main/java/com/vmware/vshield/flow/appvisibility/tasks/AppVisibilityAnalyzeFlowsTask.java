/*
 * Runs as a scheduled job task. It reads the session id string from the task data, parses it as a
 * long and hands it to the flow service for analysis, then marks the task successful.
 */
package com.vmware.vshield.flow.appvisibility.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityFlowService;

import org.springframework.beans.factory.annotation.Autowired;

public class AppVisibilityAnalyzeFlowsTask extends AppVisibilityTask {

    private Logger logger = Logger.getLogger();

    @Autowired
    IAppVisibilityFlowService service;
    @Autowired
    private EventHelper eventHelper;
    public AppVisibilityAnalyzeFlowsTask() {
        super("Application Rule Manager Flow Analysis", "Application Rule Manager Flow Analysis",
              "Application Rule Manager Flow Analysis");
    }

    @Override
    public void run() {
        String sessionIdString = getData().get("sessionId");

        logger.info("Analyze flows task run for : {}", sessionIdString);
        // Long.parseLong throws on a missing or non-numeric id, and then the task is never marked
        // successful.
        service.analyzeFlows(Long.parseLong(sessionIdString));
        setSuccessful(true);
    }
}
