/*
 * Looks up which universal VDC groups list a given VDC among their members.
 */
package com.vmware.vcloud.fabric.net.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.List;

/**
 * The groups of VDCs.
 */
public interface VdcGroupDao {

   List<BaseObjectId> getUniversalVdcGroupsContainingVdc(BaseObjectId vdcId);
}
