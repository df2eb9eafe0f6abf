package com.vmware.vshield.vsm.vsmconfig.utils;

import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.aspectj.lang.JoinPoint;

/**
 * A handler to read VC config from DB and register the VC user
 * with the enterprise admin role in VSM DB if it is not known yet.
 * This handler runs on application startup.
 */
@Component
public class VcConfigUpgradeHandler implements SmartLifecycle {
    @Autowired
    public VsmConfigService vsmConfigService;
    
    @Autowired
    public UserMgmtService userMgmtService;

    private static final String ROLE_ENTERPRISE_ADMIN = "enterprise_admin";
    
    /**
     * Runs with the "system_write" role set by the annotation; start() is its only caller.
     */
    @SetSecurityContext(role = "system_write")
    private void init() {
        // A missing or empty VC login means no VC is configured, so nothing is registered.
        VcConfig vcConfig = vsmConfigService.getVcInfo();
        if (vcConfig.getLogin() == null || vcConfig.getLogin().isEmpty())
            return;

        String vcUser = vcConfig.getLogin();
        // A null identifier marks the VC user as unknown; only then is the role added, so repeated
        // startups add no second entry.
        String objId = userMgmtService.getIdentifier(vcUser);
        if (objId == null) {
            AccessControlEntry accessControlEntry = new AccessControlEntry();
            accessControlEntry.setRole(ROLE_ENTERPRISE_ADMIN);
            userMgmtService.addVcUserRole(vcUser, accessControlEntry);
        }
    }
    
    @Override
    public void start() {
        // init() runs under the security context set by its annotation
        // (set here as the weaving of the private method would apply it)
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        try {
            init();
        } finally {
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
        }
    }
 
    @Override
    public void stop() {
        //do nothing
    }
 
    @Override
    public boolean isRunning() {
        // Always false, so the lifecycle processor treats the bean as stopped: stop callbacks are
        // skipped and a later context start runs init() again.
        return false;
    }
 
    /**
     * Phase 0 starts before beans with higher phases and stops after them.
     */
    @Override
    public int getPhase() {
        //Return Integer.MAX_VALUE only if you intend that the component gets started last and stopped first.
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        // True makes start() run on every context refresh.
        return true;
    }

    /**
     * The callback is never run here; it is reached only for a bean that reports running.
     */
    @Override
    public void stop(Runnable callback) {
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final void init_aroundBody0(VcConfigUpgradeHandler ajc$this, JoinPoint thisJoinPoint) {
        ajc$this.init();
    }

    static final void init_aroundBody2(VcConfigUpgradeHandler ajc$this, VcConfigUpgradeHandler target, JoinPoint thisJoinPoint) {
        target.init();
    }
}
