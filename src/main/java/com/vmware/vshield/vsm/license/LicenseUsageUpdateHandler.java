/*
 * Reports license usage for the nsx-netsec asset to VC when a VC connection comes up. Spring
 * creates the component, and after injection it registers itself with the default VC connection as
 * a lifecycle listener. Each completed connect then calls the shared helper to fetch the entity
 * license data. Only the first successful connect also reports a usage count of zero.
 */
package com.vmware.vshield.vsm.license;

import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LicenseUsageUpdateHandler implements DefaultVcConnection.ConnectionLifecycleListener {
    @Autowired
    private DefaultVcConnection defaultVcConnection;

    @Autowired
    private LicenseAssignmentManagerHelper licenseAssignmentManagerHelper;

    static final String LICENSE_ASSET = "nsx-netsec";

    //VSM reports the usage of this feature capacity to VC
    private static final int USAGE_COUNT = 0;

    /**
     * Becomes true only after updateUsage returns normally. If updateUsage throws, the exception
     * leaves handleConnectComplete first, so the flag stays false and the next connect tries the
     * report again.
     */
    private boolean isUsageUpdated = false;

    @PostConstruct
    public void init() {
        // Registration runs in @PostConstruct because defaultVcConnection is injected only after
        // the constructor has finished.
        defaultVcConnection.addVCConnectionLifecycleListener(this);
    }

    @Override
    public void handleConnectComplete() throws Exception {

        if (!isUsageUpdated) {
            // Usage is reported only once; the license data is fetched on every connect
            licenseAssignmentManagerHelper.updateUsage(LICENSE_ASSET, USAGE_COUNT);
            isUsageUpdated = true;
        }

        licenseAssignmentManagerHelper.getEntityLicenseData(LICENSE_ASSET);
    }

    @Override
    public void handleDisconnect() {
    }

    @Override
    public void handleBeforeDisconnect() {
    }
}
