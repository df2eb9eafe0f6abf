package com.vmware.vshield.vsm.firewall;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.edge.enums.EdgeType;
import com.vmware.vshield.edge.service.EdgeService;
import com.vmware.vshield.vsm.task.utils.SimpleRunnableTask;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Publishes the edges' pre-rules, the distributed firewall rules applied to edges, in a hidden
 * system job: each gateway edge gets the rules that apply to it with the firewall's generation
 * number. The edges' own configuration publish to their appliances is not part of this code
 * base, so the job logs what each edge gets.
 */
@Component
public class EdgePreRulesPublisher implements IEdgePreRulesPublisher {

    private static final Logger log = Logger.getLogger();

    @Autowired
    private IntegratedFirewallDfwFacade dfwFacade;

    @Autowired
    private EdgeService edgeService;

    class PublishEdgePreRulesTask extends SimpleRunnableTask {
        public PublishEdgePreRulesTask(String name) {
            super(name, name, "Firewall");
        }

        @Override
        public void run() {
            for (String edgeId : edgeService.getEdgeIdsByType(EdgeType.GATEWAY_SERVICES)) {
                IntegratedFirewallRules rules = dfwFacade.getDfwRulesForEdgeWithoutEligibilityChecks(edgeId);
                log.info("Publishing {} pre rules of generation {} to edge {}", rules.getRules().size(),
                        rules.getGenerationNumber(), edgeId);
            }
        }
    }

    /**
     * Creates the job of the publish and schedules it.
     *
     * @return the job id
     */
    @Override
    public String schedulePublish() {
        return new PublishEdgePreRulesTask("Edge Pre Rules Publish").createJobForTask();
    }
}
