package com.vmware.vcloud.common.cell;

import com.vmware.vcloud.api.presentation.entity.system.CellSpec;
import com.vmware.vcloud.common.cell.configuration.ConfigurationScope;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.UUID;

/**
 * Identity of the running cell: the UUID the cell keeps for its whole life and the number of
 * this run of it. The UUID is made at the cell's first start and kept in its own settings
 * ({@value #CELL_UUID_KEY}); the run number ({@value #CELL_INSTANCE_ID_KEY}) goes up by one at
 * each start.
 */
public class CellManager {

   static final String CELL_UUID_KEY = "vcloud.cell.uuid";

   static final String CELL_INSTANCE_ID_KEY = "vcloud.cell.instanceId";

   private final UUID currentCellUuid;

   private final int currentCellInstanceId;

   public CellManager(ConfigurationService configurationService) {
      String uuid = configurationService.getString(CELL_UUID_KEY);
      if (uuid == null) {
         uuid = UUID.randomUUID().toString();
         configurationService.setProperty(CELL_UUID_KEY, uuid, ConfigurationScope.LOCAL);
      }
      this.currentCellUuid = UUID.fromString(uuid);
      this.currentCellInstanceId = configurationService.getInteger(CELL_INSTANCE_ID_KEY, 0) + 1;
      configurationService.setProperty(CELL_INSTANCE_ID_KEY, Integer.toString(currentCellInstanceId),
            ConfigurationScope.LOCAL);
   }

   public UUID getCurrentCellUuid() {
      return currentCellUuid;
   }

   public int getCurrentCellInstanceId() {
      return currentCellInstanceId;
   }

   /**
    * A cell is known by its UUID, so its id names it: the cell with the given id is the one with
    * that UUID.
    */
   public CellSpec getCell(BaseObjectId cellId) {
      return new CellSpec(cellId.toString(), cellId.getId().toString());
   }
}
