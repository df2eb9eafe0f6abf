/*
 * Registers the cloud proxy services as a cell module. It gives the module's name and the five
 * classpath Spring context files that define its beans.
 */
package com.vmware.vcloud.cloudproxy.api.impl;

public class ModuleContext implements com.vmware.cell.Module {

    @Override
    public String name() {
        return "com.vmware.vcloud.cloud-proxy-services";
    }

    @Override
    public String[] contexts() {
        return new String[] { "classpath:/META-INF/spring/cloud-proxy-services-activities-context.xml",
                "classpath:/META-INF/spring/cloud-proxy-services-api-context.xml",
                "classpath:/META-INF/spring/cloud-proxy-services-bundle-context-osgi.xml",
                "classpath:/META-INF/spring/cloud-proxy-services-context.xml",
                "classpath:/META-INF/spring/cloud-proxy-services-persistence.xml" };
    }

}
