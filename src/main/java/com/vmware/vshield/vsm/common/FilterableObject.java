package com.vmware.vshield.vsm.common;

import java.io.Serializable;
import java.util.Collection;

/**
 * This class is meant to mark a given DTO as being a searchable/filterable object
 * Any DTO that is marked with this as interface would have a attached JSON deserializer
 * which would allow for managing multiple filters on a given object
 *
 */
public interface FilterableObject extends Serializable {

    /**
     * Method to retrieve list of searchable properties
     */
    public Collection<String> getSearchableProperties();
}
