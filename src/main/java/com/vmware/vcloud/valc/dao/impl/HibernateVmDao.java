/*
 * Reads VM records through Hibernate criteria queries. One query looks a VM up by the id of its
 * stored VM handle. The other fetches a batch by primary key and returns it keyed by each model's
 * id.
 */
package com.vmware.vcloud.valc.dao.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;
import com.vmware.vcloud.valc.dao.VmDao;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class HibernateVmDao extends AbstractHibernateDao<VAppVmModel, BaseObjectId> implements VmDao {

    /**
     * Property path into the model's svmHandle association, so the restriction compares that
     * handle's id.
     */
    private static final String STORED_VM_ID = "svmHandle.id";

    @Override
    protected Class<VAppVmModel> getModelClass() {
        return VAppVmModel.class;
    }

    @Override
    public VAppVmModel findByStoredVmId(final BaseObjectId storedVmId) {
        Criteria criteria = this.createCriteria();
        criteria.add(Restrictions.eq(STORED_VM_ID, storedVmId));
        // uniqueResult yields null when no VM matches and fails if more than one row matches.
        return (VAppVmModel) criteria.uniqueResult();
    }

    @Override
    public Map<BaseObjectId, VAppVmModel> getVms(final Collection<BaseObjectId> ids) {
        // 999 ids pass; 1000 or more throw an AssertionError, which catch blocks for Exception do
        // not intercept.
        if (ids.size() >= 1000) { // a safety net against oversized batches
            throw new AssertionError("Maximum batch size breached.");
        }

        Criteria criteria = createCriteria();
        criteria.add(Restrictions.in("id", ids));
        List<VAppVmModel> models = criteria.list();

        // Ids with no matching row are simply absent from the returned map.
        return models.stream().collect(Collectors.toMap(model -> model.getId(), model -> model));
    }
}
