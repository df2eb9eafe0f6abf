package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.feature.FeatureToggleSwitch;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.converter.DomainObjectFilterConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.KeyCriteriaDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.KeyCriteriaListDto;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaType;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {
    @Autowired
    private DomainObjectTypeMapper      domainObjectTypeMapper;

    @Autowired
    private DomainObjectFilterConverter domainObjectFilterConverter;

    @Autowired
    private DomainObjectFilterUtils     domainObjectFilter;

    @Autowired
    private PagingInfoConverter         pagingInfoConverter;

    Logger                              logger = Logger.getLogger();

    private SecurityGroupService        securityGroupService;

    @Override
    @Transactional
    @TransactionRetry
    public void removeMembersIfExist(String groupIdentifier, Set<String> memberIdentifiers) {
        // The old snapshot must be read before removal; reading it afterwards would make the old
        // and new audit values match and hide the change.
        SecurityGroupDto oldGroupDto = get(groupIdentifier);
        String oldValue = getAuditableString(oldGroupDto);

        logger.debug("Removing members only if they exist from SecurityGroup {}.", groupIdentifier);
        securityGroupService.removeIfExists(groupIdentifier, memberIdentifiers);

        // Re-read inside the same transaction so the new snapshot reflects the removal just made.
        SecurityGroupDto newGroupDto = get(groupIdentifier);
        String newValue = getAuditableString(newGroupDto);

        // The audit entry records both full snapshots plus only their differing parts under the
        // keys "oldValueToLog" and "newValueToLog".
        Map<String, String> oldAndNewValueToLog = getOldAndNewValueDiffToLog(oldGroupDto, newGroupDto);
        String oldValueToLog = oldAndNewValueToLog.get("oldValueToLog");
        String newValueToLog = oldAndNewValueToLog.get("newValueToLog");
        AuditMessageUtils.addAuditLogForSuccess("SECURITY_GROUP", "MODIFY", newGroupDto, oldValue, newValue, oldValueToLog, newValueToLog);
        logger.debug("Removed members only if they exist from SecurityGroup {}.", groupIdentifier);
    }

	@Override
    @Transactional(readOnly = true)
    @FeatureToggleSwitch
    public DataPage<SecurityGroupDto> listUniversalSecurityGroup(PagingInfo pagingInfo, boolean localMembersOnly,
            String filterValue, List<String> filterColumns) {

        logger.debug(
                "Listing Universal Security Groups with localMembersOnly={} with given pagination parameters.",
                localMembersOnly);

        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(pagingInfo);
        Map<String, String> extendedAtts = new HashMap<String, String>();
        extendedAtts.put("localMembersOnly", Boolean.TRUE.toString());
        // The attribute value is always "true" and the operator carries the flag: true gives
        // localMembersOnly EQUAL true, false gives localMembersOnly NOT_EQUAL true.
        QueryOperator op = localMembersOnly ? QueryOperator.EQUAL : QueryOperator.NOT_EQUAL;

        DomainObjectFilter filter = domainObjectFilterConverter.toDomainObjectFilter(SecurityGroup.class, filterValue,
                filterColumns, extendedAtts, op);

        // Query the universal root scope id for universal security groups.
        List<SecurityGroup> groups = securityGroupService.list("universalroot-0", doPagingInfo, filter);

        return getDataPage(groups, doPagingInfo, pagingInfo);
    }

    /**
     * The output keeps the map's iteration order. An empty map gives an empty list, and a key with
     * no criteria gets an empty criteria list.
     */
    @Override
    @Transactional(readOnly = true)
    public KeyCriteriaListDto getKeyCriteriaListDto(Map<String, List<CriteriaType>> keyCriteriaMap) {
        List<KeyCriteriaDto> keyCriteriaDtoList = new ArrayList<KeyCriteriaDto>();
        for (Map.Entry<String, List<CriteriaType>> keyCriteriaEntry : keyCriteriaMap.entrySet()) {
            KeyCriteriaDto keyCriteriaDto = new KeyCriteriaDto();
            keyCriteriaDto.setKey(keyCriteriaEntry.getKey());
            List<String> criterias = new ArrayList<String>();
            for (CriteriaType criteria : keyCriteriaEntry.getValue()) {
                criterias.add(criteria.getCriteria());
            }
            keyCriteriaDto.setCriteriaList(criterias);
            keyCriteriaDtoList.add(keyCriteriaDto);
        }
        return new KeyCriteriaListDto(keyCriteriaDtoList);
    }
}
