/*
 * Records failures per entity as a map from entity moid to the class name of the throwable,
 * serialized by XStream under the alias entityFaults.
 */
package com.vmware.vshield.vsm.si.exception;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@XStreamAlias("entityFaults")
public class EntityFaults implements Serializable {
    private static final long serialVersionUID = 1L;
    private HashMap<String, String> faults = new HashMap<String, String>();

    public void addFault(String entityMoid, Throwable t) {
        // Keeps only the class name and not the message; a second fault for the same moid replaces
        // the first.
        faults.put(entityMoid, t.getClass().getName());
    }

    public Map<String, String> getFaults() {
        return faults;
    }

    public boolean isEmpty() {
        return faults.isEmpty();
    }
}
