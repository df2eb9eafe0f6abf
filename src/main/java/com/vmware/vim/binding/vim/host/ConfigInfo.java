/*
 * Declares host configuration data that holds an AboutInfo product description and a NetworkInfo,
 * each behind its own getter and setter.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface ConfigInfo extends DynamicData {

   AboutInfo getProduct();

   void setProduct(AboutInfo product);

   NetworkInfo getNetwork();

   void setNetwork(NetworkInfo network);
}
