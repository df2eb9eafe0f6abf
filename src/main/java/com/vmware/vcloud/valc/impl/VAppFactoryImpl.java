/*
 * Entry point for obtaining vApp handles. lookup checks through the DAO that the vApp row exists,
 * then asks the Spring BeanFactory for a VAppImpl and binds it to the loaded model's id.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppModel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.valc.VApp;
import com.vmware.vcloud.valc.VAppFactory;
import com.vmware.vcloud.valc.config.VAppConfig;
import com.vmware.vcloud.valc.dao.VAppDao;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;
import com.vmware.vcloud.valc.util.ConfigUtil;

import java.net.URI;
import java.util.concurrent.Future;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class VAppFactoryImpl implements VAppFactory {
    private static final Logger logger = LoggerHelper.getLogger(VAppFactoryImpl.class.getName());

    @Autowired
    private BeanFactory beanFactory;

    @Autowired
    private VAppDao vAppDao;

    @Autowired
    private ActivityTemplate activityTemplate;

    @Autowired
    private ConfigUtil configUtil;

    @Override
    public VApp lookup(URI id) throws ObjectNotFoundException {
        VAppModel vAppModel = vAppDao.get(BaseObjectId.from(id));

        // A missing row is reported with the vApp entity type, so no handle is created for an
        // absent id.
        if (vAppModel == null) {
            throw new ObjectNotFoundException(id, "com.vmware.vcloud.entity.vapp");
        }

        // VAppImpl is prototype scoped, so each lookup receives a new instance with its own id.
        // init must run before the handle is returned, because every getter reads through that id.
        VAppImpl vApp = beanFactory.getBean(VAppImpl.class);
        vApp.init(vAppModel);

        return vApp;
    }

    @Override
    public Future<VApp> create(final URI token, final URI entityId, final VAppConfig config)
            throws ObjectNotFoundException {
        throw new AssertionError("Not implemented");
    }
}
