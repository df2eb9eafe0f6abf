/*
 * Turns an exception chain into a user-facing message by walking to its deepest cause and, for
 * certain vCenter fault types, resolving a localized error-code message that takes details from
 * the fault as arguments. It reuses the base helper's root-cause walk and message lookup. Being
 * primary, it is preferred wherever an ExceptionHelper is injected and more than one candidate
 * exists. Unmapped faults fall back to their own localized message, and other exceptions go to the
 * base helper's behaviour.
 */
package com.vmware.vshield.vsm.exceptions.helper;

import com.vmware.vim.binding.vim.fault.NoActiveHostInCluster;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.InvalidType;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vshield.vsm.common.ErrorCode;

import org.springframework.context.annotation.Primary;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.stereotype.Component;

/**
 * Unpacks the nested exception and returns localized string if possible.
 */
@Component
@Primary
public class VimExceptionHelper extends BaseExceptionHelper {

    @Override
    public String getRootCauseString(Throwable cause, ReloadableResourceBundleMessageSource messageSource) {

        // getRootCause returns the last non-null cause in the chain, or null only when cause is
        // null; then neither type check matches and the base helper returns null.
        Throwable rootCause = getRootCause(cause);

        // Check if the rootCause points to a VMware product exceptions
        if (rootCause instanceof MethodFault) {
            return getMethodFaultMessage((MethodFault) rootCause, messageSource);
        } else if (rootCause instanceof RuntimeFault) {
            return getRuntimeFaultMessage((RuntimeFault) rootCause, messageSource);
        } else {
            // The original cause is passed, not rootCause; the base method repeats the walk and
            // reaches the same deepest cause.
            return super.getRootCauseString(cause, messageSource);
        }
    }

    /**
     * Builds the message for a MethodFault returned by vCenter.
     * 
     * @param rootCause
     *        The fault to describe
     * @return The localized message, or null if no fault is given
     */
    private String getMethodFaultMessage(MethodFault rootCause, ReloadableResourceBundleMessageSource messageSource) {
        if (rootCause == null) {
            return null;
        }
        Object[] messageArgs;

        // For a cluster with no active host, the compute resource's managed-object id becomes the
        // only message argument and fills the first placeholder of the
        // VC_NO_ACTIVE_HOST_IN_CLUSTER message.
        if (rootCause instanceof NoActiveHostInCluster) {
            ManagedObjectReference computeResource = ((NoActiveHostInCluster) rootCause).getComputeResource();
            messageArgs = new String[] { computeResource.getValue() };
            return getMessageFromErrorCode(messageSource, ErrorCode.VC_NO_ACTIVE_HOST_IN_CLUSTER, messageArgs);
        } else {
            // Any other method fault keeps its own localized text, with no error-code lookup.
            return rootCause.getLocalizedMessage();
        }
    }

    /**
     * Maps runtime faults in the same way: three recognized subtypes become error-code messages
     * with fault details as arguments, and anything else uses its own localized text.
     */
    private String getRuntimeFaultMessage(RuntimeFault rootCause, ReloadableResourceBundleMessageSource messageSource) {
        if (rootCause == null) {
            return null;
        }

        Object[] messageArgs;
        if (rootCause instanceof ManagedObjectNotFound) {
            // Argument order matters: the object id fills the first placeholder and its type the
            // second.
            String moId = ((ManagedObjectNotFound) rootCause).getObj().getValue();
            String type = ((ManagedObjectNotFound) rootCause).getObj().getType();
            messageArgs = new String[] { moId, type };
            return getMessageFromErrorCode(messageSource, ErrorCode.VC_MANAGED_OBJECT_NOT_FOUND, messageArgs);
        } else if (rootCause instanceof InvalidArgument) {
            // Each of these faults supplies a single argument, the offending property or argument
            // name, for its error code's message.
            String invalidProperty = ((InvalidArgument) rootCause).getInvalidProperty();
            messageArgs = new String[] { invalidProperty };
            return getMessageFromErrorCode(messageSource, ErrorCode.VC_INVALID_ARGUMENT, messageArgs);
        } else if (rootCause instanceof InvalidType) {
            String invalidType = ((InvalidType) rootCause).getArgument();
            messageArgs = new String[] { invalidType };
            return getMessageFromErrorCode(messageSource, ErrorCode.VC_INVALID_TYPE, messageArgs);
        } else {
            return rootCause.getLocalizedMessage();
        }
    }
}
