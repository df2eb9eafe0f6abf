/*
 * Stands in for the logical disk (media) DAO of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskType;
import com.vmware.vcloud.common.persist.PagedQueryIterator;
import java.net.URI;
import java.util.List;

public interface LogicalDiskDao {

   LogicalDiskModel get(BaseObjectId id);

   PagedQueryIterator<URI> findAllLogicalDiskModels();

   void refresh(LogicalDiskModel logicalDiskModel);

   /**
    * The media of the VDC that the cloud manages.
    */
   List<LogicalDiskModel> findManagedMediaByOrgVdcId(BaseObjectId orgVdcId);

   List<LogicalDiskModel> findLogicalDiskByOrgVdcId(BaseObjectId orgVdcId, List<LogicalDiskType> types);
}
