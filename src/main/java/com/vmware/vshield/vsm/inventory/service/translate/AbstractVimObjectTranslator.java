/*
 * Serves as the base for translators that turn inventory objects into vnic and vm target nodes.
 * Subclasses supply translateInternal and their source types, and they share the DAO that
 * getTranslationDao picks for the context's target type.
 */
package com.vmware.vshield.vsm.inventory.service.translate;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.dao.TranslationDao;
import com.vmware.vshield.vsm.dao.TranslationDaoFactory;
import com.vmware.vshield.vsm.securitygroup.service.translate.AbstractTranslator;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractVimObjectTranslator extends AbstractTranslator {
    private TranslationDaoFactory translationDaoFactory;

    /**
     * The parent's init is overridden by an empty final method, so no subclass can add startup
     * work through init.
     */
    @Override
    @PostConstruct
    public final void init() {
        // do nothing
    }

    @Autowired
    public void setTranslationDaoFactory(TranslationDaoFactory translationDaoFactory) {
        this.translationDaoFactory = translationDaoFactory;
    }

    /**
     * the targets of a vim object translation are always vnic and vm nodes.
     *
     * @see
     * com.vmware.vshield.vsm.securitygroup.service.translate.AbstractTranslator#getTranslationTargetTypes
     * ()
     */
    @Override
    public final Class<? extends TranslatedEntity>[] getTranslationTargetTypes() {
        // Each call builds a new array, so a caller that changes it does not affect other callers.
        return new Class[] { VnicNode.class, VmNode.class };
    }

    protected final TranslationDao getTranslationDao(TranslationContext context) {
        // The DAO depends on the context's target type, so one translator yields vnic or vm nodes
        // depending on which target is being translated. The factory arrives through the setter,
        // so calling this before injection throws NullPointerException.
        return translationDaoFactory.getTranslationDao(context.getTargetType());
    }
}
