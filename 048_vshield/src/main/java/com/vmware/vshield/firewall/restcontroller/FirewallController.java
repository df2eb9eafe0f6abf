package com.vmware.vshield.firewall.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallFilteredConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallRulesDto;
import com.vmware.vshield.firewall.dto.FirewallSectionListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallStatusRESTDto;
import com.vmware.vshield.firewall.facade.FirewallEdgeFacade;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.FirewallForcSyncFacade;
import com.vmware.vshield.firewall.facade.FirewallSiFacade;
import com.vmware.vshield.firewall.facade.FirewallUIFacade;
import com.vmware.vshield.firewall.facade.VersionMgmtFacade;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.web.RequestBodyValidatorAspect;
import java.util.Map;

import javax.annotation.Resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Spring registers this controller under the explicit bean name given here, not one derived from
 * the class name, so anything that looks the bean up by name must use this string.
 */
@Controller("FirewallControllerTrinity")
@VsmPublicController
@RequestMapping(value = { "/4.0/firewall/*" })
public class FirewallController extends FirewallBaseController {

	@Autowired
	private FirewallFacade facade;

	@Autowired
	private FirewallSiFacade fwSiFacade;

	@Autowired
	private FirewallEdgeFacade edgeFacade;

	@Autowired
	FirewallUIFacade firewallUIFacade;

	// This field is injected by bean name rather than by type, so renaming the "VersionMgmtFacade"
	// bean breaks startup.
	@Resource(name = "VersionMgmtFacade")
	private VersionMgmtFacade versionMgmtFacade;

	@Autowired
	private FirewallFacadeValidator validator;

	@Autowired
	private FirewallFacadeUtil util;

	private static final Logger log = Logger
			.getLogger();
	public static String HEADER_ETAG = "ETag";

	@Autowired
	FirewallForcSyncFacade forceSyncFacade;

	private static final String GET_JOB_URL = "/api/2.0/services/taskservice/job";

	// These are static join point descriptors, one per handler in declaration order. Handler N
	// passes ajc$tjp_N to makeJP, so reordering or inserting handlers means renumbering these to
	// match.
	private static JoinPoint.StaticPart ajc$tjp_0;

	private static JoinPoint.StaticPart ajc$tjp_1;

	private static JoinPoint.StaticPart ajc$tjp_2;

	private static JoinPoint.StaticPart ajc$tjp_3;

	private static JoinPoint.StaticPart ajc$tjp_4;

	private static JoinPoint.StaticPart ajc$tjp_5;

	private static JoinPoint.StaticPart ajc$tjp_6;

	private static JoinPoint.StaticPart ajc$tjp_7;

	private static JoinPoint.StaticPart ajc$tjp_8;

	private static JoinPoint.StaticPart ajc$tjp_9;

	private static JoinPoint.StaticPart ajc$tjp_10;

	private static JoinPoint.StaticPart ajc$tjp_11;

	private static JoinPoint.StaticPart ajc$tjp_12;

	private static JoinPoint.StaticPart ajc$tjp_13;

	private static JoinPoint.StaticPart ajc$tjp_14;

	private static JoinPoint.StaticPart ajc$tjp_15;

	private static JoinPoint.StaticPart ajc$tjp_16;

	private static JoinPoint.StaticPart ajc$tjp_17;

	private static JoinPoint.StaticPart ajc$tjp_18;

	private static JoinPoint.StaticPart ajc$tjp_19;

	private static JoinPoint.StaticPart ajc$tjp_20;

	private static JoinPoint.StaticPart ajc$tjp_21;

	private static JoinPoint.StaticPart ajc$tjp_22;

	private static JoinPoint.StaticPart ajc$tjp_23;

	private static JoinPoint.StaticPart ajc$tjp_24;

	private static JoinPoint.StaticPart ajc$tjp_25;

	private static JoinPoint.StaticPart ajc$tjp_26;

	private static JoinPoint.StaticPart ajc$tjp_27;

	private static JoinPoint.StaticPart ajc$tjp_28;

	private static JoinPoint.StaticPart ajc$tjp_29;

	private static JoinPoint.StaticPart ajc$tjp_30;

	private static JoinPoint.StaticPart ajc$tjp_31;

	private static JoinPoint.StaticPart ajc$tjp_32;

	private static JoinPoint.StaticPart ajc$tjp_33;

	private static JoinPoint.StaticPart ajc$tjp_34;

	private static JoinPoint.StaticPart ajc$tjp_35;

	private static JoinPoint.StaticPart ajc$tjp_36;

	private static JoinPoint.StaticPart ajc$tjp_37;

	private static JoinPoint.StaticPart ajc$tjp_38;

	private static JoinPoint.StaticPart ajc$tjp_39;

	private static JoinPoint.StaticPart ajc$tjp_40;

	private static JoinPoint.StaticPart ajc$tjp_41;

	private static JoinPoint.StaticPart ajc$tjp_42;

	private static JoinPoint.StaticPart ajc$tjp_43;

	private static JoinPoint.StaticPart ajc$tjp_44;

	private static JoinPoint.StaticPart ajc$tjp_45;

	private static JoinPoint.StaticPart ajc$tjp_46;

	private static JoinPoint.StaticPart ajc$tjp_47;

	private static JoinPoint.StaticPart ajc$tjp_48;

	private static JoinPoint.StaticPart ajc$tjp_49;

	private static JoinPoint.StaticPart ajc$tjp_50;

	private static JoinPoint.StaticPart ajc$tjp_51;

	private static JoinPoint.StaticPart ajc$tjp_52;

	private static JoinPoint.StaticPart ajc$tjp_53;

	private static JoinPoint.StaticPart ajc$tjp_54;

	private static JoinPoint.StaticPart ajc$tjp_55;

	private static JoinPoint.StaticPart ajc$tjp_56;

	private static JoinPoint.StaticPart ajc$tjp_57;

	private static JoinPoint.StaticPart ajc$tjp_58;

	private static JoinPoint.StaticPart ajc$tjp_59;

	private static JoinPoint.StaticPart ajc$tjp_60;

	private static JoinPoint.StaticPart ajc$tjp_61;

	private static JoinPoint.StaticPart ajc$tjp_62;

	private static JoinPoint.StaticPart ajc$tjp_63;

	private static JoinPoint.StaticPart ajc$tjp_64;

	private static JoinPoint.StaticPart ajc$tjp_65;

	private static JoinPoint.StaticPart ajc$tjp_66;

	static {
		// The descriptors are filled once at class load, before any request reaches a handler.
		ajc$preClinit();
	}

	/**
	 * Retrieves the Firewall configuration for the service-insertion class defined by the ruleType query-parameter.
	 */
	@RequestMapping(value = "/{contextId}/config", method = RequestMethod.GET,
			params = { "!edgeId", "ruleType" })
	public @ResponseBody
	ResponseEntity<FirewallFilteredConfigurationRESTDto> getFilteredFirewallConfig(
			@PathVariable("contextId") String contextId,
			@RequestParam Map<String,String> params) {
		// The join point carries the handler's arguments so the aspect can inspect the request
		// before the closure runs the actual handling.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, contextId, params);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		// The closure array holds the controller first, then the arguments in signature order,
		// then the join point last. Keep this layout whenever a handler's parameters change.
		Object[] closureArgs = new Object[] { this, contextId, params, joinPoint };
		// the request is run through the validator aspect, which invokes the closure
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure1(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the entire Firewall Configuration.
	 */
	@RequestMapping(value = "/{contextId}/config", method = RequestMethod.GET,
			params = { "!edgeId", "!ruleType" })
	public @ResponseBody
	ResponseEntity<FirewallConfigurationRESTDto> getFirewallConfig(
			@PathVariable("contextId") String contextId) {
		// This handler, getFilteredFirewallConfig and getAllFirewallRulesForAnEdge share one path
		// and are told apart only by their params conditions. Together they cover every request
		// exactly once: with edgeId, the edge handler wins whether or not ruleType is present.
		// Loosening any one condition makes two mappings overlap, and Spring then rejects the
		// request as ambiguous.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, contextId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, contextId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure3(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the firewall rules of an edge.
	 */
	@RequestMapping(value = "/{contextId}/config", method = RequestMethod.GET,
			params = { "edgeId" })
	public @ResponseBody
	ResponseEntity<FirewallRulesDto> getAllFirewallRulesForAnEdge(
			@PathVariable("contextId") String contextId,
			@RequestParam(required = false, value = "edgeId") String edgeId) {
		// The params condition on the mapping already demands edgeId, so this argument is never
		// null here despite required = false.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, contextId, edgeId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, contextId, edgeId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure5(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the default firewall configuration.
	 */
	@RequestMapping(value = "/{contextId}/defaultconfig", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallConfigurationRESTDto> getDefaultFirewallConfig(
			@PathVariable("contextId") String contextId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, contextId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, contextId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure7(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the effective configuration state on the hosts or clusters.
	 *
	 * @param hostOrClusterId optional hosts/clusters to query
	 */
	@RequestMapping(value = "/{contextId}/status", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallStatusRESTDto> getFirewallStatus(
			@PathVariable("contextId") String contextId,
			@RequestParam(required = false, value = "hostOrClusterId") String hostOrClusterId) {
		// When hostOrClusterId is absent, it is passed on as null rather than rejected.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, contextId, hostOrClusterId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, contextId, hostOrClusterId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure9(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the effective configuration state of a specific layer2 section on the hosts or clusters.
	 *
	 * @param hostOrClusterId optional hosts/clusters to query
	 */
	@RequestMapping(value = "/{contextId}/status/layer2sections/{sectionId}", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallStatusRESTDto> getFirewallStatusLayer2Section(
			@PathVariable("contextId") String contextId,
			@PathVariable("sectionId") String sectionId,
			@RequestParam(required = false, value = "hostOrClusterId") String hostOrClusterId) {
		// Factory.makeJP has overloads for at most two arguments, so with three or more the
		// arguments go in as one Object[].
		Object[] joinPointArgs = new Object[] { contextId, sectionId, hostOrClusterId };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, joinPointArgs);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		// The join point args and the closure args list the same values in the same order. Only
		// the closure array adds the controller in front and the join point at the end.
		Object[] closureArgs = new Object[] { this, contextId, sectionId, hostOrClusterId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure11(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the effective configuration state of a specific layer3 section on the hosts or clusters.
	 *
	 * @param hostOrClusterId optional hosts/clusters to query
	 */
	@RequestMapping(value = "/{contextId}/status/layer3sections/{sectionId}", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallStatusRESTDto> getFirewallStatusLayer3Section(
			@PathVariable("contextId") String contextId,
			@PathVariable("sectionId") String sectionId,
			@RequestParam(required = false, value = "hostOrClusterId") String hostOrClusterId) {
		Object[] joinPointArgs = new Object[] { contextId, sectionId, hostOrClusterId };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, joinPointArgs);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, contextId, sectionId, hostOrClusterId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure13(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the effective configuration state of a specific layer3 or layer2 section on the hosts or clusters.
	 *
	 * @param hostOrClusterId optional hosts/clusters to query
	 */
	@RequestMapping(value = "/status/sections/{sectionId}", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallStatusRESTDto> getFirewallStatusSection(
			@PathVariable("sectionId") String sectionId,
			@RequestParam(required = false, value = "hostOrClusterId") String hostOrClusterId) {
		// This path has no contextId segment, so the section is looked up by sectionId alone. It
		// does not collide with "/{contextId}/status", since the segment counts differ.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, sectionId, hostOrClusterId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, sectionId, hostOrClusterId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure15(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the firewall (layer2) configuration of a specific section
	 */
	@RequestMapping(value = "/{contextId}/config/layer2sections/{sectionId}", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallSectionRESTDto> getFirewallConfigLayer2Section(
			@PathVariable("sectionId") String sectionId,
			@PathVariable("contextId") String contextId) {
		// The parameters run sectionId then contextId, the reverse of the URL order. The join
		// point and the closure follow the signature, not the URL.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, sectionId, contextId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, sectionId, contextId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure17(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the firewall configuration of a specific section
	 */
	@RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallSectionRESTDto> getFirewallSection(
			@PathVariable("sectionId") String sectionId) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, sectionId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, sectionId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure19(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the firewall sections belonging to a subsystem and/or type
	 */
	@RequestMapping(value = "/config/sections", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallSectionListDto> getSections(
			@RequestParam(required = false, value = "managedBy") String managedBy,
			@RequestParam(required = false, value = "type") Type type,
			@RequestParam(required = false, defaultValue = "false", value = "listWithoutRules") boolean listWithoutRules) {
		// The primitive flag is boxed because join point and closure arguments are Objects. It is
		// false when listWithoutRules is absent.
		Object[] joinPointArgs = new Object[] { managedBy, type, Conversions.booleanObject(listWithoutRules) };
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, joinPointArgs);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		// The flag is boxed a second time here, so the closure and the join point get separate
		// wrapper references holding the same value.
		Object[] closureArgs = new Object[] { this, managedBy, type,
				Conversions.booleanObject(listWithoutRules), joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure21(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

	/**
	 * Retrieves the firewall (layer3) configuration of a specific section
	 */
	@RequestMapping(value = "/{contextId}/config/layer3sections/{sectionId}", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallSectionRESTDto> getFirewallConfigLayer3Section(
			@PathVariable("sectionId") String sectionId,
			@PathVariable("contextId") String contextId) {
		// As in the layer2 variant, sectionId precedes contextId in the signature, and both arrays
		// keep that order.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, sectionId, contextId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, sectionId, contextId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure23(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

    /**
     * Retrieves the layer3 sections based on requested name
     *
     * @param name - name of the layer3 section
     */
	@RequestMapping(value = "/{contextId}/config/layer3sections", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallSectionListDto> getFirewallConfigLayer3SectionByName(
			@RequestParam(required = true, value = "name") String name,
			@PathVariable("contextId") String contextId) {
		// Because name is required, a request without it is rejected before this method or the
		// aspect is reached.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, name, contextId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, name, contextId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure25(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

    /**
     * Retrieves the layer2 sections based on requested name
     *
     * @param name - name of the layer2 section
     */
	@RequestMapping(value = "/{contextId}/config/layer2sections", method = RequestMethod.GET)
	public @ResponseBody
	ResponseEntity<FirewallSectionListDto> getFirewallConfigLayer2SectionByName(
			@RequestParam(required = true, value = "name") String name,
			@PathVariable("contextId") String contextId) {
		// This mapping differs from the layer2 single-section lookup only by the missing sectionId
		// segment. A trailing path segment therefore selects getFirewallConfigLayer2Section
		// instead of this search.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, name, contextId);
		RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
		Object[] closureArgs = new Object[] { this, name, contextId, joinPoint };
		return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure27(closureArgs)
				.linkClosureAndJoinPoint(69648));
	}

}
