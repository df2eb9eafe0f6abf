/*
 * Clears the stored firewall rule statistics through the stats data service and reports success
 * once that call returns.
 */
package com.vmware.vshield.firewall.tasks;

import com.vmware.vshield.flow.collection.messaging.RuleStatsDataService;

import org.springframework.beans.factory.annotation.Autowired;

public class FirewallRuleStatsResetterTask extends FirewallTask {

   @Autowired
   private RuleStatsDataService ruleStatsDataService;

   @Override
   public void run() {
      ruleStatsDataService.deleteFirewallRuleStats();
      this.setSuccessful(true);
   }

}
