/*
 * Exposes app-visibility sessions to callers as DTOs. Most public operations first pass a
 * kill-switch check and permission annotations, then hand persistence and monitoring to the
 * injected service. Session starts are admitted through two static atomic counters, one for
 * running sessions and one for all stored sessions; init seeds them from the service, and start,
 * stop and delete adjust them. Flow-analysis requests are checked for session existence, scope,
 * replication role, recommendation type and concurrent analysis load before the service starts
 * them. Service failures of type BaseException pass through unchanged, while any other exception
 * is logged and replaced by an APP_UNKOWN_ERROR AppBaseException.
 */
package com.vmware.vshield.flow.appvisibility.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilitySessionInfoDto;
import com.vmware.vshield.flow.appvisibility.facade.AppVisibilityDtoConverter;
import com.vmware.vshield.flow.appvisibility.facade.IAppVisibilityFacade;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityAction;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRecommendationType;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityFlowService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;
import com.vmware.vshield.flow.collection.messaging.FlowDataService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AppVisibilityFacadeImpl implements IAppVisibilityFacade {

    @Autowired
    private IAppVisibilityService service;

    @Autowired
    private AppVisibilityDtoConverter appVisibilityDtoConverter;

    @Autowired
    private IAppVisibilityFlowService flowService;

    @Autowired
    @Qualifier("AppVisibilityDataService")
    private FlowDataService appVisibilityDataService;

    /**
     * Used only when an analysis targets universalroot-0, to require the primary replication role
     * and to report the current role on rejection.
     */
    @Autowired
    private ReplicationConfigurationService replicationService;

    private static Logger log = Logger.getLogger();

    /** Max number of sessions that can be running in a system.*/
    public static final int MAX_ACTIVE_SESSIONS = 5;

    /** Count of currently running sessions.*/
    private static AtomicInteger activeSessions = null;

    /** Count of total sessions. Decremented only when a session is deleted.*/
    private static AtomicInteger totalSessions = null;

    /**
     * Read once from the JVM system property at startup, so changing the property later has no
     * effect on this bean until init runs again.
     */
    private boolean FEATURE_KILL_SWITCH;

    @PostConstruct
    public void init() {
        // Boolean.getBoolean is true only when the system property exists and equals "true"
        // ignoring case, so an absent property leaves the feature usable.
        FEATURE_KILL_SWITCH = Boolean.getBoolean("flows.appVisibility.killSwitch");
        // The counters are static and are reseeded here from stored sessions, so after a restart
        // the limits count sessions that were already running or persisted; admission checks
        // depend on this having run first.
        activeSessions = new AtomicInteger(service.getActiveSessions().size());
        totalSessions = new AtomicInteger(service.getSessions().size());
    }

    @Override
    @VsmSecured(permission = Permission.READ, featurename = "app.application_rule_manager", objectid = "globalroot-0")
    public boolean isKillSwitchEnabled() {
        // Returns the startup snapshot rather than re-reading the system property.
        return FEATURE_KILL_SWITCH;
    }

    /**
     * Called first by every data-access operation, so that with the switch on nothing reaches the
     * service and callers get APPVISIBILITY_KILL_SWITCH_ENABLED.
     */
    private void validateKillSwitch() {
        if (isKillSwitchEnabled()) {
            throw new AppBaseException(ErrorCode.APPVISIBILITY_KILL_SWITCH_ENABLED);
        }
    }

    @Transactional(readOnly = true)
    @Override
    @VsmSecured(permission = Permission.READ, featurename = "app.application_rule_manager", objectid = "globalroot-0")
    public AppVisibilitySessionInfoDto getAppVisibilitySession(final Long id) {

        validateKillSwitch();

        AppVisibilitySessionInfoDto dto = null;

        // A null id is rejected before the lookup, with the same error code used for an id that
        // matches no session.
        if (id == null) {
            throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, id);
        }

        try {
            AppVisibilitySession session = service.getSession(id);
            if (session == null) {
                throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, id);
            }

            log.info("Get app visibility session name:{} id: {}",  session.getName(), id);

            dto = appVisibilityDtoConverter.convertToDto(session);
        } catch (BaseException ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "{}");
            throw ex;
        } catch (Exception ex) {
            log.error(ErrorCode.APP_UNKOWN_ERROR.getId(), ex, "{}");
            throw new AppBaseException(ErrorCode.APP_UNKOWN_ERROR);
        }

        return dto;
    }

    @Transactional(readOnly = true)
    @Override
    @VsmSecured(permission = Permission.READ, featurename = "app.application_rule_manager", objectid = "globalroot-0")
    public AppVisibilitySessionInfoDto getAppVisibilitySession(final String name) {

        validateKillSwitch();

        AppVisibilitySessionInfoDto dto = null;

        if (name == null) {
            throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSION_NAME, name);
        }

        try {
            log.info("Get app visibility session: {}", name);
            AppVisibilitySession session = service.getSession(name);
            if (session == null) {
                throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSION_NAME, name);
            }
            dto = appVisibilityDtoConverter.convertToDto(session);
        } catch (BaseException ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "{}");
            throw ex;
        } catch (Exception ex) {
            log.error(ErrorCode.APP_UNKOWN_ERROR.getId(), ex, "{}");
            throw new AppBaseException(ErrorCode.APP_UNKOWN_ERROR);
        }

        return dto;
    }

    @Transactional(readOnly = true)
    @Override
    @VsmSecured(permission = Permission.READ, featurename = "app.application_rule_manager", objectid = "globalroot-0")
    public Collection<AppVisibilitySessionInfoDto> getAllAppVisibilitySessions() {
        validateKillSwitch();

        log.info("Get all app visibility sessions");

        Collection<AppVisibilitySessionInfoDto> dtoList = new ArrayList<>();

        // Unlike the single-session lookups, this loop has no try block, so conversion errors
        // propagate as thrown instead of being wrapped.
        for (AppVisibilitySession session : service.getSessions()) {
            dtoList.add(appVisibilityDtoConverter.convertToDto(session));
        }

        return dtoList;
    }

    @Override
    @VsmSecured(permission = Permission.READ, featurename = "app.application_rule_manager", objectid = "globalroot-0")
    public boolean isAppVisibilityEnabled() {
        validateKillSwitch();
        // Visibility counts as enabled while at least one session is active; this asks the service
        // rather than the in-memory counter.
        if (!service.getActiveSessions().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Reserves one active slot and one total slot before a start, and gives back whatever it took
     * when a limit is exceeded. For example, with five running sessions the active count rises to
     * 6, exceeds MAX_ACTIVE_SESSIONS and is put back to 5. With the default limit of 10 and ten
     * stored sessions, the total rises to 11, so both counters are decremented. Synchronized so
     * that one caller's increment, compare and rollback do not interleave with another start.
     */
    private synchronized void checkSessions() {
        int num = activeSessions.incrementAndGet();
        log.info("number of ActiveSessions: {}", num);
        if (num > MAX_ACTIVE_SESSIONS) {
            activeSessions.decrementAndGet();
            throw new AppBaseException(ErrorCode.APPVISIBILITY_MAX_ACTIVE_SESSION_COUNT_REACHED, MAX_ACTIVE_SESSIONS);
        }
        num = totalSessions.incrementAndGet();
        log.info("number of TotalSessions: {}", num);
        // The total limit is re-read from the system property on each call, so it can change at
        // runtime, while the active limit is fixed at 5.
        if (num > getMaxAppVisibilitySessions()) {
            activeSessions.decrementAndGet();
            totalSessions.decrementAndGet();
            throw new AppBaseException(ErrorCode.APPVISIBILITY_MAX_TOTAL_SESSION_COUNT_REACHED,
                    getMaxAppVisibilitySessions());
        }
    }

    /**
     * Pairs the reservation made in checkSessions with the actual start. The success flag lets the
     * finally block release both slots when the start throws any exception or error, and keeps
     * them held when it succeeds.
     */
    private AppVisibilitySessionInfoDto checkAndStartAppVisibilityMonitoring(AppVisibilitySessionInfoDto dto) {

        checkSessions();
        boolean success = false;

        try {
            AppVisibilitySessionInfoDto dtoResponse = startAppVisibilityMonitoring(dto);
            success = true;
            return dtoResponse;
        } finally {
            if (!success) {
                /* Fail safe */
                activeSessions.decrementAndGet();
                totalSessions.decrementAndGet();
            }
        }
    }

    @Transactional
    private AppVisibilitySessionInfoDto startAppVisibilityMonitoring(AppVisibilitySessionInfoDto dto) {

        // The DTO is converted to the model before the service starts monitoring, and the session
        // the service returns, not the input, is converted back for the response.
        AppVisibilitySession session = service.startAppVisibilityMonitoring(appVisibilityDtoConverter.convertToModel(
                dto));

        AppVisibilitySessionInfoDto sessionDto = appVisibilityDtoConverter.convertToDto(session);
        return sessionDto;
    }

    @Transactional
    private AppVisibilitySessionInfoDto stopAppVisibilityMonitoring(AppVisibilitySessionInfoDto dto) {

        // Only the DTO id is used. Once the service stops the session and conversion succeeds, the
        // active slot is released; the total slot stays reserved until the session is deleted.
        AppVisibilitySession session = service.stopAppVisibilityMonitoring(dto.getId());

        AppVisibilitySessionInfoDto sessionDto = appVisibilityDtoConverter.convertToDto(session);
        activeSessions.decrementAndGet();
        return sessionDto;
    }

    @Override
    @VsmSecured(permission = Permission.READ_WRITE, featurename = "app.application_rule_manager",
        objectid = "globalroot-0")
    public AppVisibilitySessionInfoDto updateAppVisibilitySession(AppVisibilitySessionInfoDto dto, String action) {

        validateKillSwitch();

        AppVisibilitySessionInfoDto dtoResponse = null;

        try {
            // The action string is mapped to an enum. START and STOP both republish configuration
            // after the session state changes, and any other value is rejected as unsupported.
            switch (AppVisibilityAction.getAction(action)) {
            case START:
                dtoResponse = checkAndStartAppVisibilityMonitoring(dto);
                service.publishConfiguration();
                break;
            case STOP:
                dtoResponse = stopAppVisibilityMonitoring(dto);
                service.publishConfiguration();
                break;
            default:
                throw new AppBaseException(ErrorCode.APPVISIBILITY_UNSUPPORTED_ACTION, action);
            }
        } catch (BaseException ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "{}");
            throw ex;
        } catch (Exception ex) {
            log.error(ErrorCode.APP_UNKOWN_ERROR.getId(), ex, "{}");
            throw new AppBaseException(ErrorCode.APP_UNKOWN_ERROR);
        }

        return dtoResponse;
    }

    @Transactional
    @Override
    @VsmSecured(permission = Permission.READ_WRITE, featurename = "app.application_rule_manager",
        objectid = "globalroot-0")
    public void deleteAppVisibilitySession(Long id) {

        validateKillSwitch();

        try {
            // The session is looked up first so that an unknown id yields
            // APPVISIBILITY_INVALID_SESSIONID instead of reaching deleteSession.
            AppVisibilitySession session = service.getSession(id);
            if (session == null) {
                throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, id);
            }
            service.deleteSession(session.getId());
            service.publishConfiguration();
            // The total slot is freed only after deletion and publishing both succeed; the active
            // count is not changed here.
            totalSessions.decrementAndGet();
        } catch (BaseException ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception:");
            throw ex;
        } catch (Exception ex) {
            log.error(ErrorCode.APP_UNKOWN_ERROR.getId(), ex, "Exception:");
            throw new AppBaseException(ErrorCode.APP_UNKOWN_ERROR);
        }
    }

    @Transactional
    @Override
    @VsmSecured(permission = Permission.READ_WRITE, featurename = "app.application_rule_manager",
            objectid = "globalroot-0")
    public String analyzeAppVisibilityFlows(final Long id) {

        validateKillSwitch();

        String analysisID = "";

        try {
            // This overload skips the session, scope and load checks of the other overload and
            // always analyzes in globalroot-0 with recommendation type ANY.
            analysisID = service.startAppVisibilityFlowsAnalysis(id, "globalroot-0", AppVisibilityRecommendationType.ANY
                    .toString());
        } catch (BaseException ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception:");
            throw ex;
        } catch (Exception ex) {
            log.error(ErrorCode.APP_UNKOWN_ERROR.getId(), ex, "Exception:");
            throw new AppBaseException(ErrorCode.APP_UNKOWN_ERROR);
        }

        return analysisID;
    }

    @Transactional
    @Override
    @VsmSecured(permission = Permission.READ_WRITE, featurename = "app.application_rule_manager",
            objectid = "globalroot-0")
    public String analyzeAppVisibilityFlows(final Long id, final String recommendationScope, final String
            recommendationObjectType) {

        validateKillSwitch();

        String analysisID = "";
        try {
            // Checks to be performed if the session exists and scope is set
            // properly
            // 1. valid session Id
            AppVisibilitySession session = service.getSession(id);
            if (session == null) {
                throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID, id);
            }
            // 2. valid session scope id - globalroot or universalroot
            AppVisibilityRecommendationType recommendationType = AppVisibilityRecommendationType
                    .getType(recommendationObjectType);
            // Only the two root scopes are accepted. A null recommendationScope throws a
            // NullPointerException here, which the generic catch turns into APP_UNKOWN_ERROR.
            if (!recommendationScope.equals("universalroot-0") && !recommendationScope.equals("globalroot-0")) {
                log.error(ErrorCode.APPVISIBILITY_INVALID_SCOPE_SPECIFIED.getId(),
                        "Invalid scope {} specified", recommendationScope);
                throw new AppBaseException(ErrorCode.APPVISIBILITY_INVALID_SCOPE_SPECIFIED, recommendationScope);
            }
            // 3. valid role - Primary if universalroot
            if (recommendationScope.equals("universalroot-0") && !replicationService.isPrimary()) {
                log.error(ErrorCode.APPVISIBILITY_INVALID_SCOPE_FOR_ROLE.getId(),
                        "Session with universal scope can be started only in Primary Role");
                throw new AppBaseException(ErrorCode.APPVISIBILITY_INVALID_SCOPE_FOR_ROLE, recommendationScope,
                        replicationService.getReplicationRole().name());
            }
            // 4. If the scope is universalroot then the
            // recommendationObjectType should be IP_SET
            if (recommendationScope.equals("universalroot-0") && (recommendationType !=
                    AppVisibilityRecommendationType.IP_SET)) {
                log.error(ErrorCode.APPVISIBILITY_INVALID_RECOMMENDATION_TYPE_FOR_SCOPE.getId(),
                        "Session with Universal scope can only recommend {} objects",
                        AppVisibilityRecommendationType.IP_SET.toString());
                throw new AppBaseException(ErrorCode.APPVISIBILITY_INVALID_RECOMMENDATION_TYPE_FOR_SCOPE,
                        recommendationType, recommendationScope);
            }
            // Counts the sessions the service reports as analyzing. With the default limit of 1,
            // one running analysis gives 1 >= 1 and the request is rejected, reporting the current
            // count.
            int analysisInProgressCount = service.getAnalysisInProgressSessions().size();
            if (analysisInProgressCount >= this.getMaxSimultaneousAnalysisCount()) {
                log.error("Max simultaneous analysis count {} reached",
                        this.getMaxSimultaneousAnalysisCount());
                throw new AppBaseException(ErrorCode.APPVISIBILITY_MAX_SIMULTANEOUS_ANALYSIS_COUNT_REACHED,
                        analysisInProgressCount);
            }
            // checks ends, start async analysis
            analysisID = service.startAppVisibilityFlowsAnalysis(id, recommendationScope,
                    recommendationType.toString());
        } catch (BaseException ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception:");
            throw ex;
        } catch (Exception ex) {
            log.error(ErrorCode.APP_UNKOWN_ERROR.getId(), ex, "Exception:");
            throw new AppBaseException(ErrorCode.APP_UNKOWN_ERROR);
        }

        return analysisID;
    }

    @Override
    public int getMaxAppVisibilitySessions() {
        // Integer.getInteger falls back to 10 when the property is absent or not a valid integer,
        // and the property is read again on every call.
        return Integer.getInteger("flows.appVisibility.maxSessions", 10);
    }

    public int getMaxSimultaneousAnalysisCount() {
        // Same lookup pattern with a default of 1, so by default only one analysis may run at a
        // time.
        return Integer.getInteger("flows.appVisibility.maxSimultaneousAnalysis", 1);
    }

}
