package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when the global message changes. The global
 * message is a line of text banner that greets users at login time.
 */
@versionClass(version1.class)
@wsdlName("GlobalMessageChangedEvent")
@data
@propertyOrder({ "message", "prevMessage" })
public interface GlobalMessageChangedEvent extends SessionEvent {
    // Required current text of the global message.
    @versionClass(version1.class)
    String getMessage();
    @versionClass(version1.class)
    void setMessage(String message);
    // Marked version11 and optional, so readers must handle a missing previous message.
    @optional
    @versionClass(version11.class)
    String getPrevMessage();
    @optional
    @versionClass(version11.class)
    void setPrevMessage(String prevMessage);
}
