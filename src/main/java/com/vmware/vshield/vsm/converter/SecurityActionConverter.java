package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.policy.dto.SecurityActionDto;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.service.impl.ActionSgRelationshipManager;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class contains the conversion methods between {@link PolicyAction} and
 * {@link SecurityActionDto}.
 */
@Component
public class SecurityActionConverter  {
     
    @Autowired
    protected DomainObjectConverter domainObjectConverter;
    
    @Autowired
    private PolicyQueryService policyQueryService;
    
    @Autowired
    private ActionSgRelationshipManager actionSgRelationshipManager;
    

    /**
     * This method fills the given {@link SecurityActionDto} from the
     * {@link PolicyAction}, including its secondary security groups.
     *
     * @param dto
     * @param dataObject
     */
    @Transactional
    protected void toDto(SecurityActionDto dto, PolicyAction dataObject) {

        // The shared domain-object fields are filled first, and the action-specific fields are set
        // after them.
        domainObjectConverter.toDto(dto, dataObject);

        // The execution order category must be non-null, since its string form is taken directly.
        dto.setExecutionOrderCategory(
                dataObject.getExecutionOrderCategory().toString());
        
        dto.setExecutionOrder(dataObject.getExecutionOrder());
        dto.setEnabled(dataObject.isActionEnabled());
        dto.setActionEnforced(dataObject.isActionEnforced());
        // The list stays null when the lookup finds no groups, so the DTO carries null rather than
        // an empty list; the lookup result itself must not be null.
        List<BasicDomainObjectInfo> secondarySecurityGroups = null;
        List<SecurityGroup> vsmSecondarySecurityGroups = policyQueryService
            .getSecondarySecurityGroupsForAction(dataObject.getObjectId());
        if (!vsmSecondarySecurityGroups.isEmpty()) {
            secondarySecurityGroups = new ArrayList<BasicDomainObjectInfo>();
            for (SecurityGroup vsmSecondarySecurityGroup : vsmSecondarySecurityGroups) {
                secondarySecurityGroups.add(domainObjectConverter.toDto(vsmSecondarySecurityGroup));
            }
        }
        dto.setSecondarySecurityGroups(secondarySecurityGroups);

    }

    /**
     * This method fills the given {@link PolicyAction} from the
     * {@link SecurityActionDto} and binds it to the secondary security groups.
     *
     * @param dataObject
     * @param dto
     */
    @Transactional
    protected void toDo(PolicyAction dataObject, SecurityActionDto dto) {

        // The third argument is true exactly when the DTO has no object id.
        domainObjectConverter.toDo(dataObject, dto, dto.getObjectId() == null);

        dataObject.setExecutionOrderCategory(
                ExecutionOrderCategory.fromString(dto.getExecutionOrderCategory()));
        
        dataObject.setExecutionOrder(dto.getExecutionOrder());
        // Inheritable is forced to true on every conversion and is never read from the DTO.
        dataObject.setInheritable(true);
        
        dataObject.setActionEnabled(dto.isEnabled());
        dataObject.setActionEnforced(dto.isActionEnforced());
        dataObject.setActionType(dto.getActionType());
        List<BasicDomainObjectInfo> secondarySecurityGroups = dto.getSecondarySecurityGroups();
        // A missing list is treated as empty, so binding still runs with no ids.
        if (secondarySecurityGroups == null) {
            secondarySecurityGroups = Collections.emptyList();
        }
        
        actionSgRelationshipManager.bindActionToSecurityGroups(dataObject, 
                getObjectIds(secondarySecurityGroups));
    }
    
    /**
     * Groups without an object id are dropped and the rest keep their order, so entries with ids
     * A, null and B give [A, B].
     */
    private List<String> getObjectIds(List<BasicDomainObjectInfo> secondarySecurityGroups) {
        List<String> secondarySecurityGroupIds = new ArrayList<String>();
        for (BasicDomainObjectInfo info : secondarySecurityGroups) {
            if (info.getObjectId() != null) {
                secondarySecurityGroupIds.add(info.getObjectId());
            }
        }
        return secondarySecurityGroupIds;
    }
}
