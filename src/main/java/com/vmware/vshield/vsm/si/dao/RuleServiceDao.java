/*
 * Data access contract for stateful rule services, covering renaming and lookup by value and
 * persisting a batch of entities.
 */
package com.vmware.vshield.vsm.si.dao;

import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleService;

import java.util.List;

public interface RuleServiceDao {

    public void updateServiceName(String value, String name);

    public List<StatefulRuleService> getServices(String value);

    public <T> void persist(List<T> models);

}
