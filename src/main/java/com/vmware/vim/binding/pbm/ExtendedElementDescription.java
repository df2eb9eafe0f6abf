/*
 * Describes one element with a label, a summary, a key and a message catalog key prefix, plus an
 * array of KeyAnyValue message arguments. Every property is a plain getter/setter pair with no
 * checks of its own, and the order of the pairs follows @propertyOrder.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"label", "summary", "key", "messageCatalogKeyPrefix", "messageArg"})
public interface ExtendedElementDescription extends DynamicData {

   String getLabel();

   void setLabel(String label);

   String getSummary();

   void setSummary(String summary);

   String getKey();

   void setKey(String key);

   String getMessageCatalogKeyPrefix();

   void setMessageCatalogKeyPrefix(String messageCatalogKeyPrefix);

   KeyAnyValue[] getMessageArg();

   void setMessageArg(KeyAnyValue[] messageArg);
}
