package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * LifecycleManager is responsible for managing the lifecycle of system entities like fabric, networks
 * clusters and jobs. Operations supported are save, update and delete. In addition
 * it can publish operations to the dcn for specific entities.
 */
public interface LifecycleManager {

    /**
     * Persist a new instance of a domain object with the
     * following checks
     * 1. If there is a duplicate entity
     * <br/>
     * Raises duplicate object exception, if there is already such an object
     * <br/>
     * throws DuplicateObjectException existing domain object
     *
     * @param <E> the type of domain object
     * @param domainObject the domain object to be saved
     * @return domainObjectId the persistence identifier of the domain object
     */
    <E extends DomainObject> String save(E domainObject);

    /**
     * Modify the new instance of the domain object and create a new revision for
     * the updates.
     *
     * @param <E> the type of domain object
     * @param domainObject the domain object to be updated
     * @return the updated domainObject
     */
    <E extends DomainObject> E update(E domainObject);

    /**
     * Persist a new instance of a domain object with the
     * following checks
     * 1. If there is a duplicate entity
     * <br/>
     * Raises duplicate object exception, if there is already such an object
     * <br/>
     * throws DuplicateObjectException existing domain object
     *
     * @param <E> the type of domain object.
     * @param domainObject the domain object to be saved
     * @param pushChanges whether changes need to be pushed on dcni for universal objects
     * @return domainObjectId the persistence identifier of the domain object
     */
    <E extends DomainObject> String save(E domainObject, boolean pushChanges);

    /**
     * Modify the new instance of the domain object and create a new revision for
     * the updates.
     *
     * @param <E> the type of domain object.
     * @param domainObject the domain object to be updated
     * @param pushChanges whether changes need to be pushed on dcni for universal objects
     * @return the updated domainObject
     */
    <E extends DomainObject> E update(E domainObject, boolean pushChanges);

    /**
     * Delete the domain object from the database.
     *
     * @param <E> the type of domain object.
     * @param domainObject the domain object to be deleted.
     */
    @Deprecated
    <E extends DomainObject> void delete(E domainObject);

    /**
     * Delete the domain object from the database.
     *  @param <E> the type of domain object.
     * @param domainObject the domain object to be deleted
     * @param ignoreRelationshipCheck Ignore if there exists relationships to this object and allows the delete to proceed
     */
    <E extends DomainObject> void delete(E domainObject, boolean ignoreRelationshipCheck);

    /**
     * Delete the domain object from the database.
     *  @param <E> the type of domain object.
     * @param domainObject the domain object to be deleted
     * @param ignoreRelationshipCheck Ignore if there exists relationships to this object and allows the delete to proceed
     *  @param updateParent true to raise the parent's revision when the object is detached from it
     */
    <E extends DomainObject> void delete(E domainObject, boolean ignoreRelationshipCheck, boolean updateParent);

    /**
     * Instance method which loads the object of the given class represented by the objectId.
     *
     * @param objectId
     * @return Returns the instance of the found object.
     */
    public <E extends DomainObject> E findByIdentifier(Class<E> entityClass, String objectId);

    /**
     * Instance method which loads the revision of the object represented by the objectId.
     *
     * @param objectId
     * @return latest revision of an domain object.
     */
    public <E extends DomainObject> E findByIdentifier(String objectId);

    /**
     * Method which can find all domain objects of given class represented by the objectIds
     *
     * @param objectIds
     * @return Returns the collection of domain objects.
     */
    public <E extends DomainObject> Collection<E> find(Class<E> entityClass, Collection<String> objectIds);

    /**
     * Find all domain objects for given class.
     *
     * @param <E>
     * @param entityClass
     * @return
     */
    public <E extends DomainObject> List<E> findAll(Class<E> entityClass);

    /**
     * Finds the class of the given domain object
     *
     * @param <E>
     * @param objectId
     * @return
     */
    public <E extends DomainObject> Class<E> findClassById(String objectId);

    /**
     * Finds all domain objects matching the filter. Returns objects matching filter.
     *
     * @param filter
     * @return List of domain objects
     */
    public <E extends DomainObject> List<E> find(DomainObjectFilter<E> filter);


    /**
     * Finds all domain objects matching the filter. Returns objects matching
     * filter in pages.
     *
     * @param filter
     *            to be applied
     * @param pageAttribute
     *            pagination attributes list
     * @return List of domain objects in a page
     */
    public <E extends DomainObject> DomainObjectDataPage<E> find(
            DomainObjectFilter<E> filter, DomainObjectPageAttribute pageAttribute);

    /**
     * Find a domain object matching the id and the filter.
     *
     * @param filter
     *            to be applied
     * @param identifier
     *            string
     * @return domain object
     */
    public <E extends DomainObject> E find(String identifier, DomainObjectFilter<E> filter);

    /**
    *
    * @param domainObject
    *            domain object that we check for in persistence cache
    * @param <E>
    * @return true if domain object is in db cache
    */
   public <E extends DomainObject> boolean isLoaded(E domainObject);

   /**
    * @param domainObject
    *            domain object that we check for in persistence cache
    * @param attribute that should be loaded besides the identifier
    * @param <E>
    * @return true if domain object is in db cache with the given attribute
    *         loaded
    */
   public <E extends DomainObject> boolean isLoaded(E domainObject, String attribute);

    /**
     * Find the parent Domain Object and raise DCN for the same.
     * <p/>
     * For more details look at {@link DCNHandler#raiseDCN(DomainObject)}
     * and running jobs {@link JobManager#trackJob(String, String)}
     *
     * @param domainObject Parent Domain Object for which DCN has to be sent and job
     * needs to be tracked.
     * @param properties
     */
    public <E extends DomainObject> E raiseDCN(E domainObject, String ... properties);

    /**
     * Publishes DCN for given object identifier. This api does not check type information,
     * so use with caution (advanced users only).
     *
     * @param objectIdentifier
     * @param revision
     * @param properties
     */
    public void raiseDCN(Identifier objectIdentifier,
                         Long revision, String ... properties);

    /**
     * Checks if the objectId or identifier is universally propagated
     *
     * @param objectId
     * @return
     */
    public boolean isUniversal(String objectId);

    /**
     * Loads universal objects based on the currentObject, assumes currentObject is available on a higher VC.
     * @param objectType
     * @return
     */
    public List<UniversalObjectInfo> listUniversalObjects(String objectType);

    /**
     * Removes the object from the database but doesn't prevent deletion because of relationships.
     * Used for deleting domain object when an exception has occurred i.e. for the roll back.
     *
     * @param domainObject
     * @param force
     */
    public <E extends DomainObject> void deleteWithoutRelationships(E domainObject, boolean force);

    /**
     * Returns the identifier object corresponding to a domain object id
     *
     * @param objectId
     * @return null if object is not saved already
     */
    public Identifier getIdentifierFromObjectId(String objectId);

    /**
     * Loads the domain objects of entityClass for the given ids. Taking a Set means each id is
     * requested at most once, unlike find(Class, Collection), which accepts duplicates.
     */
    public <E extends DomainObject> Collection<E> findByIdentifiers(Class<E> entityClass,
            Set<String> objectIds);

    /**
     * @param class1 class of a domain object (cannot be universal object class)
     * @param isPrecanned
     * @param isUniversal
     * @return collection of name and ids info object
     */
    public <T extends DomainObject> Collection<NameAndIdInfo> listNameAndIds(Class<T> class1,
            boolean isPrecanned, boolean isUniversal);
}
