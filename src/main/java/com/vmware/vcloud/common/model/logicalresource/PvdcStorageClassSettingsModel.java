package com.vmware.vcloud.common.model.logicalresource;

/**
 * IOPS settings of a provider VDC's storage class, which bound those of its VDCs' storage
 * classes.
 */
public class PvdcStorageClassSettingsModel extends VdcStorageClassSettingsModel {

   private static final long serialVersionUID = 1L;
}
