/*
 * Data object carrying a license's expiration time and its per-product restrictions, each read and
 * written through a paired getter and setter.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

import java.util.Calendar;

@data
public interface LicenseInfo extends DynamicData {

   Calendar getExpiration();

   void setExpiration(Calendar expiration);

   LicenseProductRestriction[] getRestrictions();

   void setRestrictions(LicenseProductRestriction[] restrictions);
}
