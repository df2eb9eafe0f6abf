/*
 * Maps the ordinals of the two fabric status enums to small case numbers so a switch over either
 * enum can dispatch through a plain int array lookup. Both arrays are filled once, in the static
 * initializer, and any slot left unset stays 0, which matches none of the listed cases.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;

// Ordinal-to-case lookup tables for switches over the fabric status enums
class FabricDeployerImpl$2 {
   static final int[] $SwitchMap$com$vmware$vshield$vsm$fabric$FabricOperationStatus;
   /**
    * Sized from values().length, so every ordinal of the enum as loaded at run time is a valid
    * index.
    */
   static final int[] $SwitchMap$com$vmware$vshield$vsm$fabric$FabricObjectHealthStatus = new int[FabricObjectHealthStatus.values().length];

   static {
    // Each assignment sits in its own try so that a constant missing from the enum at run time
    // raises NoSuchFieldError for that slot only, leaving it 0 instead of failing class
    // initialization.
    try {
     $SwitchMap$com$vmware$vshield$vsm$fabric$FabricObjectHealthStatus[FabricObjectHealthStatus.FAILED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
     $SwitchMap$com$vmware$vshield$vsm$fabric$FabricObjectHealthStatus[FabricObjectHealthStatus.SUCCEEDED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
     $SwitchMap$com$vmware$vshield$vsm$fabric$FabricObjectHealthStatus[FabricObjectHealthStatus.IN_PROGRESS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    // Filled the same way as the health table: SCHEDULED_FOR_INSTALL through UPGRADE get cases 1
    // to 4, wherever their ordinals fall.
    $SwitchMap$com$vmware$vshield$vsm$fabric$FabricOperationStatus = new int[FabricOperationStatus.values().length];
    try {
     $SwitchMap$com$vmware$vshield$vsm$fabric$FabricOperationStatus[FabricOperationStatus.SCHEDULED_FOR_INSTALL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
     $SwitchMap$com$vmware$vshield$vsm$fabric$FabricOperationStatus[FabricOperationStatus.SCHEDULED_FOR_UPGRADE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
     $SwitchMap$com$vmware$vshield$vsm$fabric$FabricOperationStatus[FabricOperationStatus.CREATED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
     $SwitchMap$com$vmware$vshield$vsm$fabric$FabricOperationStatus[FabricOperationStatus.UPGRADE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
   }
}
