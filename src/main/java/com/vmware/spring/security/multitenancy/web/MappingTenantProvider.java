/*
 * Two-way lookup between tenant names and tenant objects, both maps built from one mapping in
 * setTenantMapping. loadTenant reads name to tenant, getTenantName reads tenant to name, and an
 * absent key raises InvalidTenantException. Until a mapping is set, both maps are created empty on
 * first use, so every lookup fails.
 */
package com.vmware.spring.security.multitenancy.web;

import com.vmware.spring.security.multitenancy.impl.Messages;

import java.util.HashMap;
import java.util.Map;

public class MappingTenantProvider implements TenantProvider {

	private Map<String, Object> nameTenantMap;

	private Map<Object, String> tenantNameMap;

	@Override
	public String getTenantName(Object tenant) throws InvalidTenantException {
		// containsKey is used rather than a null check on get, so a key present with a null value
		// returns null instead of throwing.
		if (getTenantNameMap().containsKey(tenant)) {
			return getTenantNameMap().get(tenant);
		} else {
			throw new InvalidTenantException(Messages.tenantIsNotValid());
		}
	}

	@Override
	public Object loadTenant(String tenantName) throws InvalidTenantException {
		if (getNameTenantMap().containsKey(tenantName)) {
			return getNameTenantMap().get(tenantName);
		} else {
			throw new InvalidTenantException(Messages.tenantNameIsNotValid(tenantName));
		}
	}

	protected Map<String, Object> getNameTenantMap() {
		if (nameTenantMap == null) {
			nameTenantMap = new HashMap<String, Object>(0);
		}
		return nameTenantMap;
	}

	/**
	 * The input is copied; for duplicate tenant values, such as a and b both mapped to T, the
	 * reverse map keeps whichever name the iteration puts last. Passing null clears both maps.
	 */
	public void setTenantMapping(Map<String, Object> tenantMapping) {
		if (tenantMapping == null) {
			nameTenantMap = null;
			tenantNameMap = null;
		} else {
			nameTenantMap = new HashMap<String, Object>(tenantMapping);
			tenantNameMap = new HashMap<Object, String>(tenantMapping.size());
			for (Map.Entry<String, Object> entry : tenantMapping.entrySet()) {
				tenantNameMap.put(entry.getValue(), entry.getKey());
			}
		}
	}

	protected Map<Object, String> getTenantNameMap() {
		if (tenantNameMap == null) {
			tenantNameMap = new HashMap<Object, String>(0);
		}
		return tenantNameMap;
	}
}
