/*
 * Persists tickets, each tying a resource id to an expiration date, through the shared
 * RepositoryTemplate and hands back TicketData copies. Single tickets are created, fetched or
 * deleted by id; all tickets, or only the expired ones, can be purged in one call that reports how
 * many it removed.
 */
package com.vmware.vcloud.cloudproxy.dao.impl;

import com.vmware.vcloud.cloudproxy.dao.TicketDao;
import com.vmware.vcloud.cloudproxy.dao.TicketData;
import com.vmware.vcloud.cloudproxy.model.TicketModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * DAO implementation which is able to persist ticket information.
 *
 */

@Repository("hibernateTicketDao")
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class HibernateTicketDao implements TicketDao {

	private static class ToDataConverter {

		public TicketData toData(final TicketModel modelObject) {
			// Passing null yields null.
			if (modelObject == null) {
				return null;
			}

            final TicketData dataObject =
				new TicketData(modelObject.getId(), modelObject.getResourceId(),
							   modelObject.getExpiration());

			return dataObject;
		}
	}

	private static final ToDataConverter converter = new ToDataConverter();

	@Autowired
	protected RepositoryTemplate repositoryTemplate;

	@Override
	public TicketData create(final BaseObjectId resourceId, final Date expiration) {
		Objects.requireNonNull(resourceId , "resourceId may not be null.");
		Objects.requireNonNull(expiration, "expiration may not be null.");

		final TicketModel ticketModel = new TicketModel();
		ticketModel.setExpiration(expiration);
		ticketModel.setResourceId(resourceId);

		repositoryTemplate.save(ticketModel);
		return converter.toData(ticketModel);
	}

	@Override
	public TicketData delete( final BaseObjectId id ) {
        // An unknown id yields null rather than an exception; a found ticket is deleted and
        // returned as a snapshot.
        TicketModel ticketModel = (TicketModel)repositoryTemplate.findById(id, TicketModel.class);

		if (ticketModel == null) {
            return null;
		}

		repositoryTemplate.delete(ticketModel);		
		return converter.toData(ticketModel);
	}

	@Override
	public TicketData get(final BaseObjectId id) {
		Objects.requireNonNull(id, "id");

		// get throws ObjectNotFoundException for an unknown id instead of returning null.
		TicketModel ticketModel = (TicketModel)repositoryTemplate.findById(id, TicketModel.class);
		if (ticketModel == null) {
			throw new ObjectNotFoundException( id, TicketModel.class.getName());
		}

		return converter.toData(ticketModel);
	}

	@Override
	public int deleteAll() {
		// Every ticket is loaded and deleted one at a time, so the count returned equals the
		// number of tickets loaded.
		final List<TicketModel> modelList = this.repositoryTemplate.findAll(TicketModel.class);
		int deleted = 0;
		for (final TicketModel currModel : modelList) {
			repositoryTemplate.delete(currModel);
			deleted++;
		}

		return deleted;
	}

	@Override
	public int deleteExpired() {
		final List<TicketModel> modelList = this.repositoryTemplate.findAll(TicketModel.class);
		int deleted = 0;		
		// The current time is taken once, so every ticket is compared against the same instant;
		// before is strict, so a ticket expiring at exactly that millisecond is kept, and only
		// earlier ones are deleted.
		final Date now = new Date();
		for (final TicketModel currModel : modelList) {
			if (currModel.getExpiration().before(now)) {
				repositoryTemplate.delete(currModel);
				deleted++;
			}
		}

		return deleted;
	}
}
