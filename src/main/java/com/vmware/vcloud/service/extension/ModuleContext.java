/*
 * Registers this module with the cell under a fixed name and points it at two Spring XML contexts
 * on the classpath, in the order listed.
 */
package com.vmware.vcloud.service.extension;

import com.vmware.cell.Module;

public class ModuleContext implements Module {

    public ModuleContext() {}

    public String name() {
        return "com.vmware.vcloud.service-extensibility";
    }

    public String[] contexts() {
        return new String[] {
            "classpath:/META-INF/spring/service-extensibility-context-osgi.xml",
            "classpath:/META-INF/spring/service-extensibility.xml" };
    }
}
