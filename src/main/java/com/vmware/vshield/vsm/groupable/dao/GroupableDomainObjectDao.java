package com.vmware.vshield.vsm.groupable.dao;

import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * DAO Access layer for groupable domain objects and their relationships.
 *
 */
public interface GroupableDomainObjectDao {
    /**
     * Finds the GroupableDomainObject by identifier.
     * @param id the identifier.
     * @return the domain object for a given identifier.
     */
    GroupableDomainObject findByIdentifier(String id);

    /**
     * Returns {@link List} of {@link UniversalObjectInfo} of universal application groups.
     * Can decide whether to include or exclude default applications by applying filter.
     * @param filterPrecannedAppGroups whether to include default applications or not.
     * @return List of UniversalObjectInfo of universal application groups.
     */
    List<UniversalObjectInfo> listUniversalApplicationGroups(boolean filterPrecannedAppGroups);

    /**
     * Returns Map of domain object. The key of the map would be an object identifier. The value would be a
     * collection of universal domain object identifiers based on the key.
     * @param objectType domain object type (e.g. ApplicationGroup)
     * @return Map of domain objects where key is an object identifier and value is a collection of universal domain object identifiers.
     */
    Map<String, Collection<String>> getUniversalRelatedObjectIdsMap(ObjectType objectType);
}
