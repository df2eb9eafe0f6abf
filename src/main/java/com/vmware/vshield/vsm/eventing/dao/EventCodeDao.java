/*
 * Defines data access for EventCode records: lookup by id, listing all, update, insert and delete.
 */
package com.vmware.vshield.vsm.eventing.dao;

import com.vmware.vshield.vsm.eventing.model.EventCode;

import java.util.List;

public interface EventCodeDao {

    public EventCode find(long id);

    public List<EventCode> findAll();

    public EventCode update(EventCode eventcode);

    public void save(EventCode eventcode);

    public void delete(EventCode eventCode);

}
