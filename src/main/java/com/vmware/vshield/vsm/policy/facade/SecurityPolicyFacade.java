package com.vmware.vshield.vsm.policy.facade;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.policy.dto.SecurityActionDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionMapDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyListDto;
import com.vmware.vshield.vsm.policy.dto.UIExportPolicyDto;
import com.vmware.vshield.vsm.translation.dto.VmNodeSetDto;

import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * SecurityPolicy facade interface representing interaction between web tier and service tier.
 * 
 * 
 */
@RemotingDestination
public interface SecurityPolicyFacade {

    /**
     * Creates a policy from the supplied DTO for the given target type. This interface is a Flex
     * remoting destination, so every method here is callable by the Flex client. Changing a
     * signature or a parameter or return type changes that remote contract as well as the Java
     * one.
     */
    public String create(SecurityPolicyDto policyDto, String targetType);
    
    /**
     * Modifies a policy based on supplied DTO object.
     * 
     * @param dtoObj
     */
    public SecurityPolicyDto save(SecurityPolicyDto dtoObj);

    /**
     * Modifies a list of policies based on supplied DTO objects.
     * 
     * @param dtoObjects
     */
    public List<SecurityPolicyDto> savePolicies(List<SecurityPolicyDto> dtoObjects);
    
    /**
     * Binds actions to a given policy
     * 
     * @param objectId
     * @param actionDtoSet
     */
    public <E extends SecurityActionDto> void bindActions(String objectId, Set<E> actionDtoSet);
    
    /**
     * Retrieves policy based on a policy ID
     * 
     * @param policyId
     */
    public SecurityPolicyDto get(String policyId);
    
    /**
     * Retrieves policies based on policy IDs
     * 
     * @param ids
     */
    public List<SecurityPolicyDto> getPolicies(List<String> ids);
    
    /**
     * Retrieves child policies.
     * 
     * @param policyType
     */
    public List<SecurityPolicyDto> getChildren(String policyType);
    
    /**
     * Deletes given policy by given policy ID.
     * 
     * @param objectId
     * @param propagate
     */
    public void delete(String objectId, boolean propagate);
    
    /**
     * Deletes given list of policies.
     * @param ids
     * @param propagate
     */
    public void deletePolicies(Set<String> ids, boolean propagate);

    /**
     * List all children for a given policy.
     * 
     * @param parentPolicyId
     * @param pagingInfo
     */
    public DataPage<SecurityPolicyDto> list(String parentPolicyId, PagingInfo pagingInfo);
    /**
     * Variant of list(parentPolicyId, pagingInfo) that lets the caller choose whether deleted
     * policies are excluded and whether each policy's actions are populated.
     */
    public DataPage<SecurityPolicyDto> list(String parentPolicyId, PagingInfo pagingInfo, boolean excludeDeleted, boolean populateActions);
    /**
     * Pages through all policies rather than the children of one parent.
     */
    public DataPage<SecurityPolicyDto> listAll(PagingInfo pagingInfo);
    /**
     * Same paging as listAll, but returns BasicDomainObjectInfo entries instead of
     * SecurityPolicyDto objects.
     */
    public DataPage<BasicDomainObjectInfo> listAllAsBDOI(PagingInfo pagingInfo);
    /**
     * 
     * @param objectId
     */
    public SecurityPolicyListDto getAllPoliciesForSecurityGroup(String objectId);
    
    
    /**
     * 
     * @param objectId
     * @param actionType
     */
    public SecurityActionMapDto getAllActionsForSecurityGroup(String objectId, String actionType);

    /**
     * 
     * @param policyId
     * @param actionType
     */
    public SecurityActionMapDto getAllActionsForPolicy(String policyId, String actionType);
    
    /**
     * 
     * @param nodeId
     * @param actionType
     */
    public SecurityActionMapDto getAllActionsForVirtualMachine(String nodeId, String actionType);
    
    
    /**
     * Search for all virtual machines for given action attribute (Security Tag or Sub Group).
     * @param subCategory
     * @param attribute
     * @param attributeValue
     */
    public VmNodeSetDto getVirtualMachinesForActionAttribute(String subCategory, String attribute, String attributeValue);

    /**
     * 
     * @param deviceType
     * @param keyValuePairs
     */
    public Object processKeyValueParameters(String deviceType, Map<String, String> keyValuePairs);
    
    /**
     * Exports full hierarchy of a particular type starting with a given entry point ID (policy or attribute)
     * 
     * @param entityType
     * @param entityId
     * @param localeId
     * @param additionalTypes
     */
    public SecurityPolicyHierarchyDto exportHierarchy(String entityType, String entityId, String localeId, Collection<String> additionalTypes);
    
    
    /**
     * Synchronous export that returns the hierarchy in the requested format as one String. The
     * asynchronous path starts with exportHierarchyAsXmlAsync. Its result is later written to a
     * stream with downloadexportHierarchyAsXml or discarded with cancelexportedHierarchyXml, both
     * keyed by export ID.
     */
    public String exportHierarchyAsXml(String objectId, String localeId, String format, Collection<String> additionalTypes);
    /**
     * 
     * @param objectId
     * @param localeId
     * @param format
     * @param additionalTypes
     */
    public UIExportPolicyDto exportHierarchyAsXmlAsync(String objectId, String localeId, String format, Collection<String> additionalTypes);
    
    /**
     * 
     * @param exportId
     * @param os 
     */
    public void downloadexportHierarchyAsXml(String exportId, OutputStream os);
    
    /**
     * 
     * @param exportId
     */
    public void cancelexportedHierarchyXml(String exportId);
    
    /**
     * Previews a hierarchy before it is imported
     * 
     * @param localeId
     * @param hierarchy
     */
    public SecurityPolicyHierarchyDto previewHierarchy(String localeId, String hierarchy);
    
    /**
     * 
     * @param localeId
     * @param selectedDto
     */
    public List<String> importHierarchy(String localeId, SecurityPolicyHierarchyDto selectedDto);

    /**
     * 
     * @param localeId
     * @param hierarchy
     */
    public String importHierarchyAync(String localeId, SecurityPolicyHierarchyDto hierarchy);
    

    /**
	 * Gets maximum precedence
	 * @param type
	 */
	public int getMaxPolicyPrecedence(String type);
	
	/**
     * gives configuration permissions.
     * @return instance of InteractionPermissionsDto
     */
    public InteractionPermissionsDto getConfigurationPermissions();

    /**
     * gives bind/unbind permissions in specific configuration.
     * 
     * @return instance of InteractionPermissionsDto
     */
    public InteractionPermissionsDto getSgBindingPermissions();
    
    /**
     * updates the security group with supplied policies.
     * @param securityPolicyId
     * @param sgId
     * @param force
     */
    public void addSecurityGroupBinding(String securityPolicyId, String sgId, boolean force);
    
    /**
     * Retrieves all policies for a given security group
     * @param securityGroupId
     * @param populateAll
     */
    public SecurityPolicyListDto getAllPoliciesForSecurityGroup(String securityGroupId, boolean populateAll);
}
