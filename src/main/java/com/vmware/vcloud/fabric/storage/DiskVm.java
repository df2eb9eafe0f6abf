package com.vmware.vcloud.fabric.storage;

import com.vmware.vcloud.api.presentation.entity.disk.DiskSharingType;

import java.net.URI;

/**
 * A disk of a stored VM: its id, where it sits on the VM (bus type, bus number and unit) and how
 * it is shared.
 */
public interface DiskVm {

   URI getDiskId();

   int getBusType();

   int getBusNumber();

   int getUnitNumber();

   DiskSharingType getSharingType();
}
