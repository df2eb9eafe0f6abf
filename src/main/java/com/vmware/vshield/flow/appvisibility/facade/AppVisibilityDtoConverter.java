/*
 * Converts app-visibility sessions between their request and response DTOs and their persistence
 * models, validating input on the way in and adding live lookups on the way out. Inbound, the
 * session converter checks the name and description limits, picks the monitors (or falls back to
 * seeds) and runs validateMonitors against the lifecycle, inventory, firewall-install and
 * exclude-list services. Only then does it build monitor objects linked back to the session.
 * Outbound, convertToDto copies the session fields and adds per-monitor firewall state, the
 * current flow count, eight container counts from the recommendation service and the total rule
 * count from the rules converter. The only state shared across calls is the injected services.
 */
package com.vmware.vshield.flow.appvisibility.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.excludelist.service.ExcludeListService;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityMonitorInfoDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilityRulesDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilitySessionContainerInfoDto;
import com.vmware.vshield.flow.appvisibility.dto.AppVisibilitySessionInfoDto;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityMonitorObj;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityRules;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilitySession;
import com.vmware.vshield.flow.appvisibility.model.OperStatus;
import com.vmware.vshield.flow.appvisibility.service.AppVisibilityRulesService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityFlowService;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityRuleRecommendationService;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Converter to convert Model objects to DTOs and vice-versa
 * - Also performs validations for DTOs that are being converted to Model Objects
 *
 */
@Component
public class AppVisibilityDtoConverter {

    /**
     * Limit on session name length in characters, compared with String.length(); a 256-character
     * name is rejected and a 255-character one passes.
     */
    private static final int MAX_SESSION_NAME_LENGTH = 255;

    /**
     * Limit on description length, applied only when the description is non-empty.
     */
    private static final int MAX_SESSION_DESCRIPTION_LENGTH = 1024;

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private IAppVisibilityFlowService flowService;

    @Autowired
    private IAppVisibilityRuleRecommendationService ruleRecommendationService;

    @Autowired
    private FirewallInstallManager firewallInstallManager;

    @Autowired
    private ExcludeListService excludeListService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private AppVisibilityRulesService ruleService;

    @Autowired
    private AppVisibilityRulesDtoConverter ruleConverter;

    private static Logger logger = Logger.getLogger();

    /**
     * Wraps an ObjectInfoDto as a monitor whose valid flag is Boolean.TRUE; returns null for null
     * input, so a caller that dereferences the result must pass non-null entries.
     */
    public AppVisibilityMonitorObj convertToModel(ObjectInfoDto objectInfoDto) {
        AppVisibilityMonitorObj monitorObj = null;
        if(objectInfoDto != null) {
            monitorObj =
                new AppVisibilityMonitorObj(objectInfoDto.getName(), objectInfoDto.getType(),
                    objectInfoDto.getValue(), Boolean.TRUE);
        }
        return monitorObj;
    }

    /**
     * Returns null for a null DTO; otherwise it fails on a bad name or description before any
     * monitor lookup is made, so an invalid name never reaches the inventory services.
     */
    public AppVisibilitySession convertToModel(AppVisibilitySessionInfoDto sessionInfoDto) {
        AppVisibilitySession session = null;
        if(sessionInfoDto != null) {
            session = new AppVisibilitySession();
            // An id of null or 0 leaves the model id unset; any other id is carried over to the
            // session.
            if(sessionInfoDto.getId() != null && sessionInfoDto.getId() != 0) {
                session.setId(sessionInfoDto.getId());
            }
            String appVisibilitySessionName = sessionInfoDto.getName();
            // Whitespace-only names are rejected, but a name that passes is stored untrimmed and
            // its length is measured untrimmed, so " a " counts as 3 characters.
            if((appVisibilitySessionName == null) || appVisibilitySessionName.trim().isEmpty()) {
                throw new InvalidValueException(ErrorCode.APPVISIBILITY_INVALID_SESSION_NAME,
                    appVisibilitySessionName);
            }
            if(appVisibilitySessionName.length() > MAX_SESSION_NAME_LENGTH) {
                throw new InvalidValueException(
                    ErrorCode.APPVISIBILITY_SESSION_NAME_LENGTH_EXCEEDED, appVisibilitySessionName,
                    appVisibilitySessionName.length(), MAX_SESSION_NAME_LENGTH);
            }
            session.setName(appVisibilitySessionName);
            String appVisibilitySessionDescription = sessionInfoDto.getDescription();
            // A null or empty description leaves the model description unset and skips the length
            // check.
            if(appVisibilitySessionDescription != null && !appVisibilitySessionDescription.isEmpty()) {
                if(appVisibilitySessionDescription.length() > MAX_SESSION_DESCRIPTION_LENGTH) {
                    throw new InvalidValueException(
                        ErrorCode.APPVISIBILITY_SESSION_DESCRIPTION_LENGTH_EXCEEDED,
                        appVisibilitySessionDescription, appVisibilitySessionDescription.length(),
                        MAX_SESSION_DESCRIPTION_LENGTH);
                }
                session.setDescription(appVisibilitySessionDescription);
            }

            // Fall back to the seeds when no monitors are given
            List<? extends ObjectInfoDto> monitors = sessionInfoDto.getMonitor();
            // If the seeds are also null or empty, validateMonitors throws, so the loop below
            // never iterates a null list.
            if (monitors == null || monitors.isEmpty()) {
                monitors = sessionInfoDto.getSeed();
            }
            // Validation completes before any monitor is attached, so a failure propagates before
            // the session gets any monitors.
            validateMonitors(monitors);

            for(ObjectInfoDto o : monitors) {
                AppVisibilityMonitorObj monitorObj = convertToModel(o);
                // The back reference is set before the monitor is added, so both sides of the
                // session–monitor link agree.
                monitorObj.setSession(session);
                session.addMonitor(monitorObj);
            }
        }
        return session;
    }

    /**
     * Flattens monitors into plain ObjectInfoDto seeds that keep each monitor's valid flag;
     * returns null (not an empty list) for a null collection, and each monitor's type must be
     * non-null because toString() is called on it.
     */
    private List<ObjectInfoDto> convertToDto(Collection<AppVisibilityMonitorObj> monitorList) {
        List<ObjectInfoDto> dtoList = null;
        if(monitorList != null) {
            dtoList = new ArrayList<ObjectInfoDto>();
            for(AppVisibilityMonitorObj objectInfo : monitorList) {
                ObjectInfoDto dto =
                    new ObjectInfoDto(objectInfo.getValue(), objectInfo.getName(), objectInfo.getType().toString(), objectInfo.getValid());
                dtoList.add(dto);
            }
        } else {
            return dtoList;
        }

        return dtoList;
    }

    /**
     * Makes eight separate count calls, one for each pair of object type (IP set, security group,
     * application, application group) and system-recommended flag (true, then false).
     */
    private AppVisibilitySessionContainerInfoDto convertToContainerInfoDto(Long sessionId) {
        AppVisibilitySessionContainerInfoDto containerInfoDto =
            new AppVisibilitySessionContainerInfoDto();
        containerInfoDto.setSessionId(sessionId);
        containerInfoDto.setSystemRecommendedIpSetCount(ruleRecommendationService.getContainersCount(
        	sessionId, ObjectType.IP_SET, true));
        containerInfoDto.setUserCreatedIpSetCount(ruleRecommendationService.getContainersCount(
        	sessionId, ObjectType.IP_SET, false));
        containerInfoDto.setSystemRecommendedSecurityGroupCount(ruleRecommendationService.getContainersCount(
            	sessionId, ObjectType.SECURITY_GROUP, true));
        containerInfoDto.setUserCreatedSecurityGroupCount(ruleRecommendationService.getContainersCount(
            sessionId, ObjectType.SECURITY_GROUP, false));
        containerInfoDto.setSystemRecommendedServiceCount(ruleRecommendationService.getContainersCount(
            sessionId, ObjectType.APPLICATION, true));
        containerInfoDto.setUserCreatedServiceCount(ruleRecommendationService.getContainersCount(
            sessionId, ObjectType.APPLICATION, false));
        containerInfoDto.setSystemRecommendedServiceGroupCount(ruleRecommendationService.getContainersCount(
            sessionId, ObjectType.APPLICATON_GROUP, true));
        containerInfoDto.setUserCreatedServiceGroupCount(ruleRecommendationService.getContainersCount(
            sessionId, ObjectType.APPLICATON_GROUP, false));
        return containerInfoDto;
    }

    /**
     * Treats the monitor value as a vnic id. Firewall is reported enabled only if the VM's host
     * has the firewall enabled and the vnic's parent id is not on the exclude list. If the vnic or
     * its parent is not found, both the valid and firewall flags are reported false, whatever the
     * stored valid value is.
     */
    private AppVisibilityMonitorInfoDto convertToMonitorDto(AppVisibilityMonitorObj monitor) {
        boolean isFirewallEnabled = true;
        Vnic vNic = inventoryService.find(monitor.getValue(), Vnic.class);

        if(vNic != null && vNic.getParentManagedEntity() != null) {
            // The cast expects a vnic's parent entity to be a VirtualMachine; any other parent
            // type throws ClassCastException.
            VirtualMachine vm = (VirtualMachine) vNic.getParentManagedEntity();

            if(!firewallInstallManager.isFirewallEnabled(vm.getHostId())
                || excludeListService.isMemberExcluded(vNic.getParentId()))
                isFirewallEnabled = false;

            return new AppVisibilityMonitorInfoDto(monitor.getValue(), monitor.getName(),
                monitor.getType(), monitor.getValid(), isFirewallEnabled);
        } else {
            return new AppVisibilityMonitorInfoDto(monitor.getValue(), monitor.getName(),
                monitor.getType(), false, false);
        }
    }

    /**
     * Produces one enriched DTO per monitor in iteration order; unlike the seed converter, it does
     * not check for a null collection.
     */
    private List<AppVisibilityMonitorInfoDto> convertToMonitorDto(
        Collection<AppVisibilityMonitorObj> monitorList) {
        List<AppVisibilityMonitorInfoDto> monitors = new ArrayList<AppVisibilityMonitorInfoDto>();
        for (AppVisibilityMonitorObj monitor : monitorList) {
            monitors.add(convertToMonitorDto(monitor));
        }
        return monitors;
    }

    /**
     * Null in, null out. Otherwise each call does an inventory and firewall lookup per monitor, a
     * flow count, eight container counts and a rules lookup.
     */
    public AppVisibilitySessionInfoDto convertToDto(AppVisibilitySession session) {
        AppVisibilitySessionInfoDto sessionInfoDto = null;
        if(session != null) {
            sessionInfoDto = new AppVisibilitySessionInfoDto();
            sessionInfoDto.setName(session.getName());
            sessionInfoDto.setDescription(session.getDescription());
            sessionInfoDto.setStatus(session.getStatus());
            sessionInfoDto.setStartTime(session.getStartTime());
            // For a running session the end time is the current clock, so start-to-end spans the
            // time elapsed so far; getStatus() must be non-null here.
            if(session.getStatus().equals(OperStatus.RUNNING.toString())) {
                sessionInfoDto.setEndTime(System.currentTimeMillis());
            } else {
                sessionInfoDto.setEndTime(session.getEndTime());
            }
            // The same monitor list is exposed twice: as plain seeds and as monitor DTOs enriched
            // with firewall state.
            sessionInfoDto.setSeed(convertToDto(session.getMonitorList()));
            sessionInfoDto.setId(session.getId());
            sessionInfoDto.setMonitor(convertToMonitorDto(session.getMonitorList()));
            sessionInfoDto.setCurrentFlowCount(flowService.getCurrentFlowCount(session));
            sessionInfoDto.setContainerInfo(convertToContainerInfoDto(session.getId()));

            // The total rule count is set only when rules exist and the converted rule list is
            // non-null; otherwise it keeps the DTO's default.
            AppVisibilityRules rules = ruleService.getAppVisibilityRulesForSessionId(session.getId());
            if (rules != null) {
                AppVisibilityRulesDto rulesDto = ruleConverter.convertToDto(rules);
                if (rulesDto.getRulesDto() != null) {
                	sessionInfoDto.setTotalRuleCount(rulesDto.getRulesDto().size());
                }
            }

            // The universal flag is set only when a scope is present, and is true only for an
            // exact, case-sensitive match of that literal.
            if(session.getRecommendationScope() != null)
                sessionInfoDto.setIsUniversalRecommendation(session.getRecommendationScope().equals("universalroot-0"));

            sessionInfoDto.setRecommendationObjType(session.getRecommendationObjType());
        }
        return sessionInfoDto;
    }

    /**
     * Requires a non-empty collection of at most the configured maximum, where every value
     * resolves to a domain object of container type VNIC. A missing or wrong-typed monitor fails
     * fast on the first offender. Vnics without an enabled firewall, or whose parent is excluded,
     * are collected across all monitors and reported in one error.
     */
    private void validateMonitors(Collection<? extends ObjectInfoDto> monitors) {

        if (monitors == null || monitors.isEmpty()) {
            logger.error(ErrorCode.APPVISIBILITY_NO_MONITORS_SPECIFIED.getId(), "No monitors specified");
            throw new AppBaseException(ErrorCode.APPVISIBILITY_NO_MONITORS_SPECIFIED);
        }

        // check if monitors exceed limit
        int maxVnics = getMaxAppVisibilityVnics();
        // With the default of 100, 100 monitors pass and 101 are rejected; this is checked before
        // any per-monitor lookup.
        if (monitors.size() > maxVnics) {
            logger.error(ErrorCode.APPVISIBILITY_MAX_MONITOR_COUNT_REACHED.getId(),
                "Number of vnics specified to monitor: {} exceeded max allowed: {}", monitors.size(), maxVnics);
            throw new InvalidValueException(ErrorCode.APPVISIBILITY_MAX_MONITOR_COUNT_REACHED, monitors.size(), maxVnics);
        }

        List<String> fwDisabledVnics = new ArrayList<String>();
        for (ObjectInfoDto monitor : monitors) {
            // The log records the monitor's value, while the thrown ObjectNotFoundException
            // carries its name.
            DomainObject domainObject = lifecycleManager.findByIdentifier(monitor.getValue());
            if(domainObject == null) {
                logger.error(ErrorCode.APP_INVALID_OBJECTINFO.getId(), "Object with ID: {} not found", monitor.getValue());
                throw new ObjectNotFoundException(monitor.getName());
            }

            if(ObjectType.getContainerType(domainObject.getObjectType().getName()) != ObjectType.VNIC) {
                logger.error(ErrorCode.APPVISIBILITY_INVALID_MONITOR.getId(), "Invalid monitor specified : {}", monitor.getValue());
                throw new AppBaseException(ErrorCode.APPVISIBILITY_INVALID_MONITOR, monitor.getValue());
            }

            // Once the VNIC type check passes, the inventory lookup is expected to return a vnic
            // whose parent is a VirtualMachine.
            Vnic vNic = inventoryService.find(monitor.getValue(), Vnic.class);
            VirtualMachine vm = (VirtualMachine)vNic.getParentManagedEntity();
            if(!this.firewallInstallManager.isFirewallEnabled(vm.getHostId()) ||
                this.excludeListService.isMemberExcluded(vNic.getParentId())) {
                fwDisabledVnics.add(vNic.getName());
            }
        }

        // For example, disabled vnics named a and b are reported as "a,b" in both the log and the
        // exception.
        if (fwDisabledVnics.size() > 0) {
            String fwDisabledVnicsStr = StringUtils.join(fwDisabledVnics.toArray(), ",");
            String errorString = "Selected vnics {} do not have firewall enabled";
            logger.error(ErrorCode.APPVISIBILITY_FIREWALL_NOT_ENABLED.getId(), errorString, fwDisabledVnicsStr);
            throw new AppBaseException(ErrorCode.APPVISIBILITY_FIREWALL_NOT_ENABLED, fwDisabledVnicsStr);
        }
    }

    /**
     * Gets the maximum number of vnics allowed to be monitored for application visibility,
     * read from the system property "flows.appVisibility.maxVnics" (default 100).
     * @return
     */
    private int getMaxAppVisibilityVnics() {
        // Integer.getInteger returns 100 when the system property is absent or not a parsable
        // integer, and the property is read on every call, so a changed value applies at the next
        // validation.
        return Integer.getInteger("flows.appVisibility.maxVnics", 100);
    }
}
