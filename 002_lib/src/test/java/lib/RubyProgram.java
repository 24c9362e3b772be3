package lib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.jruby.Ruby;
import org.jruby.exceptions.RaiseException;

/** Runs a program's own main() in this JVM with the given standard input, and returns what it printed. */
public final class RubyProgram {
    public interface Main {
        void run(String[] args) throws Exception;
    }

    public static String run(Main main, String input, String... args) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            main.run(args);
        } catch (RaiseException e) {
            // Ruby's exit raises SystemExit; that counts as a normal end so the printed text is
            // returned, while any other Ruby error propagates.
            if (!"SystemExit".equals(e.getException().getMetaClass().getName())) throw e;
        } finally {
            // Restored even when main fails, so later tests print to the real streams.
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    /** Evaluates Ruby on a fresh runtime after require 'ars_models', and returns its last value as text (to_s). */
    public static String library(String script) {
        // A fresh runtime per call keeps one test's requires and definitions out of the next;
        // tearDown releases it.
        Ruby ruby = Ruby.newInstance();
        try {
            return ruby.evalScriptlet("require 'ars_models'\n" + script).toString();
        } finally {
            ruby.tearDown();
        }
    }
}
