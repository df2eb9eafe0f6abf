package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Operations on DynamicSet objects; ids go in as strings, while the related-id queries return
 * Identifier values.
 */
public interface DynamicSetService {

	/**
	 * Create a new DynamicSet with the given criteria.
	 * 
	 * @return the id of the created DynamicSet object
	 */
	public String create(DynamicSet dynamicSet, String scope);

	/**
	 * Add the given set of DynamicCriteria ids to the DynamicSet containing the
	 * given DynamicSet id.
	 */
	public void addDynamicCriteriaToDynamicSet(String dynamicSetId,
			Collection<String> criteriaIds);

	public void addDynamicSetToDynamicSet(String dynamicSetId,
			List<String> subsetIds);

	/**
	 * Deletes dynamic set with given id.
	 */
	public void delete(String id, boolean force);

	/**
	 * Create a new DynamicSet and add all the given criteria to it.
	 */
	public String create(DynamicSet dynamicSet,
			Collection<DynamicCriteria> dynamicCriterias, String scope);

	public DynamicSet get(String dynamicSetId);

	/**
	 * Returns full criteria objects; getRelatedDynamicCriteriaIds gives only their Identifier
	 * values for the same set.
	 */
	public Collection<DynamicCriteria> getRelatedDynamicCriteria(
			String dynamicSetId);

	public List<DynamicSet> getRelatedDynamicSets(String dynamicSetId);

	/**
	 * An object may belong to several sets, so a collection is returned rather than a single set.
	 */
	public Collection<DynamicSet> getDynamicSetForObject(String objectId);
	
    public Collection<DynamicSet> getDynamicSetForObjectIdsQuery(String objectId);
    
	/**
	 * Returns DynamicSet ids connected to DynamicSet
	 */
	public Collection<Identifier> getRelatedDynamicSetIds(String dynamicSetId);

	/**
	 * Variant of the id-based overload that takes the set objects themselves plus a checkExisting flag.
	 */
	public void addDynamicSetToDynamicSet(DynamicSet parentDynamicSet,
			List<DynamicSet> childDynamicSets, boolean checkExisting);

	public Collection<Identifier> getRelatedDynamicCriteriaIds(
			String dynamicSetId);

	/**
	 * Returns types of entities related to the given id.
	 */
	public Collection<String> getTargetTypes(Identifier dynamicSetId);

	/**
	 * Returns all DynamicSets that match the objects provided
	 */
	public <E extends TranslatedEntity> Set<DynamicSet> lookupDynamicSetsForObject(
			Set<DomainObject> objects, E entity);
}
