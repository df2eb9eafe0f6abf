/*
 * Exposes service profile operations to callers as DTOs and delegates storage, lookup and rule
 * handling to ServiceProfileService and the other injected services. Incoming profile DTOs pass
 * through getDoFromDto, which swaps the DTO's service, service instance and vendor template
 * references for looked-up domain objects before create or update. Outgoing profile collections go
 * through getServiceProfilesDto into a set-backed wrapper. Stateful policy queries walk rule sets
 * to gather the IP and MAC containers used by enabled rules, naming them through LifecycleManager
 * and expanding their addresses through TranslationService. A final group maps stateful actions to
 * profile categories chosen by service flags, and maps a profile's service back to its allowed
 * actions.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.si.convertor.BindingStatusConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceProfileBindingConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceProfileConvertor;
import com.vmware.vshield.vsm.si.convertor.StatefulPolicyConvertor;
import com.vmware.vshield.vsm.si.convertor.StatefulRuleConvertor;
import com.vmware.vshield.vsm.si.convertor.StatefulRuleSetConvertor;
import com.vmware.vshield.vsm.si.dto.BindingStatusDto;
import com.vmware.vshield.vsm.si.dto.BindingStatusesDto;
import com.vmware.vshield.vsm.si.dto.FunctionalityDto;
import com.vmware.vshield.vsm.si.dto.NicNode;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileBindingDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileStatusDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;
import com.vmware.vshield.vsm.si.dto.ServicesDto;
import com.vmware.vshield.vsm.si.dto.StatefulContainerDto;
import com.vmware.vshield.vsm.si.dto.StatefulContainerSetDto;
import com.vmware.vshield.vsm.si.dto.StatefulContainerType;
import com.vmware.vshield.vsm.si.dto.StatefulPolicyDto;
import com.vmware.vshield.vsm.si.dto.StatefulRuleDto;
import com.vmware.vshield.vsm.si.dto.StatefulRuleSetDto;
import com.vmware.vshield.vsm.si.dto.VendorTemplateDto;
import com.vmware.vshield.vsm.si.dto.ui.ServiceProfileUIDto;
import com.vmware.vshield.vsm.si.dto.ui.ServiceProfilesUIDto;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionFacade;
import com.vmware.vshield.vsm.si.facade.ServiceProfileFacade;
import com.vmware.vshield.vsm.si.model.BindingStatus;
import com.vmware.vshield.vsm.si.model.FunctionalityType;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.statefulrules.IpContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.IpQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.MacContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.MacQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.RuleLayer;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulActionType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulIpAddress;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulMac;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulPolicy;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.conn.util.InetAddressUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * @see ServiceProfileFacade
 */
@Component("ServiceProfileFacade")
public class ServiceProfileFacadeImpl implements ServiceProfileFacade {
    @Autowired
    private ServiceProfileService          spService;

    @Autowired
    private ServiceInsertionService        siService;

    @Autowired
    private ServiceInstanceService         sInstService;

    @Autowired
    private ServiceProfileConvertor        serviceProfileConvertor;

    @Autowired
    private ServiceProfileBindingConvertor serviceProfileBindingConvertor;

    /**
     * Source of service DTOs with their functionality lists, used only by the guest introspection
     * UI query.
     */
    @Autowired
    private ServiceInsertionFacade         serviceFacade;

    /**
     * Resolves container and binding object ids to DomainObject instances; a miss returns null and
     * is handled by each caller.
     */
    @Autowired
    private LifecycleManager               lm;

    /**
     * Expands a container id into IpNode or MacNode entries that supply the container's addresses.
     */
    @Autowired
    private TranslationService             translationService;
    
    /**
     * Supplies the implementation types that getNetxServiceProfiles treats as NetX.
     */
    @Autowired
    private ImplementationService          implementationService;
	
    /**
     * Turns the domain objects behind binding ids into BasicDomainObjectInfo for the binding
     * lookup methods.
     */
    @Autowired
    DomainObjectConverter					domainObjectConverter;

    /**
     * References are resolved before storing, so a vendor template given without a service fails
     * with InvalidArgumentException and nothing is created. The generated id is also written back
     * into the caller's DTO.
     */
    @Override
    @Transactional
    public String create(ServiceProfileDto dto) {
        ServiceProfile sp = getDoFromDto(dto);
        String spId = spService.create(sp);
        dto.setObjectId(spId);
        return spId;
    }

    @Override
    @Transactional
    public ServiceProfileDto get(String spId) {
        ServiceProfile sp = spService.get(spId);
        return serviceProfileConvertor.toDto(sp);
    }

    @Override
    @Transactional
    public ServiceProfilesDto getAll() {
        Collection<ServiceProfile> sps = spService.getAll();
        return getServiceProfilesDto(sps);
    }
    
    /**
     * A profile is kept when its service is not a system resource and at least one of that
     * service's implementations has a type in the NetX list.
     */
    @Override
    @Transactional
    public ServiceProfilesDto getNetxServiceProfiles() {
        Collection<ServiceProfile> sps = spService.getAll();
        Collection<ServiceProfile> netxSps = new ArrayList<ServiceProfile>();
        List<ImplementationType> netxImplementationTypes = implementationService.getNetxImplementationTypes();
        
        for (ServiceProfile serviceProfile : sps) {
            if (!serviceProfile.getService().isSystemResource()) {
                for (Implementation implementation : serviceProfile.getService().getImplementations()) {
                    if (netxImplementationTypes.contains(implementation.getType())) {
                        netxSps.add(serviceProfile);
                        // Stops at the first matching implementation, so a service with two NetX
                        // implementations still adds its profile once.
                        break;
                    }
                }
            }
        }    
        
        return getServiceProfilesDto(netxSps);
    }

    @Override
    @Transactional
    public ServiceProfilesDto getByService(String serviceId) {
        Collection<ServiceProfile> sps = spService.getByService(serviceId);
        return getServiceProfilesDto(sps);
    }

    /**
     * Builds UI rows for services that offer anti-virus, vulnerability management or FIM. A
     * service with no profiles gets one row with a null profile, so it can still be shown.
     * Otherwise each profile whose vendor template lists one of these functionalities gets one
     * row. Profiles with no vendor template or no template functionalities produce no row.
     */
    @Override
    @Transactional
    public ServiceProfilesUIDto getGuestIntrospectionProfilesforUI() {
        // Holds the enum names, so a DTO's functionality type must equal one of these names to
        // match.
        List<String> guestIntrospectionFunctionalities = new ArrayList<String>();
        guestIntrospectionFunctionalities.add(FunctionalityType.ANTI_VIRUS.name());
        guestIntrospectionFunctionalities.add(FunctionalityType.VULNERABILITY_MGMT.name());
        guestIntrospectionFunctionalities.add(FunctionalityType.FIM.name());
        ServiceProfilesUIDto serviceProfilesUIDto = new ServiceProfilesUIDto();

        ServicesDto servicesDto = serviceFacade.getAll();
        List<ServiceProfileUIDto> serviceProfilesList = new ArrayList<ServiceProfileUIDto>();
        for (ServiceDto serviceDto : servicesDto.getServices()) {
            if (serviceDto.getFunctionalities() != null) {
                for (FunctionalityDto functionalityDto : serviceDto.getFunctionalities()) {
                    if (guestIntrospectionFunctionalities.contains(functionalityDto.getType())) {
                        ServiceProfilesDto serviceProfilesDto = getByService(serviceDto.getObjectId());

                        // Placeholder row: the service is listed even though no profile exists for
                        // it yet.
                        if (serviceProfilesDto.getServiceProfiles().size() == 0) {
                            ServiceProfileUIDto serviceProfileUIDto = new ServiceProfileUIDto();
                            serviceProfileUIDto.setServiceProfileDto(null);
                            serviceProfileUIDto.setServiceDto(serviceDto);
                            serviceProfilesList.add(serviceProfileUIDto);
                        } else {
                            for (ServiceProfileDto serviceProfileDto : serviceProfilesDto.getServiceProfiles()) {
                                if (serviceProfileDto.getVendorTemplate() != null
                                    && serviceProfileDto.getVendorTemplate().getFunctionalities() != null) {
                                    for (FunctionalityDto vendorFunctionalityDto : serviceProfileDto.getVendorTemplate()
                                        .getFunctionalities()) {
                                        if (guestIntrospectionFunctionalities.contains(vendorFunctionalityDto.getType())) {
                                            ServiceProfileUIDto serviceProfileUIDto = new ServiceProfileUIDto();
                                            serviceProfileUIDto.setServiceProfileDto(serviceProfileDto);
                                            serviceProfileUIDto.setServiceDto(serviceDto);
                                            serviceProfilesList.add(serviceProfileUIDto);
                                            // One row per profile, even when its template lists
                                            // several guest introspection functionalities.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Ends the scan of this service's functionalities after the first match,
                        // so a service that lists both anti-virus and FIM is processed once rather
                        // than twice.
                        break;
                    }
                }
            }
        }
        serviceProfilesUIDto.setServiceProfilesUIDto(serviceProfilesList);
        return serviceProfilesUIDto;
    }

    /**
     * Like the other collection queries here, it fetches domain objects from spService and wraps
     * them through getServiceProfilesDto.
     */
    @Override
    @Transactional
    public ServiceProfilesDto getByServiceInstance(String serviceInstanceId) {
        Collection<ServiceProfile> sps = spService.getByServiceInstance(serviceInstanceId);
        return getServiceProfilesDto(sps);
    }

    @Override
    @Transactional
    public ServiceProfileDto getByName(String name) {
        ServiceProfile sp = spService.getByName(name);
        return serviceProfileConvertor.toDto(sp);
    }

    @Override
    @Transactional
    public ServiceProfilesDto getByImplementationType(String implType) {
        Collection<ServiceProfile> sps = spService.getServiceProfileByImplementaion(implType);
        return getServiceProfilesDto(sps);
    }

    @Override
    @Transactional
    public ServiceProfilesDto getByFunctionalityType(String functType) {
        Collection<ServiceProfile> sps = spService.getServiceProfileByFunctionality(functType);
        return getServiceProfilesDto(sps);
    }

    /**
     * Converts each profile and collects the results in a HashSet sized to the input. Converted
     * DTOs that are equal collapse into one entry, and the input order is not kept. An empty
     * collection yields a wrapper holding an empty set. The collection must be non-null because
     * its size is read first.
     */
    private ServiceProfilesDto getServiceProfilesDto(Collection<ServiceProfile> sps) {
        Set<ServiceProfileDto> spDtos = new HashSet<ServiceProfileDto>(sps.size());
        for (ServiceProfile sp : sps) {
            spDtos.add(serviceProfileConvertor.toDto(sp));
        }
        ServiceProfilesDto spsDto = new ServiceProfilesDto();
        spsDto.setServiceProfiles(spDtos);
        return spsDto;
    }

    /**
     * Uses the same reference resolution as create. The target profile is chosen by the id
     * argument, and any id inside the DTO is not used to select it.
     */
    @Override
    public void update(String serviceProfileId, ServiceProfileDto dto) {
        ServiceProfile sp = getDoFromDto(dto);
        spService.update(serviceProfileId, sp);
    }

    @Override
    public void delete(String serviceProfileId) {
        spService.delete(serviceProfileId);
    }

    /**
     * The convertor fills the profile's own fields. Each reference is then replaced by the domain
     * object looked up by its id, or set to null when the DTO omits it, so an absent reference
     * always ends up null on the result.
     */
    private ServiceProfile getDoFromDto(ServiceProfileDto dto) {
        ServiceProfile sp = serviceProfileConvertor.toDo(dto);
        BasicDomainObjectInfo serviceDto = dto.getService();
        if (serviceDto != null) {
            Service serviceDo = siService.get(serviceDto.getObjectId());
            assert (serviceDo != null);
            sp.setService(serviceDo);
        } else {
            sp.setService(null);
        }

        BasicDomainObjectInfo serviceInstanceDto = dto.getServiceInstance();
        if (serviceInstanceDto != null) {
            ServiceInstance serviceInstanceDo = sInstService.get(serviceInstanceDto.getObjectId());
            assert (serviceInstanceDo != null);
            sp.setServiceInstance(serviceInstanceDo);
        } else {
            sp.setServiceInstance(null);
        }
        // A vendor template is fetched under its service, so the service reference read earlier is
        // required whenever a template is given; without one, InvalidArgumentException is thrown.
        VendorTemplateDto vendorTemplateDto = dto.getVendorTemplate();
        if (vendorTemplateDto != null) {
            if (serviceDto == null) {
                throw new InvalidArgumentException();
            }
            // Only the template's id is used. Any other fields in the template DTO are ignored in
            // favor of the stored template.
            long vtId = vendorTemplateDto.getId();
            sp.setVendorTemplate(siService.getVendorTemplate(serviceDto.getObjectId(), vtId));
        } else {
            sp.setVendorTemplate(null);
        }
        return sp;
    }

    @Override
    public void setStatus(String spId, ServiceProfileStatusDto status) {
        // ServiceRuntimeStatus.valueOf needs an exact enum constant name. Any other string raises
        // IllegalArgumentException, and a null status name raises NullPointerException.
        spService.setStatus(spId, ServiceRuntimeStatus.valueOf(status.getStatus()), status.getStatusMessage());
    }

    /**
     * Converts the binding and hands it to spService.setBinding. addToBinding below differs only
     * in calling spService.addToBinding.
     */
    @Override
    public void setBinding(String spId, ServiceProfileBindingDto dto) {
        ServiceProfileBinding spb = serviceProfileBindingConvertor.toDo(dto);
        spService.setBinding(spId, spb);
    }

    @Override
    public void addToBinding(String spId, ServiceProfileBindingDto dto) {
        ServiceProfileBinding spb = serviceProfileBindingConvertor.toDo(dto);
        spService.addToBinding(spId, spb);
    }

    @Override
    @Transactional
    public ServiceProfilesDto getServiceProfilesForVm(String vmMoId) {
        Collection<ServiceProfile> sps = spService.getServiceProfilesForVm(vmMoId);
        return getServiceProfilesDto(sps);
    }

    @Override
    @Transactional
    public ServiceProfilesDto getServiceProfilesForDvpg(String dvpgMoId) {
        Collection<ServiceProfile> sps = spService.getServiceProfilesForDvpg(dvpgMoId);
        return getServiceProfilesDto(sps);
    }

    @Override
    @Transactional
    public ServiceProfilesDto getServiceProfilesForVwire(String vwireId) {
        Collection<ServiceProfile> sps = spService.getServiceProfilesForVwire(vwireId);
        return getServiceProfilesDto(sps);
    }

    @Override
    @Transactional
    public ServiceProfilesDto getServiceProfilesForVnic(String vmMoId, String vnicId) {
        Collection<ServiceProfile> sps = spService.getServiceProfilesForVnic(vmMoId, vnicId);
        return getServiceProfilesDto(sps);
    }

    @Override
    public void applyRuleSet(String serviceProfileId) {
        spService.applyRuleSet(serviceProfileId);
    }

    /**
     * The stateful rule methods here convert between DTO and domain form with static convertors
     * and leave storage and validation to spService.
     */
    @Override
    public StatefulPolicyDto getStatefulPolicy(String serviceProfileId) {
        StatefulPolicy policy = spService.getStatefulPolicy(serviceProfileId);

        return StatefulPolicyConvertor.toDto(policy);
    }

    @Override
    public StatefulRuleSetDto getStatefulRuleSet(String serviceProfileId, long ruleSetId) {
        StatefulRuleSet ruleSet = spService.getStatefulRuleSet(serviceProfileId, ruleSetId);
        return StatefulRuleSetConvertor.toDto(ruleSet);
    }

    /**
     * Returns the id assigned by spService to the new rule set; addStatefulRule below does the
     * same for a single rule.
     */
    @Override
    public long addStatefulRuleSet(String serviceProfileId, StatefulRuleSetDto ruleSet) {
        StatefulRuleSet ruleSetDo = StatefulRuleSetConvertor.toDo(ruleSet);
        return spService.addStatefulRuleSet(serviceProfileId, ruleSetDo);
    }

    @Override
    public void updateStatefulRuleSet(String serviceProfileId, long ruleSetId, StatefulRuleSetDto ruleSet) {
        StatefulRuleSet ruleSetDo = StatefulRuleSetConvertor.toDo(ruleSet);
        spService.updateStatefulRuleSet(serviceProfileId, ruleSetId, ruleSetDo);
    }

    @Override
    public void deleteStatefulRuleSet(String serviceProfileId, long ruleSetId) {
        spService.deleteStatefulRuleSet(serviceProfileId, ruleSetId);
    }

    @Override
    public long addStatefulRule(String serviceProfileId, long ruleSetId, StatefulRuleDto rule) {
        return spService.addStatefulRule(serviceProfileId, ruleSetId, StatefulRuleConvertor.toDo(rule));
    }

    @Override
    public void deleteStatefulRule(String serviceProfileId, long ruleSetId, long ruleId) {
        spService.deleteStatefulRule(serviceProfileId, ruleSetId, ruleId);
    }

    @Override
    public void applyStatefulPolicy(String serviceProfileId) {

    }

    @Override
    @Transactional
    public ServiceProfilesDto getProfilesForMacContainer(String contId) {
        Collection<ServiceProfile> sps = spService.getProfilesForMacContainer(contId);
        return getServiceProfilesDto(sps);
    }

    @Override
    @Transactional
    public ServiceProfilesDto getProfilesForIpContainer(String contId) {
        Collection<ServiceProfile> sps = spService.getProfilesForIpContainer(contId);
        return getServiceProfilesDto(sps);
    }

    /**
     * Gathers every container referenced by an enabled rule in any rule set of the profile's
     * policy. Only IP and MAC qualifiers contribute, and disabled rules are skipped. Two id sets,
     * one for IP and one for MAC, ensure each container is looked up and translated once. For
     * example, rule one with source {c1} and destination {c2}, plus rule two with source {c1},
     * yields c1 and c2, each fetched once.
     */
    @Override
    @Transactional
    public StatefulContainerSetDto getContainerSet(String serviceProfileId) {
        StatefulPolicy policy = spService.getStatefulPolicy(serviceProfileId);
        StatefulContainerSetDto contSet = new StatefulContainerSetDto();
        Set<String> ipContainerIdSet = new HashSet<String>();
        Set<String> macContainerIdSet = new HashSet<String>();

        // The container set must exist before the loops because the helper methods add directly
        // into it.
        contSet.setContainer(new HashSet<StatefulContainerDto>());
        for (StatefulRuleSet ruleSet : policy.getRuleSets()) {
            for (StatefulRule rule : ruleSet.getRules()) {
                if (rule.isEnabled()) {
                    if (rule.getQualifier() instanceof IpQualifier) {
                        IpQualifier ipqual = (IpQualifier) rule.getQualifier();

                        // Source and destination share one id set, so a container used on both
                        // sides of a rule appears once.
                        setStatefulIpContainers(contSet, ipContainerIdSet, ipqual.getSourceAddress());
                        setStatefulIpContainers(contSet, ipContainerIdSet, ipqual.getDestinationAddress());
                    } else if (rule.getQualifier() instanceof MacQualifier) {
                        MacQualifier macqual = (MacQualifier) rule.getQualifier();
                        setStatefulMacContainers(contSet, macContainerIdSet, macqual.getSourceMac());
                        setStatefulMacContainers(contSet, macContainerIdSet, macqual.getDestinationMac());
                    }
                }
            }
        }
        return contSet;
    }

    /**
     * LAYER2 returns a MAC container and LAYER3 returns an IP container; any other layer returns
     * an empty set. The helpers always return a DTO, so an unknown id still adds a stub carrying
     * only that id.
     */
    @Override
    @Transactional
    public StatefulContainerSetDto getContainerSetForContainer(RuleLayer ruleLayer, String contId) {
        StatefulContainerSetDto contSet = new StatefulContainerSetDto();
        contSet.setContainer(new HashSet<StatefulContainerDto>());

        switch (ruleLayer) {
            case LAYER2:
                StatefulContainerDto cont = getMacContainer(contId);
                contSet.getContainer().add(cont);
                break;

            case LAYER3:
                cont = getIpContainer(contId);
                contSet.getContainer().add(cont);
                break;

            default:
                break;

        }
        return contSet;
    }

    /**
     * Only an IpContainerSet carries container ids; a null address or any other StatefulIpAddress
     * kind adds nothing. Each id is recorded in the seen set before lookup, so later references to
     * it skip the lookup.
     */
    private void setStatefulIpContainers(StatefulContainerSetDto contSet, Set<String> ipContainerIdSet,
        StatefulIpAddress statefulip) {
        if (statefulip != null) {
            if (statefulip instanceof IpContainerSet) {
                IpContainerSet conSet = (IpContainerSet) statefulip;
                Set<String> contIds = conSet.getContainerIds();
                if (contIds != null) {
                    for (String contId : contIds) {
                        if (!ipContainerIdSet.contains(contId)) {
                            ipContainerIdSet.add(contId);

                            StatefulContainerDto cont = getIpContainer(contId);
                            if (cont != null) {
                                contSet.getContainer().add(cont);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always returns a DTO carrying the id. Name, type, metadata and addresses are filled only
     * when LifecycleManager finds the object; otherwise a stub is returned. Translated nodes
     * attached to a vNIC become NicNode entries with uuid, MAC and addresses. Nodes without a vNIC
     * add their addresses directly to the container's address set.
     */
    private StatefulContainerDto getIpContainer(String contId) {
        StatefulContainerDto cont = new StatefulContainerDto();
        cont.setId(contId);
        DomainObject contObj = lm.findByIdentifier(contId);
        if (contObj != null) {
            cont.setName(contObj.getName());
            cont.setDescription(contObj.getDescription());
            cont.setVsmUuid(contObj.getVsmUuid());
            cont.setRevision(contObj.getRevision());
            cont.setType(StatefulContainerType.IP.name());
            cont.setAddress(new HashSet<String>());
            cont.setUniversal(contObj.isUniversal());

            List<IpNode> ipNodes = translationService.translate(contId, IpNode.class);
            for (IpNode ipNode : ipNodes) {
                if (ipNode.getVnicNode() != null) {
                    NicNode node = new NicNode();
                    node.setUuid(ipNode.getVnicNode().getUuid());

                    if (ipNode.getVnicNode().getMacNode() != null) {
                        node.setMacAddress(ipNode.getVnicNode().getMacNode().getMacAddress());
                    }
                    int addrCnt = ipNode.getIpAddresses().size();
                    if (addrCnt > 0) {
                        // The node's address set is created only when the node has at least one
                        // address. With IPv6 collection off and only IPv6 input, the set exists
                        // but stays empty.
                        node.setIpAddresses(new HashSet<String>());
                        for (String ip : ipNode.getIpAddresses()) {
                            if (spService.getCollectIpv6()) {
                                node.getIpAddresses().add(ip);
                                cont.getAddress().add(ip);
                            } else {
                                if (InetAddressUtils.isIPv4Address(ip)) {
                                    node.getIpAddresses().add(ip);
                                    cont.getAddress().add(ip);
                                }
                            }
                        }
                    }

                    // Created lazily, so a container whose nodes all lack a vNIC keeps a null NIC
                    // node set rather than an empty one.
                    if (cont.getNicNodes() == null) {
                        cont.setNicNodes(new HashSet<NicNode>());
                    }
                    cont.getNicNodes().add(node);

                } else {
                    // These addresses are added as returned by the translation, without the IPv4
                    // check applied to vNIC-backed nodes.
                    cont.getAddress().addAll(ipNode.getIpAddresses());
                }
            }
        }
        // lazy, no action on missing container
        return cont;
    }

    /**
     * Same pattern as the IP helper. Only a MacContainerSet contributes ids, and the seen set
     * stops a container from being fetched twice.
     */
    private void setStatefulMacContainers(StatefulContainerSetDto contSet, Set<String> macContainerIdSet,
        StatefulMac statefulMac) {
        if (statefulMac != null) {
            if (statefulMac instanceof MacContainerSet) {
                MacContainerSet conSet = (MacContainerSet) statefulMac;
                Set<String> contIds = conSet.getContainerIds();
                if (contIds != null) {
                    for (String contId : contIds) {
                        if (!macContainerIdSet.contains(contId)) {
                            macContainerIdSet.add(contId);
                            StatefulContainerDto cont = getMacContainer(contId);
                            if (cont != null) {
                                contSet.getContainer().add(cont);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a stub with only the id when the object is not found. Otherwise the address set
     * holds the MAC of each translated MacNode, and no NIC nodes are built.
     */
    private StatefulContainerDto getMacContainer(String contId) {
        StatefulContainerDto cont = new StatefulContainerDto();
        cont.setId(contId);
        DomainObject contObj = lm.findByIdentifier(contId);
        if (contObj != null) {
            cont.setName(contObj.getName());
            cont.setVsmUuid(contObj.getVsmUuid());
            cont.setDescription(contObj.getDescription());
            cont.setRevision(contObj.getRevision());
            cont.setType(StatefulContainerType.MAC.name());
            cont.setAddress(new HashSet<String>());
            cont.setUniversal(contObj.isUniversal());

            List<MacNode> macNodes = translationService.translate(contId, MacNode.class);
            for (MacNode macNode : macNodes) {
                cont.getAddress().add(macNode.getMacAddress());
            }
        }
        // lazy, no action on missing container
        return cont;
    }

	/**
	 * Same lookup and wrapping as getProfilesForMacContainer; the IP variant below mirrors
	 * getProfilesForIpContainer.
	 */
	@Override
	public ServiceProfilesDto getServiceProfilesForMacContainer(String contId) {
		Collection<ServiceProfile> sps = spService.getProfilesForMacContainer(contId);
        return getServiceProfilesDto(sps);
	}

	@Override
	public ServiceProfilesDto getServiceProfilesForIpContainer(String contId) {
		Collection<ServiceProfile> sps = spService.getProfilesForIpContainer(contId);
        return getServiceProfilesDto(sps);
	}

    /**
     * Returns the id that spService assigns to the new binding status.
     */
    @Override
    public String addBindingStatus(String profileId, BindingStatusDto dto) {
        BindingStatus status = BindingStatusConvertor.toDo(dto);

        return spService.addBindingStatus(profileId, status);
    }

    @Override
    public BindingStatusDto getBindingStatus(String profileId, String bindingId) {
        return BindingStatusConvertor.toDto(spService.getBindingStatus(profileId, bindingId));
    }

    /**
     * Converted statuses go into a HashSet sized to the input. An empty result yields an empty
     * set, and equal DTOs collapse into one entry.
     */
    @Override
    public BindingStatusesDto getAllBindingStatuses(String profileId) {
        Collection<BindingStatus> statuses = spService.getAllBindingStatuses(profileId);

        Set<BindingStatusDto> dtos = new HashSet<BindingStatusDto>(statuses.size());

        for (BindingStatus st : statuses) {
            dtos.add(BindingStatusConvertor.toDto(st));
        }

        BindingStatusesDto bssDto = new BindingStatusesDto();
        bssDto.setStatuses(dtos);

        return bssDto;
    }

    /**
     * No binding id is passed separately, so spService must identify the status to update from the
     * converted DTO alone.
     */
    @Override
    public void updateBindingStatus(String profileId, BindingStatusDto dto) {
        BindingStatus status = BindingStatusConvertor.toDo(dto);
        spService.updateBindingStatus(profileId, status);
    }

    @Override
    public void deleteBindingStatus(String profileId, String bindingId) {
        spService.deleteBindingStatus(profileId, bindingId);
    }


	/**
	 * Turns the port group ids in the profile's binding into basic object info. Ids that
	 * LifecycleManager cannot resolve are skipped. A null profile, a missing binding, or a null or
	 * empty id set all produce an empty list. The call to get runs inside this method's read-only
	 * transaction.
	 */
	@Override
	@Transactional (readOnly = true)
	public List<BasicDomainObjectInfo> getDvpgForServiceProfile(String serviceProfileId) {
		List<BasicDomainObjectInfo> dvpgList = new ArrayList<BasicDomainObjectInfo>();
		ServiceProfileDto serviceProfileDto = get(serviceProfileId);
		if (serviceProfileDto != null) {
			ServiceProfileBindingDto serviceProfileBindingDto = serviceProfileDto.getServiceProfileBinding();
			if (serviceProfileBindingDto != null) {
				Set<String> list = serviceProfileBindingDto.getDistributedVirtualPortGroups();
				if (list != null && list.size() > 0) {
					for (String dvpgId : list) {
						DomainObject domainObject = lm.findByIdentifier(dvpgId);
						if (domainObject != null) {
							BasicDomainObjectInfo bdoi = domainObjectConverter.toDto(domainObject);
							dvpgList.add (bdoi);
						}
					}
					return dvpgList;
				}
			}
		}
		return dvpgList;
	}
		
	/**
	 * Same resolution as the port group method, applied to the binding's virtual wire ids.
	 */
	@Override
	@Transactional (readOnly = true)
	public List<BasicDomainObjectInfo> getVirtualWireForServiceProfile(String serviceProfileId) {
		List<BasicDomainObjectInfo> virtualWireList = new ArrayList<BasicDomainObjectInfo>();
		ServiceProfileDto serviceProfileDto = get(serviceProfileId);
		if (serviceProfileDto != null) {
			ServiceProfileBindingDto serviceProfileBindingDto = serviceProfileDto.getServiceProfileBinding();
			if (serviceProfileBindingDto != null) {
				Set<String> list = serviceProfileBindingDto.getVirtualWires();
				if (list != null && list.size() > 0) {
					for (String virtualWireId : list) {
						DomainObject domainObject = lm.findByIdentifier(virtualWireId);
						if (domainObject != null) {
							BasicDomainObjectInfo bdoi = domainObjectConverter.toDto(domainObject);
							virtualWireList.add (bdoi);
						}
					}
					return virtualWireList;
				}
			}
		}
		return virtualWireList;
	}
		
	/**
	 * Merges security group, port group and virtual wire ids into one HashSet, so an id listed in
	 * more than one category is resolved and returned once. The result follows the set's iteration
	 * order, not the binding's order. Null categories are skipped.
	 */
	@Override
	@Transactional (readOnly = true)
	public List<BasicDomainObjectInfo> getServiceProfileBindingObjects(String serviceProfileId) {
		List<BasicDomainObjectInfo> serviceProfileBindingObjectList = new ArrayList<BasicDomainObjectInfo>();
		ServiceProfileDto serviceProfileDto = get(serviceProfileId);
		if (serviceProfileDto != null) {
			ServiceProfileBindingDto serviceProfileBindingDto = serviceProfileDto.getServiceProfileBinding();
			if (serviceProfileBindingDto != null) {
				Set<String> list = new HashSet<String>();
				if (serviceProfileBindingDto.getSecurityGroups() != null) {
					list.addAll(serviceProfileBindingDto.getSecurityGroups());
				}
				if (serviceProfileBindingDto.getDistributedVirtualPortGroups() != null) {
					list.addAll(serviceProfileBindingDto.getDistributedVirtualPortGroups());
				}
				if (serviceProfileBindingDto.getVirtualWires() != null) {
					list.addAll(serviceProfileBindingDto.getVirtualWires());
				}
				if (list != null && list.size() > 0) {
					for (String serviceProfileBindingObjectId : list) {
						DomainObject domainObject = lm.findByIdentifier(serviceProfileBindingObjectId);
						if (domainObject != null) {
							BasicDomainObjectInfo bdoi = domainObjectConverter.toDto(domainObject);
							serviceProfileBindingObjectList.add (bdoi);
						}
					}
					return serviceProfileBindingObjectList;
				}
			}
		}
		return serviceProfileBindingObjectList;
	}

    /**
     * Delegates entirely to spService.
     */
    @Override
    public boolean isDscpFilteringProfile(String profileId) {
        return spService.isDscpFilteringProfile(profileId);
    }
    
    /**
     * ACCEPT returns the union of host-based vNIC and DSCP profiles. DROP returns DSCP, DIVERT
     * host-based vNIC, BALANCE DLB and NOOP SD-WAN profiles. Any other action returns a freshly
     * built wrapper with nothing set. A null action fails at the switch with NullPointerException.
     */
    @Override
    public ServiceProfilesDto getProfilesByAction(StatefulActionType action) {
        
        ServiceProfilesDto spDto = new ServiceProfilesDto();
        switch (action) {
            case ACCEPT:
                // Both HostBase + DSCP
             spDto = getHostBasedVnicProfiles();
             // Works because getServiceProfilesDto returns a mutable HashSet, so the DSCP DTOs are
             // merged in and equal entries collapse.
             spDto.getServiceProfiles().addAll(getDscpFilteringProfiles().getServiceProfiles());
                break;
                    
            case DROP:
                // DSCP
             spDto = getDscpFilteringProfiles();
                break;

            case DIVERT:
                // HostBase
             spDto = getHostBasedVnicProfiles();
                break;

            case BALANCE:
                // DLB
             spDto = getDLBProfiles();
                break;

            case NOOP:
                // SDWAN
             spDto = getSDWANProfiles();
                break;
           default:
                break;
        }
        return spDto;
    }
    
    /**
     * Scans every service and collects the profiles of those flagged for DSCP filtering. Profiles
     * go into a HashSet, so one returned twice counts once. The DLB and SD-WAN queries below
     * follow the same scan with a different flag.
     */
    public ServiceProfilesDto getDscpFilteringProfiles() {
        Collection<ServiceProfile> profiles = new HashSet<ServiceProfile>() ;
        Collection<Service> services = siService.getAll();
        for (Service service : services) {
            if (service.isDscpFilteringService()) {
                profiles.addAll(spService.getByService(service.getObjectId()));
            }
        }
        return getServiceProfilesDto(profiles);
    }
    
    public ServiceProfilesDto getDLBProfiles() {
        Collection<ServiceProfile> profiles = new HashSet<ServiceProfile>() ;
        Collection<Service> services = siService.getAll();
        for (Service service : services) {
            if (service.isDLBService()) {
                profiles.addAll(spService.getByService(service.getObjectId()));
            }
        }
        return getServiceProfilesDto(profiles);
    }
    
    public ServiceProfilesDto getSDWANProfiles() {
        Collection<ServiceProfile> profiles = new HashSet<ServiceProfile>() ;
        Collection<Service> services = siService.getAll();
        for (Service service : services) {
            if (service.isL3BoundrySdwanService()) {
                profiles.addAll(spService.getByService(service.getObjectId()));
            }
        }
        return getServiceProfilesDto(profiles);
    }
    
    /**
     * Host-based services that are also DSCP or DLB are excluded. For example, a service flagged
     * both host-based and DLB contributes only under BALANCE, never under DIVERT.
     */
    public ServiceProfilesDto getHostBasedVnicProfiles() {
        Collection<ServiceProfile> profiles = new HashSet<ServiceProfile>() ;
        Collection<Service> services = siService.getAll();
        for (Service service : services) {
            if (service.isHostBasedVnicService() 
                    && ! service.isDscpFilteringService()
                    && ! service.isDLBService()) {
                profiles.addAll(spService.getByService(service.getObjectId()));
            }
        }
        return getServiceProfilesDto(profiles);
    }
    
    /**
     * Throws ObjectNotFoundException when the profile lookup yields null. The flag checks run in
     * order (DLB, DSCP, host-based, SD-WAN), and only the first match counts. A service flagged
     * both DLB and host-based gets only BALANCE, and a service with none of the flags gets an
     * empty list.
     */
    @Override
    public List<StatefulActionType> getActionsByProfile(String profileId) {
        ServiceProfileDto profile = get (profileId);
        if (profile == null) {
            throw new ObjectNotFoundException(profileId);
        }
        
        Service service = siService.get (profile.getService().getObjectId());
        
        List<StatefulActionType> actions = new ArrayList<StatefulActionType> ();
        if (service.isDLBService()) {
            actions.add (StatefulActionType.BALANCE);
        } else if (service.isDscpFilteringService()) {
            actions.add(StatefulActionType.ACCEPT);
            actions.add(StatefulActionType.DROP);
        } else if (service.isHostBasedVnicService()) {
            actions.add(StatefulActionType.ACCEPT);
            actions.add(StatefulActionType.DIVERT);
        } else if (service.isL3BoundrySdwanService()) {
            actions.add(StatefulActionType.NOOP);
        }
        return actions;
    }

}
