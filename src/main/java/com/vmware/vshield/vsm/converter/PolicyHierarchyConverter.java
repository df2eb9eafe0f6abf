/*
 * Builds an export bundle of security policies. Hidden policies are dropped, the rest are widened
 * with their ancestors, sorted by the injected comparator and converted to DTOs stripped of
 * identifiers. Beside them it collects security group DTOs for every group bound to a policy or
 * named as a secondary group in an action, recursing through member and exclude-member groups. A
 * non-blank prefix is put in front of each exported name. The ordered policy list is audit-logged
 * before the bundle is returned.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.common.CommonExtendedAttribute;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.policy.dto.SecurityActionDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionListDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;
import com.vmware.vshield.vsm.policy.facade.SecurityActionConverterService;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.policy.utils.PolicyUtils;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component
public class PolicyHierarchyConverter {

	@Autowired
	private PolicyConverter policyConverter;

	@Autowired
	private PolicyService policyService;

	@Autowired
	private Comparator<Policy> policyComparator;

	@Autowired
	private SecurityActionConverterService securityActionConverter;

	@Autowired
	private DomainObjectConverter domainObjectConverter;

	@Autowired
	private SecurityGroupService securityGroupService;
	
	@Autowired
	private PolicyUtils policyUtils;
	
	@Autowired
	private DomainObjectFilterUtils filterUtils;

	/**
	 * The transaction spans the whole export, including the ancestor and group-member lookups made
	 * in the static body.
	 */
	@Transactional
	public SecurityPolicyHierarchyDto toSecurityPolicyHierarchyDto(String prefix,
			Collection<Policy> policyDos) {
		return PolicyHierarchyConverter.toSecurityPolicyHierarchyDtoBody(this, prefix, policyDos);
	}
	
	/**
	 * Static, so it reads the injected collaborators through the converter passed in rather than
	 * through this.
	 */
	static final SecurityPolicyHierarchyDto toSecurityPolicyHierarchyDtoBody(PolicyHierarchyConverter convertor,
			String prefix,
			Collection<Policy> policyDos) {
		// filter out hidden Policies
		Map<String, String> extAttrMap = new HashMap<>();
		// The HIDDEN name/value pair is matched with NOT_EQUAL, so the filter keeps the policies
		// not marked hidden.
		extAttrMap.put(CommonExtendedAttribute.HIDDEN.getName(),
				CommonExtendedAttribute.HIDDEN.getValue());
		@SuppressWarnings("unchecked")
		List<Policy> filteredPolicyDos = convertor.filterUtils.filterByClassAndExtendedAttributes(
				policyDos, Policy.class, extAttrMap,
				QueryOperator.NOT_EQUAL);

		// Include ancestors in the export
		Set<Policy> policyHierarchy = new HashSet<>();
		// A set is used so that an ancestor shared by several selected policies, such as the
		// common parent of two siblings, is exported once, as far as Policy equality allows.
		for (Policy policyDo : filteredPolicyDos) {
			policyHierarchy.add(policyDo);
			policyHierarchy.addAll(convertor.policyService.getAncestors(policyDo.getObjectId()));
		}

		// Sort them in the hierarchical order
		List<Policy> orderedPolicyHierarchy = new ArrayList<>();
		orderedPolicyHierarchy.addAll(policyHierarchy);
		// The HashSet has no order, so this sort alone decides the hierarchical order of the
		// exported list and of the audit log.
		Collections.sort(orderedPolicyHierarchy, convertor.policyComparator);

		List<SecurityPolicyDto> policyDtos = new ArrayList<>();
		Set<SecurityGroupDto> securityGroupDtos = new HashSet<>();
		
		for (Policy policyDo : orderedPolicyHierarchy) {
			SecurityPolicyDto securityPolicyDto = convertor.policyConverter.toSecurityPolicyDto(
					policyDo, true, true);
			// Groups must be collected before sanitizing, because toSecurityGroupDtos looks groups
			// up by object ID and sanitizeSecurityPolicyDto clears those IDs.
			securityGroupDtos.addAll(convertor.getSecurityGroups(prefix, securityPolicyDto));
			convertor.sanitizeSecurityPolicyDto(prefix, securityPolicyDto);
			policyDtos.add(securityPolicyDto);
		}
		SecurityPolicyHierarchyDto out = new SecurityPolicyHierarchyDto();
		out.setSecurityPolicies(policyDtos);
		out.setSecurityGroups(securityGroupDtos);
		// audit log
		convertor.policyUtils.auditLogExportOperation(orderedPolicyHierarchy);
		
		return out;
	}

	private void sanitizeSecurityPolicyDto(String prefix, SecurityPolicyDto securityPolicyDto) {

		sanitizeBdoi(prefix, securityPolicyDto);
		sanitizeBdoi(prefix, securityPolicyDto.getParent());
		// Children are dropped, so the exported hierarchy is expressed only through each policy's
		// parent reference.
		securityPolicyDto.setChildren(null);
		
		for (BasicDomainObjectInfo bdoi : securityPolicyDto.getSecurityGroupBindings()) {
			sanitizeBdoi(prefix, bdoi);
		}

		Collection<SecurityActionListDto> actionsByCategory = securityPolicyDto
				.getExecutionOrderCategoryToActionsList();

		for (SecurityActionListDto actionListDto : actionsByCategory) {
			List<SecurityActionDto> actions = actionListDto.getActionList();
			for (SecurityActionDto actionDto : actions) {
				// prepareToExport runs before the policy back-reference is removed and before the
				// action is sanitized, so it still sees the full policy DTO and the action's
				// identifiers.
				securityActionConverter.prepareToExport(securityPolicyDto, actionDto);
				actionDto.setSecurityPolicy(null);

				sanitizeBdoi(prefix, actionDto);
				
				List<BasicDomainObjectInfo> secondarySecurityGroups = actionDto.getSecondarySecurityGroups();
				if (secondarySecurityGroups != null) {
					for (BasicDomainObjectInfo bdoi : secondarySecurityGroups) {
						sanitizeBdoi(prefix, bdoi);
					}
				}
			}
		}
	}

	private Set<SecurityGroupDto> getSecurityGroups(String prefix,
			SecurityPolicyDto securityPolicyDto) {

		Set<SecurityGroupDto> securityGroupDtos = new HashSet<>();

		for (BasicDomainObjectInfo bdoi : securityPolicyDto.getSecurityGroupBindings()) {
			securityGroupDtos.addAll(this.toSecurityGroupDtos(prefix, bdoi));
		}
		Collection<SecurityActionListDto> actionsByCategory = securityPolicyDto
				.getExecutionOrderCategoryToActionsList();

		for (SecurityActionListDto actionListDto : actionsByCategory) {
			List<SecurityActionDto> actions = actionListDto.getActionList();
			for (SecurityActionDto actionDto : actions) {
				List<BasicDomainObjectInfo> secondarySecurityGroups = actionDto
						.getSecondarySecurityGroups();
				if (secondarySecurityGroups != null) {
					for (BasicDomainObjectInfo bdoi : secondarySecurityGroups) {
						securityGroupDtos.addAll(toSecurityGroupDtos(prefix, bdoi));
					}
				}
			}
		}

		return securityGroupDtos;
	}

	/**
	 * Null is ignored. The revision is reset to 0 and the identity fields are cleared. The name is
	 * prefixed only when both prefix and name have text, e.g. prefix "imp_" and name "web" give
	 * "imp_web", while a blank prefix leaves the name unchanged.
	 */
	private void sanitizeBdoi(String prefix, BasicDomainObjectInfo bdoi) {
		if (bdoi == null) {
			return;
		}
		bdoi.setObjectId(null);
		bdoi.setRevision(0L);
		bdoi.setObjectTypeName(null);
		bdoi.setVsmUuid(null);
		bdoi.setType(null);
		bdoi.setScope(null);
		bdoi.setClientHandle(null);
		bdoi.setExtendedAttributes(null);
		String name = bdoi.getName();
		if (StringUtils.hasText(prefix) && StringUtils.hasText(name)) {
			bdoi.setName(prefix + name);
		}
	}


	/**
	 * Returns the DTO for this group plus, recursively, those for each member and exclude member
	 * reported by the service. The recursion reads the members' object IDs, which is why sgDto's
	 * member sets are sanitized only after it.
	 */
	private Set<SecurityGroupDto> toSecurityGroupDtos(String prefix, BasicDomainObjectInfo bdoi) {
		Set<SecurityGroupDto> securityGroupDtos = new HashSet<>();
		String securityGroupId = bdoi.getObjectId();
		SecurityGroupDto sgDto = new SecurityGroupDto();

		sgDto.setName(bdoi.getName());
		sgDto.setDescription(bdoi.getDescription());
		Set<BasicDomainObjectInfo> members = toBdois(this.securityGroupService.getMembers(
				securityGroupId, SecurityGroup.class));
		sgDto.setMembers(members);
		Set<BasicDomainObjectInfo> excludeMember = toBdois(this.securityGroupService
				.getExcludeMembers(securityGroupId, SecurityGroup.class));
		sgDto.setExcludeMembers(excludeMember);
		// The dynamic definition is left out, so only the explicit member and exclude-member sets
		// are exported.
		sgDto.setDynamicMemberDefinition(null);

		securityGroupDtos.add(sgDto);
		for (BasicDomainObjectInfo member : members) {
			securityGroupDtos.addAll(toSecurityGroupDtos(prefix, member));
		}

		for (BasicDomainObjectInfo excludeMemeber : excludeMember) {
			securityGroupDtos.addAll(toSecurityGroupDtos(prefix, excludeMemeber));
		}

		sanitizeBdoi(prefix, sgDto);
		sanitizeBdois(prefix, sgDto.getMembers());
		sanitizeBdois(prefix, sgDto.getExcludeMembers());
		return securityGroupDtos;
	}

	/**
	 * A null collection gives an empty set, so callers can iterate the result without a null
	 * check.
	 */
	private <E extends DomainObject> Set<BasicDomainObjectInfo> toBdois(Collection<E> domainObjects) {
		if (domainObjects == null) {
			return Collections.emptySet();
		}
		Set<BasicDomainObjectInfo> bdois = new HashSet<>();
		for (DomainObject domainObject : domainObjects) {
			bdois.add(this.domainObjectConverter.toDto(domainObject));
		}
		return bdois;
	}
	
	private void sanitizeBdois(String prefix, Collection<BasicDomainObjectInfo> bdois) {
		for (BasicDomainObjectInfo bdoi : bdois) {
			sanitizeBdoi(prefix, bdoi);
		}
	}

}
