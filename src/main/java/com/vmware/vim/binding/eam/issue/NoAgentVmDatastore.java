/*
 * HostIssue subtype with no added fields, so its type alone identifies the issue.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.vmodl.data;

@data
public interface NoAgentVmDatastore extends HostIssue {
}
