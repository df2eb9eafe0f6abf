/*
 * Exposes lookup, saving and orphan removal of extended attribute metadata by name, as used by the
 * startup initializer.
 */
package com.vmware.vshield.vsm.extattr.service;

import com.vmware.vshield.vsm.model.ExtendedAttributeMeta;

public interface ExtendedAttributeMetaService {

    ExtendedAttributeMeta getExtendedAttributeMeta(String name);

    void deleteMetaObjectIfOrphan(String attrName);

    void save(ExtendedAttributeMeta attrMeta);
}
