/*
 * Spring component that hands validation of a service profile and its binding to the injected
 * ProfileBindingManager, optionally with a map of existing bindings.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SiValidator {
    public static final String SECURITY_GROUP = "sg";
    public static final String DISTRIBUTED_VIRTUAL_PORT_GROUP = "dvpg";
    public static final String VWIRE_GROUP = "vwire";
    /**
     * Filled in by Spring, so the delegating validate overloads work only on a container-managed
     * instance.
     */
    @Autowired
    private ProfileBindingManager bindingManager;

    private Logger logger = Logger.getLogger();

    /**
     * Checks nothing and only logs the call.
     */
    public void validate() {
        logger.info("Received a call to Validate");
    }

    public void validate(ServiceProfile sp, ServiceProfileBinding spb) {
        bindingManager.validateBinding(sp, spb);
    }

    /**
     * The map is keyed twice by String down to lists of profiles and is passed to the manager
     * unchanged.
     */
    public void validate(ServiceProfile sp, ServiceProfileBinding spb,
            Map<String, Map<String, List<ServiceProfile>>> bindingsMap) {
        bindingManager.validateBinding(sp, spb, bindingsMap);
    }
}
