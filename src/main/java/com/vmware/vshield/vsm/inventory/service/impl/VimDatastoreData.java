/*
 * Read side of a datastore merge, adding nothing to the base object data.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

public interface VimDatastoreData extends VimObjectData {
}
