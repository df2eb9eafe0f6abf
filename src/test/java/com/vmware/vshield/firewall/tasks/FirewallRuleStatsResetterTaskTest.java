package com.vmware.vshield.firewall.tasks;

import static org.junit.Assert.assertTrue;

import com.vmware.vshield.flow.collection.messaging.RuleStatsDataService;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.objenesis.ObjenesisStd;

/**
 * A rule stats reset that completes is reported as successful.
 */
public class FirewallRuleStatsResetterTaskTest {

    @Test
    public void aResetThatCompletesIsSuccessful() {
        // made without its constructor, which needs the user service injected
        FirewallRuleStatsResetterTask task = new ObjenesisStd().newInstance(FirewallRuleStatsResetterTask.class);
        new DirectFieldAccessor(task).setPropertyValue("ruleStatsDataService", new RuleStatsDataService() {
            @Override
            public void deleteFirewallRuleStats() {
            }
        });

        task.run();

        assertTrue(task.isSuccessful());
    }
}
