package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.DuplicateNameException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.model.VendorTemplate;

import java.util.Collection;
import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Helpers shared by the service insertion services: audit entries, name checks, container ids
 * short enough for host list names, and small collection and string helpers.
 */
@Component
public class SIServiceUtils {

    private static final String MODULE_NAME = "SERVICE_INSERTION";

    private static final String GLOBAL_SCOPE = "globalroot-0";

    private static final int OBJECT_NAME_MAX_LENGTH = 255;

    /**
     * Container ids longer than this are shortened before they go to hosts.
     */
    private static final int LIST_NAME_LENGTH_MAX = 35;
    private static final String IP_ANNOTATION = "ip-";
    private static final String MAC_ANNOTATION = "mac-";

    @Autowired
    private ServiceInsertionDao dao;

    @Autowired
    private LifecycleManager lm;

    /**
     * The entry is written by the VsmAuditable aspect from the arguments, so the parameter names
     * must match the expressions.
     */
    @VsmAuditable(modulename = MODULE_NAME, operation = "#operation", objectid = "#objectid", oldValue = "#oldValue", newValue = "#newValue")
    public void recordAuditLog(String operation, String objectid, String oldValue, String newValue) {
    }

    /**
     * A name is optional, but a given name must fit the name column and must not be taken by
     * another object of the same type. The object keeps its own name on update.
     */
    public void validateName(DomainObject object) {
        String name = object.getName();
        if (name == null) {
            return;
        }
        checkLength(name);
        for (DomainObject other : dao.findByName(object.getClass(), name)) {
            if (!other.getObjectId().equals(object.getObjectId())) {
                throw new DuplicateNameException(name, GLOBAL_SCOPE);
            }
        }
    }

    /**
     * Vendor templates are named within their service: another template of the same service may
     * not carry the same name.
     */
    public void validateName(VendorTemplate vt) {
        String name = vt.getName();
        if (name == null) {
            return;
        }
        checkLength(name);
        if (vt.getService() == null || vt.getService().getVendorTemplates() == null) {
            return;
        }
        for (VendorTemplate other : vt.getService().getVendorTemplates()) {
            if (other != vt && other.getId() != vt.getId() && name.equals(other.getName())) {
                throw new DuplicateNameException(name, vt.getService().getObjectId());
            }
        }
    }

    private void checkLength(String name) {
        if (name.length() > OBJECT_NAME_MAX_LENGTH) {
            throw new InvalidParameterException(ErrorCode.INVALID_NAME_LENGTH, OBJECT_NAME_MAX_LENGTH);
        }
    }

    /**
     * Cuts the text to at most maxLength characters; null stays null.
     */
    public String truncateString(String value, int maxLength) {
        if (value == null || value.length() <= maxLength) {
            return value;
        }
        return value.substring(0, maxLength);
    }

    /**
     * Hosts name their address lists after container ids, and those names are limited. An id
     * longer than 35 characters without a dot is shortened: the text between its first two dashes
     * is dropped, the remaining dashes are removed, and an "ip-" or "mac-" prefix becomes "i-" or
     * "m-". For example "ip-securitygroup-10-20-30-40-50-60-70" gives "i-10203040506070". Shorter ids
     * are kept as they are.
     */
    public String stripLongAddressIds(String name) {
        if (name.length() <= LIST_NAME_LENGTH_MAX || name.indexOf('.') != -1) {
            return name;
        }
        int qualifierEnd = name.indexOf('-');
        String qualifierStr = name.substring(0, qualifierEnd + 1);
        char qualifier = 0;
        if (MAC_ANNOTATION.equals(qualifierStr)) {
            qualifier = 'm';
        } else if (IP_ANNOTATION.equals(qualifierStr)) {
            qualifier = 'i';
        }
        int suffixStart = name.indexOf('-', qualifierEnd + 1);
        if (suffixStart == -1) {
            suffixStart = qualifierEnd + 1;
        }
        String suffix = name.substring(suffixStart).replaceAll("-", "");
        return (qualifier == 0) ? suffix : qualifier + "-" + suffix;
    }

    /**
     * Whether the identifier names an inventory object of the given type. An unknown identifier
     * gives false.
     */
    public boolean isVimoOfType(String objectId, VimObjectTypeBinding type) {
        DomainObject object = lm.findByIdentifier(objectId);
        return object != null && object.getObjectType().equals(type.getObjectType());
    }

    /**
     * Lets callers loop over a collection that may be null.
     */
    public static <T> Collection<T> emptyIfNull(Collection<T> collection) {
        return collection == null ? Collections.<T>emptyList() : collection;
    }
}
