/*
 * Runs javac in process over one in-memory class, with a processor that reports an error, a
 * warning and a note through ProcessorMessage for each root element. The test then checks the
 * exact diagnostics collected. The warning "100% plain" is passed with no arguments and must come
 * out as written, while the other two messages are formatted with their arguments.
 */
package com.hannesdorfmann.parcelableplease.processor;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;
import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import org.junit.Test;

public class ProcessorMessageTest {

    @SupportedAnnotationTypes("*")
    public static class ReportingProcessor extends AbstractProcessor {
        @Override
        public synchronized void init(ProcessingEnvironment processingEnv) {
            super.init(processingEnv);
            // ProcessorMessage receives the environment here, before any process round reports
            // through it.
            ProcessorMessage.init(processingEnv);
        }

        @Override
        public SourceVersion getSupportedSourceVersion() {
            // Without this, javac warns that the processor's source version is older than the
            // compiler's. That extra warning would break the exact list checked below.
            return SourceVersion.latestSupported();
        }

        @Override
        public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
            for (Element element : roundEnv.getRootElements()) {
                ProcessorMessage.error(element, "%s is not parcelable", element.getSimpleName());
                ProcessorMessage.warn(element, "100% plain");
                ProcessorMessage.note(element, "field %d of %s", 2, "Flower");
            }
            return false;
        }
    }

    @Test
    public void reportsThroughTheMessagerFormattingOnlyWithArguments() {
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        JavaFileObject source = new SimpleJavaFileObject(URI.create("string:///Flower.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return "class Flower {}";
            }
        };
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        // -proc:only runs the processors without compiling. Flower is the only root element, so
        // each message is reported once, and the error does not stop the later warning and note
        // from being collected.
        JavaCompiler.CompilationTask task = compiler.getTask(null, null, diagnostics,
                List.of("-proc:only"), null, List.of(source));
        task.setProcessors(List.of(new ReportingProcessor()));
        task.call();

        // Locale.ROOT fixes the message language, so the comparison does not depend on the
        // machine.
        List<String> reported = diagnostics.getDiagnostics().stream()
                .map(d -> d.getKind() + ": " + d.getMessage(Locale.ROOT))
                .collect(Collectors.toList());
        assertEquals(List.of("ERROR: Flower is not parcelable", "WARNING: 100% plain", "NOTE: field 2 of Flower"), reported);
    }
}
