/*
 * Stores and reads from-cloud tunnel records through the shared RepositoryTemplate, linking each
 * tunnel to a listener row found by endpoint tag and traffic type. Every public call converts the
 * persisted model into an immutable FromCloudTunnelData through the nested transformer, so callers
 * never hold model objects. Creating a tunnel or changing its endpoint tag first resolves the
 * listener and fails if none matches. Lookups either throw when a row is absent (get,
 * updateEndpointTag) or return null (delete, findByUniqueKey, getTenantId). A tenant's tunnels can
 * also be removed in one bulk statement.
 */
package com.vmware.vcloud.cloudproxy.dao.impl;

import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelDao;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelData;
import com.vmware.vcloud.cloudproxy.model.FromCloudTunnelListenerModel;
import com.vmware.vcloud.cloudproxy.model.FromCloudTunnelModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.repository.Page;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.hibernate.ObjectNotFoundException;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * REQUIRES_NEW makes Spring suspend any caller transaction and run each public method in its own
 * transaction, so a change here commits or rolls back independently of the caller.
 */
@Repository("hibernateFromTheCloudTunnelDao")
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class HibernateFromCloudTunnelDao implements FromCloudTunnelDao {
	
	@Autowired
	private RepositoryTemplate repositoryTemplate;

	/**
	 * Stateless, so one static instance is shared by all threads and calls.
	 */
	private static final DataTransformer dataTransformer = new DataTransformer();

	private static final class DataTransformer {
        /**
         * Port and endpoint tag are read from the linked listener rather than the tunnel, so the
         * model must have a listener set or this throws; the sixth argument is always the constant
         * false.
         */
        public FromCloudTunnelData toData(final FromCloudTunnelModel model) {
            final FromCloudTunnelData data =	new FromCloudTunnelData(model.getId(),
            														model.getTenantId(),
            														model.getTrafficType(),
            														model.getDestinationId(),
            														model.getFromCloudTunnelListener().getPort(),false,
            														model.getFromCloudTunnelListener().getEndPointTag(),
			                                                        model.getSourceId());
            return data;
        }

        public List<FromCloudTunnelData> toDataList(final List<FromCloudTunnelModel> modelObjectList) {
            final List<FromCloudTunnelData> dataObjectList = new ArrayList<FromCloudTunnelData>();
            for (FromCloudTunnelModel model : modelObjectList) {
                dataObjectList.add(toData(model));
            }
            // Callers get a read-only list; adding to it throws UnsupportedOperationException.
            return Collections.unmodifiableList(dataObjectList);
        }
	}

	@Override
	public FromCloudTunnelData create( final BaseObjectId tenantId, final String trafficType,
                                       final String destinationId, final int port, final String endpointTag,
                                       final BaseObjectId sourceId) {
	    // endpointTag is deliberately not checked: a null tag is accepted and matched as an empty
	    // tag by findCloudTunnelListener.
	    Objects.requireNonNull(tenantId, "tenantId");
	    Objects.requireNonNull(trafficType, "trafficType");
        Objects.requireNonNull(destinationId, "destinationId");
	    Objects.requireNonNull(sourceId, "sourceId");

	    FromCloudTunnelModel model = new FromCloudTunnelModel();
        // The listener is resolved before anything is saved, so an unknown tag and traffic type
        // pair throws and leaves no half-built tunnel behind.
        FromCloudTunnelListenerModel fromCloudTunnelListener = findCloudTunnelListener(endpointTag,trafficType);
        model.setTenantId(tenantId);
        model.setTrafficType(trafficType);
        model.setFromCloudTunnelListener(fromCloudTunnelListener);
        model.setDestinationId(destinationId);
	    model.setSourceId(sourceId);
        repositoryTemplate.save(model);
        return dataTransformer.toData(model);
	}

	@Override
	public FromCloudTunnelData delete(final BaseObjectId id) {
		Objects.requireNonNull(id, "id");
		FromCloudTunnelModel model =
				(FromCloudTunnelModel)repositoryTemplate.findById(id, FromCloudTunnelModel.class);

		// A missing id yields null instead of an exception; otherwise the returned data is a
		// snapshot of the row just deleted.
		if (model == null) {
		    return null;
		}
		repositoryTemplate.delete(model);
		return dataTransformer.toData(model);
	}

	@Override
	public FromCloudTunnelData get(final BaseObjectId id) {
		Objects.requireNonNull(id, "id");
		// Unlike delete, an unknown id throws ObjectNotFoundException from the helper.
		FromCloudTunnelModel model = getFromCloudTunnelById(id);
		return dataTransformer.toData(model);
	}

    @Override
    public FromCloudTunnelData findByUniqueKey(final BaseObjectId tenantId, final String trafficType,
                                               final String destinationId, final BaseObjectId sourceId) {
        Objects.requireNonNull(tenantId, "tenantId");
        Objects.requireNonNull(trafficType, "trafficType");
        Objects.requireNonNull(destinationId, "destinationId");
        Objects.requireNonNull(sourceId, "sourceId");

        // The unique key is all four fields, so the same destination may appear once per tenant,
        // source and traffic type combination.
        final DetachedCriteria criteria = DetachedCriteria.forClass(FromCloudTunnelModel.class);
        criteria.add(Restrictions.eq("tenantId", tenantId));
        criteria.add(Restrictions.eq("sourceId", sourceId));
        criteria.add(Restrictions.eq("trafficType", trafficType));
        criteria.add(Restrictions.eq("destinationId", destinationId));

        final FromCloudTunnelModel model = (FromCloudTunnelModel)repositoryTemplate.findUniqueByCriteria(criteria);
        return model == null ? null : dataTransformer.toData(model);
    }

    @Override
    public FromCloudTunnelData findByUniqueKey(String trafficType, String destinationId) {
        Objects.requireNonNull(trafficType, "trafficType");
        Objects.requireNonNull(destinationId, "destinationId");

        // This variant matches only traffic type and destination, ignoring tenant and source, so
        // it searches across all tenants.
        final DetachedCriteria criteria = DetachedCriteria.forClass(FromCloudTunnelModel.class);
        criteria.add(Restrictions.eq("trafficType", trafficType));
        criteria.add(Restrictions.eq("destinationId", destinationId));

        final FromCloudTunnelModel model = (FromCloudTunnelModel)repositoryTemplate.findUniqueByCriteria(criteria);
        return model == null ? null : dataTransformer.toData(model);
    }

    @Override
    public BaseObjectId getTenantId(final BaseObjectId tunnelId) {
        Objects.requireNonNull(tunnelId);
        // Returns null for an unknown tunnel instead of throwing, letting callers test existence
        // and ownership in one step.
        final FromCloudTunnelModel model = (FromCloudTunnelModel)this.repositoryTemplate.findById(
                tunnelId, FromCloudTunnelModel.class);
        return model == null ? null : model.getTenantId();
    }

    @Override
    public int deleteTunnelsForTenant(BaseObjectId tenantId) {
        Objects.requireNonNull(tenantId, "tenantId");
        // A single HQL bulk delete with a named parameter removes all matching rows without
        // loading them; the returned int is the count the template reports.
        String delete = "DELETE FROM FromCloudTunnelModel WHERE tenantId = :tenantId";
        return repositoryTemplate
                .delete(delete, Collections.singletonMap("tenantId", tenantId));
    }

    @Override
	public Page<FromCloudTunnelData> getAll( final int page, final int pageSize) {
		// The page, page size and total count are copied unchanged; only the records are
		// converted.
		Page<FromCloudTunnelModel> modelList =
				(Page<FromCloudTunnelModel>)this.repositoryTemplate.findAll(FromCloudTunnelModel.class, page, pageSize);
		return new Page<FromCloudTunnelData>(dataTransformer.toDataList(modelList.getRecords()),
                                             modelList.getTotalRecordCount(), modelList.getPage(),
                                             modelList.getPageSize());
	}
	
	/**
	 * Shared by get and updateEndpointTag so both report a missing tunnel with the same exception.
	 */
	private FromCloudTunnelModel getFromCloudTunnelById(final BaseObjectId id) {
		Objects.requireNonNull(id, "id");
        FromCloudTunnelModel fromCloudTunnelModel =
                (FromCloudTunnelModel)repositoryTemplate.findById(id, FromCloudTunnelModel.class);
		if (fromCloudTunnelModel == null) {
			throw new ObjectNotFoundException(id, FromCloudTunnelModel.class.getName());
		}
		return fromCloudTunnelModel;
	}

	@Override
    public FromCloudTunnelData updateEndpointTag(BaseObjectId id , String endpointTag) {
        Objects.requireNonNull(id, "id");
		FromCloudTunnelModel model = getFromCloudTunnelById(id);
        // The listener is looked up with the tunnel's own traffic type, so a tunnel can only be
        // moved to a listener of the same traffic type; no save call follows the setter.
        FromCloudTunnelListenerModel fromCloudTunnelListener = findCloudTunnelListener(endpointTag,
                                                                                       model.getTrafficType());
        model.setFromCloudTunnelListener(fromCloudTunnelListener);
		return dataTransformer.toData(model);
	}

	
	private FromCloudTunnelListenerModel findCloudTunnelListener(String endpointTag, String trafficType) {
		final DetachedCriteria criteria = DetachedCriteria.forClass(FromCloudTunnelListenerModel.class);
		// A null tag is searched as an empty string, matching how the listener DAO stores a null
		// tag at creation.
		criteria.add(Restrictions.eq("endpointTag", (endpointTag == null) ? "" : endpointTag));
        criteria.add(Restrictions.eq("trafficType", trafficType));

        final FromCloudTunnelListenerModel fromCloudTunnelListener =
                (FromCloudTunnelListenerModel)repositoryTemplate.findUniqueByCriteria(criteria);
        // A missing listener is reported as a NullPointerException whose message carries both the
        // tag and the traffic type.
        if (fromCloudTunnelListener == null) {
            throw new NullPointerException("Could not find listener with endpointTag :" + endpointTag + " and TrafficType :" + trafficType);
        }
		return fromCloudTunnelListener;
	}
}
