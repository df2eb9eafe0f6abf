/*
 * Stands in for the phone-home client library (outside code, not served by any registry): builds a
 * client for the production or testing collection service. The service's base URL is the system
 * property ph.production.url or ph.testing.url (by default the stand-in on this machine,
 * http://localhost:8097/ph). Without proxy settings the JVM's proxy selection applies.
 */
package com.vmware.ph.client.api.impl;

import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.common.net.ProxySettingsProvider;

public class PhClientBuilder {

    public enum Environment {
        PRODUCTION, TESTING
    }

    private final Environment environment;
    private final Collector collector;
    private ProxySettingsProvider proxyProvider;

    private PhClientBuilder(Environment environment, Collector collector) {
        this.environment = environment;
        this.collector = collector;
    }

    public static PhClientBuilder create(Environment environment, Collector collector) {
        return new PhClientBuilder(environment, collector);
    }

    public PhClientBuilder setProxySettings(final ProxySettings proxySettings) {
        this.proxyProvider = new ProxySettingsProvider() {
            @Override
            public ProxySettings getProxySettings() {
                return proxySettings;
            }
        };
        return this;
    }

    public PhClientBuilder setProxyProvider(ProxySettingsProvider proxyProvider) {
        this.proxyProvider = proxyProvider;
        return this;
    }

    public PhClient build() {
        String url = System.getProperty("ph." + environment.name().toLowerCase() + ".url",
                "http://localhost:8097/ph");
        return new PhClient(url, proxyProvider == null ? null : proxyProvider.getProxySettings());
    }
}
