/*
 * Declares a managed object with two operations, reading settings and updating them, and each one
 * comes in two forms: an asynchronous form that passes its result to a Future, and a blocking form
 * that returns it directly.
 */
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface OptionManager extends ManagedObject {

   @name("setting")
   void getSetting(Future<OptionValue[]> result);

   @name("setting")
   OptionValue[] getSetting();

   @wsdlName("UpdateOptions")
   @faults({"InvalidName"})
   void updateValues(@name("changedValue") OptionValue[] changedValue, Future<Void> result);

   /**
    * The blocking form of the update declares InvalidName as a checked exception.
    */
   @wsdlName("UpdateOptions")
   void updateValues(OptionValue[] changedValue) throws InvalidName;
}
