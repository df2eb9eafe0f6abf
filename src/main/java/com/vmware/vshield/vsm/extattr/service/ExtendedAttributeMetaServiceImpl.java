/*
 * Forwards each metadata call unchanged to the DAO and adds a transaction boundary around it, so
 * the DAO's find, persist and remove run inside a transaction. The bean is registered under an
 * explicit name.
 */
package com.vmware.vshield.vsm.extattr.service;

import com.vmware.vshield.vsm.extattr.dao.ExtendedAttributeMetaDao;
import com.vmware.vshield.vsm.model.ExtendedAttributeMeta;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("ExtendedAttributeMetaService")
public class ExtendedAttributeMetaServiceImpl implements ExtendedAttributeMetaService {

    /**
     * Package-private field, injected by type with the DAO implementation.
     */
    @Autowired
    ExtendedAttributeMetaDao extendedAttributeDao;

    @Override
    @Transactional
    public ExtendedAttributeMeta getExtendedAttributeMeta(String attrName) {
        return extendedAttributeDao.getExtendedAttributeMeta(attrName);
    }

    @Override
    @Transactional
    public void deleteMetaObjectIfOrphan(String attrName) {
        // The orphan query and the removal both run inside this one transaction.
        extendedAttributeDao.deleteMetaObjectIfOrphan(attrName);
    }

    @Transactional
    @Override
    public void save(ExtendedAttributeMeta attrMeta) {
        extendedAttributeDao.save(attrMeta);
    }

}
