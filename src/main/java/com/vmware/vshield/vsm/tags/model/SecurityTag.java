/*
 * JPA entity for a security tag, audited under the SECURITY_TAG module. Its annotated methods tell
 * the change-notification layer which field changes count as changes. Any change to relatedObjects
 * is reported under the vmlist, iplist and maclist keys and passed to the parent. A rename is
 * reported under name only when the value actually differs.
 */
package com.vmware.vshield.vsm.tags.model;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Entity;

import org.springframework.util.ObjectUtils;

@Entity
@VsmAuditableDomainObject(modulename = SecurityTag.MODULE_NAME)
public class SecurityTag extends GroupableDomainObject {

    private static final long serialVersionUID = 1L;

    public static final String MODULE_NAME = "SECURITY_TAG";

    public SecurityTag() {
        // Fixes the object type at construction, so every instance carries the SecurityTag type
        // before it is persisted.
        setObjectType(ObjectType.getType(SecurityTag.class));
    }

    @VsmNotificationKeyName(name = "vmlist", fields = { "relatedObjects" }, propagateToParent = true)
    public Object getVMListChangedProperty(Object oldValue, Object newValue, String field) {
        return true;
    }

    @VsmNotificationKeyName(name = "iplist", fields = { "relatedObjects" }, propagateToParent = true)
    public Object getIPListChangedProperty(Object oldValue, Object newValue, String field) {
        return true;
    }

    @VsmNotificationKeyName(name = "maclist", fields = { "relatedObjects" }, propagateToParent = true)
    public Object getMacListChangedProperty(Object oldValue, Object newValue, String field) {
        return true;
    }

    @VsmNotificationKeyName(name = "name", fields = { "name" }, propagateToParent = false)
    public boolean getName(Object newValue, Object oldValue, String field) {
        if (field.equals("name")) {
            return !ObjectUtils.nullSafeEquals(oldValue, newValue);
        }
        return false;
    }

}
