/*
 * Per-connection sink for upstream and downstream traffic volume, ended by dispose.
 */
package com.vmware.vcloud.tunneling.toolkit.diagnostics;

public interface TunnelConnectionUsageTracker {
    void increaseDownstreamVolume(int volume);
    void increaseUpstreamVolume(int volume);
    void dispose();
}
