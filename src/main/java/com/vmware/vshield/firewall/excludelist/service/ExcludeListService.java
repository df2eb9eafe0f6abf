package com.vmware.vshield.firewall.excludelist.service;

import com.vmware.vshield.firewall.excludelist.model.ExcludeList;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Member ids passed to add, remove and update are plain strings. The excluded vNIC member ids can
 * be read for one VM id or for all of them at once.
 */
public interface ExcludeListService {

    /**
     * add
     * 
     * @param memberIds
     */
    void add(List<String> memberIds);

    /**
     * remove
     * 
     * @param memberIds
     */
    void remove(List<String> memberIds);

    /**
     * get
     * 
     * @return ExcludeList
     */
    ExcludeList get();

    /**
     * return excluded vNIC member ids for the given id
     */
    Collection<String> getExcludedVnicMemberIds(String vmId);

    /**
     * return excluded vNIC member ids, keyed
     */
    Map<String, Collection<String>> getExcludedVnicMemberIds();

    /**
     * getMembers
     * 
     * @return DomainObject list 
     */
    List<DomainObject> getMembers();

    /**
     * getMemberIds
     * 
     * @return Identifier collection
     */
    Collection<Identifier> getMemberIds();

    /**
     * update
     * 
     * @param memberIds
     */
    void update(List<String> memberIds);

    /**
     * isMemberExcluded
     * 
     * @param id
     * @return boolean
     */
    boolean isMemberExcluded(String id);

}
