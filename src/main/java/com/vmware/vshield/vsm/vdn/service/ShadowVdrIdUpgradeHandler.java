/*
 * Runs once when the Spring context starts and reads the VDN and VDR resource ranges through the
 * VDN ID manager. Missing VDR ranges are written through the shadow VDR ID manager. The remaining
 * lifecycle methods do nothing, so stopping has no effect.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.model.RangeModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

/**
 * Creates VDR resource ranges based on existing VDN ranges.
 * 
 * For every VDN range that has no equal VDR range, a VDR range with the same
 * bounds is added, its name and description prefixed with "VDR_".
 */
@Component
public class ShadowVdrIdUpgradeHandler implements SmartLifecycle {

   private static Logger logger = Logger.getLogger();

   @Autowired
   private ShadowVdrIdManager shadowVdrIdManager;

   @Autowired
   private VdnIdManager vdnIdManager;

   public void start() {

      List<RangeModel> localVdnRanges = vdnIdManager.getResourceRanges("vdn_id");
      logger.info("Found {} VDN Ranges", Integer.valueOf(localVdnRanges.size()));

      List<RangeModel> localVdrRanges = vdnIdManager.getResourceRanges("vdr_id");
      logger.info("Found {} VDR Ranges", Integer.valueOf(localVdrRanges.size()));

      for (RangeModel rangeModel : localVdnRanges) {
         // contains relies on RangeModel equality, so a VDN range is skipped only when the VDR
         // list already holds an equal range.
         if (localVdrRanges.contains(rangeModel)) {
            logger.info("Ignore range as both are equal");
            continue;
         }

         RangeModel vdrRange = new RangeModel(rangeModel.getBegin(), rangeModel.getEnd());
         // String concatenation turns a name "A" into "VDR_A", and a null name into "VDR_null".
         vdrRange.setName("VDR_" + rangeModel.getName());
         vdrRange.setDesc("VDR_" + rangeModel.getDesc());
         vdrRange.setGlobal(rangeModel.isGlobal());
         shadowVdrIdManager.addResourceRange("vdr_id", vdrRange);
         logger.info("Created corresponding VDR {}", vdrRange);
      }
   }

   @Override
   public void stop() {
   }

   @Override
   public boolean isRunning() {
      // Always reports not running, even after start has finished.
      return false;
   }

   @Override
   public int getPhase() {
      return 0;
   }

   @Override
   public boolean isAutoStartup() {
      // Returning true makes Spring call start on context refresh.
      return true;
   }

   @Override
   public void stop(Runnable callback) {
   }
}
