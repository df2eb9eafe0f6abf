package com.vmware.vim.binding.vmodl;

import java.io.Serializable;

/**
 * Root of every value passed by copy between client and server: data objects and the faults.
 */
public interface DataObject extends Serializable {
}
