/*
 * Defines the exclude list as a persisted, auditable domain object with no fields of its own
 * beyond its DomainObject base. Its constructor sets the object type, and its notification-key
 * method always answers true, whatever its arguments.
 */
package com.vmware.vshield.firewall.excludelist.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Groupable;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Entity;

@Entity
@VsmAuditableDomainObject(modulename = ExcludeList.MODULE_NAME)
public class ExcludeList extends DomainObject implements Groupable {

    private static final long serialVersionUID = 1L;
    public static final String MODULE_NAME = "APP_EXCLUDE_LIST";

    /**
     * Default Constructor
     */
    public ExcludeList() {
        super();
        // Sets the object type from this class, so every instance is tagged the same way,
        // including those JPA builds through this no-argument constructor.
        super.setObjectType(ObjectType.getType(ExcludeList.class));

    }

    /**
     * Notification key property for the exclude list; changes to related objects are propagated.
     *
     * @return always true
     */
    @VsmNotificationKeyName(name = "excludeList", fields = "relatedObjects", propagateFromDependencies = true)
    public boolean getExcludeListProperty(Object sourceValue, Object targetValue, String propName) {
        return true;
    }
}
