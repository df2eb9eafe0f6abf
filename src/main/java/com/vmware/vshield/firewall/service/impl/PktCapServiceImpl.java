/*
 * Runs the lifecycle of packet capture sessions on hosts: create, query, stop, delete, time out a
 * file transfer, and get help text. Each operation reads or changes the session's status while
 * holding the session's own lock, then does the host messaging and manager updates after the lock
 * is released. Every reply from a host goes through pktCapManager.handleStatusReport, so the
 * manager is the only place where host reports update shared session state. Deleting always runs
 * the stop path first, without the file transfer timeout.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.facade.PktCapFacade;
import com.vmware.vshield.firewall.messaging.service.PktCapMessagingManager;
import com.vmware.vshield.firewall.model.PktCapQueryReply;
import com.vmware.vshield.firewall.model.PktCapSession;
import com.vmware.vshield.firewall.model.PktCapSession.SessionStatus;
import com.vmware.vshield.firewall.model.PktCapStatusReport;
import com.vmware.vshield.firewall.service.IPktCapService;
import com.vmware.vshield.vsm.common.BaseException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("PktCap")
public class PktCapServiceImpl implements IPktCapService {   
    @Autowired
    private PktCapMessagingManager msgManager;
    
    @Autowired
    private PktCapFacade capFacade;
    
    @Autowired
    private PktCapManager pktCapManager;
    
    private static Logger logger = Logger.getLogger();
    
    @Override
    public void createCapSession(PktCapSession session) {
        // The request is validated and converted before any of its fields are read, so the host id
        // below is taken from the converted request.
        capFacade.validateRequest(session.getRequest());
        capFacade.convertRequest(session.getRequest());
        String hostId = session.getRequest().getHostId();
        String clientId = capFacade.getClientId(hostId);
        
        // check session limits
        if (!pktCapManager.checkGlobalActiveSessionNum()) {
            throw new AppBaseException(ErrorCode.MAX_GLOBAL_CAPTURE_SESSION_REACHED, Integer.valueOf(4));
        }
        
        if (!pktCapManager.checkDiretorySpace()) {
            pktCapManager.decreaseGlobalActiveSessionNum();
            throw new AppBaseException(ErrorCode.MAX_CAPTURE_FILE_SPACE_REACHED);
        }
        
        if (!pktCapManager.checkHostActiveSessionNum(session.getRequest().getHostId())) {
            pktCapManager.decreaseGlobalActiveSessionNum();
            throw new AppBaseException(ErrorCode.MAX_HOST_CAPTURE_SESSION_REACHED, Integer.valueOf(2));
        }
        
        // The session is registered before the start message goes out, so a report that comes back
        // can find it; if the send fails, the catch block removes it again.
        pktCapManager.addPktCapSession(session);
        
        PktCapStatusReport report = null;
        try {
            report = msgManager.sendCaptureStartToHost(session,
                PktCapManager.PKTCAP_MAX_PACKET_NUM,
                PktCapManager.PKTCAP_MAX_DURATION,
                clientId,
                hostId);
        } catch (BaseException ex) {
            // remove session
            pktCapManager.removePktCapSession(session.getSessionId());
            pktCapManager.terminateCapFileWriter(session.getSessionId());
            throw ex;
        }

        // The report is only handled when the start message succeeded; a BaseException from the
        // send is rethrown after cleanup.
        pktCapManager.handleStatusReport(report);
    }

    @Override
    public PktCapSession queryCapSession(String sessionId) {
        PktCapSession session = pktCapManager.getPktCapSession(sessionId);
        if (session == null) {
            throw new AppBaseException(ErrorCode.CAPTURE_ID_NOT_FOUND, sessionId);
        }

        boolean needSendQuery = false;
        // The status is only read under the lock, and the remote query runs outside it, so the
        // lock is not held during host messaging.
        synchronized (session) {
            SessionStatus status = session.getStatus();
            if (status == SessionStatus.CREATED || status == SessionStatus.STARTED) {
                needSendQuery = true;
            }
        }

        if (needSendQuery) {
            String hostId = session.getRequest().getHostId();
            String clientId = capFacade.getClientId(hostId);
            PktCapStatusReport report = msgManager.sendCaptureQueryToHost(sessionId, clientId, hostId);
            // The session returned is the managed instance, so any status change made by handling
            // this report shows up in the result.
            pktCapManager.handleStatusReport(report);
        }
        return session;
    }

    @Override
    public PktCapSession stopCapSession(String inSessionId, PktCapSession inSession) {
        // The validation takes both the path id and the body, but the lookup uses the id from the
        // body.
        capFacade.validateStopRequest(inSessionId, inSession);
        
        PktCapSession session = pktCapManager.getPktCapSession(inSession.getSessionId());
        if (session == null) {
            throw new AppBaseException(ErrorCode.CAPTURE_ID_NOT_FOUND, inSession.getSessionId());
        }
        
        this.stopCapSessionInternal(session, true);
        
        return session;
    }

    @Override
    public void stopCapSessionInternal(PktCapSession session, boolean launchFileTranTimeout) {
        boolean needSendStop = false;
        // Moving from CREATED or STARTED to STOPPED inside the lock lets only one caller send the
        // stop; a second call sees STOPPED and does nothing.
        synchronized (session) {
            SessionStatus status = session.getStatus();
            if (status == SessionStatus.CREATED || status == SessionStatus.STARTED) {
                session.setStatus(SessionStatus.STOPPED);
                needSendStop = true;                
            }
        }

        if (needSendStop) {
            logger.info("Session {} set to stop", session.getSessionId());
            String hostId = session.getRequest().getHostId();
            String clientId = capFacade.getClientId(hostId);
            session.setStopTime(System.currentTimeMillis());
            // Delete passes false here, so a session that is about to be removed does not start a
            // file transfer timeout.
            if (launchFileTranTimeout) {
                pktCapManager.runFileTranTimeout(session.getSessionId());
            }
            PktCapStatusReport report = msgManager.sendCaptureStopToHost(session.getSessionId(), clientId, hostId);
            pktCapManager.handleStatusReport(report);
        }
    }

    @Override
    public List<PktCapSession> queryAllCapSession() {
        List<PktCapSession> sessions = pktCapManager.getAllCapSessions();
        for (PktCapSession session : sessions) {
            boolean needSendQuery = false;
            synchronized (session) {
                SessionStatus status = session.getStatus();
                if (status == SessionStatus.CREATED || status == SessionStatus.STARTED) {
                    needSendQuery = true;
                }
            }

            if (needSendQuery) {
                String hostId = session.getRequest().getHostId();
                String clientId = capFacade.getClientId(hostId);
                // A failed query for one session is ignored, so the other sessions are still
                // queried and the list is still returned.
                try {                    
                    PktCapStatusReport report = msgManager.sendCaptureQueryToHost(session.getSessionId(), clientId, hostId);
                    pktCapManager.handleStatusReport(report);
                } catch (BaseException e) {
                }
            }
        }

        // Sorting runs after every query, on the same list returned by getAllCapSessions.
        capFacade.sortSessionOnCreateTime(sessions);
        return sessions;
    }

    @Override
    public PktCapSession deleteCapSession(String sessionId) {
        PktCapSession session = pktCapManager.getPktCapSession(sessionId);
        if (session == null) {
            throw new AppBaseException(ErrorCode.CAPTURE_ID_NOT_FOUND, sessionId);
        }

        this.deleteCapSessionInternal(session);
        return session;
    }

    @Override
    public void deleteCapSessionInternal(PktCapSession session) {
        // Stop runs first, so a CREATED or STARTED session is sent a stop and becomes STOPPED.
        // Example: a STARTED session is stopped, then it is seen as STOPPED (unless the handled
        // report changed it), set to DELETED, removed and its writer terminated, and no file is
        // deleted.
        this.stopCapSessionInternal(session, false);

        boolean needDelete = false;
        boolean toInactive = false;
        boolean deleteFile = false;
        // All three flags are worked out from one status read under the lock; the removal, writer
        // termination and file deletion run after the lock is released.
        synchronized (session) {
            SessionStatus status = session.getStatus();
            if (status != SessionStatus.DELETED) {
                session.setStatus(SessionStatus.DELETED);
                needDelete = true;
            }

            if (status == SessionStatus.CREATED
                || status == SessionStatus.STARTED
                || status == SessionStatus.STOPPED) {
                toInactive = true;
            }

            // The capture file is only deleted for a FINISHED session.
            if (status == SessionStatus.FINISHED) {
                deleteFile = true;
            }
        }

        if (needDelete) {
            logger.info("Session {} set to deleted", session.getSessionId());
            pktCapManager.removePktCapSession(session.getSessionId());
        }

        if (toInactive) {
            pktCapManager.terminateCapFileWriter(session.getSessionId());
        }

        if (deleteFile) {
            pktCapManager.deleteCapFile(session.getFilename());
        }
    }

    @Override
    public void handleCapFileTranTimeout(PktCapSession session) {
        boolean needStop = false;
        synchronized (session) {
            SessionStatus status = session.getStatus();
            // Only a STOPPED session is moved to ERROR; one that has already finished, failed or
            // been deleted is left as it is.
            if (status == SessionStatus.STOPPED) {
                session.setStatus(SessionStatus.ERROR);
                session.setErrorMsg("File transfer timeout");
                needStop = true;
            }
        }

        if (needStop) {
            logger.info("Session {} set to error, file transefer timeout", session.getSessionId());
            pktCapManager.terminateCapFileWriter(session.getSessionId());
        }
    }

    @Override
    public PktCapQueryReply getHelpInfo(String hostId) {
        capFacade.validateHost(hostId);
        String clientId = capFacade.getClientId(hostId);
        PktCapQueryReply reply = msgManager.sendGetHelpInfoToHost(clientId, hostId);
        return reply;
    }
}
