/*
 * Runs a full translation from a source object to a target entity type in ordered steps. A
 * traverser chosen by the source's object type walks related objects into a TraversalContext. The
 * registered translators then run once in include mode and again in exclude mode over a shared
 * TranslationContext, and the target translator for the type works on the collected results.
 * translate returns the include results of the target type as a list, while processTraversalResult
 * runs the same steps over a traversal done elsewhere and gives the results back to that traversal
 * context.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.securitygroup.service.translate.target.TargetTranslator;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraversalContext;
import com.vmware.vshield.vsm.securitygroup.service.traverse.Traverser;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraverserRegistry;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.TopList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TranslationServiceVersion2 {

    private static final Logger logger = Logger.getLogger();
    @Autowired
    private TraverserRegistry traverserRegistry;

    @Autowired
    private TranslatorRegistry translatorList;

    public List<? extends TranslatedEntity> translate(Identifier sourceId,
            Class<? extends TranslatedEntity> targetType) {
        String translation = String.format("%s --> %s", sourceId,
                targetType.getSimpleName());
        logger.debug("Starting translation: {}", translation);
        long totalTime = System.currentTimeMillis();
        // start is reset before each step so every debug line reports that step alone, while
        // totalTime measures the whole call.
        long start = System.currentTimeMillis();
        Traverser traverser = traverserRegistry.getTraverser(
                sourceId.getObjectType());
        TraversalContext traversalContext = new TraversalContext(targetType);
        traverser.traverse(sourceId, traversalContext);
        logger.debug("Translation ({}), traverse step took: {} ms", translation,
                System.currentTimeMillis() - start);
        // Built only after traversal finishes, since the constructor copies the traversal's nested
        // include and exclude results.
        TranslationContext translationContext = new TranslationContext(
                traversalContext, targetType);
        List<Translator> translators = translatorList.getTranslators(
                targetType);

        start = System.currentTimeMillis();
        // The include pass comes before the exclude pass; each translator is called twice, and the
        // mode decides which bucket its results land in.
        translationContext.setExcludeMode(false);
        for (Translator translator : translators) {
            translator.translate(translationContext);
        }

        logger.debug("Translation ({}): include step took: {} ms", translation,
                System.currentTimeMillis() - start);

        start = System.currentTimeMillis();
        translationContext.setExcludeMode(true);
        for (Translator translator : translators) {
            translator.translate(translationContext);
        }
        logger.debug("Translation ({}): exclude step took: {} ms", translation,
                System.currentTimeMillis() - start);

        // Without a target translator the error is logged and the method still returns whatever
        // include results of targetType already exist, possibly none.
        start = System.currentTimeMillis();
        TargetTranslator<? extends TranslatedEntity> translator = translatorList
                .getTargetTranslator(targetType);
        if (translator != null) {
            translator.translate(translationContext);
            logger.debug("Translation ({}): target step took: {} ms",
                    translation, System.currentTimeMillis() - start);
        } else {
            logger.error("Cannot find target translator for target type: {}",
                    targetType.getSimpleName());
        }
        // getResults gives a read-only view, so it is copied into a new list that the caller owns.
        Set<TranslatedEntity> results = translationContext.getIncludeResults()
                .getResults(targetType);
        ArrayList<TranslatedEntity> resultsList = new ArrayList<TranslatedEntity>(
                results);
        logger.debug("<PERF> Translation ({}) total time: {}", translation,
                System.currentTimeMillis() - totalTime);
        logger.debug("Translation result: {}", TopList.top20(resultsList));
        return resultsList;
    }

    /**
     * Same include, exclude and target steps as translate, but over a traversal the caller already
     * ran; the target type is read from that context.
     */
    public void processTraversalResult(Identifier sourceId,
            TraversalContext context) {
        Class<? extends TranslatedEntity> targetType = context.getTargetType();
        TranslationContext translationContext = new TranslationContext(context,
                targetType);
        List<Translator> translators = translatorList.getTranslators(
                targetType);
        long start = System.currentTimeMillis();
        translationContext.setExcludeMode(false);
        for (Translator translator : translators) {
            translator.translate(translationContext);
        }

        logger.debug("Translation of {} to {}: Inclusions translated", sourceId,
                targetType);

        start = System.currentTimeMillis();
        translationContext.setExcludeMode(true);
        for (Translator translator : translators) {
            translator.translate(translationContext);
        }
        logger.debug("Translation of {} to {}: Exclusions translated", sourceId,
                targetType);

        start = System.currentTimeMillis();
        TargetTranslator<? extends TranslatedEntity> translator = translatorList
                .getTargetTranslator(targetType);
        if (translator != null) {
            translator.translate(translationContext);
            logger.debug("Translation target time : {}",
                    (System.currentTimeMillis() - start));
        } else {
            logger.error("Cannot find target translator for target type: {}",
                    targetType.getSimpleName());
        }

        Set<TranslatedEntity> results = translationContext.getIncludeResults()
                .getResults(targetType);
        // Gives the final include results of the target type back to the traversal context instead
        // of returning them.
        context.absorbTranslationResults(results, false);
    }

}
