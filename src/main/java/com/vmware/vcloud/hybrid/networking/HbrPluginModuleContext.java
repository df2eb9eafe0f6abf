/*
 * Names a Module and lists its two classpath XML context locations.
 */
package com.vmware.vcloud.hybrid.networking;

import com.vmware.cell.Module;

public class HbrPluginModuleContext implements Module {

    @Override
    public String name() {
        return "com.vmware.vcloud.hbr-aware-plugin";
    }

    @Override
    public String[] contexts() {
        // A new array each call; callers altering it affect no later call.
        return new String[]{ "classpath:/META-INF/spring/hbr-aware-plugin-context.xml",
        		"classpath:/META-INF/spring/hbr-aware-plugin-osgi.xml"}; 
    }

}
