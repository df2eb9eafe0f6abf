/*
 * Contract for a service that runs a draft upgrade through one method.
 */
package com.vmware.vshield.firewall.draft.service;

public interface DraftUpgradeService {
    void upgrade();
}
