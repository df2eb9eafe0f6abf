/*
 * Hibernate DAO for vApp models: it lists an org VDC's vApps sorted by configuration type, pages
 * over the ids of template vApps, and evicts or refreshes a single vApp. The injected conversation
 * factory is used only by the template iterator; evict and refresh work through the DAO's current
 * conversation.
 */
package com.vmware.vcloud.valc.dao.impl;

import com.vmware.ssdc.library.types.ConfigurationType;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppModel;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.common.persist.PagedQueryIterator;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;
import com.vmware.vcloud.valc.dao.VAppDao;

import java.net.URI;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class HibernateVAppDao extends AbstractHibernateDao<VAppModel, BaseObjectId> implements VAppDao {

    /**
     * Used only by findAllVAppTemplates, which hands it to the paged iterator.
     */
    @Autowired
    private ConversationFactoryInterface conversationFactory;

    @Override
    protected Class<VAppModel> getModelClass() {
        return VAppModel.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<VAppModel> findVAppsByOrgVdcId(final BaseObjectId orgVdcId) {
        final Criteria criteria = createCriteria();
        criteria.add(Restrictions.eq("orgVdc.id", orgVdcId));
        // Sorting by configuration type keeps vApps of the same configuration type next to each
        // other in the list.
        criteria.addOrder(Order.asc("configurationType"));
        // An org VDC with no vApps gives an empty list.
        final List<VAppModel> list = criteria.list();
        return list;
    }

    @Override
    public PagedQueryIterator<URI> findAllVAppTemplates() {
        // Templates are the vApps whose configuration type is LIBRARY_CONFIG. The iterator yields
        // their ids as URIs, not loaded models.
        return PagedQueryIterator.createPagedQueryIteratorBaseObjectIdToUri(conversationFactory,
                VAppModel.class,
                Restrictions.eq("configurationType", ConfigurationType.LIBRARY_CONFIG.getValue()));
    }

    @Override
    public void evict(final VAppModel vApp) {
        // Evicts through the conversation's Hibernate session; afterwards the session no longer
        // tracks the vApp, so later changes to that object are not flushed.
        getConversation().getSession().evict(vApp);
    }

    @Override
    public void refresh(final VAppModel vApp) {
        // Goes through the conversation's own refresh rather than its session, unlike evict.
        getConversation().refresh(vApp);
    }
}
