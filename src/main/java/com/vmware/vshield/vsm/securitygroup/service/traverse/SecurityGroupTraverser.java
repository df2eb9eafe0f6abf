package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationServiceVersion2;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslatorRegistry;

import org.springframework.beans.factory.annotation.Autowired;

public class SecurityGroupTraverser extends AbstractRecursiveTraverser {
	
	public SecurityGroupTraverser() {
	
	}
	
	@Autowired
	public SecurityGroupTraverser(RelationshipManager relationshipManager,
			TraverserRegistry traverserRegistry) {
		super(relationshipManager, traverserRegistry);
	}

	@Autowired
	public SecurityGroupTraverser(RelationshipManager relationshipManager,
			TraverserRegistry traverserRegistry,
			TranslatorRegistry translatorList, TranslationServiceVersion2 translationServiceVersion2) {
		super(relationshipManager, traverserRegistry, translatorList, translationServiceVersion2);
	}

	@Override
	protected RelationshipType[] getRecursiveRelationships() {
		// Exclude relationships are followed like include and dynamic ones; traverseOverMember
		// tells them apart.
		return new RelationshipType[] {Relationship.SECURITYGROUP_MEMBERSHIP_DYNAMIC, Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE, Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE};
	}
	
	@Override
	protected boolean isExcludeProcessingRequired() {
		// After all members are traversed, any exclude results in the context are translated for
		// this group.
		return true;
	}

	@Override
	protected void traverseOverMember(TraversalContext context,
			DomainObjectRelationship relative) {
		ObjectType objectTypeForRelative = relative.getTargetObjectType();
		Identifier identifier = Identifier.getInstance(relative.getTargetId(), relative.getTargetObjectType());
		
		boolean isExclude = Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE.getName().equals(relative.getPk().getRelationship());
		// The shared context's mode is reset for every relative, so it reflects only the
		// relationship currently being followed.
		context.setExcludeMode(isExclude);
		
		// Members that are not SecurityGroups are traversed normally.
		if (!objectTypeForRelative.getName().equals(SecurityGroup.class.getSimpleName())) {
			super.traverseOverMember(context, relative); 
			return;
		}
		
		// At this point a nested SecurityGroup object has been discovered. Process the nested object in its own context.
		TraversalContext childContext = new TraversalContext(context.getTargetType());
		// The base traversal follows the nested group's relatives and already translates its
		// excludes when any are present.
		super.traverseInternal(identifier, childContext);

		// If the child context had exclude results then the results are processed immediately.
		if (childContext.getExcludeResults().getResultSize()>0) {
			logger.debug("Member {} has exclude results. Translating now.", identifier);
			translationServiceVersion2.processTraversalResult(identifier, childContext);
			context.absorb(childContext, isExclude);
		} else {
			// Absorb the child context into the parent context with either include or exclude mode depending on the relationship type for this child. 
			context.absorb(childContext, isExclude);
		}
	}

}
