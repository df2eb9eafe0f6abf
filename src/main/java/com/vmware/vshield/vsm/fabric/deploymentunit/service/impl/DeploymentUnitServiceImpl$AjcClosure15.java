/*
 * Defers a call to configureDatastore_aroundBody14 so that AspectJ around advice can proceed into
 * it later.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.service.impl;

import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import org.aspectj.runtime.internal.AroundClosure;

public class DeploymentUnitServiceImpl$AjcClosure15 extends AroundClosure {

    public DeploymentUnitServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The service comes from run's arguments, and the DeploymentUnit and the string come from
        // state slots 1 and 2. A mismatched slot type throws ClassCastException.
        DeploymentUnitServiceImpl.configureDatastore_aroundBody14((DeploymentUnitServiceImpl) args[0], (DeploymentUnit) state[1], (String) state[2]);
        return null;
    }
}
