/*
 * One translation step over a shared context, registered under the entity types it reports.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

public interface Translator {

    public void translate(TranslationContext context);

    public Class<? extends TranslatedEntity>[] getTranslationTargetTypes();
}
