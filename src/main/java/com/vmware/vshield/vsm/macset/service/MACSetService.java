package com.vmware.vshield.vsm.macset.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseService;

import java.util.List;

/**
 * get returns null for an unknown id, and MACSetFacadeImpl turns that into
 * ObjectNotFoundException. After either paged list call, the facade reads the total count from
 * pageAttribute, so implementations must set it there. The facade creates through the objectId
 * overload, passing null when the caller gives no id. setInheritance, which the facade calls
 * before create and save, is not declared here and comes from VsmContainerBaseService.
 */
public interface MACSetService extends VsmContainerBaseService {

   /**
    * Creates new physical object to {@link MACSetService} store.
    * 
    * @param macSet new MACSet to be created
    * @param scope indicates what scope this MACSet is associated with
    * @return ID of new MACSet
    */
   public String create(MACSet macSet, String scope);

   /**
    * Creates new physical object to {@link MACSetService} store.
    *
    * @param macSet new MACSet to be created
    * @param scope indicates what scope this MACSet is associated with
    * @param refresh refresh flag
    *
    * @return ID of new MACSet
    */

    public String create(MACSet macSet, String scope, boolean refresh);

    /**
     * updates existing physical MACSet object to {@link MACSetService} store.
     * 
     * @param macSet MACSet to be updated
     * @return the updated {@link MACSet}
     */
    public MACSet save(MACSet macSet);

    /**
     * Get an existing MACSet from service.
     * 
     * @param id identifier of existing MACSet.
     * @return MACSet with supplied identifier or <code>null</code> if the
     *         MACSet could not be found.
     */
    public MACSet get(String id);

    /**
     * Deletes an existing MACSet.
     * 
     * @param id ID of MACSet to be deleted.
     * @param forceDelete set to true if it should be deleted even if there are
     *                    dependencies on it
     */
    public void delete(String id, boolean forceDelete);

    /**
     * Returns a list of all MACSets of the virtual center
     * specified by the scope identifier.
     *
     * @param  scope is for associated scope of MACSets
     * @return {@link MACSet} objects within the virtual center
     *         and specified scope.
     */
    public List<MACSet> list(String scope);

    /**
     * Returns a list of all MACSets belonging to the
     * specified pageAttribute. Filter results based on passed
     * filter.
     * 
     * @param pageAttribute paging attributes
     * @param filter filter applied to the results
     * @return matching {@link MACSet} objects
     */
    public List<MACSet> list(DomainObjectPageAttribute pageAttribute,
                             DomainObjectFilter<MACSet> filter);

    /**
     * Returns a list of all MACSets of the virtual center
     * specified by the scope identifier.
     * @param  scope is for associated scope of MACSets
     * @param pageAttribute paging attributes
     * @param filter filter applied to the results
     * @return {@link MACSet} objects within the virtual center
     *         and specified scope.
     */
    public List<MACSet> list(String scope,
                             DomainObjectPageAttribute pageAttribute,
                             DomainObjectFilter<MACSet> filter);

    /**
     * @param objectId - pre-determined identifier for the macset.
     * @param macSet - macset domain object
     * @param scope - scope string
     * @return String - macset id
     */
   String create(String objectId, MACSet macSet, String scope);

   /*
    * Get count of existing MACSets.
    */
    public long getAllMACSetCount();
}
