/*
 * Declares an empty class with no fields, methods or state.
 */
package com.vmware.vim.binding.impl.vim.cdc;

public class ChangeLogCollector_Impl {

}
