/*
 * SupplementData over Object values, adding no members of its own.
 */
package com.vmware.vshield.commons.crudq;

import com.vmware.vshield.commons.utils.rest.SupplementData;

public interface Relations extends SupplementData<Object> {

}
