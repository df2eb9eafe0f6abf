/*
 * Converts a firewall rule into a Service Insertion stateful rule, copying its action, direction,
 * metadata, addresses, section flags and services onto a new StatefulRule and one IpQualifier.
 * toSiStatefulRuleModel drives the work and calls the private helpers in a fixed order. The
 * applied-to helper runs first and, as a side effect, adds port groups, virtual wires and security
 * groups to the service profile's binding through the injected profile service. The source and
 * destination helpers then fill the shared qualifier, and the services are attached to the rule
 * last. The injected fields are set by Spring's @Configurable/@Autowired wiring, so an instance
 * created without that wiring has a null profile service.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.model.Action;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallRuleDirection;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;
import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;
import com.vmware.vshield.vsm.si.model.statefulrules.DLBAlgorithmType;
import com.vmware.vshield.vsm.si.model.statefulrules.IpContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.IpQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.IpSet;
import com.vmware.vshield.vsm.si.model.statefulrules.SIContainerType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulActionType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulDirectionType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * This class provides a utility function for conversion of
 * firewall to Service Insertion models.
 *
 */
@Configurable
public class FirewallSiDtoConverter{
    /**
     * Used to check whether a profile supports DSCP filtering and to add applied-to objects to the
     * profile's binding.
     */
    @Autowired
    private ServiceProfileService        spService;
    
    @Autowired
    private FirewallObjectService   objectService;
    
    /**
     * One logger shared by all instances, created once in the static block below.
     */
    private static  Logger                      log;
    
    static {
        log                = Logger.getLogger();
    }
    
    
    /**
     * Converts firewall rule model to the SI format.
     * @param rule 
     * @param siProfileId 
     * @param position 
     * @return StatefulRule
     */
    public StatefulRule toSiStatefulRuleModel(
            FirewallRule rule, 
            String siProfileId,
            long position) {

        // A null rule yields null instead of an exception, so callers must handle a null result.
        if(rule == null)
            return null;

        StatefulRule siRule = new StatefulRule();

        // Maps firewall actions to SI actions: ALLOW becomes ACCEPT, DENY becomes DROP and
        // REDIRECT becomes DIVERT, while BALANCE and NOOP keep their names. Any other constant
        // reaches the default branch and is rejected with INVALID_L3REDIRECT_ACTION.
        Action actionEnum = Action.getAction(rule.getAction());
        switch(actionEnum) {
            case ALLOW:
                siRule.setAction(StatefulActionType.ACCEPT);
                break;

            case DENY:
                siRule.setAction(StatefulActionType.DROP);
                break;

            case REDIRECT:
                siRule.setAction(StatefulActionType.DIVERT);
                break;
            case BALANCE:
                siRule.setAction(StatefulActionType.BALANCE);
                break;
            case NOOP:
                siRule.setAction(StatefulActionType.NOOP);
                break;
            default:
                throw new InvalidValueException(
                        ErrorCode.INVALID_L3REDIRECT_ACTION);
        }

        // A rule with no direction is applied both ways.
        if(rule.getDirection() == null) {
            siRule.setDirection(StatefulDirectionType.IN_OUT);
        }else {

            // The direction is matched without regard to case, so "in" selects IN. A text that
            // names no constant makes valueOf throw IllegalArgumentException, and constants other
            // than IN and OUT fall back to IN_OUT.
            FirewallRuleDirection direction = FirewallRuleDirection.valueOf(rule.getDirection().toUpperCase());
            switch(direction) {
                case IN:
                    siRule.setDirection(StatefulDirectionType.IN);
                    break;

                case OUT:
                    siRule.setDirection(StatefulDirectionType.OUT);
                    break;

                default:
                    siRule.setDirection(StatefulDirectionType.IN_OUT);
                    break;
            }
        }            
        
        siRule.setCopy(false);
        
        siRule.setName(rule.getRuleName());
        
        siRule.setDescription(rule.getNotes());
        
        // The enabled flag is the inverse of the disabled flag. It is also passed on below to
        // decide whether security groups are bound.
        siRule.setEnabled(!rule.isDisabled());
        // The rule must have a section, because this line and the qualifier flags further down
        // dereference it without a null check.
        siRule.setDesiredGenerationNumber(rule.getSection().getGenerationNumber());
        siRule.setKeepStateEnabled(true);
        siRule.setLog(rule.isLogged());

        // The caller's position becomes the rule order, so the caller decides how rules are
        // ordered.
        siRule.setRuleOrder(position);
        
        siRule.setRevision(0l);
        
        siRule.setTag(rule.getTag());
        
        siRule.setPacketType(rule.getPacketType());

        Set<AppliedToObjectInfo> appliedToList = rule.getAppliedToList();

        // Every converted rule needs at least one applied-to object. A null or empty set is
        // rejected before anything is bound.
        if(appliedToList == null || appliedToList.isEmpty()) {
            throw new InvalidValueException(
                    ErrorCode.APPLIEDTO_EMPTY_NOT_ALLOWED);
        }else {
            // This runs before any address, DSCP or service checks, so the profile binding is
            // updated even if a later step of this method throws.
            populateAppliedToList(appliedToList, siProfileId, siRule.isEnabled());
        }
        
        // One qualifier collects the source, destination, load-balancing, DSCP and section
        // settings before it is set on the rule.
        IpQualifier ipq = new IpQualifier();

        /* Source list. */
        Set<SourceObjectInfo> sources = rule.getSources();
        if(sources != null && !sources.isEmpty()) {
            populateSourceList(sources, siRule, ipq);
            // The negation flag is set only when a non-empty source set was given, so it stays
            // unset when there are no sources.
            ipq.setNotSourceAddress(rule.isSourceExcludeFlag());
        }

        /* Destination list. */
        Set<DestinationObjectInfo> destinations = rule.getDestinations();
        if(destinations != null && !destinations.isEmpty()) {
            populateDestinationList(destinations, siRule, ipq);
            ipq.setNotDestinationAddress(rule.isDestinationExcludeFlag());
        }
        
        ipq.setVirtualServer(rule.getSiVirtualServer());
        ipq.setPersistenceTimeout(rule.getPersistenceTimeout());
        // The algorithm name is matched without regard to case, so "round_robin" would match a
        // ROUND_ROBIN constant. A null or empty value leaves the algorithm unset.
        if(rule.getDlbAlgorithmType() != null && !rule.getDlbAlgorithmType().isEmpty()) {
            ipq.setDlbAlgorithmType(DLBAlgorithmType.valueOf(rule.getDlbAlgorithmType().toUpperCase()));
        }
        
        // DSCP marking is applied only for positive values. The profile must support DSCP
        // filtering and the section must be stateless, or an AppBaseException is thrown.
        if (rule.getDscpMarking() > 0 ) {
            if(!spService.isDscpFilteringProfile(siProfileId)) {
                throw new AppBaseException(ErrorCode.INVALID_SI_PROFILE, siProfileId);
            }
            
            // Only a section whose stateless flag is false is rejected here; any other value lets
            // the marking through.
            if((rule.getSection().isStateless()) == Boolean.FALSE) {
        		throw new AppBaseException(ErrorCode.STATEFUL_DSCP_RULE_NOT_ALLOWED, 
        				rule.getSection().getName(), rule.getRuleName()); 
        	}
        	ipq.setDscpMarking(rule.getDscpMarking());
        }
        
        // Stateless and TCP-strict settings come from the section for every rule, whether or not
        // DSCP is set.
        ipq.setStateless(rule.getSection().isStateless());
        ipq.setTcpStrict(rule.getSection().isTcpStrict());
        
        siRule.setQualifier(ipq);
        
        /* Service list. */
        Set<ServiceObjectInfo> services = rule.getServices();
        // Services are optional. Without them, no rule services are set on the result.
        if(services != null && !services.isEmpty()) {
            populateServiceList(services, siRule);
        }
        return siRule;
    }

    /**
     * Sorts the valid sources into container ids and IP addresses, then sets one of them as the
     * qualifier's source. Entries with the valid flag off are skipped, and any other object type
     * throws INVALID_OBJECT_TYPE.
     */
    private void populateSourceList(
            Set<SourceObjectInfo> sources, 
            StatefulRule siRule, 
            IpQualifier ipq) {

        /* Create an IpSet with all IP Addresses in Sources
         * and an IpContainerSet with all Container IDs in Sources
         */
        Set<String> addresses = new HashSet<String>();
        Set<String> containerIds = new HashSet<String>();

        for(SourceObjectInfo srcObj: sources) {
            if(!srcObj.getValid())
                continue;

            // The container check runs first, so a type accepted by both checks counts as a
            // container.
            if(isValidContainerType(srcObj.getObjectType().toString())) {
                containerIds.add(srcObj.getValue());
            } else if (isValidIpType(srcObj.getObjectType().toString())) {
                addresses.add(srcObj.getValue());               
            } else {
                throw new InvalidValueException(
                        ErrorCode.INVALID_OBJECT_TYPE, srcObj.getObjectType());
            }       
        }

        if(addresses != null && !addresses.isEmpty()) {
            IpSet ipset = new IpSet();
            ipset.setAddresses(addresses);
            ipq.setSourceAddress(ipset);
        }else if(containerIds != null && !containerIds.isEmpty()){
            IpContainerSet ipcontset = new IpContainerSet();
            ipcontset.setContainerIds(containerIds);
            ipq.setSourceAddress(ipcontset);
        }

        log.debug("Mapping fw SOURCE object list to Si, complete...");
    }

    /**
     * Same steps as populateSourceList, but the result is written to the qualifier's destination.
     */
    private void populateDestinationList(
            Set<DestinationObjectInfo> destinations, 
            StatefulRule siRule, 
            IpQualifier ipq) {

        /* Create an IpSet with all IP Addresses in Destination
         * and an IpContainerSet with all Container IDs in Destination
         */
        Set<String> addresses = new HashSet<String>();
        Set<String> containerIds = new HashSet<String>();

        for(DestinationObjectInfo dstObj: destinations) {
            if(!dstObj.getValid())
                continue;
            if(isValidContainerType(dstObj.getObjectType().toString())) {
                containerIds.add(dstObj.getValue());
            } else if (isValidIpType(dstObj.getObjectType().toString())) {
                addresses.add(dstObj.getValue());               
            } else {
                throw new InvalidValueException(
                        ErrorCode.INVALID_OBJECT_TYPE, dstObj.getObjectType());
            }
        }

        // As with sources, any IP address means container ids are left out of the destination.
        if(addresses != null && !addresses.isEmpty()) {
            IpSet ipset = new IpSet();
            ipset.setAddresses(addresses);
            ipq.setDestinationAddress(ipset);
        }else if(containerIds != null && !containerIds.isEmpty()){
            IpContainerSet ipcontset = new IpContainerSet();
            ipcontset.setContainerIds(containerIds);
            ipq.setDestinationAddress(ipcontset);
        }

        log.debug("Mapping fw DESTINATION object list to Si, complete...");

    }

    /**
     * Collects applied-to objects by type into a new binding and adds it to the given profile.
     */
    private void populateAppliedToList(
            Set<AppliedToObjectInfo> appliedToList, String siProfileId, boolean isRuleEnabled) {

        /* AppliedTo list. 
         * Objects bound to the service profile through all profile bindings
         * are skipped; valid distributed virtual port groups, virtual wires
         * and (for enabled rules) security groups are added to the binding.
         */
        ServiceProfileBinding spb = new ServiceProfileBinding();

        Set<String> dvpg = new HashSet<String>();
        Set<String> vwire = new HashSet<String>();
        Set<String> sg = new HashSet<String>();

        for(AppliedToObjectInfo appliedToObj: appliedToList){
            // The type is checked before the valid flag, so an unsupported type throws even when
            // its entry is marked invalid.
            if(!isValidAppliedToObjType(appliedToObj.getObjectType())) {
                throw new InvalidValueException(ErrorCode.INVALID_OBJECT_TYPE, 
                        appliedToObj.getObjectType().toString());
            }
            
            // if applied to is all bindings, just skip it
            if(appliedToObj.getObjectType() == ObjectType.ALL_PROFILE_BINDINGS) {
                log.debug("AppliedTo was All Profile Bindings, nothing to do, the objects are already bound to the service profile");
                continue;
            }else if(appliedToObj.getObjectType() == ObjectType.DISTRIBUTED_VIRTUAL_PORTGROUP) {
                // gather DVPG here
                if(!appliedToObj.getValid())
                    continue;
                dvpg.add(appliedToObj.getValue());
            }else if(appliedToObj.getObjectType() == ObjectType.VIRTUAL_WIRE) {
                // gather VW here
                if(!appliedToObj.getValid())
                    continue;
                vwire.add(appliedToObj.getValue());
            }else if(appliedToObj.getObjectType() == ObjectType.SECURITY_GROUP) {
                // only if the rule is enabled
                if(!appliedToObj.getValid() || !isRuleEnabled)
                    continue;
                
                sg.add(appliedToObj.getValue());
            }
        }
                
        spb.setDistributedVirtualPortGroups(dvpg);
        spb.setVirtualWires(vwire);
        spb.setSecurityGroups(sg);
        
        // The profile service is called only when the binding reports it has content. For example,
        // a list holding only ALL_PROFILE_BINDINGS causes no call.
        if(!spb.isEmpty()) {
            spService.addToBinding(siProfileId, spb, Boolean.FALSE);
            log.debug("AppliedToList: Added to binding at si, complete...");
        }
    }

    /**
     * Copies each service field by field into a new StatefulRuleService that points back to the SI
     * rule. The set replaces the rule's services.
     */
    private void populateServiceList(
            Set<ServiceObjectInfo> serviceList, StatefulRule siRule) {

        Set<StatefulRuleService> siRuleServiceSet = new HashSet<StatefulRuleService>();
        for(ServiceObjectInfo service: serviceList){
            StatefulRuleService ruleService = new StatefulRuleService();
            ruleService.setName(service.getName());
            ruleService.setType(service.getType());
            ruleService.setValue(service.getValue());
            ruleService.setValid(service.getValid());
            ruleService.setProtocol(service.getProtocol());
            ruleService.setSubProtocol(service.getSubProtocol());
            ruleService.setIcmpCode(service.getIcmpCode());
            ruleService.setSourcePort(service.getSourcePort());
            ruleService.setDestinationPort(service.getDestinationPort());
            siRuleServiceSet.add(ruleService);
            ruleService.setRule(siRule);
        }

        siRule.setRuleServices(siRuleServiceSet);
    }


    /**
     * Passes the object type's text form to SIContainerType, which decides which L3 container
     * types are accepted.
     */
    private boolean isValidContainerType(String containType){
        return SIContainerType.isSupportedL3ContainerType(containType);
    }

    /**
     * True only for the text of IPV4ADDRESS or IPV6ADDRESS. Every other type, including container
     * types, gives false.
     */
    private boolean isValidIpType(String ipType) {
        if(!ObjectType.IPV4ADDRESS.toString().equals(ipType) && 
                !ObjectType.IPV6ADDRESS.toString().equals(ipType))
            return false;
        return true;
    }

    /**
     * Accepts exactly four applied-to types: port group, virtual wire, security group and all
     * profile bindings. Any other type makes the caller throw INVALID_OBJECT_TYPE.
     */
    private boolean isValidAppliedToObjType(ObjectType appliedToObj){
        switch(appliedToObj) {
            case DISTRIBUTED_VIRTUAL_PORTGROUP:
            case VIRTUAL_WIRE:
            case SECURITY_GROUP:
            case ALL_PROFILE_BINDINGS:
                return true;
            default:
                return false;
        }
    }

}
