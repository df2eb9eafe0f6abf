/*
 * Converts security group models to DTOs and back, and registers itself with the query facade at
 * startup. A model-to-DTO conversion first copies the base container fields. If the group still
 * resolves to an identifier, it then fills the included static members, the dynamic member
 * definition and the excluded static members, in that order. Static members are found through
 * relationship entities, grouped by target type, and loaded with one lookup per type. The
 * DTO-to-model direction delegates entirely to the base converter.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicSetDto;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class SecurityGroupDtoConverter extends VsmContainerDtoConverter implements
		BdoiConverterProvider<SecurityGroup, SecurityGroupDto> {

	Logger logger = Logger.getLogger();

	@Autowired
	private SecurityGroupService securityGroupService;

	@Autowired
	private DomainObjectConverter domainObjectConverter;

	@Autowired
	private DynamicSetDtoConverter dynamicSetConverter;

	@Autowired
	private QueryServiceFacade queryServiceFacade;

	@Autowired
	private LifecycleManager lifecycleManager;

	@Autowired
	private RelationshipManager relationshipManager;

	@Autowired
	private DomainObjectTypeMapper typeMapper;

	/**
	 * Runs after injection, so queryServiceFacade is already set when this converter is registered
	 * for the SecurityGroup and SecurityGroupDto pair.
	 */
	@PostConstruct
	public void init() {
		queryServiceFacade.register(SecurityGroup.class, SecurityGroupDto.class, this);
	}

	public void toDo(SecurityGroup model, SecurityGroupDto dto) {
		super.toDo(model, dto);
	}

	@Transactional(readOnly = true)
	public void toDto(SecurityGroupDto dto, SecurityGroup model) {
		toDto(dto, model, true);
	}

	@Transactional(readOnly = true)
	public void toDto(SecurityGroupDto dto, SecurityGroup model, boolean populateMemberAttributes) {
		super.toDto(dto, model);
		String sgId = model.getObjectId();
		Identifier source = this.lifecycleManager.getIdentifierFromObjectId(sgId);
		// A missing identifier means the group was removed between listing and conversion. The DTO
		// then keeps only its base fields, and members, dynamic definition and exclusions are
		// never set.
		if (source == null) {
			logger.debug("The security group was deleted while listing");
			return;
		}
		Collection<DomainObject> securityGroupStaticMembers = getRelatedObjects(sgId, Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE);

		// Members are collected in a set, so member DTOs that compare equal appear only once.
		Set members = new HashSet();
		for (DomainObject groupable : securityGroupStaticMembers) {
			members.add(domainObjectConverter.toDto(groupable, populateMemberAttributes));
		}

		dto.setMembers(members);

		List<DynamicSet> securityGroupDynamicMembers = securityGroupService.getDynamicMembers(sgId);
		// This is null when the group has no dynamic sets, so the DTO's dynamic definition is left
		// null rather than empty.
		DynamicMemberDto dynamicMemberDto = getDynamicMemberDto(securityGroupDynamicMembers);
		dto.setDynamicMemberDefinition(dynamicMemberDto);

		Set excludeList = new HashSet();
		Collection<DomainObject> securityGroupExcludedStaticMembers = getRelatedObjects(sgId, Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE);
		for (DomainObject groupable : securityGroupExcludedStaticMembers) {
			excludeList.add(domainObjectConverter.toDto(groupable, populateMemberAttributes));
		}

		dto.setExcludeMembers(excludeList);
	}

	@Override
	@Transactional(readOnly = true)
	public SecurityGroupDto toDto(SecurityGroup model) {
		// Defaults to populating member attributes, matching the void overload.
		return toDto(model, true);
	}

	@Transactional(readOnly = true)
	public SecurityGroupDto toDto(SecurityGroup model, boolean populateMemberAttributes) {
		SecurityGroupDto dto = new SecurityGroupDto();
		this.toDto(dto, model, populateMemberAttributes);
		return dto;
	}

	@Override
	public SecurityGroup toDo(SecurityGroupDto dto) {
		SecurityGroup model = new SecurityGroup();
		this.toDo(model, dto);
		return model;
	}

    /**
     * Each dynamic set is converted in list order. An empty list gives null, while two sets give
     * one DTO holding two DynamicSetDto entries.
     */
    private DynamicMemberDto getDynamicMemberDto(List<DynamicSet> securityGroupDynamicMembers) {
        List<DynamicSetDto> dynamicSetDtoList = new ArrayList<DynamicSetDto>();
        for (DynamicSet dynamicSet : securityGroupDynamicMembers) {
            DynamicSetDto dynamicSetDto = dynamicSetConverter.toDto(dynamicSet);
            dynamicSetDtoList.add(dynamicSetDto);
        }

        if (dynamicSetDtoList.size() > 0) {
            DynamicMemberDto dynamicMemberDto = new DynamicMemberDto();
            dynamicMemberDto.setDynamicSetDtoList(dynamicSetDtoList);
            return dynamicMemberDto;
        } else {
            return null;
        }
    }

    /**
	 * @return The domain objects in the relationship defined by sourceId and relation
	 */
	private Collection<DomainObject> getRelatedObjects(String sourceId, RelationshipType relationship) {
		// Returns an empty set, never null, when the relationship manager yields no relationships.
		Collection<DomainObjectRelationship> relationships = this.relationshipManager.getRelationshipEntities(sourceId, relationship);

		Set<DomainObject> allObjects = new HashSet<DomainObject>();
		if (relationships != null) {

			// Groups target ids by object type so each type needs only one bulk lookup. For
			// example, three relationships, two to one type and one to another, produce two
			// findByIdentifiers calls. Repeated target ids collapse inside each set.
			Map<ObjectType, Set<String>> typeToIdMap = new HashMap<ObjectType, Set<String>>();
			for (DomainObjectRelationship rel: relationships) {
				ObjectType type = rel.getTargetObjectType();
				Set<String> objectIds = typeToIdMap.get(type);
				if (objectIds == null) {
					objectIds = new HashSet<String>();
					typeToIdMap.put(type, objectIds);
				}
				objectIds.add(rel.getTargetId());
			}

			for (Entry<ObjectType, Set<String>> entry : typeToIdMap.entrySet()) {
				// The domain class is chosen from the type's name, and objects of that type are
				// then loaded by their ids.
				Class<? extends DomainObject> cls = this.typeMapper.getClassForObjectType(entry.getKey().getName());
				Collection<? extends DomainObject> objects = this.lifecycleManager.findByIdentifiers(cls, entry.getValue());
				// Objects from every type go into one set, so the result has no ordering by type.
				if (!objects.isEmpty()) {
					allObjects.addAll(objects);
				}
			}

			return allObjects;
		} else {
			return allObjects;
		}
	}

}
