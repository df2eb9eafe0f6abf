package com.vmware.cl;

/**
 * Module context; represents Spring contexts
 * corresponding to the content library module.
 */
public class ModuleContext implements com.vmware.cell.Module {

    @Override
    public String name() {
        return "com.vmware.vcloud.content-library";
    }

    @Override
    public String[] contexts() {
        // These Spring context files are all loaded from the classpath for this module.
        return new String[] {
                "classpath:/META-INF/spring/content-library-activities-executor.xml",
                "classpath:/META-INF/spring/content-library-osgi.xml",
                "classpath:/META-INF/spring/content-library.xml",
        };
    }
}
