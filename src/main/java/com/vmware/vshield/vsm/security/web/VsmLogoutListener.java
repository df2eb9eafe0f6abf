/*
 * Writes a LOGOUT audit entry when an HTTP session is destroyed, using the authentication stored
 * in that session. The event handler reads the session's security context, briefly binds it to the
 * current thread so the user-management service can look up the user, restores the thread's
 * previous context, and then passes the user details or the plain user name to the audit writer.
 */
package com.vmware.vshield.vsm.security.web;

import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.context.HttpSessionSecurityContextRepository;
import org.springframework.security.web.session.HttpSessionDestroyedEvent;

public class VsmLogoutListener implements
        ApplicationListener<HttpSessionDestroyedEvent> {

    @Autowired
    private AuditingService auditingService;
    
    @Autowired
    private UserMgmtService userMgmtService;
    
    @Override
    public void onApplicationEvent(HttpSessionDestroyedEvent event) {
        // The destroyed session's own context is used, since no request may be bound to this thread.
        Object sessionContext = event.getSession().getAttribute(
                HttpSessionSecurityContextRepository.SPRING_SECURITY_CONTEXT_KEY);
        // Sessions that never authenticated, or whose attribute is absent or of another type,
        // produce no audit entry.
        if (!(sessionContext instanceof SecurityContext)) {
            return;
        }
        SecurityContext securityContext = (SecurityContext) sessionContext;
        
        // The cast expects every authentication stored by this application to be a
        // VsmAuthentication.
        VsmAuthentication vsmAuthN = (VsmAuthentication)
                securityContext.getAuthentication();
        if(vsmAuthN != null) {
            // The thread's current context is saved so that the temporary switch below does not
            // leak into later work on this thread.
            SecurityContext previousContext = SecurityContextHolder.getContext();
            SecurityContextHolder.setContext(securityContext);
            UserInfo userInfo;
            try {
                userInfo = userMgmtService.getUserInfo();
            } finally {
                // Restoring in finally keeps the original context even if the lookup throws; in
                // that case no audit entry is written, because the exception propagates.
                SecurityContextHolder.setContext(previousContext);
            }
            // The name is read from the session's authentication rather than from the user info,
            // so it is available even when the lookup returns null.
            String userId = vsmAuthN.getName();
            auditLog(userInfo, userId);
        }
    }
    
    /**
     * Records module ACCESS_CONTROL, operation LOGOUT and status SUCCESS, identifying the user by
     * the full user info when available.
     */
    @SetSecurityContext(role="system_urm")
    private void auditLog(UserInfo userInfo, String userId) {
        AuditLog log = new AuditLog();
        log.setModule("ACCESS_CONTROL");
        log.setOperation("LOGOUT");
        if(userInfo != null) {
            log.setDomainObject(userInfo);
        } else {
            log.setObjectId(userId);
        }
        log.setStatus(OperationStatus.SUCCESS.toString());
        auditingService.addLog(log);
    }

}
