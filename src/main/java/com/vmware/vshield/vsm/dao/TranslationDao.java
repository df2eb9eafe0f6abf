package com.vmware.vshield.vsm.dao;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.securitygroup.service.translate.IdValuePair;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Interface that allows entry points into querying target nodes for a given translation
 * relationship. Will need an implementation for each pair of translation source and target 
 * types.
 *
 */
public interface TranslationDao {
    
    /**
     * Get the TranslatedEntity type of this TranslationDao
     */
    Class<? extends TranslatedEntity> getTargetTranslationEntityType();
    
    /**
     * Gets the list of Nodes associated with the specified port group Ids
     * @param identifiers
     */
    List<? extends TranslatedEntity> getTargetNodesForPortGroups(Collection<String> identifiers);
    
    /**
     * Each lookup takes ids of the named source type and returns nodes of
     * getTargetTranslationEntityType().
     */
    List<? extends TranslatedEntity> getTargetNodesForResourcePools(Collection<String> identifiers);
    
    List<? extends TranslatedEntity> getTargetNodesForVirtualMachines(Collection<String> identifiers);

    List<? extends TranslatedEntity> getTargetNodesForVnics(Collection<String> identifiers);
    
    /**
     * A row matches only when its source id is in sourceIds and its relationship name is in
     * relations.
     */
    List<? extends TranslatedEntity> getTargetNodesViaRelationships(Collection<String> sourceIds,
            Collection<String> relations);

    Map<String, List<TranslatedEntity>> getTargetNodesByDynamicCriteria(Collection<String> criteriaIds);

    /**
     * Returns nodes whose path lies below the parent's path.
     */
    List<? extends TranslatedEntity> getTargetNodesByPath(DomainObject parent);
    
    Map<String, Map<String, String>> getOperatorsForDynamicMembers(Collection<String> identifiers);
    
    // Methods involved in getting the operator, key, value data for dynamic criteria sets.
    // This is how set members are identified along with membership being derived from relevant criteria.
    List<IdValuePair> getOperatorsForDynamicCriteria(Collection<String> identifiers);
    
    /**
     * The return type is declared as ArrayList, so implementations must return that concrete type.
     */
    ArrayList<IdValuePair> getRanksForDynamicSets(Collection<String> setIds, Collection<String> relTypes);

	List<String> getMoidsForVirtualWires(Collection<String> identifiers);

    List<IdValuePair> getPortGroupIdsForMacIpSets(Collection<String> setIds);
}
