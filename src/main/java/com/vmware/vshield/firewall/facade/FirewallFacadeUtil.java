/*
 * Wraps firewall service calls in Spring transactions for reading the highest section generation
 * number and for adding, updating and deleting rules. Rule DTOs are converted to model objects
 * before they reach the service. After each rule change the affected section is read again and,
 * when auto-draft is enabled, passed to the draft facade. The class also works out which cluster
 * ids a rule is pushed to, logs objects as XML at debug level, and turns a string map of filter
 * parameters into a filter object. The kill-switch property is copied to a static field only after
 * the bean is initialized.
 */
package com.vmware.vshield.firewall.facade;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.CompactWriter;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.FirewallFilterObject;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallServiceDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallRuleDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionDtoConverter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleResponse;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.AddRuleMetaData;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.IFirewallSiService;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.BaseException;

import java.io.StringWriter;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class FirewallFacadeUtil {

    @Autowired 
    private IFirewallService service;
    @Autowired
    private IFirewallSiService siService;
    @Autowired
    private FirewallDraftFacade draftFacade;
    /**
     * Falls back to false when the property is absent from appProperties.
     */
    @Value("#{appProperties['integrated.firewall.killSwitch'] ?: false}")
    private Boolean killSwitch;
    
    /**
     * Static copy of killSwitch for code without access to this bean; it stays null until
     * initializeDefaults has run on a created instance.
     */
    public static Boolean FEATURE_KILL_SWITCH;

    private static final Logger log = Logger.getLogger();

    // Used to initialize kill switch value from the application properties
    @PostConstruct
    private void initializeDefaults() {
        // Runs after injection, so the injected instance value is set by then and can be published
        // to the static field.
        FEATURE_KILL_SWITCH = killSwitch;
    }

    /**
     * contextId is not used. A BaseException is logged with its own error code and rethrown
     * unchanged. Any other exception is logged and replaced by an AppBaseException carrying
     * APP_UNKOWN_ERROR, so the original cause reaches only the log.
     */
    @Transactional
    public String getGenerationNumber(final String contextId) {
        String generationNumber = null;
        try {
            generationNumber = FirewallUtils.toString(service.getMaximalSectionGenerationNumber());
        } catch (BaseException e) {
            log.error(e.getErrorCode().getId(), e, "Exception :");
            throw e;
        } catch (Exception e) {
            log.error(ErrorCode.APP_UNKOWN_ERROR.getId(), e, "Exception :");
            throw new AppBaseException(ErrorCode.APP_UNKOWN_ERROR);
        }
        return generationNumber;
    }
    
    /**
     * The info message is always logged. The object is marshalled to XML only when it is non-null
     * and debug logging is on, so XStream costs nothing otherwise. Annotations of entityClass are
     * processed so its XStream aliases apply, and CompactWriter keeps the XML on one line.
     */
    public <T> void logXml(Object jaxbObj, Class<T> entityClass, String msg, Object... params){
        log.info(msg, params);
        if (jaxbObj != null && log.isDebugEnabled()) {
            XStream xStream = new XStream();
            xStream.processAnnotations(entityClass);
            StringWriter writer = new StringWriter();
            xStream.marshal(jaxbObj, new CompactWriter(writer));
            String xml = writer.toString();
            log.debug("xml : {}", xml);
        }
    }
    
    @Transactional(readOnly = true)
    public Set<String> getClusterIds(String contextId, FirewallRule rule) {
        Set<String> clusterIds = new HashSet<String>();

        // The service fills the passed set in place rather than returning one.
        service.getClusterIds(contextId, rule, clusterIds);

        // If rule.appliedToList Contains any but No clusterids are present then means rule is to be pushed to
        // all clusters in the datacenter
        if (!clusterIds.contains("globalroot-0") && rule.getAppliedToValueList().contains(ObjectType.ANY.toString())) {
            // Example: the applied-to list holds ANY and the service added no ids, so the result
            // becomes {"globalroot-0"}. If globalroot-0 was already present or ANY is absent, the
            // set is returned as the service left it.
            clusterIds.add("globalroot-0");
        }

        return clusterIds;
    }

    @Transactional
    @TransactionRetry(numberOfRetries = 3)
    public FirewallRuleResponse addRule(FirewallRuleDto ruleDto, AddRuleMetaData data) {
        FirewallRuleResponse response = null;

        // For LAYER3 only, the stored section is converted and attached to the DTO before
        // conversion, so the rule model carries its section. Other types are converted without it.
        if (data.getType() == Type.LAYER3) {
                    FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
                    FirewallSection section = service.getSection(data.getSectionId());
                    // The section is looked up by data.getSectionId(), so that id must already
                    // exist when the rule is added.
                    ruleDto.setSection(sectionDtoConverter.convertToDto(section, false, true));

                    FirewallRuleDtoConverter converter = new FirewallRuleDtoConverter();
                    FirewallRule rule = converter.convertToModel(ruleDto, data.getType(), false);

                    response = service.addRule(rule, data);
        } else {
                    FirewallRuleDtoConverter converter = new FirewallRuleDtoConverter();
                    FirewallRule rule = converter.convertToModel(ruleDto, data.getType(), false);
                    response = service.addRule(rule, data);
        }

        // Always get the section from service irrespective of the rule type
        // Get the section metadata and update the dto/sync the change
        FirewallSection sectionFromService = service.getSection(data.getSectionId());

        // The section is read again after the add, for every type, so that a draft saved here
        // reflects the new rule.
        if (draftFacade.autodraftIsEnabled()) {
            draftFacade.saveSectionUpdateChange(sectionFromService);
        }

        return response;
    }

    @Transactional
    @TransactionRetry(numberOfRetries = 3)
    public FirewallRule deleteRule(Long ruleId, Long sectionId, String contextId, Type type, String generationNumber, Boolean autoSaveDraft) {

        // autoSaveDraft is not consulted here; only the global auto-draft setting decides whether
        // a draft is saved.
        FirewallRule deletedRule = null;

        //Delete the traffic steering rule from si
        if(type == Type.L3REDIRECT) {
                log.info("Type is L3Redirect, deleting Traffic Steering rule in si layer too");
                // The stored rule is read before the main delete, because the SI-layer steering
                // rule can only be removed while the rule still exists.
                FirewallRule rule = service.getRule(ruleId).getRule();
                // Starts empty and is handed to the SI validation and delete call.
                Set<String> deletableEntityObjectIDList = new HashSet<String>();
                service.validateAndDeleteLayer3RedirectRule(rule, deletableEntityObjectIDList, Boolean.TRUE);
        }
        // The generation number is passed to the service together with the ids.
        deletedRule = service.deleteRule(ruleId, sectionId, contextId, generationNumber);

        // Always get the section from service irrespective of the rule type
        // Get the section metadata and update the dto/sync the change
        FirewallSection sectionFromService = service.getSection(sectionId);

        // Runs after the delete, so the saved section no longer contains the rule.
        if (draftFacade.autodraftIsEnabled()) {
            draftFacade.saveSectionUpdateChange(sectionFromService);
        }

        return deletedRule;
    }

    @Transactional
    public void deleteConfiguration(String contextId, Boolean autoSaveDraft) {
        // Only contextId is used; autoSaveDraft has no effect.
        service.deleteConfiguration(contextId);
    }

    /**
     * Check if the section id is valid.
     */
    @Transactional
    public boolean isSectionIdValid(String sectionId) {

        boolean isValid = false;
        // A null id gives false without querying; otherwise the id is valid when the service
        // counts at least one match.
        if (sectionId != null) {
            isValid = service.getCount(sectionId) > 0;
        }

        return isValid;
    }

    @Transactional
    @TransactionRetry(numberOfRetries = 3)
    public FirewallRuleResponse updateRule(FirewallRuleDto ruleDto, Long sectionId, String contextId, Type type, String generationNumber, Boolean autoSaveDraft) {
        FirewallRuleResponse response = null;

        // Same conversion split as addRule: only LAYER3 gets its stored section attached to the
        // DTO first.
        if (type == Type.LAYER3) {
            FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
            FirewallSection section = service.getSection(sectionId);
            ruleDto.setSection(sectionDtoConverter.convertToDto(section, false, true));

            FirewallRuleDtoConverter converter = new FirewallRuleDtoConverter();
            FirewallRule rule = converter.convertToModel(ruleDto, type, false);
            response = service.updateRule(rule, sectionId, contextId, generationNumber, type);
        } else {
            FirewallRuleDtoConverter converter = new FirewallRuleDtoConverter();
            FirewallRule rule = converter.convertToModel(ruleDto, type, false);
            response = service.updateRule(rule, sectionId, contextId, generationNumber, type);
        }

        // Get the updated section
        FirewallSection sectionFromService = service.getSection(sectionId);

        // Unlike addRule and deleteRule, the caller's autoSaveDraft must also be true. It is
        // unboxed, so it must not be null whenever auto-draft is enabled.
        if (draftFacade.autodraftIsEnabled() && autoSaveDraft) {
            draftFacade.saveSectionUpdateChange(sectionFromService);
        }
        return response;
    }

    /**
     * Parse a String-String Map and create a FirewallFilterObject corresponding
     * to it.
     */
    public static FirewallFilterObject parseFilterParams(Map<String, String> filterParams) {
        // Each key missing from the map leaves the matching filter field null.
        FirewallFilterObject filterObject = new FirewallFilterObject();

        filterObject.setSource(filterParams.get("source"));
        filterObject.setSourceType(filterParams.get("sourceType"));

        filterObject.setDestination(filterParams.get("destination"));
        filterObject.setDestinationType(filterParams.get("destinationType"));

        filterObject.setEnable(filterParams.get("enable"));
        filterObject.setLogging(filterParams.get("logging"));

        filterObject.setTag(filterParams.get("tag"));
        filterObject.setName(filterParams.get("name"));
        filterObject.setComment(filterParams.get("comment"));

        // An absent ruleId becomes 0, while a present one must parse as a long; for example "42"
        // gives 42L and "abc" throws NumberFormatException.
        if (filterParams.get("ruleId") == null) {
            filterObject.setRuleId(new Long(0));
        } else {
            filterObject.setRuleId(Long.parseLong(filterParams.get("ruleId")));
        }

        filterObject.setAction(filterParams.get("action"));
        filterObject.setSiProfile(filterParams.get("siProfile"));

        filterObject.setAppGuid(filterParams.get("appGuid"));

        FirewallServiceDto service = null;

        // The service DTO is built only when at least one of these five keys is present, even with
        // a null value; otherwise the filter's service stays null.
        if (filterParams.containsKey("service") || filterParams.containsKey("protocolName")
                        || filterParams.containsKey("subProtocolName") || filterParams.containsKey("destinationPort")
                        || filterParams.containsKey("sourcePort")) {
            service = new FirewallServiceDto();

            service.setValue(filterParams.get("service"));

            // Boolean.parseBoolean yields true only for "true" in any case, so "yes" gives false,
            // as does an absent key.
            if (filterParams.get("serviceIsGlobal") != null) {
                service.setIsGlobal(Boolean.parseBoolean(filterParams.get("serviceIsGlobal")));
            } else {
                service.setIsGlobal(false);

            }

            service.setProtocolName(filterParams.get("protocolName"));
            service.setSubProtocolName(filterParams.get("subProtocolName"));

            service.setDestinationPort(filterParams.get("destinationPort"));
            service.setSourcePort(filterParams.get("sourcePort"));
        }

        filterObject.setService(service);

        // Section name is taken as given, with no check that such a section exists.
        filterObject.setSectionName(filterParams.get("sectionName"));
        return filterObject;
    }

}
