package com.vmware.vshield.vsm.temporalobject;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.List;
import java.util.Map;

/**
 * 
 * The interface that a DAO should implement for each temporal domain object.
 */
public interface TemporalObjectDao {
    /**
     * @param cls
     * @return list of domain objects in table named {@code cls}.
     */
    <E extends DomainObject> List<E> listAll(Class<E> cls);

    /**
     * @param scope
     * @param cls
     * @return Retrieve all the children leafs for {@link DomainObject scope}
     *         object. This method returns all the descendants object which are
     *         of type {@link Class<E> cls}
     */
    <E extends DomainObject> List<E> getDescendantsByClass(DomainObject scope, Class<E> cls);

    /**
     * @param cls
     * @return a list of non-universal domain objects in table named
     *         {@link Class<E> cls} inserted in the database
     */
    <E extends DomainObject> List<E> listNonUniversalObjects(Class<E> cls);

    /**
     * @param qualifier
     *            : DomainObject
     * @param cls
     * @return This method returns all the direct children objects for
     *         {@link DomainObject qualifier} object
     */
    <E extends DomainObject> List<E> getChildrenByClass(DomainObject qualifier, Class<E> cls);

    /**
     * @param object
     * @param ancestors
     * @param cls
     * @param paginationInfo
     * @param filter
     * @param attributes
     * @return This method returns descendant domain objects of the non
     *         container objects which satisfy the filter criteria and
     *         pagination information
     */
    <E extends DomainObject> List<E> getDescendantsByClass(DomainObject object,
                                                           List<Identifier> ancestors,
                                                           Class<E> cls,
                                                           DomainObjectPageAttribute paginationInfo,
                                                           DomainObjectFilter<E> filter,
                                                           Map<String, String> attributes);

    /**
     * @param entityID
     * @param relationshipName
     * @param cls
     * @return A list of domain objects related to {@link Identifier entityID}.
     *         The objects are of type {@link Class<E> cls} and they have
     *         "relationship" between them.
     */
    <E extends DomainObject> List<E> getInverseRelatedObjectsByClass(Identifier entityID,
                                                                     RelationshipType relationshipName,
                                                                     Class<E> cls);

}
