/*
 * Stores and reads to-cloud tunnel records, each naming a tenant, source, traffic type,
 * destination id, destination host and port and an SSL flag, through the shared
 * RepositoryTemplate. Each public method runs in a new transaction and returns ToCloudTunnelData
 * copies built by the nested transformer. The private findById returns null for an unknown id, and
 * each caller chooses whether that means an exception (get and both updates) or a null result
 * (delete, getTenantId). Tunnels are unique per tenant, source, traffic type and destination, and
 * a tenant's tunnels can be removed in one bulk statement.
 */
package com.vmware.vcloud.cloudproxy.dao.impl;

import com.vmware.vcloud.cloudproxy.dao.ToCloudTunnelDao;
import com.vmware.vcloud.cloudproxy.dao.ToCloudTunnelData;
import com.vmware.vcloud.cloudproxy.model.ToCloudTunnelModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.util.Collections;
import java.util.Objects;

import org.hibernate.ObjectNotFoundException;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("hibernateToTheCloudTunnelDao")
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class HibernateToCloudTunnelDao implements ToCloudTunnelDao {
	
	@Autowired
	private RepositoryTemplate repositoryTemplate;

	private static final DataTransformer dataTransformer = new DataTransformer();
	
	private static final class DataTransformer {
		public ToCloudTunnelData toData(final ToCloudTunnelModel model) {
            final ToCloudTunnelData data =
					new ToCloudTunnelData( model.getId(), model.getTenantId(), model.getTrafficType(),
										model.getDestinationId(), model.getDestinationHost(),
										   model.getDestinationPort(), (model.getUseSsl()==null)?false
										                                                        :model.getUseSsl(),
			                               model.getSourceId());
            return data;
        }
	}
	
	@Override
	public ToCloudTunnelData create(final BaseObjectId tenantId, final String trafficType,
									final String destinationId, 
								 	final String destinationHost, final int destinationPort, 
                                    final boolean useSsl, final BaseObjectId sourceId) {
	    Objects.requireNonNull(tenantId, "tenantId");
	    Objects.requireNonNull(trafficType, "trafficType");
        Objects.requireNonNull(destinationId, "destinationId");
	    Objects.requireNonNull(destinationHost, "destinationHost");
	    Objects.requireNonNull(sourceId, "sourceId");

	    final ToCloudTunnelModel model = new ToCloudTunnelModel();

	    model.setTenantId(tenantId);
	    model.setTrafficType(trafficType);
	    model.setDestinationId(destinationId);
	    model.setDestinationHost(destinationHost);
	    model.setDestinationPort(destinationPort);
	    model.setUseSsl(useSsl);
	    model.setSourceId(sourceId);
		repositoryTemplate.save(model);

        return dataTransformer.toData(model);
	}

    @Override
    public void update(final ToCloudTunnelData data) {
        // Copies every field except the id from the data onto the existing row and throws when the
        // id is unknown; no save call follows the setters.
        Objects.requireNonNull(data, "data");
        final BaseObjectId id = data.getId();
        final ToCloudTunnelModel model = findById(id);
        if (model== null)
            throw new ObjectNotFoundException(id, ToCloudTunnelModel.class.toString());    
       
        model.setDestinationId(data.getDestinationId());
        model.setTrafficType(data.getTrafficType());
        model.setTenantId(data.getTenantId());
        model.setDestinationHost(data.getDestinationHost());
        model.setDestinationPort(data.getDestinationPort());
        model.setUseSsl(data.getUseSsl());
        model.setSourceId(data.getSourceId());
    }
	
	@Override
    public ToCloudTunnelData update( final BaseObjectId id,
	                                 final String destinationHost, final int destinationPort, final boolean useSsl) {
        // This narrower update changes only host, port and SSL flag, leaving tenant, source,
        // traffic type and destination as they were, and returns the updated snapshot.
        Objects.requireNonNull(id, "id");
		Objects.requireNonNull(destinationHost, "destinationEndPoint");
		final ToCloudTunnelModel model = findById(id);
		if (model== null)
			throw new ObjectNotFoundException(id, ToCloudTunnelModel.class.toString());    
		
		model.setDestinationHost(destinationHost);
		model.setDestinationPort(destinationPort);
		model.setUseSsl(useSsl);

        return dataTransformer.toData(model);
	}
	
	@Override
	public ToCloudTunnelData delete( final BaseObjectId id) {
		Objects.requireNonNull(id, "id");
		final ToCloudTunnelModel model = findById(id);
		// A missing tunnel yields null rather than an exception.
		if (model== null)
            return null;
		repositoryTemplate.delete(model);
        return dataTransformer.toData(model);
	}
	
	@Override
	public ToCloudTunnelData get(final BaseObjectId id) {
		Objects.requireNonNull(id, "id");
		final ToCloudTunnelModel model = findById(id);
		// Unlike delete, get turns a missing tunnel into ObjectNotFoundException.
		if (model== null)
			throw new ObjectNotFoundException(id, ToCloudTunnelModel.class.toString());    

        return dataTransformer.toData(model);
	}

	/**
	 * Returns null when no row has the id; the callers above handle that case themselves.
	 */
	private ToCloudTunnelModel findById(BaseObjectId id) {
		final ToCloudTunnelModel model = (ToCloudTunnelModel)this.repositoryTemplate.findById(id, ToCloudTunnelModel.class);
		return model;
	}

	@Override
	public ToCloudTunnelData findByUniqueKey(final BaseObjectId tenantId,
                                             final String trafficType, final String destinationId,
                                             final BaseObjectId sourceId) {
		Objects.requireNonNull(tenantId, "tenantId");
	    Objects.requireNonNull(trafficType, "trafficType");
        Objects.requireNonNull(destinationId, "destinationId");
	    Objects.requireNonNull(sourceId, "sourceId");

	    // All four fields form the lookup key, matching the key used when tunnels are told apart
	    // per tenant and source.
	    final DetachedCriteria criteria = DetachedCriteria.forClass(ToCloudTunnelModel.class);
		criteria.add(Restrictions.eq("tenantId", tenantId));
		criteria.add(Restrictions.eq("sourceId", sourceId));
		criteria.add(Restrictions.eq("trafficType", trafficType));
        criteria.add(Restrictions.eq("destinationId", destinationId));

        final ToCloudTunnelModel model = (ToCloudTunnelModel)repositoryTemplate.findUniqueByCriteria(criteria);
		return model == null ? null : dataTransformer.toData(model);
	}

    @Override
    public BaseObjectId getTenantId(final BaseObjectId tunnelId) {
        Objects.requireNonNull(tunnelId);
        // Null for an unknown tunnel instead of an exception.
        final ToCloudTunnelModel model = findById(tunnelId);
        return model == null ? null : model.getTenantId();
    }

    @Override
    public int deleteTunnelsForTenant(BaseObjectId tenantId) {
        Objects.requireNonNull(tenantId, "tenantId");
        // A single HQL bulk delete with a named parameter removes the tenant's rows without
        // loading them; the return is the count the template reports.
        String delete = "DELETE FROM ToCloudTunnelModel WHERE tenantId = :tenantId";
        return repositoryTemplate
            .delete(delete, Collections.singletonMap("tenantId", tenantId));
    }
}
