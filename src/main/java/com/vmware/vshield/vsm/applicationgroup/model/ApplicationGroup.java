/*
 * A JPA entity for an application group that extends GroupContainer, tags itself with its own
 * ObjectType, and adds a layer string and a precanned flag.
 */
package com.vmware.vshield.vsm.applicationgroup.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.GroupContainer;
import com.vmware.vshield.vsm.model.Groupable;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Entity;

@Entity
public class ApplicationGroup extends GroupContainer implements Groupable {
    private static final long serialVersionUID = 1L;

    public static final String MODULE_NAME = "APPLICATION_GROUP";

    private String layer;

    /**
     * Boolean.FALSE unboxes to false, so a new group is not precanned until setPrecanned(true) is
     * called.
     */
    private boolean isPrecanned = Boolean.FALSE;

    public ApplicationGroup() {
        super();
        setObjectType(ObjectType.getType(ApplicationGroup.class));
    }

    public ApplicationGroup(String name) {
        super(name, ObjectType.getType(ApplicationGroup.class));
        // The type is already passed to super; setting it again here matches what the no-arg
        // constructor does.
        setObjectType(ObjectType.getType(ApplicationGroup.class));
    }

    @VsmNotificationKeyName(name = "ports", fields = "relatedObjects",
            propagateFromDependencies = true)
    public boolean getApplicationGroupProperty(Object groups, Object contains,
            String name) {
        // Returns true for any arguments; the annotation declares the notification key "ports"
        // over relatedObjects, propagated from dependencies.
        return true;
    }

    /**
     * @return the isPrecanned
     */
    public boolean isPrecanned() {
        return isPrecanned;
    }

    /**
     * @param isPrecanned the isPrecanned to set
     */
    public void setPrecanned(boolean isPrecanned) {
        this.isPrecanned = isPrecanned;
    }

    /**
     * @param layer the layer to set
     */
    public void setLayer(String layer) {
        this.layer = layer;
    }

    /**
     * @return the layer
     */
    public String getLayer() {
        return layer;
    }
}
