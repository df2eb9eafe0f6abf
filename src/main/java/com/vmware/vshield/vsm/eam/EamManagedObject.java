/*
 * Read-only contract exposing an EAM-managed object's moid, object type, object id and name.
 */
package com.vmware.vshield.vsm.eam;

import com.vmware.vshield.vsm.model.ObjectType;

/**
 * EAM managed objects interface.
 * 
 */
public interface EamManagedObject {
    public String getMoid();

    public ObjectType getObjectType();

    public String getObjectId();
    
    public String getName();
}
