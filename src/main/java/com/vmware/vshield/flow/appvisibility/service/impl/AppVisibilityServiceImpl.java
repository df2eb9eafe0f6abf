/*
 * Manages app-visibility monitoring sessions through their lifecycle and keeps storage, the flow
 * data service, audit logs and telemetry in step at each transition. A session is created as
 * RUNNING by startAppVisibilityMonitoring and moves to MONITORING_COMPLETE in
 * stopAppVisibilityMonitoring. startAppVisibilityFlowsAnalysis then queues an analysis job and
 * marks the session ANALYSIS_IN_PROGRESS. deleteSession removes its flows, rules, recommendations
 * and the session, but not while it is running or being analysed. Status is held as a string and
 * compared against OperStatus.toString(), so each state check here depends on that text matching.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityDao;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilitySessionInfoDto;
import com.vmware.vshield.flow.appvisibility.facade.AppVisibilityDtoConverter;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityAuditLog;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityMonitorObj;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.model.OperStatus;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityFlowService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityRuleRecommendationService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityTelemetryStatsService;
import com.vmware.vshield.flow.appvisibility.tasks.AppVisibilityAnalyzeFlowsTask;
import com.vmware.vshield.flow.collection.messaging.FlowDataService;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.telemetry.common.MetricType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AppVisibilityServiceImpl implements IAppVisibilityService {
    private static Logger logger = Logger.getLogger();

    @Autowired
    private AppVisibilityDao dao;

    @Autowired
    private IAppVisibilityFlowService flowService;

    @Autowired
    private MessagingHelper messagingHelper;

    @Autowired
    private AppVisibilityDtoConverter dtoConverter;

    /**
     * Reused for every audit snapshot, which getAuditString serializes to JSON.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Read once at startup and never changed afterwards; isKillSwitchEnabled only reports it.
     */
    private boolean FEATURE_KILL_SWITCH;

    @PostConstruct
    public void init() {
        // Boolean.getBoolean is true only when the JVM system property exists and equals "true"
        // ignoring case, so a missing or misspelled property leaves the switch off.
        FEATURE_KILL_SWITCH = Boolean.getBoolean("flows.appVisibility.killSwitch");
    }

    @Override
    public boolean isKillSwitchEnabled() {
        return FEATURE_KILL_SWITCH;
    }

    /**
     * The qualifier picks the data service that receives the start_session and stop_session
     * notifications.
     */
    @Autowired
    @Qualifier("AppVisibilityDataService")
    private FlowDataService appVisibilityDataService;

    @Autowired
    private AppVisibilityRulesServiceImpl rulesService;

    @Autowired
    private IAppVisibilityRuleRecommendationService ruleRecommendationService;

    @Autowired
    private IAppVisibilityTelemetryStatsService statsService;

    @Override
    @Transactional
    public AppVisibilitySession startAppVisibilityMonitoring(AppVisibilitySession newSession) {
        AppVisibilitySession existingSession = dao.getSessionByName(newSession.getName());
        // Session naming must be unique
        if (existingSession != null) {
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_DUPLICATE_SESSION_NAME,
                    newSession.getName());
        }

        // Start time is epoch milliseconds taken when the request is handled.
        newSession.setStartTime(System.currentTimeMillis());
        // set end time to zero while session is running
        newSession.setEndTime(0L);
        newSession.setStatus(OperStatus.RUNNING);

        // add the session to configuration
        dao.saveAppVisibilitySession(newSession);

        // notify the data service of new session
        appVisibilityDataService.notify("start_session", newSession.getId());

        // Audit
        AppVisibilityAuditLog auditLog = new AppVisibilityAuditLog("CREATE", "globalroot-0", "",
                getAuditString(newSession));
        // A creation has no prior state, so the old value is empty and the new value is the
        // session's JSON snapshot.
        recordAuditLogs(Arrays.asList(auditLog));

        // Telemetry counts one session plus one per monitor, so a session with 3 monitors adds 1
        // to ARM_SESSIONS and 3 to ARM_MONITORS.
        statsService.addMetricCount(MetricType.ARM_SESSIONS, 1);
        statsService.addMetricCount(MetricType.ARM_MONITORS, newSession.getMonitorList().size());
        return newSession;

    }

    @Override
    @Transactional
    public AppVisibilitySession stopAppVisibilityMonitoring(Long id) {

        // A null id is rejected before any lookup, using the same invalid-session-id error as a
        // failed lookup elsewhere.
        if (id == null) {
            throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID, id);
        }

        AppVisibilitySession dbSession = dao.getSession(id);
        // Only a RUNNING session can be stopped; an unknown id gets the same not-running error as
        // a session in any other state.
        if ((dbSession == null) || (!dbSession.getStatus().equals(OperStatus.RUNNING.toString()))) {
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_NOT_RUNNING, null, null,
                    new Object[0]);
        }

        // telemetry
        statsService.addMetricCount(MetricType.ARM_FLOWS, this.flowService.getCurrentFlowCount(dbSession));

        // The snapshot is taken before the end time and status change so the audit entry records
        // both the before and the after state.
        String oldValue = getAuditString(dbSession);

        dbSession.setEndTime(System.currentTimeMillis());
        dbSession.setStatus(OperStatus.MONITORING_COMPLETE);
        dao.saveAppVisibilitySession(dbSession);

        // notify the data service of the stopped session
        appVisibilityDataService.notify("stop_session", dbSession.getId());

        // Audit
        AppVisibilityAuditLog auditLog = new AppVisibilityAuditLog("MODIFY", "globalroot-0", oldValue, getAuditString(dbSession));
        recordAuditLogs(Arrays.asList(auditLog));

        return dbSession;
    }


    @Override
    public String getAuditString(AppVisibilitySession session) {
        // Converts the session to its DTO and serializes that to JSON. A null session, or any
        // failure in conversion or serialization, yields an empty string after logging, so audit
        // entries are still written.
        if (session != null) {
            try {
                AppVisibilitySessionInfoDto sessionDto = null;

                sessionDto = dtoConverter.convertToDto(session);

                return mapper.writeValueAsString(sessionDto);
            } catch (Exception ex) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Exception : {}", ex.toString());
            }
        }

        return "";
    }

    /**
     * Records the audit logs contained in @param auditLogs.
     */
    @Override
    public void recordAuditLogs(List<AppVisibilityAuditLog> auditLogs) {
        // Each entry is unpacked into the four fields that the annotated recorder takes, one call
        // per entry, in list order.
        for (AppVisibilityAuditLog auditLog : auditLogs) {
            logger.debug("Audit Log : {} ", auditLog);
            this.recordAuditLogAnnotation(auditLog.getOperation(), auditLog.getContextId(), auditLog.getOldValue(),
                    auditLog.getNewValue());
        }
    }

    /**
     * Annotation for recording audit logs. The method does not need to contain any
     * implementation logic. The logic is handled by the auditing aspect which is triggered upon
     * annotation of the method with VsmAuditable.
     */
    @VsmAuditable(modulename = "DFW_APPLICATION_RULE_MANAGER", operation = "#operation", objectid = "#contextId",
            oldValue = "#oldValue", newValue = "#newValue")
    private void recordAuditLogAnnotation(String operation, String contextId, String oldValue, String newValue) {
        // Disregard. The auditing aspect will automatically intercept here
        return;
    }

    @Override
    @Transactional
    public AppVisibilitySession getSession(Long id) {
        logger.debug("Getting app visibility Session");
        // Returns whatever the DAO finds; the other methods here treat that result as possibly
        // null.
        AppVisibilitySession dbConfig = dao.getSession(id);

        return dbConfig;
    }

    @Override
    @Transactional
    public AppVisibilitySession getSession(String name) {
        logger.info("Getting app visibility Session");
        AppVisibilitySession dbConfig = dao.getSessionByName(name);

        return dbConfig;
    }

    @Override
    @Transactional
    public void deleteSession(Long id) {
        logger.info("deleting app visibility Session {}", id);
        // The missing-session check comes first, because the status checks that follow would
        // otherwise fail on a null entity.
        AppVisibilitySession dbConfig = dao.getSession(id);

        if (dbConfig == null) {
            throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID, id);
        }

        // Deletion is refused while monitoring is still collecting flows or an analysis job may
        // still be working on the session.
        if (dbConfig.getStatus().equals(OperStatus.RUNNING.toString())
                || dbConfig.getStatus().equals(OperStatus.ANALYSIS_IN_PROGRESS.toString())) {
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_ACTION_FOR_STATE,
                    dbConfig.getStatus());
        }

        // Audit
        AppVisibilityAuditLog auditLog = new AppVisibilityAuditLog("DELETE", "globalroot-0", this.getAuditString(dbConfig),
                "");

        // delete flows
        flowService.deleteFlows(id);

        // delete rules
        rulesService.deleteAppVisibilityRulesForSession(id);

        // delete recommendations

        ruleRecommendationService.deleteSession(id);

        // delete session
        dao.delete(dbConfig);

        // The audit entry is recorded only after all dependent data and the session have been
        // deleted without an exception.
        recordAuditLogs(Arrays.asList(auditLog));
    }


    @Override
    @Transactional
    public Collection<AppVisibilitySession> getActiveSessions() {
        logger.debug("getting active app visibility Sessions");

        // "Active" means status RUNNING; sessions in analysis are fetched separately by
        // getAnalysisInProgressSessions.
        Collection<AppVisibilitySession> activeSessions = dao.getSessionByStatus(OperStatus.RUNNING.toString());
        logger.debug("Number of active sessions: {}", activeSessions.size());
        return activeSessions;
    }

    @Override
    @Transactional
    public Collection<AppVisibilitySession> getAnalysisInProgressSessions() {
        logger.debug("getting analysis in progress app visibility Sessions");

        Collection<AppVisibilitySession> analysisSessions = dao.getSessionByStatus(OperStatus.ANALYSIS_IN_PROGRESS
                .toString());
        logger.debug("Number of analysis in progress sessions: {}", analysisSessions.size());
        return analysisSessions;
    }


    @Override
    @Transactional
    public Collection<AppVisibilitySession> getSessions() {
        logger.debug("getting all app visibility Session");

        Collection<AppVisibilitySession> sessions = dao.getAllSessions();
        logger.debug("Number of all sessions: {}", sessions.size());
        return sessions;
    }

    @Override
    @Transactional
    public Collection<AppVisibilityMonitorObj> getActiveMonitors() {
        logger.debug("getting active app visibility monitors");

        Collection<AppVisibilitySession> sessions = getActiveSessions();
        // A set merges monitors that appear in more than one running session, by their equals and
        // hashCode.
        Set<AppVisibilityMonitorObj> monitors = new HashSet<AppVisibilityMonitorObj>();
        for (AppVisibilitySession s : sessions) {
            monitors.addAll(s.getMonitorList());
        }
        logger.info("Number of active monitors: {}", monitors.size());
        return monitors;
    }

    @Override
    @Transactional
    public void publishConfiguration() {
        logger.info("Publish App Visibility Configuration ");
        // Publishing is delegated entirely to the messaging helper; this method adds only logging.
        messagingHelper.publishAppVisibilityConfiguration();
    }

    @Override
    @Transactional
    public void restartPendingSessions() {
        // sessions in analysis in progress state must have been terminated leaving in this state,
        // try running the analysis again.
        Collection<AppVisibilitySession> analysisPendingSessions = dao.getSessionByStatus(OperStatus.ANALYSIS_IN_PROGRESS
                .toString());
        // Sessions still marked ANALYSIS_IN_PROGRESS at this point are treated as interrupted jobs
        // and are resubmitted.
        logger.debug("Restarting analysis for {} sessions", analysisPendingSessions.size());

        for (AppVisibilitySession session : analysisPendingSessions) {
            logger.info("Restarting analysis for session {}", session.getId());
            // Setting ANALYSIS_FAILED first lets the session pass the state check in
            // startAppVisibilityFlowsAnalysis, which accepts only MONITORING_COMPLETE or
            // ANALYSIS_FAILED. That method then sets it back to ANALYSIS_IN_PROGRESS. Without this
            // step every restart would throw the invalid-action error.
            session.setStatus(OperStatus.ANALYSIS_FAILED);
            // The scope and object type saved by the earlier analysis request are reused, so the
            // restarted job runs with the same recommendation settings.
            startAppVisibilityFlowsAnalysis(session.getId(), session.getRecommendationScope(),session.getRecommendationObjType());
        }
    }

    @Override
    @Transactional
    public String startAppVisibilityFlowsAnalysis(Long sessionId, String recommendationScope, String recommendationType) {
        AppVisibilitySession dbSession = dao.getSession(sessionId);
        String jobId = null;

        if (dbSession == null) {
            throw new InvalidValueException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_SESSIONID,
                    sessionId);
        }

        // Analysis may start after monitoring completes, or again after a failed attempt; running,
        // in-progress and other states are rejected.
        if (!dbSession.getStatus().equals(OperStatus.MONITORING_COMPLETE.toString())
                && !dbSession.getStatus().equals(OperStatus.ANALYSIS_FAILED.toString())) {
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APPVISIBILITY_INVALID_ACTION_FOR_STATE,
                    dbSession.getStatus());
        }

        // Run the Application Discovery Task
        AppVisibilityAnalyzeFlowsTask task = new AppVisibilityAnalyzeFlowsTask();
        // Set the session ID as parameter of the job
        TaskDataMap data = new TaskDataMap();
        // The job receives only the session id, as a string; the task looks up everything else
        // itself.
        data.put("sessionId", Long.toString(sessionId));
        task.setData(data);
        // The job is created before the status changes, so if job creation throws, the session
        // keeps its previous state.
        jobId = task.createJobForTask();

        // The scope and type are kept on the session so that restartPendingSessions can resubmit
        // the same request.
        dbSession.setStatus(OperStatus.ANALYSIS_IN_PROGRESS);
        dbSession.setRecommendationScope(recommendationScope);
	dbSession.setRecommendationObjType(recommendationType.toString());

        // The job id lets the caller follow the asynchronous analysis, since the session status
        // changes here but the analysis itself runs in the job.
        return jobId;
    }
}
