package com.vmware.vcloud.ui.h5auth;

import com.vmware.cell.Module;

/**
 * The H5 webapps of the cell: their shared security setup (the tenant of a request and the login of
 * its cloud session), and the swagger and tenant webapps, each deployed with its own security
 * configuration.
 */
public class ModuleContext implements Module {

    @Override
    public String name() {
        return "com.vmware.vcloud.h5-webapps";
    }

    @Override
    public String[] contexts() {
        return new String[] {
                "classpath:/META-INF/spring/h5auth-context.xml",
                "classpath:/META-INF/spring/h5-swagger-webapp.xml",
                "classpath:/META-INF/spring/h5-tenant-webapp.xml" };
    }

}
