/*
 * Chooses which translation DAO serves a given translated entity type, selecting between the two
 * injected DAO beans.
 */
package com.vmware.vshield.vsm.dao;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TranslationDaoFactory {
    @Autowired
    private VmTranslationDao vmTranslationDao;

    @Autowired
    private VnicTranslationDao vnicTranslationDao;

    public TranslationDao getTranslationDao(Class<? extends TranslatedEntity> entityType){
        // Only an exact `VmNode.class` match selects the VM DAO; every other class, including
        // subclasses of `VmNode`, gets the vnic DAO.
        return entityType.equals(VmNode.class) ? vmTranslationDao : vnicTranslationDao;
    }
}
