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
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallRuleStatsDto;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.ResponseStatus;
import com.vmware.vshield.firewall.dto.FirewallSectionLockDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockListDto;
import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;
import com.vmware.vshield.firewall.dto.FirewallSwitchStateDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import com.vmware.vshield.vsm.dto.PagingInfo;
import java.net.URI;
import org.springframework.web.util.UriTemplate;

/**
 * Registers the controller under the explicit bean name FirewallControllerTrinity instead of the
 * name Spring would derive from the class, so any lookup by bean name must use that string.
 */
@Controller("FirewallControllerTrinity")
@VsmPublicController
@RequestMapping(value = { "/4.0/firewall/*" })
public class FirewallController extends FirewallBaseController {

	// Main facade: configuration reads and writes, section lookup by id or name, section deletes,
	// locks, generation numbers, bulk section updates and the vmx parameter setting all go through
	// it.
	@Autowired
	private FirewallFacade facade;

	// Service-insertion facade, used here for the traffic-steering profile list and for the status
	// of layer 3 redirect sections.
	@Autowired
	private FirewallSiFacade fwSiFacade;

	// Edge facade, consulted by getAllFirewallRulesForAnEdge and by no other handler in this
	// class.
	@Autowired
	private FirewallEdgeFacade edgeFacade;

	// Package-private, unlike the other facades; in this class it is reached through
	// enableFirewall_aroundBody104, which returns its string result as the response body.
	@Autowired
	FirewallUIFacade firewallUIFacade;

	// Injected by bean name rather than by type; the name must match the registered bean
	// "VersionMgmtFacade". The switch-state handlers read and change the state through it.
	@Resource(name = "VersionMgmtFacade")
	private VersionMgmtFacade versionMgmtFacade;

	// Context ids are handed to validator.validate before the facades are called on most
	// context-scoped routes, so any rejection it raises stops the request before any facade work.
	@Autowired
	private FirewallFacadeValidator validator;

	// Holds logXml, which the read handlers use to log response DTOs; parseFilterParams is called
	// statically on the class instead of through this instance.
	@Autowired
	private FirewallFacadeUtil util;

	// Shared by the instance handlers and the static *_aroundBody methods; messages use {}
	// placeholders filled from the trailing arguments.
	private static final Logger log = Logger
			.getLogger();
	// Header name under which generation numbers are returned; clients send that value back in
	// If-Match on the write routes.
	public static String HEADER_ETAG = "ETag";

	// Starts a forced sync for a context and returns the job id that forcesync_aroundBody106 turns
	// into a Location header.
	@Autowired
	FirewallForcSyncFacade forceSyncFacade;

	// Same task-service job path that forcesync_aroundBody106 builds its Location header from,
	// with the job id appended as the last segment.
	private static final String GET_JOB_URL = "/api/2.0/services/taskservice/job";

	// Static parts ajc$tjp_0 through ajc$tjp_66 each describe one public handler's signature; they
	// start out null and are set once by ajc$preClinit from the static initializer below.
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

	// From ajc$tjp_39 upward the static parts are passed to Factory.makeJP by the handlers in this
	// class; each index is tied to one method by its assignment in ajc$preClinit, so the numbering
	// must stay in step with those assignments.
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

	// The last static part, used by getFirewallStatusLayer3RedirectSection; a new join point needs
	// a field here, an assignment in ajc$preClinit and a Factory.makeJP call that names it.
	private static JoinPoint.StaticPart ajc$tjp_66;

	static {
		// Runs during class initialization, before Spring can dispatch any request, so that every
		// Factory.makeJP call in the handlers receives a populated static part instead of null.
		ajc$preClinit();
	}

    // Three GET mappings share /{contextId}/config and are told apart by query parameters:
    // ruleType present and edgeId absent selects this one. For example ?ruleType=LAYER3 lands
    // here, ?edgeId=edge-1 goes to getAllFirewallRulesForAnEdge even if ruleType is also present,
    // and no parameters at all goes to getFirewallConfig.
    @RequestMapping(value = "/{contextId}/config", method = RequestMethod.GET,
			params = { "!edgeId", "ruleType" })
    @ResponseBody
    public ResponseEntity<FirewallFilteredConfigurationRESTDto>
    getFilteredFirewallConfig(
        @PathVariable("contextId") String contextId,
        @RequestParam Map<String, String> params) {

        // The map binds every query parameter, so it still contains ruleType and any filter
        // parameters when it is passed on to the parser below.
        log.info("Received GET request for filtered context {} ", contextId);

        // The context id is checked before the rule type so a bad context is reported first when
        // both are wrong.
        validator.validate(contextId);

        FirewallFilteredConfigurationRESTDto firewallConfigDto = null;
        // Read from the same parameter map; the mapping condition guarantees the key is present,
        // although its value may be empty.
        String ruleType = params.get("ruleType");

        // Type.convertToType yields null for a string it does not recognize, which is turned into
        // APP_INVALID_RULE_TYPE with an empty message-argument array before any configuration is
        // fetched.
        if (Type.convertToType(ruleType) == null) {
            throw new AppBaseException(ErrorCode.APP_INVALID_RULE_TYPE,null,null, new Object[]{});
        }

        // Parse the filter params into a FirewallFilterObject.
        FirewallFilterObject filterObj = FirewallFacadeUtil.parseFilterParams(params);
        // Both the parsed filter and the raw ruleType string go to the facade; the type is only
        // validated here, not converted for the call.
        firewallConfigDto = facade.getFirewallConfiguration(contextId, filterObj, ruleType);

        // The generation number becomes the ETag so a client can detect whether the configuration
        // changed between its read and a later write.
        String generationNumber = firewallConfigDto.getGenerationNumber();
        // Default the generation number when none is set.
        if (generationNumber == null) {
            // Example: a configuration with generation 1717 yields the header ETag: 1717, and one
            // with no generation yields ETag: 0, so the header is present on every successful
            // response from this handler.
            generationNumber = "0";
        }

        // HttpHeaders.add appends to any existing values; with a fresh instance the response
        // carries exactly one ETag value.
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        // The status is set explicitly to 200 together with the headers; the DTO is the body.
        ResponseEntity<FirewallFilteredConfigurationRESTDto> response =
            new ResponseEntity<FirewallFilteredConfigurationRESTDto>(
                firewallConfigDto, responseHeaders, HttpStatus.OK);

        // Logging happens after the response object is built but before it is returned, so a
        // failure inside logXml would still fail the request.
        util.logXml(firewallConfigDto, FirewallConfigurationRESTDto.class,
            "Response for context {}.", contextId);

        return response;

    }

	// GET firewall configuration


    @RequestMapping(value = "/{contextId}/config", method = RequestMethod.GET,
			params = { "!edgeId", "!ruleType" })
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto>
    getFirewallConfig(@PathVariable("contextId") String contextId) {

        // Selected when neither edgeId nor ruleType is present, so it returns the whole unfiltered
        // configuration for the context.
        log.info("Received GET request for context {} ", contextId);

        // A context id rejected here never reaches the facade.
        validator.validate(contextId);

        FirewallConfigurationRESTDto firewallConfigDto = null;

        // Unlike the filtered variant, no filter object or rule type is passed; the facade
        // receives only the context id.
        firewallConfigDto = facade.getFirewallConfiguration(contextId);

        // Same ETag rule as the filtered handler: the generation number, or "0" when the facade
        // left it null.
        String generationNumber = firewallConfigDto.getGenerationNumber();
        // Default the generation number when none is set.
        if (generationNumber == null) {
            generationNumber = "0";
        }

        // Fresh headers per request; the ETag is the only header this handler sets.
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(
                firewallConfigDto, responseHeaders, HttpStatus.OK);

        // The response body is logged with the context id as the only message argument.
        util.logXml(firewallConfigDto, FirewallConfigurationRESTDto.class,
            "Response for context {}.", contextId);

        return response;

    }

	// GET firewall configuration

    @RequestMapping(value = "/{contextId}/config", method = RequestMethod.GET,
			params = { "edgeId" })
    @ResponseBody
    public ResponseEntity<FirewallRulesDto> getAllFirewallRulesForAnEdge(@PathVariable (value = "contextId") String veContextId,
                            @RequestParam (value = "edgeId") String edgeId) {

        // Selected whenever edgeId is present, regardless of ruleType; the context id is logged
        // under the name veContextId used by this signature.
        log.info("Received GET request for context:{} and edgeId:{}",
                             veContextId, edgeId);
        // Only the context id is validated; edgeId goes to the edge facade as received.
        validator.validate(veContextId);

        // Rules for one edge come from the edge facade rather than the main facade, and the DTO
        // type differs from the context configuration DTO.
        FirewallRulesDto firewallRulesDto = edgeFacade.getFirewallRulesForEdgeId(veContextId, edgeId);

        // No headers are added, so this response carries no ETag, unlike the context configuration
        // reads above.
        ResponseEntity<FirewallRulesDto> response =
            new ResponseEntity<FirewallRulesDto>(firewallRulesDto, HttpStatus.OK);

        // Both the context and edge ids appear in the log message.
        util.logXml(firewallRulesDto, FirewallRulesDto.class,
            "Response for context {}, edgeId {}", veContextId, edgeId);

        return response;
    }

    // Returns the default configuration for a context rather than the stored one, through
    // facade.getDefaultConfiguration.
    @RequestMapping(value = "/{contextId}/defaultconfig", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto>
    getDefaultFirewallConfig(@PathVariable("contextId") String contextId) {

        log.info("Received GET request for default config context:{}", contextId);

        // Validate all the parameters.
        validator.validate(contextId);

        // The default configuration is fetched after validation; its generation number, if any,
        // still feeds the ETag below.
        FirewallConfigurationRESTDto firewallConfigDto =
            facade.getDefaultConfiguration(contextId);

        // A default configuration without a generation number is labelled "0", the same value an
        // unnumbered stored configuration gets.
        String generationNumber = firewallConfigDto.getGenerationNumber();
        // Default the generation number when none is set.
        if (generationNumber == null) {
            generationNumber = "0";
        }

        // The ETag lets a client send this value back through If-Match on a later PUT of the whole
        // configuration.
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(
                firewallConfigDto, responseHeaders, HttpStatus.OK);

        util.logXml(firewallConfigDto, FirewallConfigurationRESTDto.class,
            "Response for default config context {}", contextId);

        return response;
    }

    // hostOrClusterId is optional; when it is absent, null is passed to the facade, which then
    // works without a host or cluster filter.
    @RequestMapping(value = "/{contextId}/status", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto>
    getFirewallStatus(@PathVariable("contextId") String contextId,
                      @RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        log.info("Received status GET request for context {}", contextId);

        // Validate all the parameters.
        validator.validate(contextId);

        // Status is fetched for the context and optional host or cluster in one facade call.
        FirewallStatusRESTDto firewallStatusDto =
            facade.getStatus(contextId, hostOrClusterId);

        // The status DTO carries its own generation number, which becomes the ETag exactly as for
        // configuration reads.
        String generationNumber = firewallStatusDto.getGenerationNumber();
        // Default the generation number when none is set.
        if (generationNumber == null) {
            generationNumber = "0";
        }

        // Only the ETag header is set; the status DTO is the body.
        HttpHeaders responseHeaders = new HttpHeaders();
        responseHeaders.add(HEADER_ETAG, generationNumber);
        ResponseEntity<FirewallStatusRESTDto> response =
            new ResponseEntity<FirewallStatusRESTDto>(
                firewallStatusDto, responseHeaders, HttpStatus.OK);

        // Status responses are logged under a "Status for context" message rather than "Response
        // for context".
        util.logXml(firewallStatusDto, FirewallStatusRESTDto.class,
            "Status for context {}", contextId);

        return response;
    }

    // Layer 2 status for one section; the layer in the path is not forwarded, so the base
    // getSectionStatus receives the same arguments as the layer 3 route.
    @RequestMapping(value = "/{contextId}/status/layer2sections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto>
    getFirewallStatusLayer2Section(@PathVariable("contextId") String contextId,
                      @PathVariable("sectionId") String sectionId,
                      @RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        // Arguments go in the order context, section, host or cluster, with the last possibly
        // null.
        return getSectionStatus(contextId, sectionId, hostOrClusterId);
    }

	// Layer 3 twin of the handler above; both end in the same base call, so a section id gives the
	// same status under either path.
	@RequestMapping(value = "/{contextId}/status/layer3sections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto>
    getFirewallStatusLayer3Section(@PathVariable("contextId") String contextId,
                      @PathVariable("sectionId") String sectionId,
                      @RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        // Same call as the layer 2 route; nothing here checks that the section really is layer 3.
        return getSectionStatus(contextId, sectionId, hostOrClusterId);
    }

    // Context-free status route; the section is looked up under the global root context.
    @RequestMapping(value = "/status/sections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto>
    getFirewallStatusSection(@PathVariable("sectionId") String sectionId,
                      @RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        // The fixed context "globalroot-0" replaces the path variable the layered routes take.
        return getSectionStatus("globalroot-0", sectionId, hostOrClusterId);
    }

    // Path variables are bound by name, so their order in the signature (section first, then
    // context) does not have to match the URL.
    @RequestMapping(value = "/{contextId}/config/layer2sections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto>
    getFirewallConfigLayer2Section(@PathVariable("sectionId") String sectionId,
                                   @PathVariable("contextId") String contextId) {
        // The base getSection takes section, type, context in that order, which differs from
        // getSectionStatus's context, section order.
        return getSection(sectionId, Type.LAYER2, contextId);

    }

    // Fetches one section by id without a layer in the path.
    @RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto>
    getFirewallSection(@PathVariable("sectionId") String sectionId) {
        // The type is passed as null, unlike the layered routes which pass LAYER2, LAYER3 or
        // L3REDIRECT, and the context is the global root.
        return getSection(sectionId, null, "globalroot-0");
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
		// Sections of every context are listed under the global root.
		FirewallSectionListDto sections = facade.getSections(managedBy, type, "globalroot-0", listWithoutRules);
		// The list is returned with status 200 and no ETag header, since it may hold many sections
		// with different generations.
		return new ResponseEntity<FirewallSectionListDto>(sections, HttpStatus.OK);
	}

	// Layer 3 counterpart of getFirewallConfigLayer2Section.
	@RequestMapping(value = "/{contextId}/config/layer3sections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto>
    getFirewallConfigLayer3Section(@PathVariable("sectionId") String sectionId,
                                   @PathVariable("contextId") String contextId) {
        // Passes Type.LAYER3 so the base lookup is scoped to layer 3 for the given context.
        return getSection(sectionId, Type.LAYER3, contextId);
    }

    // Shares the path with the layer 3 POST and has no {sectionId}; the required name query
    // parameter selects the sections, and a request without it fails parameter binding.
    @RequestMapping(value = "/{contextId}/config/layer3sections", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto>
    getFirewallConfigLayer3SectionByName(@RequestParam(value = "name") String name,
            @PathVariable("contextId") String contextId) {
        // Only the name is logged, not the context.
        log.info("Received GET request for section {}", name);

        //TODO: validate name param.
        validator.validate(contextId);
        // The facade returns a list because a name is not guaranteed to match exactly one layer 3
        // section.
        FirewallSectionListDto responseDto = facade.getSectionByName(name, Type.LAYER3,
                contextId);

        // Headers start empty and stay empty unless exactly one section matched.
        HttpHeaders responseHeaders = new HttpHeaders();
        // An ETag is added only for a single match: with one section of generation 12 the header
        // is ETag: 12, while zero or two matches return the list with no ETag, since one header
        // cannot stand for several sections.
        if(responseDto.getSectionList().size() == 1) {
            // The generation is read from the single section in the list, not from the list
            // itself.
            String generationNumber = responseDto.getSectionList().get(0).getGenerationNumber();
            if (generationNumber == null) {
                // A matched section without a generation number is labelled "0".
                generationNumber = "0";
            }
            // Added inside the size check, so it never appears on a list of zero or several
            // sections.
            responseHeaders.add(HEADER_ETAG, generationNumber);
        }

        // The headers object goes in even when empty; status is 200 in every case that reaches
        // here.
        ResponseEntity<FirewallSectionListDto> response =
            new ResponseEntity<>(responseDto, responseHeaders, HttpStatus.OK);

        // Layer 3 lookups by name are logged; the layer 2 handler below does not log its response.
        util.logXml(responseDto, FirewallSectionListDto.class,
            "Returning response for section {}", name);

        return response;

    }

    // Layer 2 version of the lookup by name, with the same single-match ETag rule.
    @RequestMapping(value = "/{contextId}/config/layer2sections", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto>
    getFirewallConfigLayer2SectionByName(
            @RequestParam(value = "name") String name,
            @PathVariable("contextId") String contextId) {

        // Logs the requested name before any validation.
        log.info("Received GET request for section {}", name);

        //TODO: validate name param.
        validator.validate(contextId);
        // Scopes the lookup to layer 2 sections of the context.
        FirewallSectionListDto responseDto = facade.getSectionByName(name, Type.LAYER2,
              contextId);

        HttpHeaders responseHeaders = new HttpHeaders();
        // Same rule as layer 3: exactly one match produces an ETag, any other count produces none.
        if(responseDto.getSectionList().size() == 1) {
            // The ETag comes from the single matched section's generation number.
            String generationNumber = responseDto.getSectionList().get(0).getGenerationNumber();
            if (generationNumber == null) {
                // Absent generation numbers become "0".
                generationNumber = "0";
            }
            // Only a single-match response carries this header.
            responseHeaders.add(HEADER_ETAG, generationNumber);
        }

        // Returned with status 200 and whatever headers were set above.
        ResponseEntity<FirewallSectionListDto> response =
            new ResponseEntity<FirewallSectionListDto>(responseDto, responseHeaders, HttpStatus.OK);

        // Returns without the logXml call the layer 3 variant makes.
        return response;
    }

    // ruleId is bound as a Long, so a non-numeric id fails Spring's conversion before this body
    // runs; the servlet request is bound but not passed on.
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    getFirewallRuleLayer3(@PathVariable("ruleId") Long ruleId,
                          HttpServletRequest request,
                          @PathVariable("sectionId") String sectionId,
                          @PathVariable("contextId") String contextId) {
        // The base getRule takes context, section, rule; the layer implied by the URL is not
        // passed.
        return getRule(contextId, sectionId, ruleId);
    }
    
    /**
     *
     * Retrieve a Firewall rule irrespective of any layer
     * 
     * @param ruleId
     * @param request
     * @param sectionId
     * @return ResponseEntity object which includes the specific rule
     */
    @RequestMapping(value = { "/config/sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> getRule(
            @PathVariable("ruleId") Long ruleId, HttpServletRequest request, 
            @PathVariable("sectionId") String sectionId) {
        // Sections addressed without a context belong to the global root.
        return getRule("globalroot-0", sectionId, ruleId);
    }
    
    // Returns ResponseEntity<?> because the body type comes from the base getRuleStats.
    @RequestMapping(value = { "/stats/rules/{ruleId}"}, method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<?>
    getFirewallRuleStats(@PathVariable(value="ruleId") Long ruleId) {
        // Statistics are looked up by rule id alone, with no section or context.
        return getRuleStats(ruleId);
    }
    
    /**
     * Making a post call will reset all rule statistics
     * 
     */
    @RequestMapping(value = "/stats/rules", method = RequestMethod.POST, params = ("action=reset"))
    @ResponseBody
	public void resetRuleStats(HttpServletResponse response) {
		// Calls the base class's no-argument resetRuleStats; the one-argument method here is a
		// different overload, so this is not recursion.
		resetRuleStats();

		// set the response location
		String location =  "/4.0/firewall/stats/all";

		// The Location header points clients at the statistics resource after the reset; the
		// method returns nothing, so the response has no body.
		response.setHeader("Location", location);
	}
    
    // Layer 2 rule read, with the same Long binding for ruleId as the layer 3 route.
    @RequestMapping(value = { "/{contextId}/config/layer2sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    getFirewallRuleLayer2(@PathVariable("ruleId") Long ruleId,
                          HttpServletRequest request,
                          @PathVariable("sectionId") String sectionId,
                          @PathVariable ("contextId") String contextId) {
        // Same base call as getFirewallRuleLayer3, so the layer in the URL does not change what is
        // fetched.
        return getRule(contextId, sectionId, ruleId);
    }
    
    // If-Match, operation and anchorId are all optional here, whereas the context-free addRule
    // route requires If-Match and defaults operation to insert_top.
    @RequestMapping(value = { "/{contextId}/config/layer2sections/{sectionId}/rules"}, method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    addLayer2Rule(@RequestParam(value = "autoSaveDraft", required = false) String auto,
                        @PathVariable("contextId") String contextId,
                        @PathVariable("sectionId") String sectionId,
                        @RequestParam(value = "operation", required = false)
                        String operation,
                        @RequestParam(value = "anchorId", required = false)
                        Long anchorId,
                        @RequestBody FirewallRuleDto rule,
                        HttpServletRequest request,
                        @RequestHeader(value = "If-Match", required = false)
                        String ifMatchValue) {
        // AddRuleMetaData bundles context, section, If-Match value, layer, operation and anchor,
        // so the base addRule needs only the rule, the request and this object; operation and
        // anchorId stay null when not sent.
        return addRule(rule, request,
                       new AddRuleMetaData(contextId, sectionId,
                          ifMatchValue, Type.LAYER2, operation, anchorId));
    }
    
    // Layer 3 twin of addLayer2Rule with identical parameters.
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}/rules"}, method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    addLayer3Rule(@RequestParam(value = "autoSaveDraft", required = false) String auto,
                        @PathVariable("contextId") String contextId,
                        @PathVariable("sectionId") String sectionId,
                        @RequestParam(value = "operation", required = false)
                            String operation,
                        @RequestParam(value = "anchorId", required = false)
                        Long anchorId,
                        @RequestBody FirewallRuleDto rule,
                        HttpServletRequest request,
                        @RequestHeader(value = "If-Match", required = false)
                        String ifMatchValue) {

        // The only difference from the layer 2 route is Type.LAYER3 in the metadata.
        return addRule(rule, request,
                       new AddRuleMetaData(contextId, sectionId,
                          ifMatchValue, Type.LAYER3, operation, anchorId));
    }

    /**
     *
     * Add a new firewall rule. The new rule is appended/inserted based on the operation specified
     * 
     * @param dto : FirewallRuleDto object
     * @param sectionId
     * @param operation :Can be Insert_top, Insert_Bottom, Insert_Before, Insert_After
     * @param anchorId : Needs to be specified when operation is specified as Insert_Before/InserAfter
     * @param ifMatchValue : If-Match : eTag
     * @param request
     * @return ResponseEntity object which includes the specific rule
     */	
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/config/sections/{sectionId}/rules"}, method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> addRule(
    		@RequestBody FirewallRuleDto dto, 
    		@RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
    		@PathVariable("sectionId") String sectionId, 
    		@RequestParam(required = false, value = "operation", defaultValue = "insert_top") String operation,
            @RequestParam(required = false, value = "anchorId") Long anchorId, 
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue,
            HttpServletRequest request) {
        // The section's type is looked up from the section itself.
        return addRule(dto, request,
                       new AddRuleMetaData("globalroot-0", sectionId, ifMatchValue, null, operation, anchorId));
    }

    // Rule update on a layer 2 section; unlike the context-free update route, autoSaveDraft has no
    // default here.
    @RequestMapping(value = { "/{contextId}/config/layer2sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    updateLayer2Rule(@RequestBody FirewallRuleDto rule,
               @RequestParam(value = "autoSaveDraft", required = false) String auto,
               @PathVariable("contextId") String contextId,
               @PathVariable("sectionId") String sectionId,
               @PathVariable("ruleId") Long ruleId,
               @RequestHeader(value = "If-Match", required = false)
               String ifMatchValue,
               HttpServletRequest request) {
         // Boolean.valueOf gives true only for "true" in any letter case: "TRUE" gives true, "yes"
         // gives false, and an absent parameter (null) gives false, whereas the context-free
         // routes default the string to "true".
         Boolean autoSaveDraft = Boolean.valueOf(auto);
         // The base updateRule receives context, section, rule id, body, If-Match, layer, request
         // and the draft flag in that order.
         return updateRule(contextId, sectionId, ruleId, rule, ifMatchValue, Type.LAYER2, request, autoSaveDraft);
    }
        
    // Layer 3 twin of updateLayer2Rule.
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto>
    updateLayer3Rule(@RequestBody FirewallRuleDto rule,
               @RequestParam(value = "autoSaveDraft", required = false) String auto,
               @PathVariable("contextId") String contextId,
               @PathVariable("sectionId") String sectionId,
               @PathVariable("ruleId") Long ruleId,
               @RequestHeader(value = "If-Match", required = false)
               String ifMatchValue,
               HttpServletRequest request) {
         // Absent or non-"true" values turn into false, as in the layer 2 route.
         Boolean autoSaveDraft = Boolean.valueOf(auto);
         // Differs from the layer 2 call only in passing Type.LAYER3.
         return updateRule(contextId, sectionId, ruleId, rule, ifMatchValue, Type.LAYER3, request, autoSaveDraft);
    }
    
    /**
     *
     * Update a firewall rule of any layer
     * 
     * @param dto : FirewallRuleDto object
     * @param sectionId
     * @param ruleId
     * @param ifMatchValue : If Match eTag for the rule.
     * @return ResponseEntity object which includes the specific rule
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/config/sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> updateRule(
            @RequestBody FirewallRuleDto dto,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("sectionId") String sectionId, 
            @PathVariable("ruleId") Long ruleId, 
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue, 
            HttpServletRequest request) {
        // The section's type is looked up from the section itself.
        return updateRule("globalroot-0", sectionId, ruleId, dto, ifMatchValue, null, request,
                Boolean.valueOf(autoSaveDraft));
    }
    
    // Returns a raw ResponseEntity and has no @ResponseBody; Spring still treats a ResponseEntity
    // return value as the full response.
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}/rules/{ruleId}"}, method = RequestMethod.DELETE)
    public ResponseEntity
    deleteLayer3Rule(
            @RequestParam(value = "autoSaveDraft", required = false) String auto,
            @PathVariable("ruleId") Long ruleId,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(value = "If-Match", required = false) String ifMatchValue) {
        // Draft flag parsed with the same Boolean.valueOf rule: only "true", ignoring letter case,
        // yields true.
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        // The base deleteRule takes context, section, rule, layer, If-Match, draft flag, a
        // different order from updateRule.
        ResponseEntity response = deleteRule(contextId, sectionId,
                ruleId, Type.LAYER3, ifMatchValue, autoSaveDraft);
        // Whatever status and body the base method chose are returned unchanged.
        return response;
    }

    // delete firewall rule
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/config/sections/{sectionId}/rules/{ruleId}", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> deleteRule(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("sectionId") String sectionId, @PathVariable("ruleId") Long ruleId,
            @RequestHeader(required = true, value = "If-Match") String ifMatchValue) {
        // The section's type is looked up from the section itself.
        return deleteRule("globalroot-0", sectionId, ruleId, null, ifMatchValue, Boolean.valueOf(autoSaveDraft));
    }

    // Layer 2 twin of deleteLayer3Rule, with If-Match optional.
    @RequestMapping(value = "/{contextId}/config/layer2sections/{sectionId}/rules/{ruleId}", method = RequestMethod.DELETE)
    public ResponseEntity
    deleteLayer2Rule(
            @RequestParam(value = "autoSaveDraft", required = false) String auto,
            @PathVariable("ruleId") Long ruleId,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(value = "If-Match", required = false)
            String ifMatchValue) {
        // A missing autoSaveDraft parameter gives false here.
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        // Passes Type.LAYER2; otherwise identical to the layer 3 delete.
        ResponseEntity response = deleteRule(contextId, sectionId,
                ruleId, Type.LAYER2, ifMatchValue, autoSaveDraft);
        // Returns the base method's response unchanged.
        return response;
    }

    // The method returns void, so @ResponseStatus makes a successful delete answer 204 with no
    // body.
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/{contextId}/config/layer3sections/{sectionId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void
    deleteLayer3Section(
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestParam(value = "autoSaveDraft", required = false) String auto) {

        // Logs the section id before validation, so rejected requests are logged too.
        log.info("Received DELETE request for section {}", sectionId);
        // Rejects a bad context before the facade deletes anything.
        validator.validate(contextId);
        // Absent autoSaveDraft gives false on this route.
        Boolean autoSaveDraft = Boolean.valueOf(auto);

        // The last argument is null here; the context-free deleteSection passes its if-match
        // header value in that position.
        facade.deleteSectionAndPublish(sectionId, Type.LAYER3,
            contextId, autoSaveDraft, null);
    }

    // Layer 2 counterpart of deleteLayer3Section, also answering 204 on success.
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/{contextId}/config/layer2sections/{sectionId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void
    deleteLayer2Section(
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestParam(value = "autoSaveDraft", required = false) String auto) {

        // Logged before validation, as in the layer 3 handler.
        log.info("Received DELETE request for section {}", sectionId);
        // Context validation runs before the delete.
        validator.validate(contextId);
        // Only "true", in any letter case, enables autoSaveDraft here.
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        // Differs from the layer 3 delete only in Type.LAYER2; the token slot again gets null.
        facade.deleteSectionAndPublish(sectionId, Type.LAYER2,
                contextId, autoSaveDraft, null);
    }

    // Header names in HTTP are case-insensitive, so "if-match" binds the same header as If-Match
    // on the other routes.
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void
    deleteSection(
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(value = "if-match", required = false) String token,
            @RequestParam(value = "autoSaveDraft", required = false) String auto) {

        // Logged before the section type is looked up.
        log.info("Received DELETE request for section {}", sectionId);
        // A missing autoSaveDraft gives false, even though other context-free routes default it to
        // true.
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        // The path carries no layer, so the section's own type is fetched first and handed to the
        // delete.
        Type type = facade.getSectionType(sectionId);
        // Context-free routes work on the global root context.
        String contextId = "globalroot-0";
        // The if-match header value goes into the token slot of deleteSectionAndPublish, and may
        // be null.
        facade.deleteSectionAndPublish(sectionId, type, contextId,
                autoSaveDraft, token);
    }

    // Chosen only when action equals delete_universal_sections; any other action value or no
    // action goes to deleteUniversalFirewallSectionsInvalidParam.
    @RequestMapping(value = "/config/sections", method = RequestMethod.DELETE, params = { "action=delete_universal_sections" })
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> deleteUniversalFirewallSections(
            @RequestParam(value = "autoSaveDraft", required = false)
            String auto) {

        // The log message names no context because the route has none.
        log.info("Received Universal Sections DELETE request");
        // Universal sections are deleted from the global root context.
        String contextId = "globalroot-0";
        // No autoSaveDraft parameter means false.
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        // Deletes and publishes in one facade call before the configuration is read back.
        facade.deleteUniversalSectionsAndPublish(contextId, autoSaveDraft);

        // The configuration is read after the delete, so the body reflects the state left behind.
        FirewallConfigurationRESTDto toReturn = facade.getFirewallConfiguration(contextId);
        // The read-back configuration is put in the entity with status 204.
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(toReturn, HttpStatus.NO_CONTENT);

        // Returned as built; no ETag header is added.
        return response;
    }

    // The != condition matches when action is absent or differs from delete_universal_sections;
    // because action is also required, an absent action fails binding, while ?action=purge reaches
    // the throw below with message arguments {"purge", "action"}.
    @RequestMapping(value = "/config/sections", method = RequestMethod.DELETE, params = { "action!=delete_universal_sections" })
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto> deleteUniversalFirewallSectionsInvalidParam(
            @RequestParam(value = "action", required = true)
            String action,
            @RequestParam(value = "autoSaveDraft", required = false)
            String auto) {
        // Fixed to the global root only for the log line.
        String contextId = "globalroot-0";
        // Logged before the error is raised so the bad request still appears in the log.
        log.info("Received Universal Sections DELETE request" +
        		" for context {}", contextId);

        // The supplied action value and the parameter name are the message arguments of
        // DFW_INVALID_VALUE_FOR_PARAM; the method never returns normally.
        throw new AppBaseException(ErrorCode.DFW_INVALID_VALUE_FOR_PARAM,
            null, null, new Object[]{action, "action"});
    }


    // No @ResponseBody; the ResponseEntity return value alone controls status and body.
    @RequestMapping(value = "/{contextId}/config", method = RequestMethod.DELETE)
    public ResponseEntity<FirewallConfigurationRESTDto>
    deleteFirewallConfig(
        @PathVariable("contextId") String contextId,
        @RequestParam(value = "autoSaveDraft", required = false)
        String auto) {

        // The context id is logged before it is validated.
        log.info("Received DELETE request for context {}", contextId);

        // Validate all the parameters.
        validator.validate(contextId);
        // Boolean.valueOf of the optional parameter: absent gives false.
        Boolean autoSaveDraft = Boolean.valueOf(auto);
        // Deletes the context's configuration and publishes the change in one call.
        facade.deleteConfigurationAndPublish(contextId, autoSaveDraft);

        // The body stays null whatever the read-back below returns.
        FirewallConfigurationRESTDto toReturn = null;

        // The configuration is read again, but the response carries no body.
        facade.getFirewallConfiguration(contextId);
        // Status 204 with a null body.
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(toReturn, HttpStatus.NO_CONTENT);

        // Returned without headers, so a client gets no new ETag after the delete.
        return response;
    }

    // Replaces the whole configuration of a context with the request body.
    @RequestMapping(value = "/{contextId}/config", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallConfigurationRESTDto>
    saveFirewallConfig(@RequestParam(value = "autoSaveDraft", required = false) String auto,
                       @PathVariable("contextId") String contextId,
                       @RequestBody FirewallConfigurationRESTDto modifiedDto,
                       @RequestHeader(value = "If-Match", required = false) String ifMatchValue) {

        // Logged on arrival, before validation.
        log.info("Received PUT request for context {}", contextId);

        // Validation precedes the update so a bad context never reaches updateContextAndPublish.
        validator.validate(contextId);
        // Absent autoSaveDraft becomes false.
        Boolean autoSaveDraft = Boolean.valueOf(auto);

        // If-Match is optional here, so null may reach the facade; whether a missing or stale
        // value is refused is decided there, not in this handler.
        FirewallConfigurationRESTDto responseDto =
            facade.updateContextAndPublish(modifiedDto, ifMatchValue, contextId,
                autoSaveDraft);
        // The facade's result, not the request body, is returned with status 200.
        ResponseEntity<FirewallConfigurationRESTDto> response =
            new ResponseEntity<FirewallConfigurationRESTDto>(responseDto, HttpStatus.OK);

        // No ETag header is set on the saved configuration.
        return response;
    }

    // revise firewall section
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}",
    		                   "/{contextId}/config/layer2sections/{sectionId}",
    		                   "/{contextId}/config/layer3redirectsections/{sectionId}"}, method = RequestMethod.POST, params = { "action=revise" })
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> reviseFirewallSection(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallSectionRESTDto dto,
            @RequestParam(required = false, value = "operation") String operation,
            @RequestParam(required = false, value = "anchorId") String anchorId,
            @RequestHeader(required = false, value = "If-Match") String ifMatchValue) {
        // Calls the static body directly with null for the join point, so this route does not pass
        // through RequestBodyValidatorAspect.aroundController in this class.
        return reviseFirewallSection_aroundBody70(this, autoSaveDraft, contextId, sectionId, dto, operation, anchorId, ifMatchValue, null);
    }

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.POST, params = { "action=revise" })
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> reviseFirewallSectionWithOutContextId(  @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
                                                                                          @PathVariable("sectionId") String sectionId,
                                                                                          @RequestBody FirewallSectionRESTDto dto,
                                                                                          @RequestParam(required = false, value = "operation") String operation,
                                                                                          @RequestParam(required = false, value = "token") String token,
                                                                                          @RequestParam(required = false, value = "anchorId") String anchorId,
                                                                                          @RequestHeader(required = false, value = "If-Match") String ifMatchValue) {
        // Like reviseFirewallSection, runs its static body directly; the body supplies the global
        // root context and forwards the token.
        return reviseFirewallSectionWithOutContextId_aroundBody72(this, autoSaveDraft, sectionId, dto, operation, token, anchorId, ifMatchValue, null);
    }


    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = { "/{contextId}/config/layer3sections/{sectionId}",
            "/{contextId}/config/layer2sections/{sectionId}",
            "/{contextId}/config/layer3redirectsections/{sectionId}"}, method = RequestMethod.POST, params = { "action!=revise" })
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> reviseFirewallSectionInvalidAction( @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
                                                                                      @PathVariable("contextId") String contextId,
                                                                                      @PathVariable("sectionId") String sectionId,
                                                                                      @RequestBody FirewallSectionRESTDto dto,
                                                                                      @RequestParam(required = false, value = "operation") String operation,
                                                                                      @RequestParam(required = false, value = "anchorId") String anchorId,
                                                                                      @RequestParam(required = true, value = "action") String action,
                                                                                      @RequestHeader(required = false, value = "If-Match") String ifMatchValue) {
        // Reached when action is present with any value other than revise; the static body always
        // throws DFW_INVALID_VALUE_FOR_PARAM.
        return reviseFirewallSectionInvalidAction_aroundBody74(this, autoSaveDraft, contextId, sectionId, dto, operation, anchorId, action, ifMatchValue, null);
    }

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.POST, params = { "action!=revise" })
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> reviseFirewallSectionWithOutContextIdInvalidAction( @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
                                                                                          @PathVariable("sectionId") String sectionId,
                                                                                          @RequestBody FirewallSectionRESTDto dto,
                                                                                          @RequestParam(required = false, value = "operation") String operation,
                                                                                          @RequestParam(required = false, value = "token") String token,
                                                                                          @RequestParam(required = false, value = "anchorId") String anchorId,
                                                                                          @RequestParam(required = true, value = "action") String action,
                                                                                          @RequestHeader(required = false, value = "If-Match") String ifMatchValue) {
        // Context-free counterpart that throws the same error for any action other than revise.
        return reviseFirewallSectionWithOutContextIdInvalidAction_aroundBody76(this, autoSaveDraft, sectionId, dto, operation, token, anchorId, action, ifMatchValue, null);
    }

    /**
     * Updates a layer 3 section of the firewall configuration of a context.
     */

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/{contextId}/config/layer3sections/{sectionId}", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> updateFirewallConfigLayer3Section(
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallSectionRESTDto dto,
            @RequestHeader(value = "If-Match", required = false) String ifMatch) {
        // Builds a JoinPoint for this call from ajc$tjp_39, with this controller as both this and
        // target and the handler arguments in signature order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this,
                new Object[] { autoSaveDraft, contextId, sectionId, dto, ifMatch });
        // The array starts with the controller and ends with the join point, and its order lines
        // up with the parameters of updateFirewallConfigLayer3Section_aroundBody78, so changing
        // one without the other would misbind arguments.
        Object[] closureState = { this, autoSaveDraft, contextId, sectionId, dto, ifMatch, joinPoint };
        // The aspect receives the closure linked to its join point and returns an Object, which is
        // cast to the raw ResponseEntity type.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure79(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Updates a layer 2 section of the firewall configuration of a context.
     */

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/{contextId}/config/layer2sections/{sectionId}", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> updateFirewallConfigLayer2Section(
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallSectionRESTDto dto,
            @RequestHeader(value = "If-Match", required = false) String ifMatch) {
        // Same pattern as the layer 3 update, using ajc$tjp_40.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this,
                new Object[] { autoSaveDraft, contextId, sectionId, dto, ifMatch });
        // Order matches updateFirewallConfigLayer2Section_aroundBody80: controller, draft flag,
        // context, section, body, If-Match, join point.
        Object[] closureState = { this, autoSaveDraft, contextId, sectionId, dto, ifMatch, joinPoint };
        // The aspect's return value is cast back to ResponseEntity for Spring.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure81(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Updates a firewall section.
     * Optional query parameters: autoSaveDraft (default true) and token.
     */

    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> updateSection(
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @PathVariable("sectionId") String sectionId,
            @RequestParam(value = "token", required = false) String token,
            @RequestBody FirewallSectionRESTDto dto,
            @RequestHeader(value = "If-Match", required = false) String ifMatch) {
        // Uses ajc$tjp_41; the argument array follows the handler's order, with token between
        // sectionId and dto.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this,
                new Object[] { autoSaveDraft, sectionId, token, dto, ifMatch });
        // Lines up with updateSection_aroundBody82, which takes sectionId before token.
        Object[] closureState = { this, autoSaveDraft, sectionId, token, dto, ifMatch, joinPoint };
        // Delegated through the aspect like the layered section updates.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure83(closureState).linkClosureAndJoinPoint(69648));
    }


    /**
     * Adds a layer 2 section to the firewall configuration of a context.
     * Optional query parameters: autoSaveDraft (default true), operation and anchorId.
     *
     * @param contextId
     * @return ResponseEntity
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/{contextId}/config/layer2sections", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> addFirewallConfigLayer2Section(
            @PathVariable("contextId") String contextId,
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @RequestParam(value = "operation", required = false) String operation,
            @RequestParam(value = "anchorId", required = false) String anchorId,
            @RequestBody FirewallSectionRESTDto dto, HttpServletRequest request) {
        // Arguments are captured in the order context, draft flag, operation, anchor, body,
        // request.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this,
                new Object[] { contextId, autoSaveDraft, operation, anchorId, dto, request });
        // Matches the parameters of addFirewallConfigLayer2Section_aroundBody84 in the same order.
        Object[] closureState = { this, contextId, autoSaveDraft, operation, anchorId, dto, request, joinPoint };
        // The aspect's result becomes the response; the status annotation says 201 for this route.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure85(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Create firewall configuration base layer3 sections.
     *
     * @param contextId
     * @param operation
     * @param anchorId
     * @param autoSaveDraft
     * @param dto
     * @param request
     */
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/{contextId}/config/layer3sections", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> addFirewallConfigLayer3Section(
            @PathVariable("contextId") String contextId,
            @RequestParam(value = "operation", required = false) String operation,
            @RequestParam(value = "anchorId", required = false) String anchorId,
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @RequestBody FirewallSectionRESTDto dto, HttpServletRequest request) {
        // The order here is context, operation, anchor, draft flag, which differs from the layer 2
        // add and mirrors this method's own signature.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this,
                new Object[] { contextId, operation, anchorId, autoSaveDraft, dto, request });
        // Lines up with addFirewallConfigLayer3Section_aroundBody86, whose parameters follow that
        // same order, not the layer 2 order.
        Object[] closureState = { this, contextId, operation, anchorId, autoSaveDraft, dto, request, joinPoint };
        // Delegated through the aspect with the shared flags value used by every closure in this
        // class.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure87(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Adds a new firewall section.
     * Optional query parameters: autoSaveDraft (default true), token, operation and anchorId.
     */

    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/config/sections", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<FirewallSectionRESTDto> addFirewallSection(
            @RequestParam(value = "autoSaveDraft", required = false, defaultValue = "true") String autoSaveDraft,
            @RequestParam(value = "token", required = false) String token,
            @RequestParam(value = "operation", required = false) String operation,
            @RequestParam(value = "anchorId", required = false) String anchorId,
            @RequestBody FirewallSectionRESTDto dto, HttpServletRequest request) {
        // Context-free section add; token, operation and anchor are all optional.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this,
                new Object[] { autoSaveDraft, token, operation, anchorId, dto, request });
        // Matches addFirewallSection_aroundBody88, which adds the global root context itself.
        Object[] closureState = { this, autoSaveDraft, token, operation, anchorId, dto, request, joinPoint };
        // Returned through the aspect; the 201 status comes from the annotation.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure89(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Locks a firewall section.
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}/lock", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<FirewallSectionLockDto> lockFirewallSection(
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(value = "If-Match", required = false) String ifMatch,
            @RequestBody FirewallSectionLockRequestDto dto, HttpServletRequest request) {
        // Four handler arguments, including the If-Match value that the body compares with the
        // section's generation number.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this,
                new Object[] { sectionId, ifMatch, dto, request });
        // Order matches lockFirewallSection_aroundBody90: section, If-Match, lock request, servlet
        // request.
        Object[] closureState = { this, sectionId, ifMatch, dto, request, joinPoint };
        // The ResponseEntity from the body may carry 412 rather than 200; the cast keeps whichever
        // status it holds.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure91(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the lock of a firewall section.
     *
     * @return ResponseEntity
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/sections/{sectionId}/lock", method = RequestMethod.GET)
    public @ResponseBody
    ResponseEntity<FirewallSectionLockDto> getFirewallSectionLock(
            @PathVariable("sectionId") String sectionId, HttpServletRequest request) {
        // With two arguments the Factory.makeJP overload taking them separately is used instead of
        // an Object array.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, sectionId, request);
        // Lines up with getFirewallSectionLock_aroundBody92.
        Object[] closureState = { this, sectionId, request, joinPoint };
        // Delegates the lock read through the aspect.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure93(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Lists firewall section locks.
     * Optional query parameters: type, locked, page_size and start_index.
     *
     * @param httpRequest
     */
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/config/lock", method = RequestMethod.GET)
    public @ResponseBody
    ResponseEntity<FirewallSectionLockListDto> getFirewallSectionLockList(
            HttpServletRequest httpRequest,
            @RequestParam(value = "type", required = false) Type type,
            @RequestParam(value = "locked", required = false) Boolean locked,
            @RequestParam(value = "page_size", required = false) Integer pageSize,
            @RequestParam(value = "start_index", required = false) Integer startIndex) {
        // All four filters are optional and may be captured as null.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this,
                new Object[] { httpRequest, type, locked, pageSize, startIndex });
        // Order matches getFirewallSectionLockList_aroundBody94, which applies the defaults for
        // missing values.
        Object[] closureState = { this, httpRequest, type, locked, pageSize, startIndex, joinPoint };
        // Delegated through the aspect like the other wrapped handlers.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure95(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the firewall switch state of a context.
     */
    @RequestMapping(value = "/{contextId}/state", method = RequestMethod.GET)
    public @ResponseBody
    ResponseEntity<FirewallSwitchStateDto> getSwitchState(@PathVariable("contextId") String contextId) {
        // A single argument uses the one-argument Factory.makeJP overload.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, contextId);
        // Lines up with getSwitchState_aroundBody96.
        Object[] closureState = { this, contextId, joinPoint };
        // The switch-state read passes through the aspect.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure97(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Switches the firewall state of a context.
     */
    @RequestMapping(value = "/{contextId}/state", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<FirewallSwitchStateDto> switchState(@PathVariable("contextId") String contextId) {
        // Uses ajc$tjp_49; the PUT has no body, only the context id.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, contextId);
        // Lines up with switchState_aroundBody98.
        Object[] closureState = { this, contextId, joinPoint };
        // The response from the body carries the state read after switching.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure99(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Sets the vmx parameters setting of a context.
     */
    @RequestMapping(value = "/{contextId}/config/setvmxparameters", method = RequestMethod.POST)
    public @ResponseBody
    ResponseEntity<Boolean> setFilterSetting(@PathVariable("contextId") String contextId, @RequestParam(value = "enabled", required = true) boolean value) {
        // Conversions.booleanObject boxes the primitive flag because join point arguments are
        // Objects.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, contextId, Conversions.booleanObject(value));
        // The boxed flag is stored in the closure and matches the boolean parameter of
        // setFilterSetting_aroundBody100.
        Object[] closureState = { this, contextId, Conversions.booleanObject(value), joinPoint };
        // The body returns the flag it was given as the response body.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure101(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Returns the vmx parameters setting of a context.
     */
    @RequestMapping(value = "/{contextId}/config/setvmxparameters", method = RequestMethod.GET)
    public @ResponseBody
    ResponseEntity<Boolean> getFilterSetting(@PathVariable("contextId") String contextId) {
        // Only the context id is captured, even though the body reads a setting the facade call
        // does not scope by context.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, contextId);
        // Lines up with getFilterSetting_aroundBody102.
        Object[] closureState = { this, contextId, joinPoint };
        // Delegated through the aspect.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure103(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Enables or disables the firewall of a context.
     */
    @RequestMapping(value = "/{contextId}/enable/{enable}", method = RequestMethod.PUT)
    public @ResponseBody
    ResponseEntity<String> enableFirewall(@PathVariable("contextId") String contextId, @PathVariable("enable") Boolean value) {
        // The enable flag comes from the path, so /{contextId}/enable/true and /enable/false
        // select the action.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, contextId, value);
        // Order matches enableFirewall_aroundBody104: context, flag.
        Object[] closureState = { this, contextId, value, joinPoint };
        // The body returns the UI facade's string result with status 200.
        return (ResponseEntity) RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure105(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Forces a sync of the firewall of a context.
     */
    @RequestMapping(value = "/forceSync/{contextId}", method = RequestMethod.POST)
    public @ResponseBody
    void forcesync(@PathVariable("contextId") String contextId, HttpServletRequest request,
                   HttpServletResponse response) {
        // Both servlet request and response are captured; the body writes the Location header
        // straight onto the response.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this,
                new Object[] { contextId, request, response });
        // Lines up with forcesync_aroundBody106.
        Object[] closureState = { this, contextId, request, response, joinPoint };
        // The handler is void, so the aspect's return value is discarded and only the header set
        // by the body reaches the client.
        RequestBodyValidatorAspect.aspectOf().aroundController(
                new FirewallController$AjcClosure107(closureState).linkClosureAndJoinPoint(69648));
    }

    // The params = "action" condition means POST /config/sections?action=bulkAddUpdate&type=LAYER3
    // comes here, while a POST with no action parameter goes to addFirewallSection; type is
    // required, so omitting it fails binding.
    @RequestMapping(value = "/config/sections", params = "action", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto> bulkAddUpdateSections(
            @RequestParam(value = "action", required = true, defaultValue = "bulkAddUpdate") String action,
            @RequestParam(required = false, value = "operation") String operation,
            @RequestParam(value = "type", required = true) Type type,
            @RequestParam(required = false, value = "token") String token,
            @RequestParam(required = false, value = "anchorId") String anchorId,
            @RequestHeader(required = false, value = "If-Match") String ifMatchHeaderValue,
            @RequestBody FirewallSectionListDto firewallSectionListDto,
            HttpServletRequest request) {
        // The join point records all eight handler arguments in signature order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[] { action, operation, type, token,
                anchorId, ifMatchHeaderValue, firewallSectionListDto, request });
        // The aspect instance is fetched once and reused for the call below.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // The closure array lines up with bulkAddUpdateSections_aroundBody108, which ignores the
        // action value and uses the global root context.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure109(new Object[] { this, action,
                operation, type, token, anchorId, ifMatchHeaderValue, firewallSectionListDto, request, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }


    // Adds a layer 3 redirect (traffic-steering) section, answering 201 on success.
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> addFirewallConfigTrafficSteeringSection(
            @PathVariable("contextId") String contextId,
            @RequestBody FirewallSectionRESTDto section, HttpServletRequest request,
            @RequestParam(required = false, value = "operation") String operation,
            @RequestParam(required = false, value = "anchorId") String anchorId,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft) {
        // Argument order here is context, section body, request, operation, anchor, draft flag.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[] { contextId, section, request,
                operation, anchorId, autoSaveDraft });
        // Same aspect lookup as the other wrapped handlers.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with addFirewallConfigTrafficSteeringSection_aroundBody110, which passes
        // Type.L3REDIRECT to the base addSection.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure111(new Object[] { this,
                contextId, section, request, operation, anchorId, autoSaveDraft, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }

    // Lookup by name for redirect sections; name is required, so a request without it fails
    // binding.
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionListDto> getFirewallConfigLayer3TrafficSteeringSectionByName(
            @RequestParam(required = true, value = "name") String name,
            @PathVariable("contextId") String contextId) {
        // Two arguments use the non-array Factory.makeJP overload.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, name, contextId);
        // Aspect instance obtained for the call below.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with getFirewallConfigLayer3TrafficSteeringSectionByName_aroundBody112.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure113(new Object[] { this, name,
                contextId, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    // Unlike the layer 2 and layer 3 section updates, If-Match is required here, so a PUT without
    // it fails binding before the aspect runs.
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> updateFirewallConfigLayer3TrafficSteeringSection(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallSectionRESTDto firewallSectionRESTDto,
            @RequestHeader(required = true, value = "If-Match") String ifMatchHeaderValue) {
        // Captures the five handler arguments in signature order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] { autoSaveDraft, contextId, sectionId,
                firewallSectionRESTDto, ifMatchHeaderValue });
        // Same aspect lookup as above.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with updateFirewallConfigLayer3TrafficSteeringSection_aroundBody114.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure115(new Object[] { this,
                autoSaveDraft, contextId, sectionId, firewallSectionRESTDto, ifMatchHeaderValue, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }

    // The path variable is bound as sectionIdOrName and passed on unchanged.
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallSectionRESTDto> getFirewallConfigLayer3TrafficSteeringSection(
            @PathVariable("sectionId") String sectionIdOrName,
            @PathVariable("contextId") String contextId) {
        // Two-argument join point: section value, then context.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, sectionIdOrName, contextId);
        // Same aspect lookup.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with getFirewallConfigLayer3TrafficSteeringSection_aroundBody116.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure117(new Object[] { this,
                sectionIdOrName, contextId, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    // Deletes a redirect section; autoSaveDraft defaults to "true" here, unlike the layer 2 and
    // layer 3 section deletes.
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteLayer3TrafficSteeringSection(
            @PathVariable("contextId") String contextId,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("sectionId") String sectionId) {
        // Three arguments captured in the order context, draft flag, section.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] { contextId, autoSaveDraft,
                sectionId });
        // Same aspect lookup.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // The handler is void, so the aspect's return value is not used and the 204 status comes
        // from the annotation.
        aspect.aroundController(new FirewallController$AjcClosure119(new Object[] { this, contextId, autoSaveDraft,
                sectionId, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    // Adds a rule to a redirect section; operation defaults to insert_top and If-Match is
    // required.
    @ResponseStatus(HttpStatus.CREATED)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}/rules", method = RequestMethod.POST)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> addLayer3TrafficSteeringRule(
            @PathVariable("contextId") String contextId,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @RequestParam(required = false, value = "operation", defaultValue = "insert_top") String operation,
            @RequestParam(required = false, value = "anchorId") Long anchorId,
            @PathVariable("sectionId") String sectionId,
            @RequestBody FirewallRuleDto firewallRuleDto,
            HttpServletRequest request,
            @RequestHeader(required = true, value = "If-Match") String ifMatchHeaderValue) {
        // Eight arguments captured in signature order, ending with the If-Match value.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] { contextId, autoSaveDraft, operation,
                anchorId, sectionId, firewallRuleDto, request, ifMatchHeaderValue });
        // Same aspect lookup.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with addLayer3TrafficSteeringRule_aroundBody120.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure121(new Object[] { this,
                contextId, autoSaveDraft, operation, anchorId, sectionId, firewallRuleDto, request,
                ifMatchHeaderValue, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    // Updates a redirect rule; If-Match is required and autoSaveDraft defaults to "true".
    @ResponseStatus(HttpStatus.OK)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}/rules/{ruleId}", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> updateLayer3TrafficSteeringRule(
            @RequestBody FirewallRuleDto rule,
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @PathVariable("ruleId") Long ruleId,
            @RequestHeader(required = true, value = "If-Match") String ifMatchHeaderValue,
            HttpServletRequest request) {
        // Seven arguments captured, starting with the rule body.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, new Object[] { rule, autoSaveDraft, contextId,
                sectionId, ruleId, ifMatchHeaderValue, request });
        // Same aspect lookup.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with updateLayer3TrafficSteeringRule_aroundBody122.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure123(new Object[] { this, rule,
                autoSaveDraft, contextId, sectionId, ruleId, ifMatchHeaderValue, request, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }

    // Reads one redirect rule; ruleId binds as a Long.
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}/rules/{ruleId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> getFirewallRuleLayer3TrafficSteering(
            @PathVariable(value = "ruleId") Long ruleId,
            HttpServletRequest request,
            @PathVariable("sectionId") String sectionId,
            @PathVariable("contextId") String contextId) {
        // Four arguments captured in signature order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, new Object[] { ruleId, request, sectionId,
                contextId });
        // Same aspect lookup.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with getFirewallRuleLayer3TrafficSteering_aroundBody124.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure125(new Object[] { this, ruleId,
                request, sectionId, contextId, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    // Deletes a redirect rule; If-Match is required here, unlike the layer 2 and layer 3 rule
    // deletes.
    @ResponseStatus(HttpStatus.NO_CONTENT)
    @RequestMapping(value = "/{contextId}/config/layer3redirectsections/{sectionId}/rules/{ruleId}", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseEntity<FirewallRuleDto> deleteLayer3TrafficSteeringRule(
            @RequestParam(required = false, value = "autoSaveDraft", defaultValue = "true") String autoSaveDraft,
            @PathVariable("ruleId") Long ruleId,
            @PathVariable("contextId") String contextId,
            @PathVariable("sectionId") String sectionId,
            @RequestHeader(required = true, value = "If-Match") String ifMatchHeaderValue) {
        // Five arguments captured, starting with the draft flag.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, new Object[] { autoSaveDraft, ruleId, contextId,
                sectionId, ifMatchHeaderValue });
        // Same aspect lookup.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with deleteLayer3TrafficSteeringRule_aroundBody126.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure127(new Object[] { this,
                autoSaveDraft, ruleId, contextId, sectionId, ifMatchHeaderValue, joinPoint })
                .linkClosureAndJoinPoint(69648));
    }

    // Lists the service profiles that redirect rules can use; the route has no context.
    @RequestMapping(value = "/layer3redirect/profiles", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<ServiceProfilesDto> getTrafficSteeringProfiles() {
        // No handler arguments, so the join point is built from the static part and this alone.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this);
        // Same aspect lookup.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // The closure holds just the controller and the join point.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure129(new Object[] { this,
                joinPoint }).linkClosureAndJoinPoint(69648));
    }
    
    
    // Status for all redirect sections of a context.
    @RequestMapping(value = "/{contextId}/status/layer3redirectsections", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto> getStatusLayer3RedirectSections(
            @PathVariable("contextId") String contextId) {
        // Single-argument join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this, contextId);
        // Same aspect lookup.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with getStatusLayer3RedirectSections_aroundBody130.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure131(new Object[] { this,
                contextId, joinPoint }).linkClosureAndJoinPoint(69648));
    }
    
    
    // Status for one redirect section, with an optional host or cluster filter.
    @RequestMapping(value = "/{contextId}/status/layer3redirectsections/{sectionId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseEntity<FirewallStatusRESTDto> getFirewallStatusLayer3RedirectSection(
    		@PathVariable("contextId") String contextId,
    		@PathVariable("sectionId") String sectionId,
    		@RequestParam(value = "hostOrClusterId", required = false) String hostOrClusterId) {
        // Three arguments captured in signature order.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, new Object[] { contextId, sectionId,
                hostOrClusterId });
        // Same aspect lookup.
        RequestBodyValidatorAspect aspect = RequestBodyValidatorAspect.aspectOf();
        // Lines up with getFirewallStatusLayer3RedirectSection_aroundBody132.
        return (ResponseEntity) aspect.aroundController(new FirewallController$AjcClosure133(new Object[] { this,
                contextId, sectionId, hostOrClusterId, joinPoint }).linkClosureAndJoinPoint(69648));
    }

    // Bodies of the REST endpoints, invoked through the controller's join points.

    static final ResponseEntity reviseFirewallSection_aroundBody70(FirewallController controller, String autoSaveDraft ,  String contextId, String sectionId, FirewallSectionRESTDto dto, String operation, String anchorId, String ifMatchValue, JoinPoint point) {
        // Judging by the other call sites, the base updateSection takes token, type, body,
        // context, If-Match, draft flag, section, operation, anchor; revise bodies are the update
        // calls here that pass a non-null operation and anchor, while token and type are null.
        return controller.updateSection(null, null, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, operation, anchorId); 
    }
    
    // Context-free revise: the section's layer is not given, so the type argument stays null.
    static final ResponseEntity reviseFirewallSectionWithOutContextId_aroundBody72(FirewallController controller, String autoSaveDraft ,   String sectionId, FirewallSectionRESTDto dto, String operation, String token, String anchorId, String ifMatchValue, JoinPoint point) {
        // Context-free routes use the global root context.
        String contextId="globalroot-0";
        // Unlike the contextual revise, the token query parameter is forwarded in the first slot.
        return controller.updateSection(token, null, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, operation, anchorId); 
    }
    
    // Any action other than revise lands here; the supplied action value and the parameter name
    // become the error's message arguments, e.g. action=move gives {"move", "action"}.
    static final ResponseEntity reviseFirewallSectionInvalidAction_aroundBody74(FirewallController controller, String autoSaveDraft ,  String contextId, String sectionId, FirewallSectionRESTDto dto, String operation, String anchorId, String action, String ifMatchValue, JoinPoint point) {
        //The given action is not supported
        throw new AppBaseException(ErrorCode.DFW_INVALID_VALUE_FOR_PARAM, null, null, action, "action");
    }
    
    // Same error for the context-free route; none of the other arguments are read.
    static final ResponseEntity reviseFirewallSectionWithOutContextIdInvalidAction_aroundBody76(FirewallController controller, String autoSaveDraft ,    String sectionId, FirewallSectionRESTDto dto, String operation, String token, String anchorId, String action, String ifMatchValue, JoinPoint point) {
        //The given action is not supported
        throw new AppBaseException(ErrorCode.DFW_INVALID_VALUE_FOR_PARAM, null, null, action, "action");
    }

    // Plain layer 3 section update through the base updateSection.
    static final ResponseEntity updateFirewallConfigLayer3Section_aroundBody78(FirewallController controller, String autoSaveDraft , String contextId, String sectionId, FirewallSectionRESTDto dto, String ifMatchValue, JoinPoint point) {
        // Type.LAYER3 is fixed and operation and anchor are null, so this path changes section
        // content without any repositioning request.
        return controller.updateSection(null, Type.LAYER3, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, null, null); 
    }
    
    // Layer 2 variant of the plain section update.
    static final ResponseEntity updateFirewallConfigLayer2Section_aroundBody80(FirewallController controller, String autoSaveDraft , String contextId, String sectionId, FirewallSectionRESTDto dto, String ifMatchValue, JoinPoint point) {
        // Differs from the layer 3 body only in Type.LAYER2.
        return controller.updateSection(null, Type.LAYER2, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, null, null); 
    }
    
    // Context-free section update; note sectionId precedes token in this parameter list.
    static final ResponseEntity updateSection_aroundBody82(FirewallController controller, String autoSaveDraft , String  sectionId, String token, FirewallSectionRESTDto dto, String ifMatchValue, JoinPoint point) {
        // Passes the token, null type and the global root; operation and anchor are null as for
        // the layered updates.
        return controller.updateSection(token, null, dto, "globalroot-0", ifMatchValue, autoSaveDraft, sectionId, null, null);
    }
    
    // Layer 2 section add through the base addSection.
    static final ResponseEntity addFirewallConfigLayer2Section_aroundBody84(FirewallController controller, String contextId, String autoSaveDraft,  String operationStr,  String anchorId, FirewallSectionRESTDto dto, HttpServletRequest request, JoinPoint point) {
        // addSection takes token, type, body, context, draft flag, request URI, operation, anchor;
        // the URI comes from the servlet request.
        return controller.addSection(null, Type.LAYER2, dto, contextId, autoSaveDraft, request.getRequestURI(), operationStr, anchorId);
    }
    
    // Layer 3 section add; parameters follow the layer 3 handler's order, not the layer 2 one.
    static final ResponseEntity addFirewallConfigLayer3Section_aroundBody86(FirewallController controller,String contextId, String operationStr,  String anchorId, String autoSaveDraft,  FirewallSectionRESTDto dto, HttpServletRequest request, JoinPoint point) {
        // Same call as the layer 2 add except for Type.LAYER3.
        return controller.addSection(null, Type.LAYER3, dto, contextId, autoSaveDraft, request.getRequestURI(), operationStr, anchorId);
    }
    
    // Context-free section add.
    static final ResponseEntity addFirewallSection_aroundBody88(FirewallController controller, String autoSaveDraft , String  token,  String operationStr,  String anchorId, FirewallSectionRESTDto dto, HttpServletRequest request, JoinPoint point) {
        // Sections added without a context go to the global root.
        String contextId="globalroot-0";
        // Token is forwarded and the type is null, since the path names no layer.
        return controller.addSection(token, null, dto, contextId, autoSaveDraft, request.getRequestURI(), operationStr, anchorId);
    }
    
    // Locks or unlocks a section only when the caller's If-Match value equals the section's
    // current generation number.
    static final ResponseEntity lockFirewallSection_aroundBody90(FirewallController controller, String sectionId, String ifMatchValue, FirewallSectionLockRequestDto dto, HttpServletRequest request, JoinPoint point) {
        // Logs the section, the If-Match value and the request DTO.
        log.info("Received POST requet for lock section {}, ifMatchValue {}, dto {}", sectionId, ifMatchValue, dto);

        ResponseEntity response = null;
        FirewallSectionLockDto respDto;
        
        // Fetched fresh for each request so the comparison below uses the current generation.
        String generationNumber = controller.facade.getGenerationNumberSection(sectionId);        
        // An exact string comparison: with generation "7", If-Match "7" proceeds, while "6", a
        // quoted "\"7\"" or a missing header (null) returns 412 with no body.
        if (!generationNumber.equals(ifMatchValue)) {
            //Invalid generation number
            return new ResponseEntity(HttpStatus.PRECONDITION_FAILED);
        }
        // The lock request DTO decides whether to lock or unlock; the facade returns the resulting
        // lock state.
        respDto = controller.facade.lockUnlockSection(sectionId, dto);
        
        // Success returns the lock DTO with status 200.
        response = new ResponseEntity(respDto, HttpStatus.OK);

        return response;
    }
    
    // Reads the current lock of one section; no precondition is checked.
    static final ResponseEntity getFirewallSectionLock_aroundBody92(FirewallController controller, String sectionId,  HttpServletRequest request, JoinPoint point) {
        log.info("Received GET requet for lock section {}", sectionId);
        
        ResponseEntity response = null;
        FirewallSectionLockDto respDto;
        // The facade's lock DTO is returned as is with status 200.
        respDto = controller.facade.getSectionLock(sectionId);
        response = new ResponseEntity(respDto, HttpStatus.OK);

        return response;
    }
    
    // Lists section locks with optional paging and filters.
    static final ResponseEntity getFirewallSectionLockList_aroundBody94(FirewallController controller, HttpServletRequest request, Type type, Boolean locked,
                                                         Integer pageSize, Integer startIndex, JoinPoint point) {
        // All four filter values are logged, including nulls.
        log.info("Received GET request for list section locks type:{}, locked:{}, page_size:{}, start_index:{}", type, locked, pageSize, startIndex);
        
        ResponseEntity response = null;
        FirewallSectionLockListDto respDto;

        // Paging stays null unless page_size is given, so start_index alone has no effect.
        PagingInfo info = null;
        if (pageSize != null) {
            info = new PagingInfo();
            // Example: ?page_size=20 with no start_index gives a PagingInfo of size 20 starting at
            // index 0.
            info.setPageSize(pageSize);
            // A missing start index defaults to 0, the first entry.
            info.setStartIndex(startIndex != null ? startIndex : 0);
        }
        // Missing type defaults to LAYER3 and missing locked defaults to true, so a bare request
        // lists locked layer 3 sections.
        respDto = controller.facade.getLockedSections(info, type != null ? type : Type.LAYER3, locked != null ? locked : true);
        response = new ResponseEntity(respDto, HttpStatus.OK);
        
        return response;
    }
    
    // Reads the switch state of a context from the version-management facade.
    static final ResponseEntity getSwitchState_aroundBody96(FirewallController controller, String contextId, JoinPoint point) {
        log.info("Received GET request for state of context {}", contextId);
        
        ResponseEntity response = null;
        FirewallSwitchStateDto switchState;
        // No validation happens here; the context id goes straight to getSwitchState.
        switchState = controller.versionMgmtFacade.getSwitchState(contextId);
        
        // Returned with status 200 whatever state the facade reports.
        response = new ResponseEntity(switchState, HttpStatus.OK);
        return response;
    }
    
    static final ResponseEntity switchState_aroundBody98(FirewallController controller, String contextId, JoinPoint point) {
        log.info("Received PUT request for state of context", contextId);
        
        ResponseEntity response = null;
        FirewallSwitchStateDto switchState;
        // switchToForward starts the switch and returns a job id the client can track.
        String jobId = controller.versionMgmtFacade.switchToForward(contextId);
        
        // The state is read after the switch call so the response reflects what the facade reports
        // now.
        switchState = controller.versionMgmtFacade.getSwitchState(contextId);
        // The job id is attached only when a state object came back; with no state, the body is
        // null and the job id is not returned.
        if(switchState!=null)
            switchState.setJobId(jobId);
        // Status 200 even when the state is null.
        response = new ResponseEntity(switchState, HttpStatus.OK);
        return response;
    }
    
    static final ResponseEntity setFilterSetting_aroundBody100(FirewallController controller, String contextId, boolean setVmxParameter, JoinPoint point) {
        // facade.setSetVmxParameterSetting receives only the flag; contextId routes the request
        // but is not passed to the facade.
        controller.facade.setSetVmxParameterSetting(setVmxParameter);
        
        ResponseEntity response = null;
        // The flag the client sent is echoed back as the body.
        response = new ResponseEntity(setVmxParameter, HttpStatus.OK);
        
        return response;
    }

    static final ResponseEntity getFilterSetting_aroundBody102(FirewallController controller, String contextId, JoinPoint point) {
        // Read without reference to contextId, mirroring the setter.
        boolean isFilterEnabled = controller.facade.getSetVmxParametersSetting();
        
        ResponseEntity response = null;
        // The boolean is boxed into the body with status 200.
        response = new ResponseEntity(isFilterEnabled, HttpStatus.OK);
        
        return response;
    }
    
    static final ResponseEntity enableFirewall_aroundBody104(FirewallController controller, String contextId, Boolean enable, JoinPoint point) {
        // Logs the requested flag and the context id, which the message calls a cluster.
        log.info("Received PUT Enable[{}] firewall request for cluster {}", enable, contextId);
        
        ResponseEntity response = null;
        // The context is validated inside the body, after the aspect has run, before the UI facade
        // is called.
        controller.validator.validate(contextId);
        // enableFirewall returns a string, which becomes the response body.
        String responseStr = controller.firewallUIFacade.enableFirewall(contextId, enable);
        log.info("Response enable firewall for cluster[{}]: {}", contextId, responseStr);
        
        // The facade's string is returned with status 200.
        response = new ResponseEntity(responseStr, HttpStatus.OK);
        
        return response;
    }

    static final void forcesync_aroundBody106(FirewallController controller, String contextId, HttpServletRequest request, HttpServletResponse response, JoinPoint point) {
        // The facade starts the sync and returns the id of the job tracking it.
        String jobId = controller.forceSyncFacade.forceSync(contextId);
        
        //We need to add location header.
       String requestUrl = "/api/2.0/services/taskservice/job";

       // The template has two variables filled positionally: the base path, then the job id.
       String uriPattern="{requestUrl}/{jobId}";
       UriTemplate template = new UriTemplate(uriPattern);
       // Example: job id "42" expands to /api/2.0/services/taskservice/job/42; UriTemplate.expand
       // percent-encodes the values it substitutes.
       URI uri = template.expand(requestUrl, jobId);

       // toASCIIString escapes any non-ASCII characters so the header value is plain ASCII.
       response.setHeader("Location", uri.toASCIIString());
    }
    
    static final ResponseEntity bulkAddUpdateSections_aroundBody108(FirewallController controller, String action, String operation, Type type, String token, String anchorId, String ifMatchValue, FirewallSectionListDto dto, HttpServletRequest request, JoinPoint point) {
        // Logs the anchor and type; the action value is not used beyond routing.
        log.info("Received POST request for anchor {} and type {}", anchorId, type);

        ResponseEntity response = null;
        HttpHeaders responseHeaders = null;

        // Bulk operations work on the global root context.
        String contextId = "globalroot-0";
        
        // The facade returns the resulting section list, which replaces dto and becomes the
        // response body.
        dto = controller.facade.bulkAddUpdateSectionsAndPublish(dto, type, contextId, token, operation, anchorId, null);
        // Headers are created empty; no ETag is set on the bulk response.
        responseHeaders = new HttpHeaders();
        // Status 200, even though the list may contain newly created sections.
        response = new ResponseEntity(dto, responseHeaders, HttpStatus.OK);
        // The log message names universal-0 as a fixed string, not the context id used above.
        controller.util.logXml(dto, FirewallSectionListDto.class, "Response for context universal-0.");
        
        return response;
    }
    
    static final ResponseEntity addFirewallConfigTrafficSteeringSection_aroundBody110(FirewallController controller, String contextId, FirewallSectionRESTDto dto, HttpServletRequest request, String operation, String anchorId,String autoSaveDraft, JoinPoint point) {
        // Adds a traffic-steering section through the base addSection with Type.L3REDIRECT and no
        // token.
        return controller.addSection(null, Type.L3REDIRECT, dto, contextId, autoSaveDraft, request.getRequestURI(), operation, anchorId);
    }
    
    static final ResponseEntity getFirewallConfigLayer3TrafficSteeringSectionByName_aroundBody112(FirewallController controller, String name, String contextId, JoinPoint point) {
        log.info("Received GET request for Layer3 Traffic Steering section", name);

        ResponseEntity response = null;
        
        // Context validation happens after the aspect, inside the body.
        controller.validator.validate(contextId);
        
        // Looks up redirect sections of the context by name.
        FirewallSectionListDto responseDto = controller.facade.getSectionByName(name, Type.L3REDIRECT,  contextId);
        // Unlike the layer 2 and layer 3 lookups by name, the ETag here is taken from the first
        // section in the list whatever the number of matches.
        String generationNumber = responseDto.getSectionList().get(0).getGenerationNumber();
        if (generationNumber == null) {
            // A section without a generation number is labelled "0".
            generationNumber = "0";
        }
        HttpHeaders responseHeaders = new HttpHeaders();
        // The ETag header is set on every successful response from this handler.
        responseHeaders.add(HEADER_ETAG, generationNumber);
        // Returned with status 200 and the ETag header.
        response = new ResponseEntity(responseDto, responseHeaders, HttpStatus.OK);
        return response;
    }
    
    static final ResponseEntity updateFirewallConfigLayer3TrafficSteeringSection_aroundBody114(FirewallController controller, String autoSaveDraft, String contextId, String sectionId, FirewallSectionRESTDto dto, String ifMatchValue, JoinPoint point) {
        // Plain redirect-section update: Type.L3REDIRECT, no token, no operation, no anchor.
        return controller.updateSection(null, Type.L3REDIRECT, dto, contextId, ifMatchValue, autoSaveDraft, sectionId, null, null); 
    }

    static final ResponseEntity getFirewallConfigLayer3TrafficSteeringSection_aroundBody116(FirewallController controller, String sectionId, String contextId, JoinPoint point) {
        // The path value is passed as the section argument with Type.L3REDIRECT.
        return controller.getSection(sectionId, Type.L3REDIRECT, contextId);
    }
    
    static final void deleteLayer3TrafficSteeringSection_aroundBody118(FirewallController controller, String contextId, String autoSaveDraft, String sectionId, JoinPoint point) {
        // Logged before validation.
        log.info("Received DELETE request for Traffic Steering section {}", sectionId);

        // Rejects a bad context before the delete.
        controller.validator.validate(contextId);
        // The mapping defaults autoSaveDraft to "true", so an absent parameter gives true here,
        // unlike the layer 2 and layer 3 section deletes where it gives false.
        Boolean isAutoSaveDraft = Boolean.valueOf(autoSaveDraft);
        // Deletes and publishes with no token.
        controller.facade.deleteSectionAndPublish(sectionId, Type.L3REDIRECT, contextId,isAutoSaveDraft,null);

        // Nothing is returned; the 204 status comes from the handler's annotation.
        return;
    }

    static final ResponseEntity addLayer3TrafficSteeringRule_aroundBody120(FirewallController controller, String contextId, String autoSaveDraft,  String operation, Long anchorId, String sectionId, FirewallRuleDto dto, HttpServletRequest request, String ifMatchValue, JoinPoint point) {
        // Builds AddRuleMetaData with Type.L3REDIRECT and delegates to the base addRule, as the
        // layered add routes do.
        return controller.addRule(dto, request, new AddRuleMetaData(contextId, sectionId, ifMatchValue, Type.L3REDIRECT,  operation, anchorId));
    }
    
    static final ResponseEntity updateLayer3TrafficSteeringRule_aroundBody122(FirewallController controller, FirewallRuleDto dto, String autoSaveDraft, String contextId, String sectionId, Long ruleId, String ifMatchValue,  HttpServletRequest request, JoinPoint point) {
        // The default of "true" means an absent parameter gives true.
        Boolean isAutoSaveDraft = Boolean.valueOf(autoSaveDraft);
        // Same base updateRule call as the layered routes, with Type.L3REDIRECT.
        return controller.updateRule(contextId, sectionId, ruleId, dto, ifMatchValue, Type.L3REDIRECT, request,isAutoSaveDraft);
    }

    static final ResponseEntity getFirewallRuleLayer3TrafficSteering_aroundBody124(FirewallController controller, Long ruleId, HttpServletRequest request, String sectionId, String contextId, JoinPoint point) {
        // Reads the rule through the base getRule; the servlet request is not passed on.
        return controller.getRule(contextId, sectionId, ruleId);
    }

    static final ResponseEntity deleteLayer3TrafficSteeringRule_aroundBody126(FirewallController controller, String autoSaveDraft,  Long ruleId, String contextId, String sectionId,  String ifMatchValue,JoinPoint point) {
        // Parsed with Boolean.valueOf, so only "true" in any letter case yields true.
        Boolean isAutoSaveDraft = Boolean.valueOf(autoSaveDraft);
        // Delegates to the base deleteRule with Type.L3REDIRECT and the required If-Match value.
        ResponseEntity response = controller.deleteRule(contextId, sectionId, ruleId, Type.L3REDIRECT, ifMatchValue,isAutoSaveDraft);
        // The base response is returned unchanged.
        return response;
    }

    static final ResponseEntity getTrafficSteeringProfiles_aroundBody128(FirewallController controller, JoinPoint point) {
        // The route takes no arguments, so nothing but the route is logged.
        log.info("Received GET request for Traffic Steering/Service Insertion profiles");
        
        ResponseEntity response = null;
        // Profiles come from the service-insertion facade, not the main facade.
        ServiceProfilesDto responseDto = controller.fwSiFacade.getSiProfiles();
        // Returned with status 200 and no ETag.
        response = new ResponseEntity(responseDto, HttpStatus.OK);
        
        return response;
    }

    static final ResponseEntity getStatusLayer3RedirectSections_aroundBody130(FirewallController controller, String contextId, JoinPoint point) {
        log.info("Received status GET request for Layer3RedirectSections");

        // The context is validated, but getLayer3RedirectSectionsStatus takes no context, so the
        // id is otherwise used only for logging.
        controller.validator.validate(contextId);
        ResponseEntity response = null;
        // Status covers every redirect section the service-insertion facade reports.
        FirewallStatusRESTDto dto = controller.fwSiFacade.getLayer3RedirectSectionsStatus();
        // The status DTO's generation number becomes the ETag.
        String generationNumber = dto.getGenerationNumber();
        if (generationNumber == null) {
            // Missing generation becomes "0".
            generationNumber = "0";
        }
        
        HttpHeaders responseHeaders = new HttpHeaders();
        // The ETag is the only header set.
        responseHeaders.add(HEADER_ETAG, generationNumber);
        
        response = new ResponseEntity(dto, responseHeaders, HttpStatus.OK);
        // The context id appears only in this log message.
        controller.util.logXml(dto, FirewallStatusRESTDto.class, "Status for context {}", contextId);

        return response;
    }
    
    static final ResponseEntity getFirewallStatusLayer3RedirectSection_aroundBody132(FirewallController controller, String contextId, String sectionId, String hostOrClusterId, JoinPoint point) {
        // Logs the section and the optional host or cluster filter.
        log.info("Received status GET request for section {}, hostOrClusterId {}", sectionId, hostOrClusterId);

        // Validated before the facade call.
        controller.validator.validate(contextId);
        ResponseEntity response = null;
        // The section status is scoped by context, section and optional host or cluster.
        FirewallStatusRESTDto dto = controller.fwSiFacade.getStatusForSection(contextId, sectionId, hostOrClusterId);
        // The ETag comes from the status DTO's generation number.
        String generationNumber = dto.getGenerationNumber();
        if (generationNumber == null) {
            // A null generation becomes "0".
            generationNumber = "0";
        }
        
        HttpHeaders responseHeaders = new HttpHeaders();
        // Added to fresh headers, so exactly one ETag value is sent.
        responseHeaders.add(HEADER_ETAG, generationNumber);
        
        // Returned without the logXml call the all-sections status handler makes.
        response = new ResponseEntity(dto, responseHeaders, HttpStatus.OK);
        
        return response;
    }

	// These static bodies forward to the public handler of the same name, passing the arguments
	// through in order; the join point parameter is not read.
	static final ResponseEntity<FirewallFilteredConfigurationRESTDto> getFilteredFirewallConfig_aroundBody0(FirewallController ajc$this, String contextId, Map params, JoinPoint joinPoint) {
		// The raw Map is passed where the handler expects Map<String, String>.
		return ajc$this.getFilteredFirewallConfig(contextId, params);
	}

	static final ResponseEntity<FirewallConfigurationRESTDto> getFirewallConfig_aroundBody2(FirewallController ajc$this, String contextId, JoinPoint joinPoint) {
		// Forwards to the unfiltered configuration read.
		return ajc$this.getFirewallConfig(contextId);
	}

	static final ResponseEntity<FirewallRulesDto> getAllFirewallRulesForAnEdge_aroundBody4(FirewallController ajc$this, String veContextId, String edgeId, JoinPoint joinPoint) {
		// Forwards the context and edge ids unchanged.
		return ajc$this.getAllFirewallRulesForAnEdge(veContextId, edgeId);
	}

	static final ResponseEntity<FirewallConfigurationRESTDto> getDefaultFirewallConfig_aroundBody6(FirewallController ajc$this, String contextId, JoinPoint joinPoint) {
		// Forwards to the default configuration read.
		return ajc$this.getDefaultFirewallConfig(contextId);
	}

	static final ResponseEntity<FirewallStatusRESTDto> getFirewallStatus_aroundBody8(FirewallController ajc$this, String contextId, String hostOrClusterId, JoinPoint joinPoint) {
		// Forwards context and optional host or cluster id.
		return ajc$this.getFirewallStatus(contextId, hostOrClusterId);
	}

	static final ResponseEntity<FirewallStatusRESTDto> getFirewallStatusLayer2Section_aroundBody10(FirewallController ajc$this, String contextId, String sectionId, String hostOrClusterId, JoinPoint joinPoint) {
		// Forwards to the layer 2 section status handler.
		return ajc$this.getFirewallStatusLayer2Section(contextId, sectionId, hostOrClusterId);
	}

	static final ResponseEntity<FirewallStatusRESTDto> getFirewallStatusLayer3Section_aroundBody12(FirewallController ajc$this, String contextId, String sectionId, String hostOrClusterId, JoinPoint joinPoint) {
		// Forwards to the layer 3 section status handler.
		return ajc$this.getFirewallStatusLayer3Section(contextId, sectionId, hostOrClusterId);
	}

	static final ResponseEntity<FirewallStatusRESTDto> getFirewallStatusSection_aroundBody14(FirewallController ajc$this, String sectionId, String hostOrClusterId, JoinPoint joinPoint) {
		// Forwards to the context-free section status handler.
		return ajc$this.getFirewallStatusSection(sectionId, hostOrClusterId);
	}

	static final ResponseEntity<FirewallSectionRESTDto> getFirewallConfigLayer2Section_aroundBody16(FirewallController ajc$this, String sectionId, String contextId, JoinPoint joinPoint) {
		// Argument order section, context, matching the handler's signature.
		return ajc$this.getFirewallConfigLayer2Section(sectionId, contextId);
	}

	static final ResponseEntity<FirewallSectionRESTDto> getFirewallSection_aroundBody18(FirewallController ajc$this, String sectionId, JoinPoint joinPoint) {
		// Forwards the section id only.
		return ajc$this.getFirewallSection(sectionId);
	}

	static final ResponseEntity<FirewallSectionListDto> getSections_aroundBody20(FirewallController ajc$this, String managedBy, Type type, boolean listWithoutRules, JoinPoint joinPoint) {
		// The boolean flag is passed as a primitive, matching the handler.
		return ajc$this.getSections(managedBy, type, listWithoutRules);
	}

	static final ResponseEntity<FirewallSectionRESTDto> getFirewallConfigLayer3Section_aroundBody22(FirewallController ajc$this, String sectionId, String contextId, JoinPoint joinPoint) {
		// Forwards to the layer 3 section read.
		return ajc$this.getFirewallConfigLayer3Section(sectionId, contextId);
	}

	static final ResponseEntity<FirewallSectionListDto> getFirewallConfigLayer3SectionByName_aroundBody24(FirewallController ajc$this, String name, String contextId, JoinPoint joinPoint) {
		// Forwards name then context.
		return ajc$this.getFirewallConfigLayer3SectionByName(name, contextId);
	}

	static final ResponseEntity<FirewallSectionListDto> getFirewallConfigLayer2SectionByName_aroundBody26(FirewallController ajc$this, String name, String contextId, JoinPoint joinPoint) {
		// Forwards to the layer 2 lookup by name.
		return ajc$this.getFirewallConfigLayer2SectionByName(name, contextId);
	}

	static final ResponseEntity<FirewallRuleDto> getFirewallRuleLayer3_aroundBody28(FirewallController ajc$this, Long ruleId, HttpServletRequest request, String sectionId, String contextId, JoinPoint joinPoint) {
		// Passes the servlet request through even though the handler does not forward it.
		return ajc$this.getFirewallRuleLayer3(ruleId, request, sectionId, contextId);
	}

	static final ResponseEntity<FirewallRuleDto> getRule_aroundBody30(FirewallController ajc$this, Long ruleId, HttpServletRequest request, String sectionId, JoinPoint joinPoint) {
		// Calls the three-argument public getRule, not the base class's context, section, rule
		// overload.
		return ajc$this.getRule(ruleId, request, sectionId);
	}

	static final ResponseEntity<?> getFirewallRuleStats_aroundBody32(FirewallController ajc$this, Long ruleId, JoinPoint joinPoint) {
		// Forwards the rule id for statistics.
		return ajc$this.getFirewallRuleStats(ruleId);
	}

	static final void resetRuleStats_aroundBody34(FirewallController ajc$this, HttpServletResponse response, JoinPoint joinPoint) {
		// Calls the one-argument resetRuleStats so the Location header is still written to the
		// response.
		ajc$this.resetRuleStats(response);
	}

	static final ResponseEntity<FirewallRuleDto> getFirewallRuleLayer2_aroundBody36(FirewallController ajc$this, Long ruleId, HttpServletRequest request, String sectionId, String contextId, JoinPoint joinPoint) {
		// Forwards to the layer 2 rule read.
		return ajc$this.getFirewallRuleLayer2(ruleId, request, sectionId, contextId);
	}

	static final ResponseEntity<FirewallRuleDto> addLayer2Rule_aroundBody38(FirewallController ajc$this, String auto, String contextId, String sectionId, String operation, Long anchorId, FirewallRuleDto rule, HttpServletRequest request, String ifMatchValue, JoinPoint joinPoint) {
		// Passes all eight arguments of the layer 2 add in signature order.
		return ajc$this.addLayer2Rule(auto, contextId, sectionId, operation, anchorId, rule, request, ifMatchValue);
	}

	static final ResponseEntity<FirewallRuleDto> addLayer3Rule_aroundBody40(FirewallController ajc$this, String auto, String contextId, String sectionId, String operation, Long anchorId, FirewallRuleDto rule, HttpServletRequest request, String ifMatchValue, JoinPoint joinPoint) {
		// Passes all eight arguments of the layer 3 add.
		return ajc$this.addLayer3Rule(auto, contextId, sectionId, operation, anchorId, rule, request, ifMatchValue);
	}

	static final ResponseEntity<FirewallRuleDto> addRule_aroundBody42(FirewallController ajc$this, FirewallRuleDto dto, String autoSaveDraft, String sectionId, String operation, Long anchorId, String ifMatchValue, HttpServletRequest request, JoinPoint joinPoint) {
		// Calls the seven-argument public addRule, not the base three-argument overload.
		return ajc$this.addRule(dto, autoSaveDraft, sectionId, operation, anchorId, ifMatchValue, request);
	}

	static final ResponseEntity<FirewallRuleDto> updateRule_aroundBody44(FirewallController ajc$this, FirewallRuleDto dto, String autoSaveDraft, String sectionId, Long ruleId, String ifMatchValue, HttpServletRequest request, JoinPoint joinPoint) {
		// Calls the six-argument public updateRule, not the base eight-argument overload.
		return ajc$this.updateRule(dto, autoSaveDraft, sectionId, ruleId, ifMatchValue, request);
	}

	static final ResponseEntity<FirewallRuleDto> updateLayer3Rule_aroundBody46(FirewallController ajc$this, FirewallRuleDto rule, String auto, String contextId, String sectionId, Long ruleId, String ifMatchValue, HttpServletRequest request, JoinPoint joinPoint) {
		// Forwards to the layer 3 rule update.
		return ajc$this.updateLayer3Rule(rule, auto, contextId, sectionId, ruleId, ifMatchValue, request);
	}

	static final ResponseEntity<FirewallRuleDto> updateLayer2Rule_aroundBody48(FirewallController ajc$this, FirewallRuleDto rule, String auto, String contextId, String sectionId, Long ruleId, String ifMatchValue, HttpServletRequest request, JoinPoint joinPoint) {
		// Forwards to the layer 2 rule update.
		return ajc$this.updateLayer2Rule(rule, auto, contextId, sectionId, ruleId, ifMatchValue, request);
	}

	static final ResponseEntity deleteLayer3Rule_aroundBody50(FirewallController ajc$this, String auto, Long ruleId, String contextId, String sectionId, String ifMatchValue, JoinPoint joinPoint) {
		// Raw ResponseEntity, matching the handler's return type.
		return ajc$this.deleteLayer3Rule(auto, ruleId, contextId, sectionId, ifMatchValue);
	}

	static final ResponseEntity<FirewallRuleDto> deleteRule_aroundBody52(FirewallController ajc$this, String autoSaveDraft, String sectionId, Long ruleId, String ifMatchValue, JoinPoint joinPoint) {
		// Calls the four-argument public deleteRule, not the base six-argument overload.
		return ajc$this.deleteRule(autoSaveDraft, sectionId, ruleId, ifMatchValue);
	}

	static final ResponseEntity deleteLayer2Rule_aroundBody54(FirewallController ajc$this, String auto, Long ruleId, String contextId, String sectionId, String ifMatchValue, JoinPoint joinPoint) {
		// Forwards to the layer 2 rule delete.
		return ajc$this.deleteLayer2Rule(auto, ruleId, contextId, sectionId, ifMatchValue);
	}

	static final void deleteLayer3Section_aroundBody56(FirewallController ajc$this, String contextId, String sectionId, String auto, JoinPoint joinPoint) {
		// Void, like the handler it forwards to.
		ajc$this.deleteLayer3Section(contextId, sectionId, auto);
	}

	static final void deleteLayer2Section_aroundBody58(FirewallController ajc$this, String contextId, String sectionId, String auto, JoinPoint joinPoint) {
		// Forwards to the layer 2 section delete.
		ajc$this.deleteLayer2Section(contextId, sectionId, auto);
	}

	static final void deleteSection_aroundBody60(FirewallController ajc$this, String sectionId, String token, String auto, JoinPoint joinPoint) {
		// Forwards section, if-match token and draft flag.
		ajc$this.deleteSection(sectionId, token, auto);
	}

	static final ResponseEntity<FirewallConfigurationRESTDto> deleteUniversalFirewallSections_aroundBody62(FirewallController ajc$this, String auto, JoinPoint joinPoint) {
		// Forwards to the universal section delete.
		return ajc$this.deleteUniversalFirewallSections(auto);
	}

	static final ResponseEntity<FirewallConfigurationRESTDto> deleteUniversalFirewallSectionsInvalidParam_aroundBody64(FirewallController ajc$this, String action, String auto, JoinPoint joinPoint) {
		// Calls the handler that always throws for an unsupported action.
		return ajc$this.deleteUniversalFirewallSectionsInvalidParam(action, auto);
	}

	static final ResponseEntity<FirewallConfigurationRESTDto> deleteFirewallConfig_aroundBody66(FirewallController ajc$this, String contextId, String auto, JoinPoint joinPoint) {
		// Forwards to the whole-configuration delete.
		return ajc$this.deleteFirewallConfig(contextId, auto);
	}

	static final ResponseEntity<FirewallConfigurationRESTDto> saveFirewallConfig_aroundBody68(FirewallController ajc$this, String auto, String contextId, FirewallConfigurationRESTDto modifiedDto, String ifMatchValue, JoinPoint joinPoint) {
		// Forwards to the whole-configuration save.
		return ajc$this.saveFirewallConfig(auto, contextId, modifiedDto, ifMatchValue);
	}

	// Called once from the static initializer; fills every ajc$tjp_ field with the static part for
	// one public handler.
	private static void ajc$preClinit() {
		// The factory records the source file name and the declaring class that the static parts
		// refer to.
		Factory factory = new Factory("FirewallController.java", FirewallController.class);
		// Each call builds a "method-execution" static part from a method signature: modifiers "1"
		// (Modifier.PUBLIC), name, declaring type, colon-separated parameter types and names, an
		// empty exception list and the erased return type.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilteredFirewallConfig", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.util.Map", "contextId:params", "", "org.springframework.http.ResponseEntity"), 251);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfig", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String", "contextId", "", "org.springframework.http.ResponseEntity"), 304);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllFirewallRulesForAnEdge", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "veContextId:edgeId", "", "org.springframework.http.ResponseEntity"), 342);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultFirewallConfig", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String", "contextId", "", "org.springframework.http.ResponseEntity"), 367);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallStatus", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "contextId:hostOrClusterId", "", "org.springframework.http.ResponseEntity"), 401);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallStatusLayer2Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String", "contextId:sectionId:hostOrClusterId", "", "org.springframework.http.ResponseEntity"), 438);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallStatusLayer3Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String", "contextId:sectionId:hostOrClusterId", "", "org.springframework.http.ResponseEntity"), 447);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallStatusSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "sectionId:hostOrClusterId", "", "org.springframework.http.ResponseEntity"), 459);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfigLayer2Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "sectionId:contextId", "", "org.springframework.http.ResponseEntity"), 470);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String", "sectionId", "", "org.springframework.http.ResponseEntity"), 483);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSections", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:com.vmware.vshield.firewall.model.Type:boolean", "managedBy:type:listWithoutRules", "", "org.springframework.http.ResponseEntity"), 492);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfigLayer3Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "sectionId:contextId", "", "org.springframework.http.ResponseEntity"), 504);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfigLayer3SectionByName", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "name:contextId", "", "org.springframework.http.ResponseEntity"), 516);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfigLayer2SectionByName", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "name:contextId", "", "org.springframework.http.ResponseEntity"), 553);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallRuleLayer3", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.Long:javax.servlet.http.HttpServletRequest:java.lang.String:java.lang.String", "ruleId:request:sectionId:contextId", "", "org.springframework.http.ResponseEntity"), 586);
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.Long:javax.servlet.http.HttpServletRequest:java.lang.String", "ruleId:request:sectionId", "", "org.springframework.http.ResponseEntity"), 604);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallRuleStats", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.Long", "ruleId", "", "org.springframework.http.ResponseEntity"), 617);
		// Void handlers declare "void" as the return type in their signature.
		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetRuleStats", "com.vmware.vshield.firewall.restcontroller.FirewallController", "javax.servlet.http.HttpServletResponse", "response", "", "void"), 627);
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallRuleLayer2", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.Long:javax.servlet.http.HttpServletRequest:java.lang.String:java.lang.String", "ruleId:request:sectionId:contextId", "", "org.springframework.http.ResponseEntity"), 641);
		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLayer2Rule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.Long:com.vmware.vshield.firewall.dto.FirewallRuleDto:javax.servlet.http.HttpServletRequest:java.lang.String", "auto:contextId:sectionId:operation:anchorId:rule:request:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 655);
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLayer3Rule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.Long:com.vmware.vshield.firewall.dto.FirewallRuleDto:javax.servlet.http.HttpServletRequest:java.lang.String", "auto:contextId:sectionId:operation:anchorId:rule:request:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 677);
		// Parameter names and types must stay in the same order as the method's parameters for the
		// signature to describe it.
		ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "com.vmware.vshield.firewall.dto.FirewallRuleDto:java.lang.String:java.lang.String:java.lang.String:java.lang.Long:java.lang.String:javax.servlet.http.HttpServletRequest", "dto:autoSaveDraft:sectionId:operation:anchorId:ifMatchValue:request", "", "org.springframework.http.ResponseEntity"), 709);
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "com.vmware.vshield.firewall.dto.FirewallRuleDto:java.lang.String:java.lang.String:java.lang.Long:java.lang.String:javax.servlet.http.HttpServletRequest", "dto:autoSaveDraft:sectionId:ruleId:ifMatchValue:request", "", "org.springframework.http.ResponseEntity"), 768);
		ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateLayer3Rule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "com.vmware.vshield.firewall.dto.FirewallRuleDto:java.lang.String:java.lang.String:java.lang.String:java.lang.Long:java.lang.String:javax.servlet.http.HttpServletRequest", "rule:auto:contextId:sectionId:ruleId:ifMatchValue:request", "", "org.springframework.http.ResponseEntity"), 740);
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateLayer2Rule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "com.vmware.vshield.firewall.dto.FirewallRuleDto:java.lang.String:java.lang.String:java.lang.String:java.lang.Long:java.lang.String:javax.servlet.http.HttpServletRequest", "rule:auto:contextId:sectionId:ruleId:ifMatchValue:request", "", "org.springframework.http.ResponseEntity"), 725);
		ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteLayer3Rule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.Long:java.lang.String:java.lang.String:java.lang.String", "auto:ruleId:contextId:sectionId:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 782);
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteRule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.Long:java.lang.String", "autoSaveDraft:sectionId:ruleId:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 798);
		ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteLayer2Rule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.Long:java.lang.String:java.lang.String:java.lang.String", "auto:ruleId:contextId:sectionId:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 808);
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteLayer3Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String", "contextId:sectionId:auto", "", "void"), 827);
		ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteLayer2Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String", "contextId:sectionId:auto", "", "void"), 842);
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String", "sectionId:token:auto", "", "void"), 860);
		ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteUniversalFirewallSections", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String", "auto", "", "org.springframework.http.ResponseEntity"), 878);
		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteUniversalFirewallSectionsInvalidParam", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "action:auto", "", "org.springframework.http.ResponseEntity"), 902);
		ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteFirewallConfig", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "contextId:auto", "", "org.springframework.http.ResponseEntity"), 922);
		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveFirewallConfig", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto:java.lang.String", "auto:contextId:modifiedDto:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 951);
		ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reviseFirewallSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:java.lang.String", "autoSaveDraft:contextId:sectionId:dto:operation:anchorId:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 978);
		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reviseFirewallSectionWithOutContextId", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "autoSaveDraft:sectionId:dto:operation:token:anchorId:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 992);
		ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reviseFirewallSectionInvalidAction", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "autoSaveDraft:contextId:sectionId:dto:operation:anchorId:action:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 1013);
		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reviseFirewallSectionWithOutContextIdInvalidAction", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "autoSaveDraft:sectionId:dto:operation:token:anchorId:action:ifMatchValue", "", "org.springframework.http.ResponseEntity"), 1031);
		// The first static part passed to Factory.makeJP in this class, by
		// updateFirewallConfigLayer3Section.
		ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateFirewallConfigLayer3Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String", "autoSaveDraft:contextId:sectionId:dto:ifMatch", "", "org.springframework.http.ResponseEntity"), 1049);
		ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateFirewallConfigLayer2Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String", "autoSaveDraft:contextId:sectionId:dto:ifMatch", "", "org.springframework.http.ResponseEntity"), 1078);
		// Describes the context-free updateSection handler, whose parameters put sectionId before
		// token.
		ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String", "autoSaveDraft:sectionId:token:dto:ifMatch", "", "org.springframework.http.ResponseEntity"), 1101);
		ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFirewallConfigLayer2Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:javax.servlet.http.HttpServletRequest", "contextId:autoSaveDraft:operation:anchorId:dto:request", "", "org.springframework.http.ResponseEntity"), 1127);
		ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFirewallConfigLayer3Section", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:javax.servlet.http.HttpServletRequest", "contextId:operation:anchorId:autoSaveDraft:dto:request", "", "org.springframework.http.ResponseEntity"), 1155);
		ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFirewallSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:javax.servlet.http.HttpServletRequest", "autoSaveDraft:token:operation:anchorId:dto:request", "", "org.springframework.http.ResponseEntity"), 1178);
		ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lockFirewallSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto:javax.servlet.http.HttpServletRequest", "sectionId:ifMatch:dto:request", "", "org.springframework.http.ResponseEntity"), 1199);
		ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallSectionLock", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:javax.servlet.http.HttpServletRequest", "sectionId:request", "", "org.springframework.http.ResponseEntity"), 1220);
		ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallSectionLockList", "com.vmware.vshield.firewall.restcontroller.FirewallController", "javax.servlet.http.HttpServletRequest:com.vmware.vshield.firewall.model.Type:java.lang.Boolean:java.lang.Integer:java.lang.Integer", "httpRequest:type:locked:pageSize:startIndex", "", "org.springframework.http.ResponseEntity"), 1239);
		ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSwitchState", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String", "contextId", "", "org.springframework.http.ResponseEntity"), 1259);
		ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchState", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String", "contextId", "", "org.springframework.http.ResponseEntity"), 1274);
		// Primitive parameters appear by their Java keyword, here boolean.
		ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilterSetting", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:boolean", "contextId:value", "", "org.springframework.http.ResponseEntity"), 1288);
		ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilterSetting", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String", "contextId", "", "org.springframework.http.ResponseEntity"), 1303);
		ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableFirewall", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.Boolean", "contextId:value", "", "org.springframework.http.ResponseEntity"), 1317);
		ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "forcesync", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse", "contextId:request:response", "", "void"), 1330);
		// The longest signature here, with all eight bulkAddUpdateSections parameters in order.
		ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bulkAddUpdateSections", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:com.vmware.vshield.firewall.model.Type:java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionListDto:javax.servlet.http.HttpServletRequest", "action:operation:type:token:anchorId:ifMatchHeaderValue:firewallSectionListDto:request", "", "org.springframework.http.ResponseEntity"), 1350);
		ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFirewallConfigTrafficSteeringSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:javax.servlet.http.HttpServletRequest:java.lang.String:java.lang.String:java.lang.String", "contextId:section:request:operation:anchorId:autoSaveDraft", "", "org.springframework.http.ResponseEntity"), 1376);
		ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfigLayer3TrafficSteeringSectionByName", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "name:contextId", "", "org.springframework.http.ResponseEntity"), 1398);
		ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateFirewallConfigLayer3TrafficSteeringSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:com.vmware.vshield.firewall.dto.FirewallSectionRESTDto:java.lang.String", "autoSaveDraft:contextId:sectionId:firewallSectionRESTDto:ifMatchHeaderValue", "", "org.springframework.http.ResponseEntity"), 1416);
		ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallConfigLayer3TrafficSteeringSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String", "sectionIdOrName:contextId", "", "org.springframework.http.ResponseEntity"), 1436);
		ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteLayer3TrafficSteeringSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String", "contextId:autoSaveDraft:sectionId", "", "void"), 1452);
		ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLayer3TrafficSteeringRule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String:java.lang.Long:java.lang.String:com.vmware.vshield.firewall.dto.FirewallRuleDto:javax.servlet.http.HttpServletRequest:java.lang.String", "contextId:autoSaveDraft:operation:anchorId:sectionId:firewallRuleDto:request:ifMatchHeaderValue", "", "org.springframework.http.ResponseEntity"), 1470);
		ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateLayer3TrafficSteeringRule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "com.vmware.vshield.firewall.dto.FirewallRuleDto:java.lang.String:java.lang.String:java.lang.String:java.lang.Long:java.lang.String:javax.servlet.http.HttpServletRequest", "rule:autoSaveDraft:contextId:sectionId:ruleId:ifMatchHeaderValue:request", "", "org.springframework.http.ResponseEntity"), 1493);
		ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallRuleLayer3TrafficSteering", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.Long:javax.servlet.http.HttpServletRequest:java.lang.String:java.lang.String", "ruleId:request:sectionId:contextId", "", "org.springframework.http.ResponseEntity"), 1511);
		ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteLayer3TrafficSteeringRule", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.Long:java.lang.String:java.lang.String:java.lang.String", "autoSaveDraft:ruleId:contextId:sectionId:ifMatchHeaderValue", "", "org.springframework.http.ResponseEntity"), 1529);
		// A method without parameters has empty type and name strings.
		ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTrafficSteeringProfiles", "com.vmware.vshield.firewall.restcontroller.FirewallController", "", "", "", "org.springframework.http.ResponseEntity"), 1545);
		ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatusLayer3RedirectSections", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String", "contextId", "", "org.springframework.http.ResponseEntity"), 1556);
		// The last assignment; a new handler's static part would be added after it with the next
		// index.
		ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirewallStatusLayer3RedirectSection", "com.vmware.vshield.firewall.restcontroller.FirewallController", "java.lang.String:java.lang.String:java.lang.String", "contextId:sectionId:hostOrClusterId", "", "org.springframework.http.ResponseEntity"), 1570);
	}
}
