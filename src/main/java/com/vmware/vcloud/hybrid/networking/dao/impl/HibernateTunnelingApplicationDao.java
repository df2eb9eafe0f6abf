/*
 * Stores tunneling application records through the shared RepositoryTemplate and gives callers
 * TunnelingApplicationData copies instead of the persistent models. Every public method runs in
 * its own new Spring transaction (REQUIRES_NEW), so its work commits or rolls back apart from any
 * transaction the caller already has open. Lookups by id for update and get go through the private
 * findById, which throws when nothing matches. Delete and findByTrafficType report a miss by
 * returning null instead. All conversions to the data form pass through one stateless
 * DataTransformer.
 */
package com.vmware.vcloud.hybrid.networking.dao.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.hybrid.networking.dao.TunnelingApplicationDao;
import com.vmware.vcloud.hybrid.networking.dao.TunnelingApplicationData;
import com.vmware.vcloud.hybrid.networking.model.TunnelingApplicationModel;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.ObjectNotFoundException;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("hibernateTunnelingApplicationDao")
public class HibernateTunnelingApplicationDao implements TunnelingApplicationDao {

    @Autowired
    private RepositoryTemplate repositoryTemplate;

    /**
     * Shared by every instance of the DAO; it holds no state, so a single static copy serves all
     * calls.
     */
    private static final DataTransformer dataTransformer = new DataTransformer();

    private static final class DataTransformer {
        /**
         * Builds a separate data object from the model's id, traffic type, routing key and AMQP
         * exchange; the model's exchange becomes the data's exchange.
         */
        public TunnelingApplicationData toData(TunnelingApplicationModel model) {
            TunnelingApplicationData data =
                    new TunnelingApplicationData(model.getId(),
                            model.getTrafficType(),
                            model.getRoutingKey(),
                            model.getAmqpExchange());
            return data;
        }
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public TunnelingApplicationData create(String trafficType, String routingKey, String exchange) {
        TunnelingApplicationModel model = new TunnelingApplicationModel();
        model.setAmqpExchange(exchange);
        model.setRoutingKey(routingKey);
        model.setTrafficType(trafficType);
        repositoryTemplate.save(model);
        // The id is read after save, so the returned data carries whatever id the model holds once
        // saved.
        return dataTransformer.toData(model);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void update(TunnelingApplicationData data) {
        // Throws ObjectNotFoundException for an unknown id, so an update never creates a new
        // record.
        TunnelingApplicationModel model = findById(data.getId());
        // No save call follows; the new values are set on the model loaded inside this method's
        // transaction.
        model.setAmqpExchange(data.getExchange());
        model.setRoutingKey(data.getRoutingKey());
        model.setTrafficType(data.getTrafficType());
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public TunnelingApplicationData delete(BaseObjectId tunnelId) {
        // Unlike findById, a miss here returns null rather than throwing.
        TunnelingApplicationModel model = repositoryTemplate.findById(tunnelId,
                TunnelingApplicationModel.class);
        if (model == null) {
            return null;
        }
        repositoryTemplate.delete(model);
        // The returned data is built from the in-memory fields of the model just deleted.
        return dataTransformer.toData(model);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public TunnelingApplicationData get(BaseObjectId tunnelId) {
        // Unlike delete, an unknown id throws ObjectNotFoundException here rather than returning
        // null.
        TunnelingApplicationModel model = findById(tunnelId);
        return dataTransformer.toData(model);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public List<TunnelingApplicationData> getAll() {
        List<TunnelingApplicationModel> models = repositoryTemplate.findAll(
                TunnelingApplicationModel.class);
        // A new list on each call; it stays empty when no records exist.
        List<TunnelingApplicationData> datas = new ArrayList<TunnelingApplicationData>();
        for(TunnelingApplicationModel model : models) {
            datas.add(dataTransformer.toData(model));
        }
        return datas;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public TunnelingApplicationData findByTrafficType(String trafficType) {
        DetachedCriteria criteria = DetachedCriteria.forClass(
                TunnelingApplicationModel.class);

        // The string must match the model's traffic type property name for the criteria to
        // resolve.
        criteria.add(Restrictions.eq("trafficType", trafficType));
        List<TunnelingApplicationModel> models = repositoryTemplate.findByCriteria(criteria);

        if (models.isEmpty()) {
            return null;
        }
        // This check runs only when Java assertions are enabled; without them, if several records
        // share the traffic type, the first one in the query result is returned.
        assert (models.size() == 1);
        return dataTransformer.toData(models.get(0));
    }

    private TunnelingApplicationModel findById(BaseObjectId tunnelingApplicationId) {
        TunnelingApplicationModel model = repositoryTemplate.findById(tunnelingApplicationId,
                TunnelingApplicationModel.class);
        if (model == null) {
            // The exception carries the missing id and the model class name.
            throw new ObjectNotFoundException(tunnelingApplicationId, TunnelingApplicationModel.class.toString());
        }
        return model;
    }
}
