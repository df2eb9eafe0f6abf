/*
 * Resolves a logical resource URI to its config object. The URI is parsed into a BaseObjectId, the
 * model is loaded through the injected DAO, and the injected config factory converts that model.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.valc.config.LogicalResourceConfig;
import com.vmware.vcloud.valc.LogicalResourceFactory;
import com.vmware.vcloud.valc.config.LogicalResourceConfigFactory;
import com.vmware.vcloud.valc.dao.VdcLogicalResourceDao;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;

public class LogicalResourceFactoryImpl implements LogicalResourceFactory {

    @Autowired
    private VdcLogicalResourceDao lrDao;

    @Autowired
    private LogicalResourceConfigFactory logicalResourceConfigFactory;

    @Override
    public LogicalResourceConfig lookup(URI id) throws ObjectNotFoundException {
        VdcLogicalResourceModel lrModel = lrDao.get(BaseObjectId.from(id));
        // A null model means no row exists for that id; it is reported with the logical resource
        // entity type, so callers can build an entity reference from the exception.
        if (lrModel == null) {
            throw new ObjectNotFoundException(id, "com.vmware.vcloud.entity.logicalResource");
        }
        return logicalResourceConfigFactory.fromVdcLogicalResourceModel(lrModel);
    }

}
