package com.vmware.vim.binding.impl.vim.fault;

/**
 * The {@code vim.fault.NumVirtualCpusIncompatible} managed data object type.
 */
public class NumVirtualCpusIncompatibleImpl {

}
