/*
 * Stands in for the phone-home client library (outside code, not served by any registry): where the
 * client's proxy settings come from; NO_PROXY_SETTINGS connects directly.
 */
package com.vmware.ph.common.net;

public interface ProxySettingsProvider {

    ProxySettingsProvider NO_PROXY_SETTINGS = new ProxySettingsProvider() {
        @Override
        public ProxySettings getProxySettings() {
            return null;
        }
    };

    /** The proxy to use, or null for a direct connection. */
    ProxySettings getProxySettings();
}
