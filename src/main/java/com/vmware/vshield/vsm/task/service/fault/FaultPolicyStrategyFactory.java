/*
 * Maps a fault policy type to the fault strategy bean that handles it, fetching each bean from the
 * Spring application context at call time rather than injecting it.
 */
package com.vmware.vshield.vsm.task.service.fault;

import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import org.springframework.stereotype.Component;

@Component
public class FaultPolicyStrategyFactory {
    
    public FaultStrategy getFaultPolicyStrategy(FaultPolicy.Type faultType) {
        FaultStrategy strategy = null;
        switch (faultType) {
            case RETRY:
                // Fetched by bean name, since a lookup by type for RetryStrategy would also match
                // its subclass RollbackRetryStrategy.
                strategy = (RetryStrategy) ApplicationContextProvider.getApplicationContext().getBean(
                        "RetryStrategy");
                break;
            case ABORT:
                strategy = ApplicationContextProvider.getApplicationContext().getBean(
                        AbortStrategy.class);
                break;
            case ROLLBACK:
                strategy = ApplicationContextProvider.getApplicationContext().getBean(
                        RollbackStrategy.class);
                break;
            case ROLLBACK_RETRY:
                strategy = (RollbackRetryStrategy) ApplicationContextProvider.getApplicationContext().getBean(
                        "RollbackRetryStrategy");
                break;
            // IGNORE and any unlisted type fall back to IgnoreStrategy; a null type throws
            // NullPointerException at the switch.
            case IGNORE:
            default:
                strategy = ApplicationContextProvider.getApplicationContext().getBean(
                        IgnoreStrategy.class);
                break;
        }
        return strategy;
    }
}
