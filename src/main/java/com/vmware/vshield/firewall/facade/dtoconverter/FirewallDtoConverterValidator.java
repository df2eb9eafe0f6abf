/*
 * Validates firewall input while it is converted between REST DTOs and model objects. It checks
 * port strings, default rules, IPv4/IPv6 source/destination mixes, applied-to combinations, Layer
 * 7 services, SID-based sections and service-insertion NOOP rules, and reports problems as a
 * boolean or as an InvalidValueException/AppBaseException carrying an ErrorCode. The
 * global-section checks read the stored sections under "universalroot-0" through IFirewallService.
 * When FirewallReplicatorService reports a secondary or transit role, the submitted global
 * sections must match the stored ones in position and in content; content is compared as XStream
 * XML of both sides after sorting. validateGlobalSections dispatches per rule type to a model
 * variant, which scans lists from last to first, or a DTO variant, which scans from first to last.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.CompactWriter;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallDestinationsDto;
import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.FirewallSectionDto;
import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;
import com.vmware.vshield.firewall.dto.FirewallServicesDto;
import com.vmware.vshield.firewall.dto.FirewallSourcesDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.facade.FirewallFacadeValidator;
import com.vmware.vshield.firewall.facade.FirewallSiFacade;
import com.vmware.vshield.firewall.model.Action;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallRuleDirection;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.ObjectInfo;
import com.vmware.vshield.firewall.model.PacketType;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallFeature;
import com.vmware.vshield.firewall.versionmgmt.service.FirewallVersionService;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.firewall.IntegratedDirectoryFirewallProvider;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.securitygroup.service.EffectiveMemberInfo;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring singleton; the injected services below are only read, and no per-request state is kept in
 * fields, so concurrent calls share nothing mutable here.
 */
@Component
public class FirewallDtoConverterValidator {
    @Autowired
    private FirewallFacadeValidator validator;

    @Autowired
    private FirewallSiFacade fwSiFacade;

    @Autowired
    private IFirewallService firewallService;

    /**
     * Supplies the replication role (secondary, transit) that decides whether global sections may
     * differ from what is stored.
     */
    @Autowired
    private FirewallReplicatorService firewallReplicatorService;

    @Autowired
    private SecurityGroupService securityGroupService;

    /**
     * Provides the member types that a security group may contain when used as a source in a
     * SID-based section.
     */
    @Autowired
    private IntegratedDirectoryFirewallProvider directoryProvider;

    @Autowired
    private FirewallVersionService versionService;

    @Autowired
    private ServiceProfileService spService;

    private Logger log = Logger.getLogger();

    /**
     * Parses the port string through PortSet and returns PortSet's own rendering of it, so callers
     * store that form rather than the raw input.
     */
    public String validatePorts(ApplicationProtocol protocol, String ports) {
        try {
            PortSet temp = new PortSet(protocol, ports, null);
            return temp.getPortString();
        } catch (Exception e) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_PORT, ports);
        }
    }

    /**
     * The FirewallSectionRESTDto contains a list of firewall rules defined in
     * the section plus firewall section's defaultrule that will be applied if
     * none of the rules get applied. The last element of the list is the
     * defaultrule. The validation is done only if the FirewallSectionRESTDto
     * is non null.
     */
    public void validateDefaultRule(FirewallSectionRESTDto dto, Type type) {
        if (dto != null) {
            // A present section with no rules cannot hold the mandatory default rule, so both null
            // and empty lists are rejected.
            if (dto.getRules() == null || dto.getRules().isEmpty()) {
                throw new InvalidValueException(ErrorCode.APP_MISSING_DEFAULT_RULES,
                        type);
            } else {
                // The default rule is the last element; the other rules are not examined here and
                // the per-rule check is left to FirewallFacadeValidator.
                int index = dto.getRules().size() - 1;
                validator.validateDefaultRule(dto.getRules().get(index), type);
            }
        }
    }

    /**
     * Returns false only when the address families cannot match; LAYER2 rules, and null or empty
     * sources or destinations, are always accepted.
     */
    public boolean validateSourceDestination(Collection<SourceObjectInfo> sources,
                                             Collection<DestinationObjectInfo> destinations, Type type) {

        boolean isValid = true;
        if (type != Type.LAYER2) {
            if ((sources != null && !sources.isEmpty())) {
                if ((destinations != null && !destinations.isEmpty())) {
                    // Bit masks of families seen: 1 for IPv4, 2 for IPv6, 4 for any non-address
                    // object such as a group; e.g. sources {IPv4, IPv6} give 3.
                    int source_type = 0;
                 int dest_type = 0;

                    for (SourceObjectInfo source : sources) {
                        switch (source.getObjectType()) {
                            case IPV4ADDRESS:
                                source_type |= 1;
                                break;
                            case IPV6ADDRESS:
                                source_type |= 2;
                                break;
                            default:
                                source_type |= 4;
                                break;
                        }
                    }

                    for (DestinationObjectInfo destination : destinations) {
                        switch (destination.getObjectType()) {
                            case IPV4ADDRESS:
                                dest_type |= 1;
                                break;
                            case IPV6ADDRESS:
                                dest_type |= 2;
                                break;
                            default:
                                dest_type |= 4;
                                break;
                        }
                    }

                    // A rule is rejected when the destinations are purely one family that the
                    // sources cannot reach. Example: sources {IPv4} (1) and destinations {IPv6}
                    // (2) give false. Sources {IPv4, group} (5) and destinations {IPv4, IPv6} (3)
                    // stay valid.
                    switch (source_type) {
                        case 1:
                            if (dest_type == 2) {
                                isValid = false;
                            }
                            break;
                        case 2:
                            if (dest_type == 1) {
                                isValid = false;
                            }
                            break;


                        // Sources with both families (3, or 7 with a group) are rejected against
                        // destinations of a single family. Sources of only non-address objects (4)
                        // fall to the default and are always valid.
                        case 3:
                        case 7:
                            if (dest_type == 1) {
                                isValid = false;
                            } else if (dest_type == 2) {
                                isValid = false;
                            }
                            break;
                        case 5:
                            if (dest_type == 2) {
                                isValid = false;
                            }
                            break;
                        case 6:
                            if (dest_type == 1) {
                                isValid = false;
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Fetches every service-insertion profile and does a linear search by object id; returns false
     * when none matches.
     */
    public boolean isValidFwSiProfile(BasicDomainObjectInfo dto) {
        ServiceProfilesDto fwProfiles = fwSiFacade.getSiProfiles();
        Set<ServiceProfileDto> fwProfileList = fwProfiles.getServiceProfiles();
        for (ServiceProfileDto profile : fwProfileList) {
            if (profile.getObjectId().equals(dto.getObjectId())) {
                // Set the name from the matching profile
                dto.setName(profile.getName());
                return true;
            }
        }
        return false;
    }

    public boolean isIPSet(String containerType) {
        // The constant is compared as the receiver, so a null containerType just yields false.
        return ObjectType.IP_SET.toString().equals(containerType);
    }

    /**
     * Returns false if either side mixes IP addresses with other object types; null, empty or
     * single-element collections count as uniform without inspection.
     */
    public boolean isValidSourceDestinationTypes(Collection<SourceObjectInfo> sources,
                                                 Collection<DestinationObjectInfo> destinations) {
        Boolean isSourceSetUniform = false;
        Boolean isDestinationSetUniform = false;

        if ((sources != null && !sources.isEmpty()) && (sources.size() != 1)) {
            isSourceSetUniform = isUniformObjectType(sources);
        } else {
            isSourceSetUniform = true;
        }

        // The source result alone can already decide the outcome, so destinations are not examined
        // when sources are mixed.
        if (!isSourceSetUniform) {
            return false;
        }

        if ((destinations != null && !destinations.isEmpty()) && (destinations.size() != 1)) {
            isDestinationSetUniform = isUniformObjectType(destinations);
        } else {
            isDestinationSetUniform = true;
        }

        if (isSourceSetUniform && isDestinationSetUniform) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * Checks that the objects do not mix IP addresses (IPv4/IPv6) with other
     * object types.
     */
    private <T extends ObjectInfo> boolean isUniformObjectType(Collection<T> objects) {
        // State: 0 nothing seen yet, 1 only IPv4/IPv6 addresses seen, 2 only non-address objects
        // seen. The first element of the other kind returns false at once, e.g. {IPv4, IPv6} stays
        // 1 and passes, {IPv4, SECURITY_GROUP} fails on the second element.
        int objType = 0;
        for (ObjectInfo obj : objects) {
            if (obj.getObjectType() == ObjectType.IPV4ADDRESS || obj.getObjectType() == ObjectType.IPV6ADDRESS) {
                if (objType == 0) {
                    objType = 1;
                } else if (objType == 2) {
                    return false;
                }
            } else {
                if (objType == 0) {
                    objType = 2;
                } else if (objType == 1) {
                    return false;
                }
            }
        }

        return true;
    }

    /*
     * Checks the applied-to list for invalid combinations of object types.
     */

    public boolean isValidAppliedToConfig(Set<AppliedToObjectInfo> appliedToList, Type ruleType) {
        // Only the distinct type strings are kept, so repeated entries of one type collapse; the
        // ANY rule below uses the original list size instead.
        Set<String> appliedToTypes = new HashSet<String>();

        for (AppliedToObjectInfo appliedTo : appliedToList) {
            appliedToTypes.add(appliedTo.getType());
        }

        // Layer 2 rules cannot be applied to edges or to ANY.
        if (ruleType == Type.LAYER2 && (appliedToTypes.contains(ObjectType.ALL_EDGES.toString())
                || appliedToTypes.contains(ObjectType.ANY.toString())
                || appliedToTypes.contains(ObjectType.EDGE.toString()))) {
            return false;
        }

        if (appliedToTypes.contains(ObjectType.ANY.toString())) {
            // ANY must be the only entry; measured on the list, so even two ANY entries are
            // rejected.
            if (appliedToList.size() != 1) {
                return false;
            }
        }

        if (appliedToTypes.contains(ObjectType.DFW_ONLY.toString())) {
            // DFW_ONLY may be combined only with ALL_EDGES or EDGE; any other type alongside it
            // fails.
            for (String s : appliedToTypes) {
                if (s.equals(ObjectType.DFW_ONLY.toString()) || s.equals(ObjectType.ALL_EDGES.toString())
                        || s.equals(ObjectType.EDGE.toString())) {
                    continue;
                } else {
                    return false;
                }
            }
        }

        // ALL_EDGES already covers every edge, so naming a specific EDGE with it is rejected; this
        // also catches DFW_ONLY with both, which the loop above lets pass.
        if (appliedToTypes.contains(ObjectType.ALL_EDGES.toString()) && appliedToTypes.contains(ObjectType.EDGE
                .toString())) {
            return false;
        }

        return true;
    }

    /**
     * Model lists are walked from the last element backwards, so "top" here is the last index.
     * Global sections must form one contiguous run starting at the top, and on a secondary or
     * transit manager they must match the stored global sections one by one.
     */
    public <T extends FirewallSection> void validateGlobalSectionsModel(List<T> sectionList, Type type) {

        if (sectionList == null || sectionList.isEmpty()) {
            log.warn("Null or empty list for validation for type {}", type);
            return;
        }

        // Get the db sections
        List<FirewallSection> globalSectionsDb = firewallService.getFirewallSections(
                "universalroot-0", type);

        Boolean globalNotContiguous = null;
        int globalSectionCount = 0;
        Integer firstSectionIndex = null;
        boolean isSecondary = firewallReplicatorService.isSecondary();
        boolean isInTransit = firewallReplicatorService.isInTransit();
        // Secondary managers report global changes as not allowed; the transit code is used when
        // only the transit flag is set.
        ErrorCode errorCode = isSecondary ? ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED
                : ErrorCode.XVC_CONFIGURATION_NOT_ALLOWED_IN_TRANSIT;
        for (int index = sectionList.size() - 1; index >= 0; index--) {
            FirewallSection section = sectionList.get(index);
            if (section.isGlobal()) {
                if (type == Type.L3REDIRECT) {
                    throw new AppBaseException(ErrorCode.XVC_GLOBAL_SECTIONS_NOT_ALLOWED_FOR_TYPE,
                            type);
                }
                if (isSecondary || isInTransit) {
                    if (section.getId() == null) {
                        throw new AppBaseException(errorCode);
                    }
                    FirewallSection dbSection = null;
                    // globalSectionCount is the number of global sections already met, i.e. this
                    // section's position within the stored list; a missing or differently
                    // identified stored section means the sections were reordered, added or
                    // removed.
                    if ( globalSectionCount < globalSectionsDb.size() ) {
                        dbSection = globalSectionsDb.get(globalSectionCount);
                    }
                    if (dbSection == null || !dbSection.getGlobalId().equals(section.getGlobalId())) {
                        throw new InvalidValueException(ErrorCode.DFW_XVC_SECTION_POSITIONS_ALTERED, section.getGlobalId());
                    }

                    // The model section is converted to a REST DTO so that it can be compared with
                    // the stored one through the same XML comparison as the DTO variant.
                    FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
                    FirewallSectionRESTDto dto = sectionDtoConverter.convertToDto(section);
                    validateGlobalSection(dto, dbSection, errorCode);
                }

                // First global met in reverse order; later, a non-global sets globalNotContiguous
                // to false, and any further global after that flips it to true. Example: [G, L, G]
                // gives first=2, then false at index 1, then true at index 0.
                if (firstSectionIndex == null) {
                    firstSectionIndex = index;
                } else if (globalNotContiguous != null) {
                    globalNotContiguous = true;
                    // globalSectionCount is already at least 1 here, so the count is raised to
                    // more than 1 and the scan stops; the check after the loop then sees the gap
                    // and reports it.
                    if (globalSectionCount > 0) {
                        // This section is not formed yet, just compensate
                        // the count
                        ++globalSectionCount;
                        break;
                    }
                }
                ++globalSectionCount;
            } else if (firstSectionIndex != null) {
                globalNotContiguous = false;
            }
        }
        // On a secondary or transit manager the request must carry exactly as many global sections
        // as are stored, so global sections cannot be dropped or added.
        if (firewallReplicatorService.isRole(ReplicationRole.SECONDARY, ReplicationRole.TRANSIT) &&
                globalSectionCount != globalSectionsDb.size()) {
            throw new AppBaseException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED);
        }
        // Order rules apply only with two or more globals. Example: [G, G, L] scans L, then
        // first=1, then index 0, ending with count 2 and first=1, not 2, so START_NOT_TOP is
        // raised with index 1.
        if (globalSectionCount > 1) {
            if (globalNotContiguous != null && globalNotContiguous) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_SECTIONS_NOT_CONTIGUOUS);
            } else if (firstSectionIndex != null && firstSectionIndex != (sectionList.size() - 1)) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_SECTIONS_START_NOT_TOP, firstSectionIndex);
            }
        }
        // A secondary manager outside transit must not submit a list without global sections while
        // global sections are stored; the stored list is read again for this check.
        if (!isInTransit && isSecondary && globalSectionCount == 0) {
            List<? extends FirewallSection> globalSection = firewallService.getFirewallSections("universalroot-0", type);
            if (globalSection != null && !globalSection.isEmpty()) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED);
            }
        }
    }

    public void validateGlobalSections(FirewallConfigurationRESTDto dto) {

        // Each of the three rule types is validated independently against its own stored global
        // sections; the section containers are dereferenced directly.
        validateGlobalSectionsDto(dto.getLayer3Sections().getLayer3Sections(), Type.LAYER3);
        validateGlobalSectionsDto(dto.getLayer2Sections().getLayer2Sections(), Type.LAYER2);
        validateGlobalSectionsDto(dto.getLayer3RedirectSections().getLayer3RedirectSections(),
                Type.L3REDIRECT);
    }

    /**
     * DTO lists are in display order, so "top" is index 0 and the scan runs forwards; otherwise
     * the rules match validateGlobalSectionsModel.
     */
    public void validateGlobalSectionsDto(List<FirewallSectionRESTDto> sectionDtoList, Type type) {

        // Read before the empty-list check, so the stored sections are fetched even when there is
        // nothing to validate.
        List<FirewallSection> globalSectionsDb = firewallService.getFirewallSections(
                "universalroot-0", type);

        if (sectionDtoList == null || sectionDtoList.isEmpty()) {
            log.warn("Null or empty list for validation for type {}", type);
            return;
        }

        Boolean globalNotContiguous = null;
        int globalSectionCount = 0;
        Integer firstSectionIndex = null;
        boolean isSecondary = firewallReplicatorService.isSecondary();
        boolean isInTransit = firewallReplicatorService.isInTransit();
        ErrorCode errorCode = isSecondary ? ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED
                : ErrorCode.XVC_CONFIGURATION_NOT_ALLOWED_IN_TRANSIT;
        for (int index = 0; index < sectionDtoList.size(); index++) {
            FirewallSectionRESTDto dto = sectionDtoList.get(index);
            if (dto.isGlobal()) {
                if (type == Type.L3REDIRECT) {
                    throw new AppBaseException(ErrorCode.XVC_GLOBAL_SECTIONS_NOT_ALLOWED_FOR_TYPE,
                            type);
                }
                if (isSecondary || isInTransit) {
                    if (dto.getId() == null) {
                        throw new AppBaseException(errorCode);
                    }
                    FirewallSection dbSection = null;
                    // Unlike the model variant, the stored section is picked by the DTO's own list
                    // index, and the DTO id is compared with the stored section's global id.
                    if ( index < globalSectionsDb.size() ) {
                        dbSection = globalSectionsDb.get(index);
                    }
                    if (dbSection == null || !dbSection.getGlobalId().equals(dto.getId())) {
                        throw new InvalidValueException(ErrorCode.DFW_XVC_SECTION_POSITIONS_ALTERED, dto.getId());
                    }

                    validateGlobalSection(dto, dbSection, errorCode);
                }

                // Same contiguity tracking as the model variant but forwards. Example: [G, L, G]
                // sets first=0, false at index 1, true at index 2, and ends with NOT_CONTIGUOUS.
                if (firstSectionIndex == null) {
                    firstSectionIndex = index;
                } else if (globalNotContiguous != null) {
                    globalNotContiguous = true;
                    if (globalSectionCount > 0) {
                        // This section is not formed yet, just compensate
                        // the count
                        ++globalSectionCount;
                        break;
                    }
                }
                ++globalSectionCount;
            } else if (firstSectionIndex != null) {
                globalNotContiguous = false;
            }
        }
        // The request must hold as many global sections as are stored whenever the role is
        // secondary or transit.
        if (firewallReplicatorService.isRole(ReplicationRole.SECONDARY, ReplicationRole.TRANSIT)
                && globalSectionCount != globalSectionsDb.size()) {
            throw new AppBaseException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED);
        }

        if (globalSectionCount > 1) {
            if (globalNotContiguous != null && globalNotContiguous) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_SECTIONS_NOT_CONTIGUOUS);
            } else if (firstSectionIndex != 0) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_SECTIONS_START_NOT_TOP, firstSectionIndex);
            }
        }
        // Guards against a secondary outside transit submitting no global sections while global
        // sections exist in storage.
        if (!isInTransit && isSecondary && globalSectionCount == 0) {
            List<? extends FirewallSection> globalSection = firewallService.getFirewallSections("universalroot-0", type);
            if (globalSection != null && !globalSection.isEmpty()) {
                throw new AppBaseException(ErrorCode.XVC_GLOBAL_CONFIGRATION_NOT_ALLOWED);
            }
        }
    }

    /*
     * Compares the given dto with the section stored in the DB and returns the
     * DB section; throws if they differ.
     */
    public <T extends FirewallSection> T validateGlobalSection(FirewallSectionRESTDto dto, T dbSection,
                                                               ErrorCode errorCode) {
        // With no stored section given, it is loaded by the DTO id; the generic cast is unchecked,
        // so the caller's T must match the stored section's class.
        if (dbSection == null) {
            dbSection = (T) firewallService.getSection(dto.getId(), false);
        }
        FirewallSectionDtoConverter sectionDtoConverter = new FirewallSectionDtoConverter();
        FirewallSectionRESTDto dbDto = sectionDtoConverter.convertToDto(dbSection);

        // generationNumber and timestamp are left out of the XML, so sections differing only in
        // those fields compare as equal.
        XStream xstream = new XStream();
        xstream.processAnnotations(FirewallSectionRESTDto.class);
        xstream.omitField(FirewallSectionDto.class, "generationNumber");
        xstream.omitField(FirewallSectionDto.class, "timestamp");

        //Check for changes in dto and dto in db
        StringWriter sw = new StringWriter();
        // Sorting mutates the caller's DTO: object lists are reordered and missing direction and
        // packet type are filled in. Reordered lists or an absent direction alone therefore do not
        // count as a change.
        sortFirewallSectionDto(dto);
        xstream.marshal(dto, new CompactWriter(sw));
        String newConfigXml = sw.toString();
        log.debug("newConfigXml : {} ", newConfigXml);
        sw = new StringWriter();
        sortFirewallSectionDto(dbDto);
        xstream.marshal(dbDto, new CompactWriter(sw));
        String existinConfigXml = sw.toString();
        log.debug("existingConfigXml: {} ", existinConfigXml);

        // Any difference in the XML, including the order of rules, which is not sorted, counts as
        // a change and throws the caller's error code.
        boolean hasChanged = !existinConfigXml.equals(newConfigXml);
        if (hasChanged) {
            throw new AppBaseException(errorCode);
        }

        // Returns the stored section, which was loaded here if none was passed in.
        return dbSection;
    }

    public void validateGlobalSections(FirewallConfiguration config) {

        // Model counterpart of the DTO overload; each list goes through the reverse-scanning check
        // for its type.
        validateGlobalSectionsModel(config.getLayer3Sections(), Type.LAYER3);
        validateGlobalSectionsModel(config.getLayer2Sections(), Type.LAYER2);
        validateGlobalSectionsModel(config.getLayer3RedirectSections(), Type.L3REDIRECT);
    }

    /**
     * Normalises a section DTO in place for comparison; null sections and null rule lists are left
     * as they are, and rule order is kept.
     */
    public void sortFirewallSectionDto(FirewallSectionRESTDto dto) {
        if (dto == null) {
            return;
        }
        List<FirewallRuleDto> rules = dto.getRules();
        if (rules == null) {
            return;
        }
        for (FirewallRuleDto firewallRule : rules) {
            sortFirewallRuleDto(firewallRule);
        }
    }

    /**
     * Sorts the four object lists of one rule and supplies defaults so that "no value" and the
     * default value serialise identically.
     */
    private void sortFirewallRuleDto(FirewallRuleDto firewallRule) {
        FirewallSourcesDto firewallSources = firewallRule.getSources();
        if (firewallSources != null) {
            sortObjects(firewallSources.getSourceList());
        }
        FirewallDestinationsDto firewallDestinations = firewallRule.getDestinations();
        if (firewallDestinations != null) {
            sortObjects(firewallDestinations.getDestinationList());
        }
        AppliedToListDto appliedToListDto = firewallRule.getAppliedToList();
        if (appliedToListDto != null) {
            sortObjects(appliedToListDto.getAppliedToList());
        }
        FirewallServicesDto firewallServices = firewallRule.getServices();
        if (firewallServices != null) {
            sortObjects(firewallServices.getServiceList());
        }
        String direction = firewallRule.getDirection();
        // A rule without a direction is treated as INOUT, the same value a stored rule would
        // render.
        if (direction == null) {
            firewallRule.setDirection(FirewallRuleDirection.INOUT.toString());
        }

        String packetType = firewallRule.getPacketType();
        // A rule without a packet type is treated as ANY.
        if (packetType == null) {
            firewallRule.setPacketType(PacketType.ANY.toString());
        }
    }

    /**
     * Sorts in place using the natural ordering of ObjectInfoDto; null lists and lists of zero or
     * one element are left untouched.
     */
    private <T extends ObjectInfoDto> void sortObjects(List<T> objectInfoDtos) {
        if (objectInfoDtos != null) {
            if (objectInfoDtos.size() > 1) {
                Collections.sort(objectInfoDtos);
            }
        }
    }

    /**
     * Checks a rule's service only if its value is in the given Layer 7 application set; other
     * services are just logged at debug level.
     */
    public void validateL7Application(ServiceObjectInfo service, Type type, Set<String> l7ApplicationSet,
                                      FirewallRuleDto ruleDto) {
        if (l7ApplicationSet.contains(service.getValue())) {
            switch (type) {
                case LAYER3:
                    FirewallSectionDto sectionDto = ruleDto.getSection();
                    // A null stateless flag counts as stateful. Layer 7 services need a stateful
                    // Layer 3 section, checked before the feature flag.
                    Boolean stateless = sectionDto.getStateless() == null ? false : sectionDto.getStateless();
                    if (stateless) {
                        log.error(ErrorCode.APP_INVALID_L7_APPLICATION_SECTION_STATE.getId(),
                                "Unable to add l7 service {} to stateless section [{}]/{}", service.getValue(),
                                sectionDto.getId(), sectionDto.getName());
                        throw new InvalidValueException(
                                ErrorCode.APP_INVALID_L7_APPLICATION_SECTION_STATE, service.getValue(),
                                sectionDto.getName());
                    }
                    // Even in a stateful section, Layer 7 rules need the L7_BASIC_FIREWALL feature
                    // to be enabled for this firewall version.
                    boolean isUseL7Services = versionService.isFeatureEnabled(FirewallFeature.L7_BASIC_FIREWALL);
                    if (!isUseL7Services) {
                        log.error(ErrorCode.DFW_L7_APPLICATION_FEATURE_UNAVAILABLE.getId(),
                                "Unable to add l7 service based rule - {}", service.getValue());
                        throw new InvalidValueException(ErrorCode.DFW_L7_APPLICATION_FEATURE_UNAVAILABLE,
                                service.getValue(), sectionDto.getId());
                    }
                    // A null useSid flag counts as false; SID-based sections cannot hold Layer 7
                    // services.
                    Boolean isUseSid = sectionDto.getUseSid() == null ? false : sectionDto.getUseSid();
                    if (isUseSid) {
                        log.error(ErrorCode.APP_INVALID_L7_SID_SECTION.getId(),
                                "Unable to add l7 service {} to sid based section [{}]/{}", service.getValue(),
                                sectionDto.getId(), sectionDto.getName());
                        throw new InvalidValueException(ErrorCode.APP_INVALID_L7_SID_SECTION, service.getValue(),
                                sectionDto.getName());
                    }
                    break;
                case LAYER2:
                case L3REDIRECT:
                    // Layer 7 services are rejected outright for Layer 2 and redirect rules, so
                    // the applied-to check below is reached only for Layer 3 and any other type.
                    log.error(ErrorCode.APP_INVALID_L7_APPLICATION_RULE_TYPE.getId(),
                            "Unable to add l7 service {} to rule [{}]/{}", service.getValue(), ruleDto.getId(),
                            type);
                    throw new InvalidValueException(ErrorCode.APP_INVALID_L7_APPLICATION_RULE_TYPE,
                            service.getValue(), type, ruleDto.getId());
                default:
                    break;
            }

            AppliedToListDto appliedToListDto = ruleDto.getAppliedToList();
            Set<String> appliedToList = new HashSet<String>();
            // No applied-to entries means there is nothing edge-specific to refuse.
            if (appliedToListDto == null || appliedToListDto.getAppliedToList() == null
                    || appliedToListDto.getAppliedToList().isEmpty()) {
                return;
            }
            for (ObjectInfoDto objectInfoDto : appliedToListDto.getAppliedToList()) {
                appliedToList.add(objectInfoDto.getType());
            }
            // Layer 7 rules cannot target edge gateways, whether named one by one or through
            // ALL_EDGES.
            if (appliedToList.contains(ObjectType.ALL_EDGES.toString())
                    || appliedToList.contains(ObjectType.EDGE.toString())) {
                throw new AppBaseException(ErrorCode.APP_INVALID_L7_APPLICATION_RULE_APPLIED_TO,
                        "Edge gateways", ruleDto.getId());
            }
        } else {
            log.debug("Skipping {} service not found in l7 set", service.getValue());
        }

    }

    /**
     * Enforces the source rules of SID-based sections: only Layer 3 rules, and the default branch,
     * are checked, and only when the section has useSid set (null counts as false).
     */
    public void validateSidSources(FirewallRuleDto ruleDto, Type type) {
        switch (type) {
            case LAYER2:
            case L3REDIRECT:
                return;
            case LAYER3:
            default:
                FirewallSectionDto sectionDto = ruleDto.getSection();
                Boolean useSid = sectionDto.getUseSid() == null ? false : sectionDto.getUseSid();
                if (!useSid) {
                    return;
                }
                // A rule without sources passes. Otherwise every source must be a security group;
                // the first source of another type throws before any group is looked up.
                if (ruleDto.getSources() != null && ruleDto.getSources().getSourceList() != null) {
                    List<String> sgIds = new ArrayList<String>();
                    for (ObjectInfoDto source : ruleDto.getSources().getSourceList()) {
                        switch (source.getTypeEnum()) {
                            case SECURITY_GROUP:
                                sgIds.add(source.getValue());
                                break;
                            default:
                                throw new InvalidValueException(ErrorCode.APP_INVALID_SOURCE_TYPE_SID_SECTION, source.getType(), ruleDto.getName());
                        }
                    }
                    // Effective members of every collected group are resolved in one call; each
                    // member type must be one of the directory model types.
                    Map<String, EffectiveMemberInfo> memberInfoMap = securityGroupService.getEffectiveMembers(sgIds);
                    Collection<String> directoryTypes = directoryProvider.getDirectoryModelTypes();

                    for (String sgId : memberInfoMap.keySet()) {
                        EffectiveMemberInfo memberInfo = memberInfoMap.get(sgId);
                        Map<String, Collection<TranslatedEntity>> effectiveMembers = memberInfo.getEffectiveMemberMap();
                        for (String memberType : effectiveMembers.keySet()) {
                            // One member type outside the directory types fails the whole rule,
                            // naming the group it came from.
                            if (!directoryTypes.contains(memberType)) {
                                log.error("Got invalid member type: {} for security group: {}", memberType, sgId);
                                throw new InvalidValueException(ErrorCode.APP_INVALID_SECURITY_GROUP_SID_SECTION,
                                        sgId, ruleDto.getName());
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Only NOOP rules that carry a service-insertion profile are checked; a null rule or other
     * actions pass unchanged.
     */
    public void validateSiRuleParameters(FirewallRuleDto rule){
        if(rule != null){
            Action action = Action.getAction(rule.getAction());
            if(action == Action.NOOP && rule.getSiProfile() != null) {
                ServiceProfile sp = spService.get(rule.getSiProfile().getObjectId());

                // The profile must belong to a service for which isL3BoundrySdwanService holds; if
                // no profile is found for the id, this check is skipped.
                if(sp != null && !sp.getService().isL3BoundrySdwanService()){
                    throw new AppBaseException(ErrorCode.APP_INVALID_SERVICE_PROFILE_IN_NOOP_RULE_CREATION, null, null, rule.getSiProfile().getObjectId());
                }

                // Logging is refused on such NOOP rules, checked after the profile's service type.
                if(rule.isLogged()){
                    throw new AppBaseException(ErrorCode.APP_INVALID_LOGGING_FLAG_IN_NOOP_RULE_CREATION, null, null, rule.isLogged());
                }
            }
        }
    }
}
