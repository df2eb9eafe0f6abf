/*
 * Stores Functionality records through ServiceInsertionDao, each keyed by its type string. Writes
 * run in transactions and require READ_WRITE permission on feature si.service at object
 * globalroot-0, while reads require READ. Lookups go through find by type, and get turns a missing
 * record into ObjectNotFoundException, which delete relies on. initialize seeds one record per
 * FunctionalityType constant when no records exist, then adds three specific types when they are
 * missing.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.FunctionalityType;
import com.vmware.vshield.vsm.si.service.FunctionalityService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class FunctionalityServiceImpl implements FunctionalityService
{

	@Autowired
	private ServiceInsertionDao dao;


	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0",featurename="si.service",permission=Permission.READ_WRITE)
	public String create(Functionality functionality) {
		dao.save(functionality);
		// The type string is the key that get and delete later use to find this record.
		return functionality.getType();
	}

	@Override
	@VsmSecured(objectid="globalroot-0",featurename="si.service",permission=Permission.READ)
	public Collection<Functionality> getAll() {
		return dao.findAll(Functionality.class);
	}

	@Override
	@VsmSecured(objectid="globalroot-0",featurename="si.service",permission=Permission.READ)
	public Functionality get(String type) {
		// A null from the DAO becomes ObjectNotFoundException, so callers of get never receive
		// null.
		Functionality functionality = dao.find(Functionality.class, type);
		if(functionality == null) {
			throw new ObjectNotFoundException(type);
		}
		return functionality;
	}

	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0",featurename="si.service",permission=Permission.READ_WRITE)
	public void update(Functionality functionality) {
		dao.update(functionality);
	}

	@Override
	@Transactional
	@VsmSecured(objectid="globalroot-0",featurename="si.service",permission=Permission.READ_WRITE)
	public void delete(String type) {
		// For an unknown type, get throws ObjectNotFoundException before anything is deleted.
		Functionality functionality = get(type);
		if(functionality != null) {
			dao.delete(functionality);
		} else {
			throw new ObjectNotFoundException(type);
		}
	}

	@Override
	@Transactional
	public void initialize() {
		Collection<Functionality> functionalities = getAll();
		// Seeding every enum constant happens only on an empty table; the createIfNotExists calls
		// below run either way.
		if(functionalities.size() ==  0) {
			 FunctionalityType[] funcTypes = FunctionalityType.values();
			 for(FunctionalityType funcType : funcTypes) {
				 Functionality func = new Functionality();
				 func.setType(funcType.name());
				 dao.save(func);
			 }
		}

		// Adds these functionality types to the database if they are missing
		createIfNotExists(FunctionalityType.FIM);
		createIfNotExists(FunctionalityType.DSCP_FILTERING);
		createIfNotExists(FunctionalityType.SDWAN);
	}

	/**
	 * Looks up by the enum constant's name and saves a new record only when the lookup returns
	 * null.
	 */
	private void createIfNotExists(FunctionalityType funcType) {
	    Functionality functionality = dao.find(Functionality.class, funcType.name());
	    if (functionality == null) {
	        Functionality func = new Functionality();
	        func.setType(funcType.name());
	        dao.save(func);
	    }
	}
}
