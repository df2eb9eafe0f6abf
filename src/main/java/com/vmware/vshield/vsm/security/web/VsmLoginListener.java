/*
 * Handles Spring authentication success and failure events: it reports each one to the blacklist
 * service and then writes login audit entries. The principal name is resolved through user
 * management. For known users, replicator logins are timestamped, passed to the replicator event
 * handler and audited at most once per interval. System roles are not audited, and other users
 * always are. Successful logins through a URI containing "/remote/" are audited at most once per
 * interval per remote address. Unknown principals are audited by identifier, and the two fixed
 * appliance names are throttled like the replicator.
 */
package com.vmware.vshield.vsm.security.web;

import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicatorSystemEventHandler;
import com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService;
import com.vmware.vshield.vsm.security.utils.VsmWebAuthenticationDetails;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationListener;
import org.springframework.security.authentication.event.AbstractAuthenticationEvent;
import org.springframework.security.authentication.event.AbstractAuthenticationFailureEvent;
import org.springframework.security.authentication.event.AuthenticationSuccessEvent;
import org.springframework.security.core.Authentication;

public class VsmLoginListener implements ApplicationListener<AbstractAuthenticationEvent> {

    @Autowired
    private AuditingService auditingService;

    @Autowired
    private UserMgmtService userMgmtService;

    @Autowired
    private RoleInformationProvider roleInformationProvider;

    @Autowired
    private AuthenticationBlacklistService blacklistService;

    @Autowired
    private ReplicatorSystemEventHandler replicatorSystemEventHandler;


    private final String REPLICATOR_ROLE = "replicator";
    private final String REPLICATOR_USER = "NSX Replicator";
    private final String NSX_APPLIANCE = "NSX Appliance Manager";
    /**
     * Shared by replicator and appliance logins, so an audit entry for either one holds back both
     * until the interval passes. Starting at 0 lets the first login through.
     */
    private long nsxReplicatorOrApplianceLastLoginAuditLogTime = 0;

    /**
     * In milliseconds; the default 1800000 is 30 minutes.
     */
    @Value("#{configProperties['replicator.appliance.login.audit.log.generation.timeout'] ?: 1800000 }")
    private long nsxReplicatorOrApplianceLoginAuditLogInterval;

    /**
     * Maps each remote address to its last audited time in milliseconds. Access is guarded by
     * synchronizing on the map itself.
     */
    private Map<String, Long> remotingClients = new TreeMap<>();

    @Value("#{configProperties['remoting.login.audit.log.generation.timeout'] ?: 1800000 }")
    private long cachedLastAuditLoggedTimeDifference;

    /**
     * Starts at construction time, so before any replicator login the getter returns when this
     * listener was created.
     */
    private long replicatorLatestLoginTimestamp = System.currentTimeMillis();

    @Override
    @SetSecurityContext(role = "system_urm")
    public void onApplicationEvent(AbstractAuthenticationEvent event) {
        // Any other authentication event type is ignored entirely, including the blacklist report.
        if ((event instanceof AbstractAuthenticationFailureEvent)
                || (event instanceof AuthenticationSuccessEvent)) {

            Authentication authN = event.getAuthentication();
            // Reported before any throttling, so every success and failure reaches the blacklist
            // even when no audit entry follows.
            blacklistService.reportAuthenticationAttempt(authN);

            OperationStatus loginStatus = OperationStatus.SUCCESS;
            if (event instanceof AbstractAuthenticationFailureEvent) {
                loginStatus = OperationStatus.FAILURE;
            }

            // Getting user identifier for a user name
            String identifier = userMgmtService.getIdentifier(authN.getName());
            UserInfo userInfo = null;
            // A null identifier means user management does not know the name. The raw name is then
            // used as the audit object id, and userInfo stays null.
            if (identifier == null) {
                identifier = authN.getName();
            } else {
                userInfo = userMgmtService.getUserInfo(identifier);
            }

            //Check to minimize audit-log generation when same remote-client use same remoting-service
            Object details = authN.getDetails();
            if (loginStatus == OperationStatus.SUCCESS && details instanceof VsmWebAuthenticationDetails) {
                VsmWebAuthenticationDetails vsmWebDetails = (VsmWebAuthenticationDetails)details;
                String requestUri = vsmWebDetails.getRequestUri();
                // Only successful logins whose details carry a "/remote/" URI are throttled here.
                // Failures and other URIs skip this check.
                if (requestUri != null && requestUri.indexOf("/remote/") >= 0) {
                    String remoteIP = vsmWebDetails.getRemoteAddress();
                    if (remoteIP != null) {
                        synchronized (remotingClients) {
                            Long lastAuditLoggedTime = remotingClients.get(remoteIP);
                            if (lastAuditLoggedTime != null) {
                                // With the default 1800000, a login from the same address 10
                                // minutes after the last audited one gives 600000 < 1800000, so
                                // nothing is audited and the stored time is kept. At 31 minutes
                                // the login is audited and the time is refreshed.
                                if (cachedLastAuditLoggedTimeDifference > (System.currentTimeMillis() - lastAuditLoggedTime)) {
                                    // Returning here also skips the replicator timestamp and event
                                    // handling below, not just the audit entry.
                                    return; //do not audit-log for this remote-client
                                }
                            }
                            //audit-log for this remote-client
                            remotingClients.put(remoteIP, System.currentTimeMillis());
                        }
                    }
                }
            }

            if (userInfo != null) {

                AccessControlEntry accessCntrlEntry = userInfo.getAccessControlEntry();
                // Defaults to an empty role when there is no access control entry, so the
                // comparisons below still run.
                String role = "";
                if (accessCntrlEntry != null) {
                    role = accessCntrlEntry.getRole();
                }
                if (role.equals(REPLICATOR_ROLE)) {
                    // Updated on every replicator login that gets this far, even when its audit
                    // entry is then throttled.
                    replicatorLatestLoginTimestamp = System.currentTimeMillis();
                    replicatorSystemEventHandler.processReplicatorLoginEvent();

                    addReplicatorOrApplianceLoginAuditLog(loginStatus, userInfo, null);
                } else if (roleInformationProvider.isSystemRole(role)){
                    // Do not do any audit log
                } else {
                    addAuditLog(loginStatus, userInfo, null);
                }
            } else {
                // Audit log for a principal not known to user management
                String principal = authN.getName();
                // Reached when the name had no identifier or getUserInfo returned null. The
                // identifier is then the raw name or the looked-up identifier, respectively.
                if (principal.equals(REPLICATOR_USER) || principal.equals(NSX_APPLIANCE)) {
                    addReplicatorOrApplianceLoginAuditLog(loginStatus, (UserInfo) null, identifier);
                } else {
                    addAuditLog(loginStatus, (UserInfo) null, identifier);
                }
            }
        }
    }

    public long getReplicatorLatestLoginTimestamp() {
        return replicatorLatestLoginTimestamp;
    }

    /**
     * A null identifier marks a known user, recorded as the domain object; otherwise only the
     * identifier string is recorded.
     */
    private void addAuditLog(OperationStatus loginStatus, UserInfo userInfo, String identifier) {
        AuditLog auditLog =
                prepareAuditLog("ACCESS_CONTROL", "LOGIN", loginStatus.toString());
        if (identifier == null) {
            auditLog.setDomainObject(userInfo);
        } else {
            auditLog.setObjectId(identifier);
        }
        auditingService.addLog(auditLog);
    }

    private void addReplicatorOrApplianceLoginAuditLog(OperationStatus loginStatus, UserInfo userInfo, String identifier) {
        long currentTime = System.currentTimeMillis();
        // The time is updated only when an entry is written, so the interval counts from the last
        // audited login, not the last login.
        if (isLastAuditLogPastTheInterval(currentTime)) {
            addAuditLog(loginStatus, userInfo, identifier);
            nsxReplicatorOrApplianceLastLoginAuditLogTime = currentTime;
        }
    }

    private boolean isLastAuditLogPastTheInterval(long currentTime) {
        // With last = 0, any current time passes. With the default interval, exactly 1800000 ms
        // after the last entry also passes, because the check is >=.
        return currentTime - nsxReplicatorOrApplianceLastLoginAuditLogTime >= nsxReplicatorOrApplianceLoginAuditLogInterval;
    }

    /**
     * Sets only module, operation and status; callers attach the user object or identifier.
     */
    private AuditLog prepareAuditLog(String moduleName, String operation, String status) {
        AuditLog auditLog = new AuditLog();
        auditLog.setModule(moduleName);
        auditLog.setOperation(operation);
        auditLog.setStatus(status);
        return auditLog;
    }
}
