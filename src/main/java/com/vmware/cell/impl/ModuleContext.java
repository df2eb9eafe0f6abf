/*
 * Describes one module by returning a fixed name and one Spring XML context location on the
 * classpath.
 */
package com.vmware.cell.impl;

import com.vmware.cell.Module;

public class ModuleContext implements Module {

    @Override
    public final String name() {
        return "com.vmware.vcloud.vcell-runtime-impl";
    }

    @Override
    public final String[] contexts() {
        // Each call returns a new array, so changing it does not affect later calls.
        return new String[] {
            "classpath:/META-INF/spring/vcell-runtime-impl-context.xml"
        };
    }

}
