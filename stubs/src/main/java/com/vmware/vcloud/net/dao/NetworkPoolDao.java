/*
 * Stands in for the network pool DAO of the cell's network layer (outside code).
 */
package com.vmware.vcloud.net.dao;

import com.vmware.vcloud.common.model.net.NetworkPoolModel;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface NetworkPoolDao {

   NetworkPoolModel get(BaseObjectId id);
}
