package com.vmware.vim.binding.impl.vim;

/**
 * This class contains implementations of nested classes defined in
 * {@link com.vmware.vim.binding.vim.SimpleCommand}.
 */
public class SimpleCommand_Impl {
}
