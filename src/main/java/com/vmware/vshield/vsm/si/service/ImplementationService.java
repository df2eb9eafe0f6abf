/*
 * Service contract for Implementation entities, with create, list, lookup, update and delete by
 * string id, and initialize to reload them all.
 */
package com.vmware.vshield.vsm.si.service;

import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;

import java.util.Collection;
import java.util.List;

public interface ImplementationService {

    public String create( Implementation imp);

    public Collection<Implementation> getAll();

    public Implementation get( String id);

    public void update( Implementation imp);

    public void delete( String id);

    //reloads all implementations
    public void initialize();

    /**
     * Returns ImplementationType values rather than Implementation entities.
     */
    public List<ImplementationType> getNetxImplementationTypes();
}
