/*
 * Hands out a traffic tracker for one connection of a tunnel.
 */
package com.vmware.vcloud.tunneling.toolkit.diagnostics;

import java.net.URI;

public interface TunnelUsageTracker {
    TunnelConnectionUsageTracker addConnectionTrackerFor(URI tunnelId, String tunnelMBeanName);
}
