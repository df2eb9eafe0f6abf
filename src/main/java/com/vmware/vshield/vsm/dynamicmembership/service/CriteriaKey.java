/*
 * Holds one criteria key: the name it is registered and looked up by, a field name, the
 * DomainObject subclass it applies to and the criteria types allowed with it. All four values are
 * set once in the constructor and are only read afterwards.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.List;

/**
 * Represents a criteria key and its data
 *
 */
public class CriteriaKey {
    private String name;
    
    /**
     * Field name in class that represents this criteria
     */
    private String fieldName;
    
    /**
     * Class Type of the criteria
     */
    private Class<? extends DomainObject> objectClass;
    
    
    /**
     * Supported criteria types
     * 
     */
    private List<CriteriaType> supportedCriteria;
    public CriteriaKey(String name, String fieldName, 
                    Class<? extends DomainObject> objectClass, List<CriteriaType> supportedCriteria) {
        this.name = name;
        this.fieldName = fieldName;
        this.objectClass = objectClass;
        // The list is stored as passed in, not copied, so later changes by the caller show through
        // getSupportedCriteria.
        this.supportedCriteria = supportedCriteria;
    }

    public Class<? extends DomainObject> getObjectClass() {
        return objectClass;
    }
    
    public String getFieldName() {
        return fieldName;
    }
    
    public String getName() {
        return name;
    }
    
    public List<CriteriaType> getSupportedCriteria() {
        return supportedCriteria;
    }
    
    @Override
    public String toString(){
        // Throws NullPointerException if the key was built with a null name.
        return name.toString();
    }
}
