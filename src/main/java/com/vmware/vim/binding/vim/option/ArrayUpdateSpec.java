package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type contains information to add, remove or edit an item of an array.
 */
@versionClass(version1.class)
@wsdlName("ArrayUpdateSpec")
@data @propertyOrder({"operation","removeKey",})
public interface ArrayUpdateSpec extends DynamicData {


      /**
       * The operation to be performed on the array.
       */
      @versionClass(version1.class) Operation getOperation();

      // The operation decides whether removeKey is read: add does not need it, while remove and
      // edit use it to find the existing item.
      @versionClass(version1.class) void setOperation(Operation operation);


      /**
       * For remove or edit operation, removeKey is the array item's
       * key to match.
       */
      @optional @versionClass(version1.class) Object getRemoveKey();

      // Declared as Object so that any key type can be matched; it must hold the same kind of key
      // as the array items.
      @optional @versionClass(version1.class) void setRemoveKey(Object removeKey);

      /**
       * The operations that can be performed on the array.
       */
      @versionClass(version1.class)
      @wsdlName("ArrayUpdateOperation")
      enum Operation {
         add, 
         remove, 
         edit, 
      };
}
