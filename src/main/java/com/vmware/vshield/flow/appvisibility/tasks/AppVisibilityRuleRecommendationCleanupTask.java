/*
 * Clears rule recommendation data for a list of rule containers, which a caller supplies through
 * setRuleContainers before the job runs. The session id from the task data is only used for
 * logging.
 */
package com.vmware.vshield.flow.appvisibility.tasks;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRuleContainer;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityRuleRecommendationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable(preConstruction = true)
public class AppVisibilityRuleRecommendationCleanupTask extends AppVisibilityTask {


    private Logger logger = Logger.getLogger();


    @Autowired
    IAppVisibilityRuleRecommendationService service;

    /**
     * Stays null until setRuleContainers is called; run treats null the same as an empty list.
     */
    private List<AppVisibilityRuleContainer> ruleContainers;

    public List<AppVisibilityRuleContainer> getRuleContainers() {
        return ruleContainers;
    }


    public void setRuleContainers(List<AppVisibilityRuleContainer> ruleContainers) {
        this.ruleContainers = ruleContainers;
    }


    public AppVisibilityRuleRecommendationCleanupTask() {
        super("Application Rule Manager RuleRecommendationCleanup",
              "Application Rule Manager Rule Recommendation Cleanup",
              "Application Rule Manager  Rule Recommendation Cleanup");
    }

    @Override
    public void run() {
        String sessionIdString = getData().get("sessionId");

        logger.info("Rule Recommendation Cleanup task run for : {}", sessionIdString);

        // Only clean up when there are containers to clean up
        List<AppVisibilityRuleContainer> containers = getRuleContainers();
        if (containers != null && !containers.isEmpty()) {
            // All containers go to the service in a single call; for example, with two containers
            // cleanupSession receives both at once.
            service.cleanupSession(containers);
        }

        // Success is reported even when nothing was cleaned, so a null or empty list does not fail
        // the job.
        setSuccessful(true);
    }

}
