/*
 * Stores and reads listener rows, each holding a port, a traffic type and an endpoint tag, through
 * the shared RepositoryTemplate, returning FromCloudTunnelListenerData copies built by the nested
 * transformer. Listeners are looked up by id or by the traffic type and tag pair, and a null tag
 * is always stored and searched as an empty string so both paths agree.
 */
package com.vmware.vcloud.cloudproxy.dao.impl;

import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelListenerDao;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelListenerData;
import com.vmware.vcloud.cloudproxy.model.FromCloudTunnelListenerModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.ObjectNotFoundException;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository("hibernateFromCloudTunnelListenerDao")
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class HibernateFromCloudTunnelListenerDao implements FromCloudTunnelListenerDao {

	@Autowired
	private RepositoryTemplate repositoryTemplate;

	/**
	 * Stateless and static, so a single converter serves every call.
	 */
	private static final DataTransformer dataTransformer = new DataTransformer();
	
	private static final class DataTransformer {
		public FromCloudTunnelListenerData toData(final FromCloudTunnelListenerModel model) {
            final FromCloudTunnelListenerData data =
					new FromCloudTunnelListenerData( model.getId(), model.getPort(),
													model.getTrafficType(),model
	                        .getEndPointTag());
            return data;
        }
	}
	
	@Override
	public FromCloudTunnelListenerData create(final int port, final String trafficType, final String endpointTag) {
	    Objects.requireNonNull(trafficType, "trafficType");

		FromCloudTunnelListenerModel model = new FromCloudTunnelListenerModel();
        model.setPort(port);
        model.setTrafficType(trafficType);
        // Normalising null to an empty string here is what lets findByCompositeUniqueKey and the
        // tunnel DAO's listener lookup find a listener created without a tag.
        model.setEndpointTag((endpointTag == null) ? "" : endpointTag);
		repositoryTemplate.save(model);
        return dataTransformer.toData(model);
	}

	@Override
	public FromCloudTunnelListenerData delete( final BaseObjectId id) {
		Objects.requireNonNull(id, "id");
        FromCloudTunnelListenerModel model =
			(FromCloudTunnelListenerModel)repositoryTemplate.findById(id, FromCloudTunnelListenerModel.class);
		// An unknown id returns null; a found listener is deleted and returned as a snapshot.
		if (model == null) {
		    return null;
        }
        repositoryTemplate.delete(model);
		return dataTransformer.toData(model);
	}
	
	@Override
	public FromCloudTunnelListenerData get(final BaseObjectId id) {
		Objects.requireNonNull(id, "id");
        // The private findById throws ObjectNotFoundException for an unknown id, so get never
        // returns null.
        FromCloudTunnelListenerModel model =
				findById(id);
        return dataTransformer.toData(model);
	}

	@Override
	public List<FromCloudTunnelListenerData> getAll() {
		List<FromCloudTunnelListenerModel> models =
				this.repositoryTemplate.findAll(FromCloudTunnelListenerModel.class);
        // Builds a new mutable list with one entry per stored listener; it is empty when none
        // exist.
        List<FromCloudTunnelListenerData> datas = new ArrayList<FromCloudTunnelListenerData>();
        for(FromCloudTunnelListenerModel model:models){
        	datas.add(dataTransformer.toData(model));
        }
		return datas;
	}
	
	@Override
	public FromCloudTunnelListenerData findByCompositeUniqueKey(String trafficType, String endpointTag) {
	    Objects.requireNonNull(trafficType, "trafficType");
		final DetachedCriteria criteria = DetachedCriteria.forClass(FromCloudTunnelListenerModel.class);
        criteria.add(Restrictions.eq("trafficType", trafficType));
		// Same null to empty string rule as create, so a listener made with a null tag is found
		// with a null tag too.
		criteria.add(Restrictions.eq("endpointTag", (endpointTag == null) ? "" : endpointTag));
		final FromCloudTunnelListenerModel model = (FromCloudTunnelListenerModel)repositoryTemplate.findUniqueByCriteria(criteria);
        return (model==null) ? null : dataTransformer.toData(model);
	}

	/**
	 * Throwing here rather than returning null is what separates get's behaviour from delete's.
	 */
	private FromCloudTunnelListenerModel findById(BaseObjectId id) {
		FromCloudTunnelListenerModel model = (FromCloudTunnelListenerModel)this.repositoryTemplate.findById(id, FromCloudTunnelListenerModel.class);
		if (model == null) {
			throw new ObjectNotFoundException(id, FromCloudTunnelListenerModel.class.toString());
		}
		return model;
	}
}
