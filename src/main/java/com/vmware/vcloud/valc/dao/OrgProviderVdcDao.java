/*
 * Declares lookups for organization VDCs on top of the generic BaseDao for OrgProviderVdcModel
 * keyed by BaseObjectId: finding VDCs by organization, by name within one organization, or by
 * provider VDC. It also returns metrics views for a VDC or for one storage-class logical resource,
 * each in a plain and a cached variant, and the id of the virtual resource pool that backs a VDC.
 */
package com.vmware.vcloud.valc.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.view.OrgVdcMetricsView;
import com.vmware.vcloud.common.model.view.OrgVdcMetricsViewInterface;
import com.vmware.vcloud.common.model.view.OrgVdcStorageClassMetricsViewInterface;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.List;

public interface OrgProviderVdcDao extends BaseDao<OrgProviderVdcModel, BaseObjectId> {

    OrgProviderVdcModel findUniqueVdc(
        final BaseObjectId orgId,
        final String vdcName);

    List<OrgProviderVdcModel> findVdcsByOrgId(
        final BaseObjectId orgId);

    List<OrgProviderVdcModel> findVdcsByProviderVdcId(
        final BaseObjectId providerVdcId);

    OrgVdcMetricsView getOrgVdcMetrics(final BaseObjectId vdcId);

    OrgVdcMetricsViewInterface getOrgVdcMetricsCached(BaseObjectId orgVdcId);

    /**
     * Takes a logical-resource id, not a VDC id, unlike the two VDC metrics methods above.
     */
    OrgVdcStorageClassMetricsViewInterface getVdcStorageClassMetrics(BaseObjectId lrId);

    OrgVdcStorageClassMetricsViewInterface getVdcStorageClassCachedMetrics(BaseObjectId lrId);

    /**
     * The virtual resource pool that backs the VDC's compute; null when it has none.
     */
    BaseObjectId getVrpId(final BaseObjectId vdcId);
}
