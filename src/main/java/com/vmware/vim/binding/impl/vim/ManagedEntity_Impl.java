/*
 * Declares an empty class with no fields or methods.
 */
package com.vmware.vim.binding.impl.vim;

public class ManagedEntity_Impl {
}
