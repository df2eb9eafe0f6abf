/*
 * Stands in for the generic dashboard library (com.vmware.nsx.common.dashboard, outside code that
 * no part declares): the settings of a product using the dashboard (its name and properties such as the datasource base URL).
 */
package com.vmware.nsx.common.dashboard;

import java.util.Properties;

public class Configuration {

    private final String product;

    private final Properties configuration = new Properties();

    public Configuration(String product) {
        this.product = product;
    }

    public String getProduct() {
        return product;
    }

    public Properties getConfiguration() {
        return configuration;
    }
}
