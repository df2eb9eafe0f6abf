/*
 * Declares operations for reading, creating and changing the firewall switch state, and for asking
 * whether capabilities are on for a host or object. Implementations decide how the id arguments
 * are used.
 */
package com.vmware.vshield.firewall.versionmgmt.service;

import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchState;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchStateEnum;

public interface IFirewallVersionMgmtService {
    public boolean isReadyToSwitch(String readinessCheck);

    public FirewallSwitchState getSwitchState(String contextId);

    public String switchToForward(String readinessCheck);

    public boolean isMessageBusEnabled(String hostId);

    public boolean areNewFeaturesEnabled(String objectId);

    public boolean isGwemEnabled(String objectId);

    public boolean isStateEqual(FirewallSwitchStateEnum state);

    /**
     * Creates the stored state only when none exists yet.
     */
    public void initFirewallState();

    public void updateSwitchState(FirewallSwitchStateEnum state);
}
