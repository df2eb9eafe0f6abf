package com.vmware.vcloud.common.extensibility.dao;

import com.vmware.vcloud.common.extensibility.model.ExtensibilityPhase;
import com.vmware.vcloud.common.extensibility.model.ExtensibilitySelector;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.List;
import java.util.Map;

/**
 * Finds the extensions registered for a phase.
 */
public interface ExtensibilityDao {

   /**
    * The enabled extensions registered for the phase whose scope matches the given objects, in
    * order of priority (highest first unless lowestFirst). The list may be changed by the caller.
    */
   List<ExtensionPointData> findExecutableExtensionPointsForPhase(ExtensibilityPhase phase,
         Map<ExtensibilitySelector, BaseObjectId> context, boolean lowestFirst);
}
