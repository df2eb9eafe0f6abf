/*
 * Exposes REST endpoints to start, query, stop, list, delete and get help for packet capture
 * sessions, each of which delegates to the injected facade. Every public handler builds an AspectJ
 * join point for its own call and packs the controller, its arguments and that join point into a
 * closure. It then passes the linked join point to RequestBodyValidatorAspect.aroundController,
 * and the matching static ...Body method runs only when the aspect proceeds. The static join point
 * parts are built once in the class initializer and shared by all requests. Each body method logs
 * failures and either rethrows a BaseException or replaces any other exception with an
 * internal-server-error XvsException.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapQueryReplyDto;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapRequestDto;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto;
import com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionsDto;
import com.vmware.vshield.firewall.facade.PktCapFacade;
import com.vmware.vshield.firewall.service.ICentralizedCLIService;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("PktCapCliController")
@VsmPublicController
@RequestMapping({ "/4.0/pktcap/*" })
public class PktCapCLIController extends BaseRestController {
   // Used by the static body methods; assigned in the static initializer after the join point
   // parts are built.
   private static Logger logger;
   
   // Backs every endpoint. The bodies are static and have no this, so each one reaches the facade
   // through the controller passed in its closure state.
   @Autowired
   PktCapFacade pktCapFacade;
   
   @Autowired
   ICentralizedCLIService cliService;

   // One static part per handler, describing that handler's signature. These stay null until
   // initJoinPoints runs, and Factory.makeJP needs them set before any request arrives.
   private static JoinPoint.StaticPart startRequestPart;
   private static JoinPoint.StaticPart queryRequestPart;
   private static JoinPoint.StaticPart stopRequestPart;
   private static JoinPoint.StaticPart queryAllRequestsPart;
   private static JoinPoint.StaticPart deleteAllRequestsPart;
   private static JoinPoint.StaticPart deleteRequestPart;
   private static JoinPoint.StaticPart getHelpRequestPart;

   static {
	   // Runs at class initialization, so every static part is set before any handler can be
	   // invoked.
	   initJoinPoints();
	   logger = Logger.getLogger();
   }

   // Each handler runs its body through RequestBodyValidatorAspect.aroundController.
   @RequestMapping(value={"/session"}, method={RequestMethod.POST})
   @ResponseBody
   public PktCapSessionDto startRequest(@RequestBody PktCapRequestDto pktCapRequestDto)
   {
     // Dynamic join point for this call: the static part, this as both executing object and
     // target, and the request body as the only argument.
     JoinPoint point = Factory.makeJP(startRequestPart, this, this, pktCapRequestDto);
     RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
     // The order here must match the casts in StartRequestClosure.run: controller at 0, DTO at 1,
     // join point at 2.
     Object[] state = new Object[] { this, pktCapRequestDto, point };
     // linkClosureAndJoinPoint attaches the closure to the join point, so that proceeding on it
     // runs startRequestBody; every handler here passes the same flag value. The cast expects the
     // aspect to return what the body returned, a PktCapSessionDto.
     return (PktCapSessionDto) aspect.aroundController(
         new PktCapCLIController$StartRequestClosure(state).linkClosureAndJoinPoint(69648));
   }

   // GET /session/{sessionId} follows the same pattern as startRequest, with the path session id
   // as the only join point argument and state {controller, sessionId, point}.
   @RequestMapping(value={"/session/{sessionId}"}, method={RequestMethod.GET})
   @ResponseBody
   public PktCapSessionDto queryRequest(@PathVariable("sessionId") String sessionId) {
	   JoinPoint point = Factory.makeJP(queryRequestPart, this, this, sessionId);
	   RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
	   Object[] state = new Object[] { this, sessionId, point };
	   return (PktCapSessionDto) aspect.aroundController(
	           new PktCapCLIController$QueryRequestClosure(state).linkClosureAndJoinPoint(69648));
   }
   
   @RequestMapping(value={"/session/{sessionId}"}, method={RequestMethod.PUT})
   @ResponseBody
   public PktCapSessionDto stopRequest(@PathVariable("sessionId") String inSessionId, @RequestBody PktCapSessionDto inPktCapSessionDto) {
	   // The join point carries both arguments in declaration order, path id then body, matching
	   // the parameter list recorded in stopRequestPart.
	   JoinPoint point = Factory.makeJP(stopRequestPart, this, this, inSessionId, inPktCapSessionDto);
	   RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
	   // Four slots, read back by StopRequestClosure.run at indexes 0 to 3.
	   Object[] state = new Object[] { this, inSessionId, inPktCapSessionDto, point };
	   return (PktCapSessionDto) aspect.aroundController(
	           new PktCapCLIController$StopRequestClosure(state).linkClosureAndJoinPoint(69648));
   }
   
   @RequestMapping(value={"/sessions"}, method={RequestMethod.GET})
   @ResponseBody
   public PktCapSessionsDto queryAllRequests() {
	   // With no arguments, the join point has only the static part, this and the target, and the
	   // state holds just the controller and the join point.
	   JoinPoint point = Factory.makeJP(queryAllRequestsPart, this, this);
	   RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
	   Object[] state = new Object[] { this, point };
	   return (PktCapSessionsDto) aspect.aroundController(
	           new PktCapCLIController$QueryAllRequestsClosure(state).linkClosureAndJoinPoint(69648));
   }

   @RequestMapping(value={"/sessions"}, method={RequestMethod.DELETE})
   @ResponseBody
   public PktCapSessionsDto deleteAllRequests() {
	   // Same shape as queryAllRequests, but the body returns the PktCapSessionsDto produced by
	   // deleteAllSessions.
	   JoinPoint point = Factory.makeJP(deleteAllRequestsPart, this, this);
	   RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
	   Object[] state = new Object[] { this, point };
	   return (PktCapSessionsDto) aspect.aroundController(
	           new PktCapCLIController$DeleteAllRequestsClosure(state).linkClosureAndJoinPoint(69648));
   }   
   
   @RequestMapping(value={"/session/{sessionId}"}, method={RequestMethod.DELETE})
   @ResponseBody
   public PktCapSessionDto deleteRequest(@PathVariable("sessionId") String sessionId) {
	   // The path session id is the single argument, and the state order matches
	   // DeleteRequestClosure.run.
	   JoinPoint point = Factory.makeJP(deleteRequestPart, this, this, sessionId);
	   RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
	   Object[] state = new Object[] { this, sessionId, point };
	   return (PktCapSessionDto) aspect.aroundController(
	           new PktCapCLIController$DeleteRequestClosure(state).linkClosureAndJoinPoint(69648));
   }   
      
   @RequestMapping(value={"/help/{hostId}"}, method={RequestMethod.GET})
   @ResponseBody
   public PktCapQueryReplyDto getHelpRequest(@PathVariable("hostId") String hostId) {
	   // The host id from the path is the single argument, and the state order matches
	   // GetHelpRequestClosure.run.
	   JoinPoint point = Factory.makeJP(getHelpRequestPart, this, this, hostId);
	   RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
	   Object[] state = new Object[] { this, hostId, point };
	   return (PktCapQueryReplyDto) aspect.aroundController(
	           new PktCapCLIController$GetHelpRequestClosure(state).linkClosureAndJoinPoint(69648));
   }

   // Starts the capture through the facade and returns its result as is. A BaseException is logged
   // and rethrown unchanged, so its own error reaches the caller. Any other exception is logged
   // with its message and replaced by an XvsException carrying INTERNAL_SERVER_ERROR, so the
   // caller sees only that code while the details stay in the log.
   static final PktCapSessionDto startRequestBody(PktCapCLIController controller, PktCapRequestDto pktCapRequestDto, JoinPoint point)
   {
     PktCapSessionDto pktCapSessionDto = null;
     try {
       pktCapSessionDto = controller.pktCapFacade.startSession(pktCapRequestDto);
       return pktCapSessionDto;
     } catch (BaseException be) {
       logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), be, 
         "Exception in create packet capture : {}", new Object[] { be.getMessage() });
       throw be;
     } catch (Exception e) {
       logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
         "Exception in create packet capture : {}", new Object[] { e.getMessage() });
       throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
     }
   }

   // Same error handling as startRequestBody, applied to looking up one session by id.
   static final PktCapSessionDto queryRequestBody(PktCapCLIController controller, String sessionId, JoinPoint point) {
	   PktCapSessionDto pktCapSessionDto = null;
	   try {
		   pktCapSessionDto = controller.pktCapFacade.querySession(sessionId);
		   return pktCapSessionDto;
	   } catch (BaseException be) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), be, 
		           "Exception in query packet capture : {}", new Object[] { be.getMessage() });
		   throw be;
	   } catch (Exception e) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
		           "Exception in query packet capture : {}", new Object[] { e.getMessage() });
		   throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
	   }
   }
   
   // Passes both the path id and the body DTO to the facade; errors are handled as in
   // startRequestBody.
   static final PktCapSessionDto stopRequestBody(PktCapCLIController controller, String inSessionId, PktCapSessionDto inPktCapSessionDto, JoinPoint point) {
	   PktCapSessionDto pktCapSessionDto = null;
	   try {
		   pktCapSessionDto = controller.pktCapFacade.stopSession(inSessionId, inPktCapSessionDto);
		   return pktCapSessionDto;
	   } catch (BaseException be) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), be, 
		           "Exception in stop packet capture : {}", new Object[] { be.getMessage() });
		   throw be;
	   } catch (Exception e) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
		           "Exception in stop packet capture : {}", new Object[] { e.getMessage() });
		   throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
	   }
   }
   
   // Returns the facade's full session list, with the same log-and-rethrow or wrap scheme as the
   // other bodies.
   static final PktCapSessionsDto queryAllRequestsBody(PktCapCLIController controller, JoinPoint point) {
	   PktCapSessionsDto pktCapSessionsDto = null; 
	   try {
		   pktCapSessionsDto = controller.pktCapFacade.queryAllSessions();
		   return pktCapSessionsDto;
	   } catch (BaseException be) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), be, 
		           "Exception in query all packet capture : {}", new Object[] { be.getMessage() });
		   throw be;
	   } catch (Exception e) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
		           "Exception in query all packet capture : {}", new Object[] { e.getMessage() });
		   throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
	   } 
   }

   // Delete-all counterpart of queryAllRequestsBody, with identical error handling.
   static final PktCapSessionsDto deleteAllRequestsBody(PktCapCLIController controller, JoinPoint point) {
	   PktCapSessionsDto pktCapSessionsDto = null; 
	   try {
		   pktCapSessionsDto = controller.pktCapFacade.deleteAllSessions();
		   return pktCapSessionsDto;
	   } catch (BaseException be) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), be, 
		           "Exception in delete all packet capture : {}", new Object[] { be.getMessage() });
		   throw be;
	   } catch (Exception e) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
		           "Exception in delete all packet capture : {}", new Object[] { e.getMessage() });
		   throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
	   }
   }   
   
   // Deletes one session by id. A BaseException is rethrown, and anything else becomes an
   // internal-server-error XvsException.
   static final PktCapSessionDto deleteRequestBody(PktCapCLIController controller, String sessionId, JoinPoint point) {
	   PktCapSessionDto pktCapSessionDto = null;
	   try {
		   pktCapSessionDto = controller.pktCapFacade.deleteSession(sessionId);
		   return pktCapSessionDto;
	   } catch (BaseException be) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), be, 
		           "Exception in delete packet capture : {}", new Object[] { be.getMessage() });
		   throw be;
	   } catch (Exception e) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
		           "Exception in delete packet capture : {}", new Object[] { e.getMessage() });
		   throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
	   }
   }   
      
   // Fetches help info for a host. Its log message names the help lookup, so its failures can be
   // told apart from those of the session operations.
   static final PktCapQueryReplyDto getHelpRequestBody(PktCapCLIController controller, String hostId, JoinPoint point) {
	   PktCapQueryReplyDto pktCapQueryReplyDto = null;  
	   try {
		   pktCapQueryReplyDto = controller.pktCapFacade.getHelpInfo(hostId);
		   return pktCapQueryReplyDto; 
	   } catch (BaseException be) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), be, 
		           "Exception in get packet capture help info : {}", new Object[] { be.getMessage() });
		   throw be;
	   } catch (Exception e) {
		   logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, 
		           "Exception in get packet capture help info : {}", new Object[] { e.getMessage() });
		   throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
	   }
   }

   // Static join point descriptions handed to the aspect for each handler.
   private static void initJoinPoints() {
	   // The factory ties each static part it makes to this class and to the given source file
	   // name.
	   Factory factory = new Factory("PktCapCLIController.java", PktCapCLIController.class);
	   // Each makeSJP call describes a method-execution join point. makeMethodSig takes the
	   // modifiers, method name, declaring type, parameter types, parameter names, exception types
	   // (empty here) and return type, which must agree with the handler's real signature. The
	   // trailing number differs per handler and is kept as given.
	   startRequestPart = factory.makeSJP("method-execution",
	           factory.makeMethodSig("1", "startRequest",
	           "com.vmware.vshield.firewall.restcontroller.PktCapCLIController",
	           "com.vmware.vshield.firewall.dto.centralizedCli.PktCapRequestDto", "pktCapRequestDto", "",
	           "com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto"), 43);
	   queryRequestPart = factory.makeSJP("method-execution",
	           factory.makeMethodSig("1", "queryRequest",
	           "com.vmware.vshield.firewall.restcontroller.PktCapCLIController", "java.lang.String", "sessionId", "",
	           "com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto"), 60);
	   // With two parameters, the types and the names are each joined by a colon, in the same
	   // order as the method's parameter list.
	   stopRequestPart = factory.makeSJP("method-execution",
	           factory.makeMethodSig("1", "stopRequest",
	           "com.vmware.vshield.firewall.restcontroller.PktCapCLIController",
	           "java.lang.String:com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto",
	           "inSessionId:inPktCapSessionDto", "", "com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto"),
	           77);
	   // No-argument handlers pass empty strings for both the parameter types and the parameter
	   // names.
	   queryAllRequestsPart = factory.makeSJP("method-execution",
	           factory.makeMethodSig("1", "queryAllRequests",
	           "com.vmware.vshield.firewall.restcontroller.PktCapCLIController", "", "", "",
	           "com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionsDto"), 95);
	   deleteAllRequestsPart = factory.makeSJP("method-execution",
	           factory.makeMethodSig("1", "deleteAllRequests",
	           "com.vmware.vshield.firewall.restcontroller.PktCapCLIController", "", "", "",
	           "com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionsDto"), 111);
	   deleteRequestPart = factory.makeSJP("method-execution",
	           factory.makeMethodSig("1", "deleteRequest",
	           "com.vmware.vshield.firewall.restcontroller.PktCapCLIController", "java.lang.String", "sessionId", "",
	           "com.vmware.vshield.firewall.dto.centralizedCli.PktCapSessionDto"), 127);
	   getHelpRequestPart = factory.makeSJP("method-execution",
	           factory.makeMethodSig("1", "getHelpRequest",
	           "com.vmware.vshield.firewall.restcontroller.PktCapCLIController", "java.lang.String", "hostId", "",
	           "com.vmware.vshield.firewall.dto.centralizedCli.PktCapQueryReplyDto"), 144);
   }
}
