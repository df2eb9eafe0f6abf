/*
 * Wraps prepareUninstallList_aroundBody26 as an AspectJ AroundClosure, rebuilding its string, list
 * and boolean arguments when advice invokes run.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeploymentConfigServiceImpl$AjcClosure27 extends AroundClosure {
    public DeploymentConfigServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 3 stores the flag boxed; Conversions.booleanValue turns it back into a primitive,
        // and the instance is args[0].
        return DeploymentConfigServiceImpl.prepareUninstallList_aroundBody26((DeploymentConfigServiceImpl)args[0], (String)state[1], (List)state[2], Conversions.booleanValue(state[3]));
    }
}
