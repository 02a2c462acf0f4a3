/*
 * Reports compiler diagnostics from an annotation processor through a single ProcessingEnvironment
 * held in a static field. Call init once before any error, warn or note call, or the messager
 * lookup throws NullPointerException. Each reporting method formats the text only when arguments
 * are given, then attaches it to the element so the diagnostic points at that source location.
 */
package com.hannesdorfmann.parcelableplease.processor;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.tools.Diagnostic;

public class ProcessorMessage {
    /**
     * Shared by every reporting method; stays null until init or the private constructor assigns
     * it.
     */
    private static ProcessingEnvironment processingEnvironment;

    private ProcessorMessage(ProcessingEnvironment processingEnvironment) {
        ProcessorMessage.processingEnvironment = processingEnvironment;
    }

    public static void init(ProcessingEnvironment processingEnv) {
        processingEnvironment = processingEnv;
    }

    public static void error(Element element, String message, Object... args) {
        String msg = message;
        // Formatting is skipped when no arguments are passed, so a message such as "100%" is
        // printed literally instead of making String.format throw.
        if (args.length > 0) {
            msg = String.format(message, args);
        }
        // An ERROR diagnostic fails the compilation once processing ends.
        processingEnvironment.getMessager().printMessage(Diagnostic.Kind.ERROR, msg, element);
    }

    public static void warn(Element element, String message, Object... args) {
        String msg = message;
        if (args.length > 0) {
            msg = String.format(message, args);
        }
        processingEnvironment.getMessager().printMessage(Diagnostic.Kind.WARNING, msg, element);
    }

    public static void note(Element element, String message, Object... args) {
        String msg = message;
        if (args.length > 0) {
            msg = String.format(message, args);
        }
        processingEnvironment.getMessager().printMessage(Diagnostic.Kind.NOTE, msg, element);
    }
}
