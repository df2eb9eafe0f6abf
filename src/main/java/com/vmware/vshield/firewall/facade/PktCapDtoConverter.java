/*
 * Converts packet-capture requests, sessions and query replies between the string-based DTOs
 * exchanged with clients and the typed model objects. toPktCapRequest checks the incoming DTO and
 * picks a request subclass by capture point, and toPktCapSession reuses it for an embedded
 * request, so the same checks apply there. The reverse methods map enums back to the same literal
 * strings used for parsing, and toPktCapSessionsDto converts a list one session at a time before
 * counting sessions by status. The converter keeps no state between calls; its only configuration
 * is the vdrport id injected at startup.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapQueryReplyDto;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapRequestDto;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionsDto;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.model.PktCapDVFilterRequest;
import com.vmware.vshield.firewall.model.PktCapQueryReply;
import com.vmware.vshield.firewall.model.PktCapRequest;
import com.vmware.vshield.firewall.model.PktCapRequest.CapDir;
import com.vmware.vshield.firewall.model.PktCapRequest.CapPoint;
import com.vmware.vshield.firewall.model.PktCapRequest.Source;
import com.vmware.vshield.firewall.model.PktCapRequest.Stage;
import com.vmware.vshield.firewall.model.PktCapSession;
import com.vmware.vshield.firewall.model.PktCapSession.SessionStatus;
import com.vmware.vshield.firewall.model.PktCapVdrportRequest;
import com.vmware.vshield.firewall.model.PktCapVmknicRequest;
import com.vmware.vshield.firewall.model.PktCapVmnicRequest;
import com.vmware.vshield.firewall.model.PktCapVnicRequest;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service(value = "PktCapDtoConverter")
public class PktCapDtoConverter {
   
   @Autowired
   FirewallInstallManager firewallInstallManager;
    
   /**
    * Capture-point names as they appear in the DTO; incoming values are compared with equals, so
    * case must match exactly.
    */
   final private static String CAP_POINT_VNIC          = "vnic";      
   final private static String CAP_POINT_VMKNIC        = "vmknic";
   final private static String CAP_POINT_VMNIC         = "vmnic";
   final private static String CAP_POINT_VDRPORT       = "vdrport";
   final private static String CAP_POINT_DVFILTER      = "dvfilter";
   
   final private static String CAP_DIR_INPUT           = "input";
   final private static String CAP_DIR_OUTPUT          = "output";
   
   /**
    * Status strings shared by parsing in toPktCapSession, rendering in toPktCapSessionDto and
    * counting in toPktCapSessionsDto, so a change here changes all three.
    */
   final private static String SESSION_STATUS_CREATED  = "created";
   final private static String SESSION_STATUS_STARTED  = "started";
   final private static String SESSION_STATUS_STOPPED  = "stopped";
   final private static String SESSION_STATUS_FINISHED = "finished";
   final private static String SESSION_STATUS_DELETED  = "deleted";
   final private static String SESSION_STATUS_ERROR    = "error";

   final private static String CAP_STAGE_PRE        = "pre";
   final private static String CAP_STAGE_POST       = "post";
   
   /**
    * Spring expression with the Elvis operator: the configured port id is used when present,
    * otherwise the literal default applies. Every vdrport request gets this one value, whatever
    * the caller sent.
    */
   @Value("#{configProperties['pktcapcli.host.localvdrport.id'] ?: 'vdrPort'}")
   private String hostVdrPortId;
      
   private Logger logger = Logger.getLogger();

   /**
    * Checks the DTO field by field and throws AppBaseException with a specific error code at the
    * first problem, so a caller sees only one error per call. The returned request is never null,
    * because every branch either assigns it or throws.
    */
   public PktCapRequest toPktCapRequest(PktCapRequestDto pktCapReqDto) {
      PktCapRequest request = null;
    
      logger.info("in: {}", pktCapReqDto.toString());

      String hostId = pktCapReqDto.getHostid();
      // Host id is checked before anything else, so a request with a null host and a bad capture
      // point reports the host error.
      if(hostId == null) {
         logger.error(ErrorCode.INVALID_HOST_ID.getId(),"Null host id");
         throw new AppBaseException(ErrorCode.INVALID_HOST_ID, hostId);
      }

      CapDir capDir       = null;
      CapPoint capPoint   = null;
      Source capSource = null;
      String options = pktCapReqDto.getOptions();

      // get capture source
      if(pktCapReqDto.getCapSource() != null) {
         if(pktCapReqDto.getCapSource().equalsIgnoreCase(Source.UI.toString())) {
            capSource = Source.UI;
         } else if(pktCapReqDto.getCapSource().equalsIgnoreCase(Source.CLI.toString())) {
            capSource = Source.CLI;
         } else {
            capSource = Source.CLI;
         }
      } else {
         capSource = Source.CLI;
      }

      if(pktCapReqDto.getCappoint() == null) {
         logger.error(ErrorCode.INVALID_CAPTURE_POINT.getId(),"Null capture point");
         throw new AppBaseException(ErrorCode.INVALID_CAPTURE_POINT, pktCapReqDto.getCappoint());
      }


      // A dvfilter capture has no direction: capDir stays null and is passed as null, while filter
      // name and stage are required instead.
      if(pktCapReqDto.getCappoint().equals(CAP_POINT_DVFILTER)) {
         if(pktCapReqDto.getFiltername() == null) {
            logger.error(ErrorCode.INVALID_FILTER_NAME.getId(),"Null filter name");
            throw new AppBaseException(ErrorCode.INVALID_FILTER_NAME, pktCapReqDto.getFiltername());
         }

         Stage stage = null;

         if(pktCapReqDto.getStage() == null) {
            logger.error(ErrorCode.INVALID_STAGE_NAME.getId(),"Null stage name");
            throw new AppBaseException(ErrorCode.INVALID_STAGE_NAME, pktCapReqDto.getStage());
         }

         // Stage is matched case-sensitively, so "PRE" is rejected with INVALID_STAGE_NAME.
         if(pktCapReqDto.getStage().equals(CAP_STAGE_PRE)) {
            stage = Stage.PRE;
         } else if (pktCapReqDto.getStage().equals(CAP_STAGE_POST)) {
            stage = Stage.POST;
         } else {
            logger.error(ErrorCode.INVALID_STAGE_NAME.getId(),"Invalid stage name {}", pktCapReqDto.getStage());
            throw new AppBaseException(ErrorCode.INVALID_STAGE_NAME, pktCapReqDto.getStage());
         }
         
         capPoint = CapPoint.DVFILTER;
        
         request = new PktCapDVFilterRequest(hostId, capPoint, null, options, pktCapReqDto.getFiltername(), stage, capSource);
      } else { // other capture point

         // Every non-dvfilter point needs a direction, and it is checked before the point itself,
         // so an unknown point with a null direction reports the direction error.
         if(pktCapReqDto.getDir() == null) {
            logger.error(ErrorCode.INVALID_CAPTURE_DIR.getId(),"Null capture direction");
            throw new AppBaseException(ErrorCode.INVALID_CAPTURE_DIR, pktCapReqDto.getDir());
         }
         if(pktCapReqDto.getDir().equals(CAP_DIR_INPUT)) {
            capDir = CapDir.INPUT;
         } else if (pktCapReqDto.getDir().equals(CAP_DIR_OUTPUT)) {
            capDir = CapDir.OUTPUT;
         } else {
            logger.error(ErrorCode.INVALID_CAPTURE_DIR.getId(), "Invalid capture direction {}", pktCapReqDto.getDir());
            throw new AppBaseException(ErrorCode.INVALID_CAPTURE_DIR, pktCapReqDto.getDir(), capSource);
            }
         
         if(pktCapReqDto.getCappoint().equals(CAP_POINT_VNIC)) {
            capPoint = CapPoint.VNIC;
           
            String vnic = pktCapReqDto.getVnic();
            if(vnic == null) {
               logger.error(ErrorCode.INVALID_VNIC_ID.getId(), "Null vnic");
               throw new AppBaseException(ErrorCode.INVALID_VNIC_ID, vnic);
            }
            
            // The two trailing nulls leave the extra vnic-request arguments unset; only the vnic
            // id comes from the DTO.
            request = new PktCapVnicRequest(hostId, capPoint, capDir, options, vnic, null, null, capSource);
            
         } else if(pktCapReqDto.getCappoint().equals(CAP_POINT_VMKNIC)) {
            capPoint = CapPoint.VMKNIC;
           
            String vmknic = pktCapReqDto.getVmknic();
            if(vmknic == null) {
               logger.error(ErrorCode.INVALID_VMKNIC_ID.getId(), "Null vmknic");
               throw new AppBaseException(ErrorCode.INVALID_VMKNIC_ID, vmknic);
            }
         
            request = new PktCapVmknicRequest(hostId, capPoint, capDir, options, vmknic, capSource);
         } else if(pktCapReqDto.getCappoint().equals(CAP_POINT_VMNIC)) {
            capPoint = CapPoint.VMNIC;
           
            String vmnic = pktCapReqDto.getVmnic();
            if(vmnic == null) {
               logger.error(ErrorCode.INVALID_VMNIC_ID.getId(), "Null vmnic");
               throw new AppBaseException(ErrorCode.INVALID_VMNIC_ID, vmnic);
            }
         
            request = new PktCapVmnicRequest(hostId, capPoint, capDir, options, vmnic, capSource);
         } else if (pktCapReqDto.getCappoint().equals(CAP_POINT_VDRPORT)) {
            // No per-request port id is read from the DTO; the configured hostVdrPortId is always
            // used.
            capPoint = CapPoint.VDRPORT;
         
            request = new PktCapVdrportRequest(hostId, capPoint, capDir, options, hostVdrPortId, capSource);
         } else {
            // Reached for any point name other than the five constants, including a different
            // letter case such as "VNIC".
            logger.error(ErrorCode.INVALID_CAPTURE_POINT.getId(), "Invalid capture point {}", pktCapReqDto.getCappoint());
            throw new AppBaseException(ErrorCode.INVALID_CAPTURE_POINT, pktCapReqDto.getCappoint());
         }
      }
      // An empty session name is treated like a missing one, so the request keeps whatever session
      // name its constructor gave it.
      if((pktCapReqDto.getSessionName() != null) && (!pktCapReqDto.getSessionName().isEmpty())) {
         request.setSessionName(pktCapReqDto.getSessionName());
      }
         
      return request;
   }
   
   /**
    * Reverse mapping that copies host id, options, direction and the point-specific id. Source,
    * filter name, stage and session name are not copied, and a DVFILTER request matches no point
    * branch, so its DTO carries only host id and options, since its direction is null.
    */
   public PktCapRequestDto toPktCapRequestDto(PktCapRequest pktCapRequest) {
      PktCapRequestDto requestDto = new PktCapRequestDto();
      requestDto.setHostid(pktCapRequest.getHostId());
      requestDto.setOptions(pktCapRequest.getCapOptions());
      
      if(pktCapRequest.getCapDir() == CapDir.INPUT) {
         requestDto.setDir(CAP_DIR_INPUT);
      } else if(pktCapRequest.getCapDir() == CapDir.OUTPUT) {
         requestDto.setDir(CAP_DIR_OUTPUT);
      }
      
      if(pktCapRequest.getCapPoint() == CapPoint.VNIC) {
         requestDto.setCappoint(CAP_POINT_VNIC);
         
         // Asserts run only when assertions are enabled; without them, a mismatched subclass fails
         // at the cast with ClassCastException.
         assert(pktCapRequest instanceof PktCapVnicRequest);
         PktCapVnicRequest lrequest = (PktCapVnicRequest) pktCapRequest;
         
         requestDto.setVnic(lrequest.getVnic());
      } else if(pktCapRequest.getCapPoint() == CapPoint.VMKNIC) {
         requestDto.setCappoint(CAP_POINT_VMKNIC);
         
         assert(pktCapRequest instanceof PktCapVmknicRequest);
         PktCapVmknicRequest lrequest = (PktCapVmknicRequest) pktCapRequest;
         
         requestDto.setVmknic(lrequest.getVmknic());
      } else if(pktCapRequest.getCapPoint() == CapPoint.VMNIC) {
         requestDto.setCappoint(CAP_POINT_VMNIC);
         
         assert(pktCapRequest instanceof PktCapVmnicRequest);
         PktCapVmnicRequest lrequest = (PktCapVmnicRequest) pktCapRequest;
         
         requestDto.setVmnic(lrequest.getVmnic());
      } else if (pktCapRequest.getCapPoint() == CapPoint.VDRPORT) {
         requestDto.setCappoint(CAP_POINT_VDRPORT);
         
         // Nothing point-specific is copied here, since the port id is the injected configuration
         // value and not per-request data.
         assert(pktCapRequest instanceof PktCapVdrportRequest);
      }
      return requestDto;
   }
   
    /**
     * The session id is required, but status, request and file name may each be null and are
     * copied through as null.
     */
    public PktCapSession toPktCapSession(PktCapSessionDto pktCapSessionDto) {
       PktCapSession session = null;
    
       logger.info("in: {}", pktCapSessionDto.toString());

       String sessionId = pktCapSessionDto.getSessionId();
   
       if(sessionId == null) {
          logger.error(ErrorCode.INVALID_CAPTURE_SESSION_ID.getId(),"Null session id");
          throw new AppBaseException(ErrorCode.INVALID_CAPTURE_SESSION_ID, sessionId);
       }

       SessionStatus sessionStatus = null;
       String sStatus = pktCapSessionDto.getStatus();
       // A null status is allowed and leaves sessionStatus null, while a non-null unrecognised
       // string throws INVALID_CAPTURE_SESSION_STATUS.
       if(sStatus != null) {
          if(sStatus.equals(SESSION_STATUS_CREATED)) {
             sessionStatus = SessionStatus.CREATED;
          } else if(sStatus.equals(SESSION_STATUS_STARTED)) {
             sessionStatus = SessionStatus.STARTED;
          } else if(sStatus.equals(SESSION_STATUS_STOPPED)) {
             sessionStatus = SessionStatus.STOPPED;
          } else if(sStatus.equals(SESSION_STATUS_DELETED)) {
             sessionStatus = SessionStatus.DELETED;
          } else if(sStatus.equals(SESSION_STATUS_FINISHED)) {
             sessionStatus =SessionStatus.FINISHED;
          } else if(sStatus.equals(SESSION_STATUS_ERROR)) {
             sessionStatus = SessionStatus.ERROR;
          } else {
             logger.error(ErrorCode.INVALID_CAPTURE_SESSION_STATUS.getId(),"Invalid session status {}", sStatus);
             throw new AppBaseException(ErrorCode.INVALID_CAPTURE_SESSION_STATUS, sStatus);
          }
       }
   
      // An embedded request goes through toPktCapRequest, so any of its validation exceptions
      // propagate out of this method unchanged.
      PktCapRequest request = pktCapSessionDto.getRequest() == null ? null : toPktCapRequest(pktCapSessionDto.getRequest());
      String filename = pktCapSessionDto.getFilename();

      session = new PktCapSession();
      
      session.setSessionId(sessionId);
      session.setStatus(sessionStatus);
      session.setRequest(request);
      session.setFilename(filename);
      
      return session;
   }
  
   /**
    * Builds the client view of a session; the status string comes from the same constants the
    * parser accepts, so a DTO produced here parses back to the same status.
    */
   public PktCapSessionDto toPktCapSessionDto(PktCapSession pktCapSession) {
      PktCapSessionDto sessionDto = new PktCapSessionDto();
      sessionDto.setSessionId(pktCapSession.getSessionId());
      sessionDto.setFilename(pktCapSession.getFilename());
      
      SessionStatus status = null;
      String errMsg = null;
      
      // Status and error message are read together under the session's monitor, giving a
      // consistent pair against any code that updates them while holding the same lock; the string
      // conversion happens after the lock is released.
      synchronized(pktCapSession) {
         status = pktCapSession.getStatus();
         errMsg = pktCapSession.getErrorMsg();
      }
      
      // A null status matches no branch and leaves the DTO status unset.
      if(status == SessionStatus.CREATED) {
         sessionDto.setStatus(SESSION_STATUS_CREATED);
      } else if(status == SessionStatus.STARTED) {
         sessionDto.setStatus(SESSION_STATUS_STARTED);
      } else if(status == SessionStatus.STOPPED) {
         sessionDto.setStatus(SESSION_STATUS_STOPPED);
      } else if(status == SessionStatus.DELETED) {
         sessionDto.setStatus(SESSION_STATUS_DELETED);
      } else if(status == SessionStatus.FINISHED) {
         sessionDto.setStatus(SESSION_STATUS_FINISHED);
      } else if(status == SessionStatus.ERROR) {
         sessionDto.setStatus(SESSION_STATUS_ERROR);
      }
      
      if(errMsg != null)
         sessionDto.setMessage(errMsg);
         
      // The nested request is converted only when present, through toPktCapRequestDto, so it
      // carries only the fields that method copies.
      if(pktCapSession.getRequest() != null) {
         sessionDto.setRequest(toPktCapRequestDto(pktCapSession.getRequest()));
      }
      return sessionDto;
   }
   
   /**
    * Converts each session first, then counts the converted status strings; a null list throws
    * NullPointerException at the loop.
    */
   public PktCapSessionsDto toPktCapSessionsDto(List<PktCapSession> pktCapSessions) {
      PktCapSessionsDto sessionsDto = new PktCapSessionsDto();
      List<PktCapSessionDto> sessionDtoList = new ArrayList<PktCapSessionDto>();
   
      for (PktCapSession lSession: pktCapSessions) {
         PktCapSessionDto lSessionDto = this.toPktCapSessionDto(lSession);
         sessionDtoList.add(lSessionDto);
      }
      
      sessionsDto.setSessions(sessionDtoList);
      
      int startedSession = 0;
      int stoppedSession = 0;
      int finishedSession = 0;
      int errorSession = 0;
      
      // Only four statuses are counted; created, deleted and null are skipped. For example,
      // statuses [started, started, error, created, null] give started 2, stopped 0, finished 0,
      // error 1.
      for(PktCapSessionDto lSessionDto: sessionDtoList) {
         if(lSessionDto.getStatus() == null)
            continue;
         
         if(lSessionDto.getStatus().equals(SESSION_STATUS_STARTED)) {
            startedSession++;
         } else if(lSessionDto.getStatus().equals(SESSION_STATUS_STOPPED)) {
            stoppedSession++;
         } else if(lSessionDto.getStatus().equals(SESSION_STATUS_FINISHED)) {
            finishedSession++;
         } else if(lSessionDto.getStatus().equals(SESSION_STATUS_ERROR)){
            errorSession++;
         }
      }
      sessionsDto.setStartedSession(startedSession);
      sessionsDto.setStoppedSession(stoppedSession);
      sessionsDto.setFinishedSession(finishedSession);
      sessionsDto.setErrorSession(errorSession);
      
      return sessionsDto;
   }
   
   /**
    * Copies help text and error message only when non-null, so absent values leave the DTO fields
    * at their defaults.
    */
   public PktCapQueryReplyDto toPktCapQueryReplyDto(PktCapQueryReply reply) {
      PktCapQueryReplyDto replyDto = new PktCapQueryReplyDto();
      if(reply.getHelpInfo() != null) {
         replyDto.setHelpInfo(reply.getHelpInfo());
      }

      if(reply.getErrorMsg() != null) {
         replyDto.setErrMessage(reply.getErrorMsg());
      }
      return replyDto;
   }

}
