/*
 * Runs the lifecycle of packet capture sessions by checking requests, keeping sessions in the
 * in-memory UiPktCapManager, and sending start, query, stop and help messages to hosts through
 * PktCapMessagingManager. Every host reply is a status report that is passed back to
 * pktCapManager.handleStatusReport. Session status is read and changed only inside a lock on the
 * session object, while host messages are sent after the lock is released. Statuses move from
 * CREATED or STARTED to STOPPED, from STOPPED to ERROR on a file transfer timeout, and from any
 * status to DELETED.
 */
package com.vmware.vshield.packetcapture.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto;
import com.vmware.vshield.firewall.facade.PktCapFacade;
import com.vmware.vshield.firewall.messaging.service.PktCapMessagingManager;
import com.vmware.vshield.firewall.model.PktCapQueryReply;
import com.vmware.vshield.firewall.model.PktCapSession;
import com.vmware.vshield.firewall.model.PktCapSession.SessionStatus;
import com.vmware.vshield.firewall.model.PktCapStatusReport;
import com.vmware.vshield.firewall.service.IPktCapService;
import com.vmware.vshield.vsm.common.BaseException;

import java.io.File;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(value = "UiPktCap")
public class UiPktCapServiceImpl implements IPktCapService {

   @Autowired
   private PktCapMessagingManager msgManager;

   @Autowired
   private PktCapFacade capFacade;

   @Autowired
   private UiPktCapManager pktCapManager;

   private static Logger        logger = Logger.getLogger();

   @Override
   public void createCapSession(PktCapSession session) {

      capFacade.validateRequest(session.getRequest());

      capFacade.convertRequest(session.getRequest());

      String hostId = session.getRequest().getHostId();

      String clientId = capFacade.getClientId(hostId);

      // check whether current active session has exceeds max session number
      if (!pktCapManager.checkGlobalActiveSessionNum()) {
         throw new AppBaseException(
                  ErrorCode.MAX_GLOBAL_CAPTURE_SESSION_REACHED,
                  Integer.valueOf(4));
      }

      // After the global check has passed, each later rejection calls
      // decreaseGlobalActiveSessionNum before it throws.
      if (!pktCapManager.checkDiretorySpace()) {
         pktCapManager.decreaseGlobalActiveSessionNum();
         throw new AppBaseException(
                  ErrorCode.MAX_CAPTURE_FILE_SPACE_REACHED);
      }

      // check whether host active session number has exceeds max
      if (!pktCapManager.checkHostActiveSessionNum(session.getRequest()
               .getHostId())) {
         pktCapManager.decreaseGlobalActiveSessionNum();
         throw new AppBaseException(
                  ErrorCode.MAX_HOST_CAPTURE_SESSION_REACHED,
                  Integer.valueOf(2));
      }

      // add session into memory
      pktCapManager.addPktCapSession(session);

      // send capture request to host
      PktCapStatusReport report = null;
      // The session is already stored at this point, so a failed send removes it and terminates
      // its capture file writer before the BaseException is rethrown.
      try {
         report = msgManager.sendCaptureStartToHost(session,
                  UiPktCapManager.PKTCAP_MAX_PACKET_NUM,
                  UiPktCapManager.PKTCAP_MAX_DURATION, clientId, hostId);
      } catch (BaseException ex) {
         pktCapManager.removePktCapSession(session.getSessionId());
         pktCapManager.terminateCapFileWriter(session.getSessionId());
         throw ex;
      }

      pktCapManager.handleStatusReport(report);
   }

   @Override
   public PktCapSession queryCapSession(String sessionId) {

      PktCapSession session = pktCapManager.getPktCapSession(sessionId);
      if (session == null) {
         throw new AppBaseException(ErrorCode.CAPTURE_ID_NOT_FOUND,
                  sessionId);
      }

      boolean needSendQuery = false;

      // lock on session to judge whether need to send query message
      synchronized (session) {
         SessionStatus status = session.getStatus();
         if (status == SessionStatus.CREATED
                  || status == SessionStatus.STARTED) {
            needSendQuery = true;
         }
      }

      if (needSendQuery) {
         String hostId = session.getRequest().getHostId();

         String clientId = capFacade.getClientId(hostId);
         PktCapStatusReport report = msgManager.sendCaptureQueryToHost(
                  sessionId, clientId, hostId);
         pktCapManager.handleStatusReport(report);
      }

      return session;
   }

   /**
    * Leaves the dto unchanged when it is null or its filename is blank. A file that does not exist
    * gives "0", and otherwise the length in bytes becomes a decimal string, so a 2048-byte file
    * gives "2048".
    */
   private void setPktCapFileSize(PktCapSessionDto dto) {
      if (dto == null || dto.getFilename() == null
               || dto.getFilename().trim().length() < 1) {
         return;
      }

      long fileSize;
      File capFile = new File(dto.getFilename());
      if (!capFile.exists()) {
         fileSize = 0;
      } else {
         fileSize = capFile.length();
      }

      dto.setFileSize(Long.toString(fileSize));
   }

   @Override
   public PktCapSession stopCapSession(String inSessionId,
            PktCapSession inSession) {

      capFacade.validateStopRequest(inSessionId, inSession);

      PktCapSession session = pktCapManager.getPktCapSession(inSession.getSessionId());
      if (session == null) {
         throw new AppBaseException(ErrorCode.CAPTURE_ID_NOT_FOUND,
                  inSession.getSessionId());
      }

      // stop the session
      stopCapSessionInternal(session, true);

      return session;
   }

   @Override
   public void stopCapSessionInternal(PktCapSession session,
            boolean launchFileTranTimeout) {
      boolean needSendStop = false;

      synchronized (session) {
         SessionStatus status = session.getStatus();

         if (status == SessionStatus.CREATED
                  || status == SessionStatus.STARTED) {

            session.setStatus(SessionStatus.STOPPED);
            needSendStop = true;
         }
      }
      if (needSendStop) {
         logger.info("Session {} set to stop", session.getSessionId());

         String hostId = session.getRequest().getHostId();
         String clientId = capFacade.getClientId(hostId);

         // The stop time is recorded in epoch milliseconds before the timeout starts and before
         // the host is contacted. If the send throws, the session stays STOPPED with this stop
         // time set.
         session.setStopTime(System.currentTimeMillis());
         if (launchFileTranTimeout) {
            // launch file transfer timeout
            pktCapManager.runFileTranTimeout(session.getSessionId());
         }

         PktCapStatusReport report = msgManager.sendCaptureStopToHost(
                  session.getSessionId(), clientId, hostId);
         pktCapManager.handleStatusReport(report);
      }
   }

   @Override
   public List<PktCapSession> queryAllCapSession() {
      // Each CREATED or STARTED session is queried on its host before the list is sorted by
      // creation time and returned.
      List<PktCapSession> sessions = pktCapManager.getAllCapSessions();

      // send query on each session. Let the query message handling take care
      // of status check.
      for (PktCapSession session : sessions) {
         boolean needSendQuery = false;

         // lock on session to judge whether need to send query message
         synchronized (session) {
            SessionStatus status = session.getStatus();
            if (status == SessionStatus.CREATED
                     || status == SessionStatus.STARTED) {
               needSendQuery = true;
            }
         }
         if (needSendQuery) {
            String hostId = session.getRequest().getHostId();
            String clientId = capFacade.getClientId(hostId);
            try {
               PktCapStatusReport report = msgManager.sendCaptureQueryToHost(
                        session.getSessionId(), clientId, hostId);
               pktCapManager.handleStatusReport(report);
            } catch (BaseException ex) {
               // When a query to one host fails, that session keeps its last stored status and the
               // other sessions are still queried, so one failing host does not fail the whole
               // listing.
               continue;
            }
         }
      }

      // sort sessions by creation time
      capFacade.sortSessionOnCreateTime(sessions);

      return sessions;
   }

   @Override
   public PktCapSession deleteCapSession(String sessionId) {
      PktCapSession session = pktCapManager.getPktCapSession(sessionId);
      if (session == null) {
         throw new AppBaseException(ErrorCode.CAPTURE_ID_NOT_FOUND,
                  sessionId);
      }
      // delete the session
      deleteCapSessionInternal(session);
      return session;
   }

   @Override
   public void deleteCapSessionInternal(PktCapSession session) {
      // first stop the session
      stopCapSessionInternal(session, false);
      boolean needDelete = false;
      boolean toInactive = false;
      boolean deleteFile = false;
      synchronized (session) {
         SessionStatus status = session.getStatus();
         // if not already deleted then set status as deleted
         if (status != SessionStatus.DELETED) {
            session.setStatus(SessionStatus.DELETED);
            needDelete = true;
         }
         // to terminate session writer
         if (status == SessionStatus.CREATED || status == SessionStatus.STARTED
                  || status == SessionStatus.STOPPED) {
            toInactive = true;
         }

         // to delete the packet capture file
         if (status == SessionStatus.FINISHED) {
            deleteFile = true;
         }
      }
      // The removal, writer termination and file deletion run outside the lock, based on the flags
      // captured inside it.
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
         if (status == SessionStatus.STOPPED) {
            session.setStatus(SessionStatus.ERROR);
            session.setErrorMsg("File transfer timeout");
            needStop = true;
         }
      }

      if (needStop) {
         logger.info(
                  "Session {} set to error, file transefer timeout",
                  session.getSessionId());

         pktCapManager.terminateCapFileWriter(session.getSessionId());
      }
   }

   @Override
   public PktCapQueryReply getHelpInfo(String hostId) {
      capFacade.validateHost(hostId);

      String clientId = capFacade.getClientId(hostId);
      PktCapQueryReply reply = msgManager.sendGetHelpInfoToHost(
               clientId, hostId);
      return reply;
   }

}
