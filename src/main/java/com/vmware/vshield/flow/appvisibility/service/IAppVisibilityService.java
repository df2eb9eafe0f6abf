package com.vmware.vshield.flow.appvisibility.service;

import com.vmware.vshield.flow.appvisibility.model.AppVisibilityAuditLog;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityMonitorObj;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;

import java.util.Collection;
import java.util.List;

/**
 * Manages appvisibility sessions: starting and stopping monitoring, lookup, audit logging and flow
 * analysis. getSession is overloaded on Long and String, so a bare null argument is ambiguous and
 * will not compile. The caller must cast it to pick one.
 */
public interface IAppVisibilityService {

  
    /**
     * Takes no session and returns nothing, so its outcome shows only through side effects or
     * exceptions.
     */
    public void publishConfiguration();

    /**
     * Start appvisibility monitoring for given session
     * 
     * @param session
     * @return
     */
    AppVisibilitySession startAppVisibilityMonitoring(AppVisibilitySession session);

    /**
     * stop appvisibility monitoring for given session
     * 
     * @param sessionId
     * @return
     */
    AppVisibilitySession stopAppVisibilityMonitoring(Long sessionId);
    
    /**
     * get complete state of AppVisibility session
     * @param sessionId
     * @return
     */
    AppVisibilitySession getSession(Long sessionId);
    
    /**
     * delete AppVisibility session
     * @param sessionId
     */
    void deleteSession(Long sessionId);
    /**
     * Every appvisibility monitor is called as session. Returns all active session
     * 
     * @return
     */
    Collection<AppVisibilitySession> getActiveSessions();
    
    /**
     * Returns all existing session
     * @return
     */
    Collection<AppVisibilitySession> getSessions();

    /**
     * Return active AppVisibility monitors
     * 
     * @return
     */
    Collection<AppVisibilityMonitorObj> getActiveMonitors();

    /**
     * returns value of kill switch
     * 
     * @return
     */
    public boolean isKillSwitchEnabled();

    /**
     * get session state given session name string
     * 
     * @param sessionName
     * @return
     */
    public AppVisibilitySession getSession(String sessionName);

    /**
     * get audit string for given session
     * 
     * @param session
     * @return
     */
    String getAuditString(AppVisibilitySession session);

    /**
     * record all given audit logs
     * 
     * @param auditLogs
     */
    public void recordAuditLogs(List<AppVisibilityAuditLog> auditLogs);

    /**
     * restart pending appvisibility sessions
     * 
     */
    public void restartPendingSessions();

    /**
     * Start flow analysis for given session with specified interval and ip list
     * 
     * @param sessionId
     */
    public String startAppVisibilityFlowsAnalysis(Long sessionId, String timeInterval, String ipList);
    
    /**
     * Returns sessions for which analysis is in progress
     */
    public Collection<AppVisibilitySession> getAnalysisInProgressSessions();

}
