/*
 * Indexes translators by the entity types they report: ordinary translators in a list per type,
 * kept in registration order, and a single target translator per type.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate;

import com.vmware.vshield.vsm.securitygroup.service.translate.target.TargetTranslator;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TranslatorRegistry {

    private HashMap<Class<? extends TranslatedEntity>, List<Translator>> translators;

    private HashMap<Class<? extends TranslatedEntity>, TargetTranslator<? extends TranslatedEntity>> targetTranslators;

    public TranslatorRegistry() {
        this.translators = new HashMap<Class<? extends TranslatedEntity>, List<Translator>>();
        this.targetTranslators = new HashMap<Class<? extends TranslatedEntity>, TargetTranslator<? extends TranslatedEntity>>();
    }

    /**
     * A translator that reports several types is appended to each type's list; the same translator
     * registered twice appears twice.
     */
    public void addTranslator(Translator translator) {
        for (Class<? extends TranslatedEntity> type : translator.getTranslationTargetTypes()) {
            List<Translator> list = translators.get(type);
            if (list == null) {
                list = new ArrayList<Translator>();
                translators.put(type, list);
            }
            list.add(translator);
        }
    }

    /**
     * Returns the live list, or null when no translator reported this type.
     */
    public List<Translator> getTranslators(Class<? extends TranslatedEntity> targetType) {
        return translators.get(targetType);
    }

    /**
     * A later target translator for the same type replaces the earlier one.
     */
    public void addTargetTranslator(TargetTranslator<? extends TranslatedEntity> translator) {
        for (Class<? extends TranslatedEntity> type : translator.getTranslationTargetTypes()) {
            targetTranslators.put(type, translator);
        }
    }

    public TargetTranslator<? extends TranslatedEntity> getTargetTranslator(Class<? extends TranslatedEntity> clazz) {
        return targetTranslators.get(clazz);
    }

}
