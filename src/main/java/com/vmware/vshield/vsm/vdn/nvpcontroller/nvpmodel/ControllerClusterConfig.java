/*
 * Groups NTP, DNS resolver and syslog settings for the controller cluster into one holder that
 * only stores and returns the three objects. It has no Jackson annotations, so any JSON binding
 * uses the mapper's default naming on the getters.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.NtpServers;

public class ControllerClusterConfig {

    private NtpServers ntpConfig;

    private DnsResolverProperties dnsConfig;

    private NodeSyslogPropertiesList syslogConfig;

    public NtpServers getNtpConfig() {
        return ntpConfig;
    }

    public void setNtpConfig(NtpServers ntpConfig) {
        this.ntpConfig = ntpConfig;
    }

    public DnsResolverProperties getDnsConfig() {
        return dnsConfig;
    }

    public void setDnsConfig(DnsResolverProperties dnsConfig) {
        this.dnsConfig = dnsConfig;
    }

    public NodeSyslogPropertiesList getSyslogConfig() {
        return syslogConfig;
    }

    public void setSyslogConfig(NodeSyslogPropertiesList syslogConfig) {
        this.syslogConfig = syslogConfig;
    }

}
