/*
 * Exposes fabric sync conflicts over REST, where GET reads them and PUT applies a resolution at
 * /sync/conflicts under the class mapping. Neither handler runs its body directly. Each builds a
 * join point, packs its arguments into a closure and passes that to the RequestBodyValidatorAspect
 * around advice, which runs the static body through the closure. The static bodies delegate to the
 * facade. Join point descriptors are built once at class initialisation and reused on every
 * request.
 */
package com.vmware.vshield.vsm.fabric.sync.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import com.vmware.vshield.vsm.fabric.sync.dto.ConflictResolverInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.FabricSyncConflictInfoDto;
import com.vmware.vshield.vsm.fabric.sync.facade.FabricSyncFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = {"/2.0/si/fabric/*"})
@VsmPublicController
public class FabricSyncController extends BaseRestController {

	@Autowired
	private FabricSyncFacade fabricSyncFacade;

	// Descriptors for the two method executions, set once by ajc$preClinit and shared by all
	// requests.
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		// Must run before any request so the descriptors are non-null when the handlers build join
		// points.
		ajc$preClinit();
	}

	private static final Logger logger =  Logger.getLogger();

	/**
	 * Get Conflicts if any between VScenter and NSX Manager
	 */
	@RequestMapping(value ="/sync/conflicts", method = RequestMethod.GET)
	public @ResponseBody
	FabricSyncConflictInfoDto getConflicts() {
		try {
			// Runs the body through the around advice of RequestBodyValidatorAspect
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
			RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
			// Slot order matters, because the closure's run reads index 0 as the controller and
			// index 1 as the join point.
			Object[] os = new Object[2];
			os[0] = this;
			os[1] = point;
			return (FabricSyncConflictInfoDto) aspect.aroundController(
					new FabricSyncController$AjcClosure1(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any Throwable from the advice or the body, checked or unchecked, propagates
			// unchanged without being declared.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Resolve Conflicts between VScenter and NSX Manager
	 */
	@RequestMapping(value ="/sync/conflicts", method = RequestMethod.PUT)
	public @ResponseBody void resolveConflicts(@RequestBody ConflictResolverInfoDto resolverInfo) {
		try {
			// Runs the body through the around advice of RequestBodyValidatorAspect
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, resolverInfo);
			RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
			// Slot order must match FabricSyncController$AjcClosure3.run: controller, then request
			// DTO, then join point.
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = resolverInfo;
			os[2] = point;
			aspect.aroundController(
					new FabricSyncController$AjcClosure3(os).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	// Static, so the closure can call it with the controller passed in explicitly; the join point
	// parameter is not used here.
	static final FabricSyncConflictInfoDto getConflicts_aroundBody0(FabricSyncController ajc$this, JoinPoint point) {

		return ajc$this.fabricSyncFacade.getConflicts();

	}

	static final void resolveConflicts_aroundBody2(FabricSyncController ajc$this,
			ConflictResolverInfoDto resolverInfo, JoinPoint point) {

		logger.info("Received resolverInfo {}.", resolverInfo);
		
		ajc$this.fabricSyncFacade.resolveConflicts(resolverInfo);

	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("FabricSyncController.java", FabricSyncController.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getConflicts",
				"com.vmware.vshield.vsm.fabric.sync.restcontroller.FabricSyncController", "", "", "",
				"com.vmware.vshield.vsm.fabric.sync.dto.FabricSyncConflictInfoDto"), 38);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "resolveConflicts",
				"com.vmware.vshield.vsm.fabric.sync.restcontroller.FabricSyncController",
				"com.vmware.vshield.vsm.fabric.sync.dto.ConflictResolverInfoDto", "resolverInfo", "", "void"), 44);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw rethrow$(...).
		throw (T) thrown;
	}
}
