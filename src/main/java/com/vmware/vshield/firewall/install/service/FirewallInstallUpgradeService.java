/*
 * Contract for reconciling stored firewall cluster status with inventory.
 */
package com.vmware.vshield.firewall.install.service;

public interface FirewallInstallUpgradeService {
	public boolean syncFirewallClusterStatus();
}
