/*
 * Persists a license manager entry with nothing added beyond VimObject.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import javax.persistence.Entity;

@Entity
public class VimLicenseManager extends VimObject {

    private static final long serialVersionUID = 1L;

}
