package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface DynamicCriteriaService {

	public String create(DynamicCriteria criteria, String scopeId);
	
	public void delete(String criteriaId, boolean force);
	
	public DynamicCriteria get(String criteriaId);
	
	public void evaluateCriteria(String objectId);
    
    /**
     * The element type is chosen by the caller, so a wrong choice surfaces only where elements are
     * used.
     */
    public <E extends DomainObject> Collection<E> getObjectsForCriteria(String criteriaId);
    
    public <E extends DomainObject> Collection<DynamicCriteria> getCriteriaForObject(E domainObject);
        
    public <E extends DomainObject> Collection<String> getCriteriaForObjectIdsQuery(String objectId);

	public Map<String, List<CriteriaType>> getKeyCriteriaMap();

	/**
	 * Registers a {@link CriteriaHandler} which takes care of providing the filtered set of
	 * the scope/expansion domain object based on the key and value of the criteria
	 * 
	 * @param scopeObjClass
	 * @param criteriaHandler
	 */
	public CriteriaHandler registerCriteriaHandler(Class scopeObjClass, CriteriaHandler criteriaHandler);

	public void validateStaticCriteria(String criteria);

	/**
	 * Relationship used to bind the entity & dynamic criteria with the owner entity
	 */
	public RelationshipType getRelationshipTypeForEntityBinding();

	/**
	 * Only flags the criteria; removal happens in deleteUnusedDynamicCriteria.
	 */
	public void markDynamicCriteriaUnused(String id);

	/**
	 * Run once a day by DynamicCriteriaPurgeTask, not as part of delete.
	 */
	public void deleteUnusedDynamicCriteria();

	/**
	 * Gets the valid target types for the given targets
	 * 
	 * @param dynamicCriteriaIds - collection of identifiers of dynamic criteria
	 * @return collection of class names as string
	 */
	Collection<String> getTargetTypes(Collection<Identifier> dynamicCriteriaIds);

	void evaluateCriteriaMembers(String criteriaId, String scope);
}
