package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationServiceVersion2;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslatorRegistry;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Spring fills the autowired fields below, including on instances built with the no-argument
 * constructor.
 */
@Configurable
public abstract class AbstractRecursiveTraverser extends AbstractTraverser {

	@Autowired
	private RelationshipManager relationshipManager;

	@Autowired
	private TraverserRegistry traverserRegistry;

	@Autowired
	protected TranslatorRegistry translatorList;
	
	@Autowired
	protected TranslationServiceVersion2 translationServiceVersion2;

	public AbstractRecursiveTraverser() {
	}

	/**
	 * This constructor leaves translatorList and translationServiceVersion2 to field injection;
	 * only the exclude branch of traverseInternal uses translationServiceVersion2.
	 */
	@Autowired
	public AbstractRecursiveTraverser(RelationshipManager relationshipManager,
			TraverserRegistry traverserRegistry) {
		this.relationshipManager = relationshipManager;
		this.traverserRegistry = traverserRegistry;
	}

	@Autowired
	public AbstractRecursiveTraverser(RelationshipManager relationshipManager,
			TraverserRegistry traverserRegistry,
			TranslatorRegistry translatorList, TranslationServiceVersion2 translationServiceVersion2) {
		this.relationshipManager = relationshipManager;
		this.traverserRegistry = traverserRegistry;
		this.translatorList = translatorList;
		this.translationServiceVersion2 = translationServiceVersion2;
	}


	/**
	 * Traverse algorithm for recursive relationships. Used for tracking objects
	 * of the same type as part of traversal, such as SecurityGroup. Traverses
	 * the container, as decided by the top level call, resolving any relations
	 * found internally.
	 * 
	 * This method accumulates all direct and indirect members while
	 * recursively traversing recursive relations between objects. Once
	 * the result for a child is known, any exclude objects will be resolved
	 * and subtracted from the result set. This operation will need to
	 * happen on every object in the hierarchy, which is expensive, but 
	 * necessary to ensure that nested exclude conditions are honored.
	 * 
	 * To minimize the impact of processing excludes, exclusion is
	 * only done for traversers known to have excludes.
	 * 
	 * @param parentId
	 * @param context
	 */
	@Override
	public void traverseInternal(Identifier parentId,
			TraversalContext context) {
		// A fresh set is built on every call, so duplicate types returned by a subclass collapse
		// to one lookup.
		RelationshipType[] recursiveRelationships = getRecursiveRelationships();
		HashSet<RelationshipType> relationshipTypes = new HashSet<RelationshipType>(Arrays.asList(recursiveRelationships));
		String parentIdString = parentId.getId();
		
		Collection<DomainObjectRelationship> relatives = relationshipManager.getRelationshipEntities(parentIdString, relationshipTypes);
		// A null or empty result ends traversal here, so a parent without relatives never reaches
		// the exclude check below.
		if (relatives != null && relatives.size() !=0) {
			logger.debug("{} related members found for {}. Invoking traversal on each.", relatives.size(), parentIdString);
		} else {
			// Nothing relevant to add here.
			logger.debug("No related members found for {}.", parentIdString);
			return;
		}
		
		// Every relative is traversed before the exclude check, so exclude results from the whole
		// subtree are already in the context when it runs.
		for (DomainObjectRelationship relative : relatives) {
			traverseOverMember(context, relative);
		}
		
		// If exclude processing on all results the traversal is required then check if there are any excludes and process them.
		if (isExcludeProcessingRequired()) {
			logger.debug("Processing exclude results");
			// Translation runs only when direct or nested exclude results exist; otherwise the
			// accumulated context is left unchanged.
			if (context.getExcludeResults().getResultSize()>0 || context.getNestedExcludeTranslationResults().getResultSize()>0) {
				logger.debug("Member {} has exclude results. Translating now.", parentIdString);
				translationServiceVersion2.processTraversalResult(parentId, context);
			}
		} else {
			logger.debug("Not processing exclude results");
		}
	}

	protected void traverseOverMember(TraversalContext context,
			DomainObjectRelationship relative) {
		ObjectType objectTypeForRelative = relative.getTargetObjectType();
		
		// Lookup the target object and traverse.
		Identifier identifier = Identifier.getInstance(relative.getTargetId(), relative.getTargetObjectType());
		// The traverser is chosen by the relative's target type, so one context flows through
		// traversers of different types.
		Traverser traverser = traverserRegistry.getTraverser(objectTypeForRelative);
		traverser.traverse(identifier, context);
	}

	/**
	 * The relationship types followed from each parent; they are queried as a set, so order does
	 * not matter.
	 */
	protected abstract RelationshipType[] getRecursiveRelationships();

	/**
	 * Defines the necessity for the AbstractRecursiveTraverser superclass to process
	 * exclusion items as part of the traversal result.
	 * 
	 * Returns true if the concrete traverser requires that exclude
	 * results be processed as part of the traversal.
	 * 
	 * Returns false if the resolution of exclude items is not required.
	 * 
	 * @return boolean 
	 */
	abstract protected boolean isExcludeProcessingRequired();

}
