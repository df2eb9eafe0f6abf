package com.vmware.vcloud.common.model.generator;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;
import java.util.UUID;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * Gives new objects a random {@link BaseObjectId}. An object saved with an id already set keeps
 * it.
 */
public class BaseObjectIdGenerator implements IdentifierGenerator {

   public BaseObjectId generate() {
      return BaseObjectId.from(UUID.randomUUID());
   }

   @Override
   public Serializable generate(SharedSessionContractImplementor session, Object object) {
      Serializable assigned = session.getEntityPersister(null, object).getIdentifier(object, session);
      return assigned != null ? assigned : generate();
   }
}
