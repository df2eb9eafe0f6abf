/*
 * Service contract for Functionality entities: create, list, look up, update and delete by string
 * id, plus initialize to reload them all.
 */
package com.vmware.vshield.vsm.si.service;

import com.vmware.vshield.vsm.si.model.Functionality;

import java.util.Collection;

public interface FunctionalityService {

    public String create( Functionality si_function);

    public Collection<Functionality> getAll();

    public Functionality get( String id);

    public void update( Functionality si_function);

    public void delete( String id);

    //reloads all functionalities
    public void initialize();
}
