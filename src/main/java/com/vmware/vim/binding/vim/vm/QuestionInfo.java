package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/** The question presented by a virtual machine */
@versionClass(version1.class)
@wsdlName("VirtualMachineQuestionInfo")
@data
@propertyOrder({
    "id",
    "text",
    "choice",
    "message",
})
public interface QuestionInfo extends DynamicData {

    /** Corresponds to errorId of a VirtualMachineMessage. */
    @versionClass(version1.class)
    String getId();

    /** Corresponds to errorId of a VirtualMachineMessage. */
    @versionClass(version1.class)
    void setId(String id);

    /** Question text in readable form. */
    @versionClass(version1.class)
    @localizable
    String getText();

    /** Question text in readable form. */
    @versionClass(version1.class)
    @localizable
    void setText(String text);

    /** Choices for the question. */
    @versionClass(version1.class)
    ChoiceOption getChoice();

    /** Choices for the question. */
    @versionClass(version1.class)
    void setChoice(ChoiceOption choice);

    /**
     * The messages that make up the question.
     */
    @list
    @optional
    @versionClass(version2.class)
    Message[] getMessage();

    /**
     * The messages that make up the question.
     */
    @list
    @optional
    @versionClass(version2.class)
    void setMessage(Message[] message);
}
