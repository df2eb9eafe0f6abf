/*
 * Serves REST endpoints under /4.0/firewall/{contextId}/drafts that create, update, read, list,
 * delete, export and import firewall drafts. Each public endpoint copies its arguments and builds
 * an AspectJ JoinPoint from a static part prepared when the class loads. It then passes a matching
 * closure to RequestBodyValidatorAspect.aroundController. When the advice proceeds, the closure
 * calls the static method ending in Body, which does the work through the injected
 * FirewallDraftFacade. The single-draft read and export responses carry an ETag header built from
 * the draft id, and the draft list carries one built from the context id.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;
import com.vmware.vshield.firewall.dto.FirewallDraftsRESTDto;
import com.vmware.vshield.firewall.facade.FirewallDraftFacade;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@VsmPublicController
@RequestMapping("/4.0/firewall/*")
public class FirewallDraftController extends BaseRestController {
   /**
    * Header name that getFirewallDraftBody, getFirewallDraftsBody and exportFirewallDraftBody add
    * to their responses; it is static but not final.
    */
   private static String HEADER_ETAG = "ETag";
   /**
    * Injected by Spring. The body methods are static, so they reach the facade through their
    * controller argument rather than through this.
    */
   @Autowired
   private FirewallDraftFacade facade;
   private static final Logger log = Logger.getLogger();
   /**
    * One static part per endpoint, assigned in ajc$preClinit in the order the endpoints appear: 0
    * for saveAs, 1 for save, 2 for get, 3 for list, 4 for delete, 5 for export and 6 for import.
    * Each part carries the signature that the endpoint's join point reports.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;
   private static JoinPoint.StaticPart ajc$tjp_6;

   // Builds the join point static parts used by the endpoint methods below.
   static {
      ajc$preClinit();
   }

   /**
    * Creates a draft from the request body. The context id is only logged further down, and the
    * facade gets only the dto.
    */
   @RequestMapping(
      value = {"/{contextId}/drafts"},
      method = {RequestMethod.POST}
   )
   @ResponseBody
   public ResponseEntity<FirewallDraftRESTDto> saveAsFirewallDraft(@PathVariable("contextId") String contextId, @RequestBody FirewallDraftRESTDto dto) {
      String capturedContextId = contextId;
      FirewallDraftRESTDto capturedDto = dto;
      // Two arguments fit the two-argument makeJP form, so no explicit array is built here, unlike
      // in the three-argument endpoints.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, capturedContextId, capturedDto);
      // The closure array order (controller, context id, dto, join point) must match the slots
      // FirewallDraftController$AjcClosure1.run reads. The advice decides whether the body runs,
      // and whatever it returns is cast to ResponseEntity.
      return (ResponseEntity)RequestBodyValidatorAspect.aspectOf().aroundController((new FirewallDraftController$AjcClosure1(new Object[]{this, capturedContextId, capturedDto, joinPoint})).linkClosureAndJoinPoint(69648));
   }

   @RequestMapping(
      value = {"/{contextId}/drafts/{draftId}"},
      method = {RequestMethod.PUT}
   )
   @ResponseBody
   public ResponseEntity<FirewallDraftRESTDto> saveFirewallDraft(@PathVariable("contextId") String contextId, @PathVariable("draftId") Long draftId, @RequestBody FirewallDraftRESTDto dto) {
      String capturedContextId = contextId;
      Long capturedDraftId = draftId;
      FirewallDraftRESTDto capturedDto = dto;
      JoinPoint.StaticPart staticPart = ajc$tjp_1;
      // With three arguments the join point is built from an explicit Object[] rather than the
      // fixed-arity form used by the one- and two-argument endpoints.
      Object[] joinPointArgs = new Object[]{capturedContextId, capturedDraftId, capturedDto};
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
      // Slot order here (controller, context id, draft id, dto, join point) is the one
      // FirewallDraftController$AjcClosure3.run reads back.
      return (ResponseEntity)RequestBodyValidatorAspect.aspectOf().aroundController((new FirewallDraftController$AjcClosure3(new Object[]{this, capturedContextId, capturedDraftId, capturedDto, joinPoint})).linkClosureAndJoinPoint(69648));
   }

   @RequestMapping(
      value = {"/{contextId}/drafts/{draftId}"},
      method = {RequestMethod.GET}
   )
   @ResponseBody
   public ResponseEntity<FirewallDraftRESTDto> getFirewallDraft(@PathVariable("contextId") String contextId, @PathVariable("draftId") Long draftId, @RequestParam(value = "getLatestForUniversal",required = false,defaultValue = "false") boolean getLatestForUniversal) {
      String capturedContextId = contextId;
      Long capturedDraftId = draftId;
      boolean capturedLatest = getLatestForUniversal;
      JoinPoint.StaticPart staticPart = ajc$tjp_2;
      // The primitive flag is boxed with Conversions.booleanObject, once for the join point's
      // arguments and again for the closure. FirewallDraftController$AjcClosure5 unboxes it before
      // calling the body.
      Object[] joinPointArgs = new Object[]{capturedContextId, capturedDraftId, Conversions.booleanObject(capturedLatest)};
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
      return (ResponseEntity)RequestBodyValidatorAspect.aspectOf().aroundController((new FirewallDraftController$AjcClosure5(new Object[]{this, capturedContextId, capturedDraftId, Conversions.booleanObject(capturedLatest), joinPoint})).linkClosureAndJoinPoint(69648));
   }

   @RequestMapping(
      value = {"/{contextId}/drafts"},
      method = {RequestMethod.GET}
   )
   @ResponseBody
   public ResponseEntity<FirewallDraftsRESTDto> getFirewallDrafts(@PathVariable("contextId") String contextId) {
      String capturedContextId = contextId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, capturedContextId);
      return (ResponseEntity)RequestBodyValidatorAspect.aspectOf().aroundController((new FirewallDraftController$AjcClosure7(new Object[]{this, capturedContextId, joinPoint})).linkClosureAndJoinPoint(69648));
   }

   /**
    * The response status is 204 and there is no body. Whatever the advice returns is discarded,
    * and the closure for this endpoint returns null anyway.
    */
   @ResponseStatus(HttpStatus.NO_CONTENT)
   @RequestMapping(
      value = {"/{contextId}/drafts/{draftId}"},
      method = {RequestMethod.DELETE}
   )
   @ResponseBody
   public void deleteFirewallDraft(@PathVariable("contextId") String contextId, @PathVariable("draftId") Long draftId) {
      String capturedContextId = contextId;
      Long capturedDraftId = draftId;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, capturedContextId, capturedDraftId);
      RequestBodyValidatorAspect.aspectOf().aroundController((new FirewallDraftController$AjcClosure9(new Object[]{this, capturedContextId, capturedDraftId, joinPoint})).linkClosureAndJoinPoint(69648));
   }

   @RequestMapping(
      value = {"/{contextId}/drafts/{draftId}/action/export"},
      method = {RequestMethod.GET}
   )
   @ResponseBody
   public ResponseEntity<FirewallDraftRESTDto> exportFirewallDraft(@PathVariable("contextId") String contextId, @PathVariable("draftId") Long draftId, @RequestParam(value = "getLatestForUniversal",required = false,defaultValue = "false") boolean getLatestForUniversal) {
      String capturedContextId = contextId;
      Long capturedDraftId = draftId;
      boolean capturedLatest = getLatestForUniversal;
      JoinPoint.StaticPart staticPart = ajc$tjp_5;
      Object[] joinPointArgs = new Object[]{capturedContextId, capturedDraftId, Conversions.booleanObject(capturedLatest)};
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, joinPointArgs);
      return (ResponseEntity)RequestBodyValidatorAspect.aspectOf().aroundController((new FirewallDraftController$AjcClosure11(new Object[]{this, capturedContextId, capturedDraftId, Conversions.booleanObject(capturedLatest), joinPoint})).linkClosureAndJoinPoint(69648));
   }

   @RequestMapping(
      value = {"/{contextId}/drafts/action/import"},
      method = {RequestMethod.POST}
   )
   @ResponseBody
   public ResponseEntity<FirewallDraftRESTDto> importFirewallDraft(@PathVariable("contextId") String contextId, @RequestBody FirewallDraftRESTDto dto) {
      String capturedContextId = contextId;
      FirewallDraftRESTDto capturedDto = dto;
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, capturedContextId, capturedDto);
      return (ResponseEntity)RequestBodyValidatorAspect.aspectOf().aroundController((new FirewallDraftController$AjcClosure13(new Object[]{this, capturedContextId, capturedDto, joinPoint})).linkClosureAndJoinPoint(69648));
   }

   /**
    * Runs once the validator advice proceeds. It logs the context id, saves the dto as a new draft
    * through the facade and wraps the result with status 200. The join point argument is not used.
    */
   static final ResponseEntity saveAsFirewallDraftBody(FirewallDraftController controller, String contextId, FirewallDraftRESTDto dto, JoinPoint joinPoint) {
      log.info("Received POST firewall draft request for context {}", new Object[]{contextId});
      FirewallDraftRESTDto responseDto = controller.facade.saveAsFirewallDraft(dto);
      return new ResponseEntity(responseDto, HttpStatus.OK);
   }

   /**
    * Logs the context id and saves the dto through the facade. The draft id and join point are
    * passed in but unused here, so whatever the dto holds is what the facade saves.
    */
   static final ResponseEntity saveFirewallDraftBody(FirewallDraftController controller, String contextId, Long draftId, FirewallDraftRESTDto dto, JoinPoint joinPoint) {
      log.info("Received PUT firewall draft request for context {}", new Object[]{contextId});
      FirewallDraftRESTDto responseDto = controller.facade.saveFirewallDraft(dto);
      return new ResponseEntity(responseDto, HttpStatus.OK);
   }

   /**
    * Fetches the draft with the flag and echoes the draft id as the ETag. For example, draft id 42
    * gives the header value "42", while a null id gives "null" because String.valueOf is applied
    * to an Object.
    */
   static final ResponseEntity getFirewallDraftBody(FirewallDraftController controller, String contextId, Long draftId, boolean getLatestForUniversal, JoinPoint joinPoint) {
      log.info("Received GET request for firewall draft {}, getLatestForUniversal {}", new Object[]{draftId, Boolean.valueOf(getLatestForUniversal)});
      FirewallDraftRESTDto firewallDraftRestDto = controller.facade.getFirewallDraft(draftId, getLatestForUniversal);
      HttpHeaders responseHeaders = new HttpHeaders();
      responseHeaders.add(HEADER_ETAG, String.valueOf(draftId));
      return new ResponseEntity(firewallDraftRestDto, responseHeaders, HttpStatus.OK);
   }

   /**
    * The ETag here is the context id from the path rather than any draft id. String.valueOf
    * returns that string unchanged, or "null" if it is null.
    */
   static final ResponseEntity getFirewallDraftsBody(FirewallDraftController controller, String contextId, JoinPoint joinPoint) {
      log.info("Received GET request for firewall drafts");
      FirewallDraftsRESTDto firewallDraftsRESTDto = controller.facade.getFirewallDrafts();
      HttpHeaders responseHeaders = new HttpHeaders();
      responseHeaders.add(HEADER_ETAG, String.valueOf(contextId));
      return new ResponseEntity(firewallDraftsRESTDto, responseHeaders, HttpStatus.OK);
   }

   /**
    * Delegates only the draft id to the facade, with no logging. The 204 status comes from the
    * annotation on deleteFirewallDraft, not from this method.
    */
   static final void deleteFirewallDraftBody(FirewallDraftController controller, String contextId, Long draftId, JoinPoint joinPoint) {
      controller.facade.deleteFirewallDraft(draftId);
   }

   /**
    * The log line records only the draft id, but the facade receives both the id and the
    * getLatestForUniversal flag. The response carries the draft id as its ETag, just as
    * getFirewallDraftBody does.
    */
   static final ResponseEntity exportFirewallDraftBody(FirewallDraftController controller, String contextId, Long draftId, boolean getLatestForUniversal, JoinPoint joinPoint) {
      log.info("Received export request for firewall draft {}", new Object[]{draftId});
      FirewallDraftRESTDto firewallDraftRestDto = controller.facade.exportFirewallDraft(draftId, getLatestForUniversal);
      HttpHeaders responseHeaders = new HttpHeaders();
      responseHeaders.add(HEADER_ETAG, String.valueOf(draftId));
      return new ResponseEntity(firewallDraftRestDto, responseHeaders, HttpStatus.OK);
   }

   /**
    * Logs the context id, imports the dto through the facade and returns the facade's dto with
    * status 200.
    */
   static final ResponseEntity importFirewallDraftBody(FirewallDraftController controller, String contextId, FirewallDraftRESTDto dto, JoinPoint joinPoint) {
      log.info("Received import firewall draft request for context {}", new Object[]{contextId});
      FirewallDraftRESTDto responseDto = controller.facade.importFirewallDraft(dto);
      return new ResponseEntity(responseDto, HttpStatus.OK);
   }

   /**
    * Called from the static initializer, so every static part is set before any endpoint can build
    * a join point. Each makeMethodSig call lists the parameter types and parameter names as
    * colon-separated strings in declaration order. These lists must stay in step with the endpoint
    * signatures above.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("FirewallDraftController.java", FirewallDraftController.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveAsFirewallDraft", "com.vmware.vshield.firewall.restcontroller.FirewallDraftController", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallDraftRESTDto", "contextId:dto", "", "org.springframework.http.ResponseEntity"), 48);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveFirewallDraft", "com.vmware.vshield.firewall.restcontroller.FirewallDraftController", "java.lang.String:java.lang.Long:com.vmware.vshield.firewall.dto.FirewallDraftRESTDto", "contextId:draftId:dto", "", "org.springframework.http.ResponseEntity"), 60);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallDraft", "com.vmware.vshield.firewall.restcontroller.FirewallDraftController", "java.lang.String:java.lang.Long:boolean", "contextId:draftId:getLatestForUniversal", "", "org.springframework.http.ResponseEntity"), 73);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallDrafts", "com.vmware.vshield.firewall.restcontroller.FirewallDraftController", "java.lang.String", "contextId", "", "org.springframework.http.ResponseEntity"), 90);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteFirewallDraft", "com.vmware.vshield.firewall.restcontroller.FirewallDraftController", "java.lang.String:java.lang.Long", "contextId:draftId", "", "void"), 107);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exportFirewallDraft", "com.vmware.vshield.firewall.restcontroller.FirewallDraftController", "java.lang.String:java.lang.Long:boolean", "contextId:draftId:getLatestForUniversal", "", "org.springframework.http.ResponseEntity"), 115);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "importFirewallDraft", "com.vmware.vshield.firewall.restcontroller.FirewallDraftController", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallDraftRESTDto", "contextId:dto", "", "org.springframework.http.ResponseEntity"), 131);
   }
}
