/*
 * Hibernate identifier generator that builds a string key by joining a FeatureInfo's feature id
 * and version with an underscore. For featureId "a" and version "1" it returns "a_1", and a null
 * part appears as "null".
 */
package com.vmware.vshield.vsm.nwfabric.model;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * {@link IdVersionConcatGenerator} defines persistent object's ID generation method.
 *
 */
public class IdVersionConcatGenerator implements IdentifierGenerator {

	  @Override
	  public Serializable generate(SharedSessionContractImplementor session ,
			  Object object) throws HibernateException {
	    // Cast to your object.
	    if (object instanceof FeatureInfo){
	      FeatureInfo featureInfo = (FeatureInfo) object;
	      return new StringBuilder(String.valueOf(featureInfo.getFeatureId())).append("_")
	          .append(featureInfo.getVersion()).toString();
	    }

	    // Any other object is rejected with IllegalArgumentException, which is unchecked and is
	    // not the declared HibernateException.
	    throw new IllegalArgumentException("object must be FeatureInfo.");
	  }

	}
