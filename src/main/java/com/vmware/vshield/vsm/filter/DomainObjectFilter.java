/*
 * Holds query criteria for domain objects: a target class, property and attribute key/value
 * filters, a list of object ids, and whether the criteria are joined conjunctively. One
 * constructor starts with empty lists. The copy constructor builds new lists from the source's, so
 * adding to the copy leaves the source's lists unchanged, though both share the same
 * KeyValueFilter elements. Getters and setters hand over the live list references, so a caller
 * that changes a returned list changes the filter. A lazily created shared instance serves as the
 * empty filter.
 */
package com.vmware.vshield.vsm.filter;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.ArrayList;
import java.util.List;

public class DomainObjectFilter<E> {

    private Class<E> classFilter;
    List<KeyValueFilter> propertyFilter;
    List<KeyValueFilter> attributeFilter;
    List<String> objectIds;
    /**
     * Starts as true; toString dereferences it, so it must stay non-null.
     */
    Boolean conjunctionOperation = true;

    public DomainObjectFilter(Class<E> objectClass) {
        this.classFilter = objectClass;
        this.propertyFilter = new ArrayList<KeyValueFilter>();
        this.attributeFilter = new ArrayList<KeyValueFilter>();
        this.objectIds = new ArrayList<String>();
    }

    /**
     * Requires a non-null source whose three lists are non-null, since each is passed to an
     * ArrayList copy constructor.
     */
    public DomainObjectFilter(DomainObjectFilter<E> source) {
        this.classFilter = source.classFilter;
        this.propertyFilter = new ArrayList<KeyValueFilter>(source.propertyFilter);
        this.attributeFilter = new ArrayList<KeyValueFilter>(source.attributeFilter);
        this.objectIds = new ArrayList<String>(source.objectIds);
        this.conjunctionOperation = source.conjunctionOperation;
    }

    public Class<E> getClassFilter() {
        return classFilter;
    }

    public void setClassFilter(Class<E> classFilter) {
        this.classFilter = classFilter;
    }

    public List<KeyValueFilter> getPropertyFilter() {
        return propertyFilter;
    }

    public void setPropertyFilter(List<KeyValueFilter> propertyFilter) {
        this.propertyFilter = propertyFilter;
    }

    private static DomainObjectFilter<DomainObject> emptyFilter;

    /**
     * Created on the first call and returned to every later caller, so anything added to its lists
     * shows up in the filter that all subsequent callers receive.
     */
    public static DomainObjectFilter<DomainObject> emptyFilter() {
        if(emptyFilter == null) {
            emptyFilter = new DomainObjectFilter<DomainObject>(DomainObject.class);
        }
        return emptyFilter;
    }

    /**
     * @return the attributeFilter
     */
    public List<KeyValueFilter> getAttributeFilter() {
        return attributeFilter;
    }

    /**
     * @param attributeFilter the attributeFilter to set
     */
    public void setAttributeFilter(List<KeyValueFilter> attributeFilter) {
        this.attributeFilter = attributeFilter;
    }

    public Boolean getConjunctionOperation() {
        return conjunctionOperation;
    }

    public void setConjunctionOperation(Boolean conjunctionOperation) {
        this.conjunctionOperation = conjunctionOperation;
    }

    public List<String> getObjectIds() {
        return objectIds;
    }

    public void setObjectIds(List<String> objectIds) {
        this.objectIds = objectIds;
    }

    @Override
    public String toString() {
        // The class prints by simple name, for example DomainObject without its package; a null
        // class or list prints as NULL.
        StringBuilder sb = new StringBuilder();
        sb.append("DomainObjectFilter [classFilter=");
        sb.append(this.classFilter == null ? "NULL" : this.classFilter.getSimpleName());
        sb.append(", propertyFilter=");
        sb.append(this.propertyFilter == null ? "NULL" : this.propertyFilter.toString());
        sb.append(", attributeFilter=");
        sb.append(this.attributeFilter == null ? "NULL" : this.attributeFilter.toString());
        sb.append(", objectIds=");
        sb.append(this.objectIds == null ? "NULL" : this.objectIds.toString());
        sb.append(", conjunctionOperation=");
        sb.append(this.conjunctionOperation.toString());
        sb.append("]");
        return sb.toString();
    }
}
