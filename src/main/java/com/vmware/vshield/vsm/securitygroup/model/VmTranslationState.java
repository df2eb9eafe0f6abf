package com.vmware.vshield.vsm.securitygroup.model;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Entity;

/**
 * VmTranslationState provides attributes that are required to identify the last
 * replayed state for all Virtual Machines. This state will track any new VMs
 * that should put into any SecurityGroup based on the effective dynamic
 * membership criteria.
 */
@Entity
public class VmTranslationState extends DomainObject {

    private static final long serialVersionUID = 1L;

    public VmTranslationState() {
        super();
    }

    /**
     * The no-arg constructor leaves type and id unset; this one sets the object type and the given
     * id.
     */
    public VmTranslationState(String id) {
        setObjectType(ObjectType.getType(VmTranslationState.class));
        setObjectId(id);
    }

}
