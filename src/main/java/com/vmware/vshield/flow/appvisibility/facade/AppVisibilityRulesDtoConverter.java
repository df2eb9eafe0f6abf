/*
 * Converts app-visibility rule sets between four forms: the stored model, which holds the firewall
 * rules as protobuf bytes; the DTO; XML text; and firewall section DTOs used for publishing. Both
 * model conversions pass the DTO through validateAndResetSectionAndRules, which checks it against
 * the firewall service. A section id whose section no longer exists is cleared, and the remaining
 * rules are re-linked to the live section and normalized by a round trip through the rule model.
 * Section conversion either builds a fresh layer-3 section from the session or loads the stored
 * section, and then replaces its rules with the DTO's rules.
 */
package com.vmware.vshield.flow.appvisibility.facade;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.CompactWriter;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.draft.protobuf.FirewallRulesProtobuf;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.facade.FirewallFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallRuleDtoConverter;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallSectionDtoConverter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityRulesDto;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRules;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppVisibilityRulesDtoConverter {

    /**
     * Looks up firewall sections by id, both during validation and when a stored section is loaded
     * for publishing.
     */
    @Autowired
    IFirewallService                  firewallService;

    @Autowired
    FirewallFacadeUtil                firewallFacadeUtil;
    
    @Autowired
    FirewallFacade                    firewallFacade;
    
    /**
     * Used only to fetch the session when a new section has to be built, so that its
     * recommendation scope can decide whether the section is universal.
     */
    @Autowired
    IAppVisibilityService appVisibilityService;
    
    private static Logger logger = Logger.getLogger();

    /**
     * Validation runs first and mutates the caller's DTO. A section id that points at a missing
     * section is stored as null together with the universal section id, and rule ids that are
     * absent from the live section are stored as null. A null rule list is stored as null rather
     * than as an empty byte array.
     */
    public AppVisibilityRules convertToModel(AppVisibilityRulesDto dto){
        
        this.validateAndResetSectionAndRules(dto);
        
        AppVisibilityRules appVisRules = new AppVisibilityRules();
        appVisRules.setId(dto.getId());
        appVisRules.setSessionId(dto.getSessionId());
        appVisRules.setSectionId(dto.getSectionId());
        appVisRules.setSectionName(dto.getSectionName());
        appVisRules.setLastUpdated(dto.getLastUpdated());
        appVisRules.setLastPublished(dto.getLastPublished());
        appVisRules.setUniversalSectionId(dto.getUniversalSectionId());
        if (dto.getRulesDto() != null) {
            FirewallRulesProtobuf protobuf = FirewallRulesProtobuf.fromDtos(dto.getRulesDto());
            appVisRules.setRules(protobuf.toBytes());
        } else {
           appVisRules.setRules(null);
        }
        return appVisRules;
    }
    
    /**
     * Rule bytes are decoded only when present, so a null blob leaves the DTO's rule list as the
     * DTO creates it. Validation runs after decoding, so every read re-checks the section against
     * the firewall service and may clear the section ids of the returned DTO.
     */
    public AppVisibilityRulesDto convertToDto(AppVisibilityRules appVisRules){
        AppVisibilityRulesDto dto = new AppVisibilityRulesDto();
        dto.setId(appVisRules.getId());
        dto.setSessionId(appVisRules.getSessionId());
        dto.setSectionId(appVisRules.getSectionId());
        dto.setSectionName(appVisRules.getSectionName());
        
        if(appVisRules.getRules() != null){
            FirewallRulesProtobuf protobuf = FirewallRulesProtobuf.fromBytes(appVisRules.getRules());
            dto.setRulesDto(protobuf.toDto());
        }
        dto.setLastUpdated(appVisRules.getLastUpdated());
        dto.setLastPublished(appVisRules.getLastPublished());
        dto.setUniversalSectionId(appVisRules.getUniversalSectionId());
        
        logger.debug("convertToDto: AppVisibiltyDto before validation: {}", dto);
        this.validateAndResetSectionAndRules(dto);
        logger.debug("convertToDto: AppVisibiltyDto after validation: {}", dto);
        
        return dto;
    }
    
    /**
     * Works in place on the DTO. When the section id resolves, every rule gets that section's DTO.
     * When it does not resolve, both section ids are cleared. compareAndResetRules runs in every
     * case and reads the section id again, so a cleared id makes it treat the rules as belonging
     * to a new section.
     */
    private void validateAndResetSectionAndRules(AppVisibilityRulesDto dto) {
        FirewallSectionDto sectionDto = null;
        if(dto.getSectionId() != null){
            logger.debug("Getting section for Id - {}", dto.getSectionId());
            FirewallSection section = firewallService.getSection(dto.getSectionId());
            if(section == null){
                logger.info("Section not found for sectionId - {}", dto.getSectionId());
                dto.setSectionId(null);
                dto.setUniversalSectionId(null);
            }else{
                FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
                sectionDto = sectionDtoConverter.convertToDto(section);
                this.updateSectionForRules(dto, sectionDto);
            }
        }
        this.compareAndResetRules(dto);
        
    }

    /**
     * Every rule receives the same section DTO instance. A null DTO or a null rule list makes this
     * a no-op.
     */
    private void updateSectionForRules(AppVisibilityRulesDto dto,
            FirewallSectionDto sectionDto) {
        if(dto == null || dto.getRulesDto() == null){
            return;
        }
        for(FirewallRuleDto ruleDto : dto.getRulesDto()){
            ruleDto.setSection(sectionDto);
        }
    }

    /**
     * Normalizes each rule by converting it to a model and back, then keeps only rule ids that
     * exist in the live section. Example: the section holds rules 10 and 11, and incoming rules
     * with ids 11 and 42 come back as 11 and null, so 42 is later treated as a new rule. With no
     * section id, section attribute validation is switched off and all ids are kept.
     */
    private void compareAndResetRules(AppVisibilityRulesDto dto) {
        if(dto == null || dto.getRulesDto() == null){
            return;
        }
        List<FirewallRuleDto> updatedDtos = new ArrayList<FirewallRuleDto>();
        FirewallRuleDtoConverter ruleDtoConverter = new FirewallRuleDtoConverter();
        List<Long> existingRuleIds = null;
        if(dto.getSectionId() == null){
            //new section
            ruleDtoConverter.setValidateSectionAttributes(false);
        }else{
            // If the section cannot be found here, existingRuleIds stays null and every rule id is
            // kept unchanged.
            FirewallSection section = firewallService.getSection(dto.getSectionId());
            if (section != null) {
                List<FirewallRule> ruleList = section.getRules();
                existingRuleIds = new ArrayList<Long>();
                for (FirewallRule rule : ruleList) {
                    existingRuleIds.add(rule.getId());
                }
            }
        }
        for(FirewallRuleDto ruleDto : dto.getRulesDto()){
            FirewallRule rule = ruleDtoConverter.convertToModel(ruleDto,Type.LAYER3,true);
            FirewallRuleDto updatedDto = ruleDtoConverter.convertToDto(rule, true, false);
            if(existingRuleIds != null && !existingRuleIds.contains(updatedDto.getId())){
                updatedDto.setId(null);
            }
            updatedDtos.add(updatedDto);
        }
        // The list is emptied only after every rule has converted, so an exception inside the loop
        // leaves the original rules intact. Refilling it instead of replacing it keeps the DTO's
        // own list instance.
        dto.getRulesDto().clear();
        dto.getRulesDto().addAll(updatedDtos);
    }

    /**
     * Throws InvalidValueException with APPVISIBILITY_INVALID_SESSIONID when a new section is
     * needed but the session is unknown, and with APPVISIBILITY_RULES_MISSING when the section id
     * does not resolve. The returned section's rule list holds the DTO's rule objects themselves.
     */
    public FirewallSectionRESTDto convertToSectionDto(AppVisibilityRulesDto appVisRules){
        Long sectionId = appVisRules.getSectionId();
        FirewallSectionRESTDto sectionDto = null;
        //if sectionId == null, then creating a new section
        if(sectionId == null){
            logger.info("SectionId is null, creating a new section");
            AppVisibilitySession session = appVisibilityService.getSession(appVisRules.getSessionId());
            if(session == null){
                logger.error(ErrorCode.APPVISIBILITY_INVALID_SESSIONID.getId(),
                        "Invalid session with id "+appVisRules.getSessionId());
                throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID,
                        "Invalid session with id "+appVisRules.getSessionId());
            }
            sectionDto = new FirewallSectionRESTDto();
            sectionDto.setName(appVisRules.getSectionName());
            // The session counts as universal when its recommendation scope equals
            // "universalroot-0". This flag only controls whether initializeSection sets managedBy.
            boolean isUniversal = session.getRecommendationScope().equals("universalroot-0");
            initializeSection(sectionDto, isUniversal);
        }else{
            FirewallSection section = firewallService.getSection(sectionId);
            if(section == null){
                throw new InvalidValueException(ErrorCode.APPVISIBILITY_RULES_MISSING, 
                        "Invalid section with id "+appVisRules.getSectionId()+" associated to session - "+appVisRules.getSessionId());
            }
            FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
            sectionDto = sectionDtoConverter.convertToDto(section);
            logger.debug("Found section matching sectionId {}, section - {}, section rules {}", sectionId, sectionDto, sectionDto.getRules());
        }
        // The stored section's previous rules are dropped, so the result holds exactly the DTO's
        // rules. A null rule list leaves the section empty.
        sectionDto.getRules().clear(); // Clear the old rules and entries
        if(appVisRules.getRulesDto() != null){
            sectionDto.getRules().addAll(appVisRules.getRulesDto());
        }
        return sectionDto;
    }
    
    /**
     * Follows the same flow as the overload above, with two differences. For a new section, the
     * caller's sectionDto is initialized in place and keeps its own name instead of taking the
     * DTO's section name, so it must not be null. For an existing section, the passed object is
     * ignored and the stored section is returned instead.
     */
    public FirewallSectionRESTDto convertToSectionDto(AppVisibilityRulesDto appVisRules, FirewallSectionRESTDto sectionDto){
        Long sectionId = appVisRules.getSectionId();
        //if sectionId == null, then creating a new section
        if(sectionId == null){
            logger.info("SectionId is null, creating a new section");
            AppVisibilitySession session = appVisibilityService.getSession(appVisRules.getSessionId());
            if(session == null){
                logger.error(ErrorCode.APPVISIBILITY_INVALID_SESSIONID.getId(),
                        "Invalid session with id "+appVisRules.getSessionId());
                throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSIONID,
                        "Invalid session with id "+appVisRules.getSessionId());
            }
            boolean isUniversal = session.getRecommendationScope().equals("universalroot-0");
            // initializeSection gives the passed section a fresh empty rule list, so any rules it
            // carried are discarded before the DTO's rules are added.
            initializeSection(sectionDto, isUniversal);
        }else{
            FirewallSection section = firewallService.getSection(sectionId);
            if(section == null){
                throw new InvalidValueException(ErrorCode.APPVISIBILITY_RULES_MISSING, 
                        "Invalid section with id "+appVisRules.getSectionId()+" associated to session - "+appVisRules.getSessionId());
            }
            FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
            sectionDto = sectionDtoConverter.convertToDto(section);
            logger.debug("Found section matching sectionId {}, section - {}, section rules {}", sectionId, sectionDto, sectionDto.getRules());
        }
        sectionDto.getRules().clear(); // Clear the old rules and entries
        if(appVisRules.getRulesDto() != null){
            sectionDto.getRules().addAll(appVisRules.getRulesDto());
        }
        return sectionDto;
    }
    
    /**
     * Reads the XStream annotations of AppVisibilityRulesDto. CompactWriter emits the XML without
     * indentation or line breaks.
     */
    public String convertDtoToXml(AppVisibilityRulesDto dto){  
	    XStream stream = new XStream();
	    stream.processAnnotations(AppVisibilityRulesDto.class);
	    StringWriter sw = new StringWriter();
	    stream.marshal(dto, new CompactWriter(sw));        
	    String xml = sw.toString();	    
	    return xml;
    }
    
    public AppVisibilityRulesDto convertXmlToDto(String xml){  
	    XStream stream = new XStream();
	    stream.processAnnotations(AppVisibilityRulesDto.class);	        
	    // The whitelist is applied before fromXML, so only the permitted types can be instantiated
	    // from the input.
	    restrictTypes(stream);
	    try {
	    	AppVisibilityRulesDto dto = (AppVisibilityRulesDto) stream.fromXML(xml);        
	    	return dto;
	    } catch (Exception e) {
	    	logger.error(ErrorCode.APPVISIBILITY_INVALID_INPUT_XML.getId(), e, "Exception occurred while converting xml to Dto");
			throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_INPUT_XML, "Invalid input XML used for importing ARM rules");
		}
    }
    
	/**
	 * Starts from NoTypePermission.NONE, which removes every permission. It then allows null,
	 * primitives, String, Date, any Collection or Map implementation, and every class under
	 * com.vmware.vshield at any package depth. Any other type makes fromXML throw.
	 */
	private static void restrictTypes(XStream stream) {
		stream.addPermission(NoTypePermission.NONE);
		stream.addPermission(NullPermission.NULL);
		stream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		stream.allowTypes(new Class[] { String.class, Date.class });
		stream.allowTypeHierarchy(Collection.class);
		stream.allowTypeHierarchy(Map.class);
		stream.allowTypesByWildcard(new String[] { "com.vmware.vshield.**" });
	}

	/**
	 * Sets the fields a brand-new section needs: a generation number read for "globalroot-0" even
	 * when the section is universal, the layer-3 type, the current time in milliseconds, and an
	 * empty rule list. managedBy is set only for universal sections. Returns the same object, and
	 * both callers ignore the return value.
	 */
	private FirewallSectionRESTDto initializeSection(FirewallSectionRESTDto section, boolean isUniversal) {
		section.setGenerationNumber(this.firewallFacadeUtil
				.getGenerationNumber("globalroot-0"));
		section.setType(Type.LAYER3.toString());
		section.setTimestamp(System.currentTimeMillis());
		section.setRules(new ArrayList<>());
		if (isUniversal) {
			section.setManagedBy("universalroot-0");
			}
		return section;
	}
}
