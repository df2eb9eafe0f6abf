package com.vmware.vcloud.valc.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppModel;
import com.vmware.vcloud.common.persist.PagedQueryIterator;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.net.URI;
import java.util.List;

public interface VAppDao extends BaseDao<VAppModel, BaseObjectId> {

    /**
     * The Hibernate implementation sorts by configuration type, so vApps of one configuration type
     * come out together.
     */
    List<VAppModel> findVAppsByOrgVdcId(BaseObjectId orgVdcId);

    /**
     * Returns an iterator over all VAppModels that are VAppTemplates.
     * VAppTemlate is represented by LIBRARY_CONFIG configuration type.
     */
    PagedQueryIterator<URI> findAllVAppTemplates();

    /**
     * Detaches the vApp from the current conversation, so that its state is read again next time.
     */
    void evict(VAppModel vApp);

    /**
     * Reads the vApp's state again from the database.
     */
    void refresh(VAppModel vApp);
}
