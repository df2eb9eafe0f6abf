/*
 * On Spring context startup, loads all internal security group id to policy id pairs through
 * PolicyQueryService and puts each pair into the static SecurityGroupPolicyMapper. Spring calls
 * start, which runs the load under a system_write security context and logs the result. Errors are
 * logged and swallowed at two levels, so a failed load never stops startup. There is no shutdown
 * work.
 */
package com.vmware.vshield.vsm.policy.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.modelsupport.InternalSgIdToPolicyIdPair;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;

import java.util.List;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

/**
 * Initializes SecurityGroupPolicyMapper
 */

@Component
public class SecurityGroupPolicyMapperInitializer implements SmartLifecycle {
    
    private static Logger logger = Logger.getLogger();
    
    @Autowired
    private PolicyQueryService policyQueryService;
    
    /**
     * Any Throwable from the load is logged here and not rethrown, so the mapper can be left
     * partly filled or empty.
     */
    @SetSecurityContext(role = "system_write")
    private void initializeSgToPolicyMappingCache(){
        try {
            initializeCache();
            logger.info("SecurityGroupPolicyMapper cache initialized");
        } catch (Throwable e) {
            logger.error(e, "Sg-Policy Mappings cache initialization failed.");
        }
    }

    @Transactional
    @TransactionRetry
    public void initializeCache() {
        logger.info("Fetching existing policy id - internal SG mappings");
        List<InternalSgIdToPolicyIdPair> policyIdsAndInternalSgIds = policyQueryService.getInternalSgIdsForAllPolicies();
        // A null or empty result leaves the mapper unchanged and skips the population log.
        if(policyIdsAndInternalSgIds == null || policyIdsAndInternalSgIds.isEmpty()){
            return;
        }
        logger.info("Populating SecurityGroupPolicyMapper cache with {} policyId - Sg id mappings." , policyIdsAndInternalSgIds.size());
        for(InternalSgIdToPolicyIdPair policyIdToInternalSgId : policyIdsAndInternalSgIds){
            // The internal SG id is passed first and the policy id second.
            SecurityGroupPolicyMapper.put(policyIdToInternalSgId.getInternalSgId(), policyIdToInternalSgId.getPolicyId());
        }
    }

    @Override
    public boolean isRunning() {
        // Always reports not running, whether or not start has run.
        return false;
    }

    @Override
    public void start() {
        try {
            initializeSgToPolicyMappingCache();
        } catch (Exception e) {
            // Catches only what escapes the inner Throwable handler, which in normal flow is
            // nothing.
            logger.error("Failed to initialize existing SecurityGroup Policy Mappings. Exception : {}", e.getMessage());
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        // True makes Spring call start on its own during context refresh.
        return true;
    }

    @Override
    public void stop(Runnable arg0) {
    }


}
