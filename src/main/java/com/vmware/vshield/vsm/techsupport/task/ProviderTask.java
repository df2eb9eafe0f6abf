/*
 * Callable that defers one provider's generateTechSupportLog call for a single objectId so it can
 * run on an executor. The call runs under the system_write security context.
 */
package com.vmware.vshield.vsm.techsupport.task;

import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.techsupport.provider.TechSupportBundleProvider;

import java.util.concurrent.Callable;

public class ProviderTask implements Callable<String> {

    private static final String SYSTEM_WRITE = "system_write";

    private TechSupportBundleProvider provider;

    private String objectId;

    public ProviderTask(TechSupportBundleProvider provider, String objectId) {
        this.provider = provider;
        this.objectId = objectId;
    }

    /**
     * This method wraps the task generateTechSupportLog.
     */
    @SetSecurityContext(role = SYSTEM_WRITE)
    @Override
    public String call() throws Exception {
        // The provider's String result is returned unchanged, and its exceptions are not caught
        // here.
        return provider.generateTechSupportLog(objectId);
    }
}
