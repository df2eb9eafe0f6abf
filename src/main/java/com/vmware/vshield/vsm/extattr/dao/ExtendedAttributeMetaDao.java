/*
 * Declares lookup, saving and orphan removal of extended attribute metadata records, keyed by
 * attribute name.
 */
package com.vmware.vshield.vsm.extattr.dao;

import com.vmware.vshield.vsm.model.ExtendedAttributeMeta;

public interface ExtendedAttributeMetaDao {

    ExtendedAttributeMeta getExtendedAttributeMeta(String name);

    void deleteMetaObjectIfOrphan(String attrName);

    void save(ExtendedAttributeMeta attrMeta);
}
