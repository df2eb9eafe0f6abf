/*
 * Repairs the storage profile of one media item: the repair phase loads the logical disk named by
 * the activity's entity id and asks MediaManager to relocate it, reporting DONE in both outcomes.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.backend.dao.LogicalDiskDao;
import com.vmware.ssdc.backend.services.MediaManager;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;

import org.hibernate.ObjectNotFoundException;
import org.springframework.beans.factory.annotation.Autowired;

public class MediaStorageProfileRepairerActivity extends StorageProfileRepairerActivity {
   @Autowired private LogicalDiskDao logicalDiskDao;
   @Autowired private MediaManager mediaManager;

   @Override
   protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
      return MediaRepairer.class;
   }

   public class MediaRepairer extends Repair {
      @Override
      public RepairStatus repair() {
         final LogicalDiskModel logicalDiskModel;
         try {
            // A Hibernate ObjectNotFoundException means the disk is gone, so the repair ends
            // successfully. Any other exception, here or from relocate, reaches the base phase,
            // which treats it as a failure and retries.
            logicalDiskModel = logicalDiskDao.get(BaseObjectId.from(getEntityId()));
         } catch(ObjectNotFoundException e) {
            // media no longer exists, nothing to repair
            return RepairStatus.DONE;
         }

         mediaManager.relocate(logicalDiskModel);
         
         return RepairStatus.DONE;
      }
   }
}
