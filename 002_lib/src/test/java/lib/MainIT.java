/*
 * Integration tests for the ars_models command line. Most tests run lib.main's main inside this
 * JVM through RubyProgram.run, which captures printed output and treats a Ruby SystemExit as a
 * normal end; they check the usage, version, info, unknown-argument and script-file outputs. The
 * console test starts a separate java process instead, because the console reads the real process
 * standard input.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** The ars_models command line, started from its own main(). */
public class MainIT {
    /**
     * Wraps main.main as a RubyProgram.Main and gives it empty standard input.
     */
    private static String run(String... args) throws Exception {
        return RubyProgram.run(new RubyProgram.Main() {
            public void run(String[] a) { main.main(a); }
        }, "", args);
    }

    @Test
    public void helpAndNoArgumentsPrintTheUsage() throws Exception {
        // The empty array covers a start with no arguments at all.
        for (String[] args : new String[][] {{}, {"-h"}, {"-help"}, {"-usage"}}) {
            assertTrue(run(args).startsWith("Usage: java -jar ars-models.jar [flags] [switches]"));
        }
    }

    @Test
    public void versionPrintsTheLibraryVersion() throws Exception {
        assertEquals("ArsModels v2.0.2_JRuby-1.7.6\n", run("-v"));
        assertEquals("ArsModels v2.0.2_JRuby-1.7.6\n", run("-version"));
    }

    @Test
    public void infoPrintsLocationAndVersions() throws Exception {
        String info = run("-i");
        // (?s) lets .* cross newlines in the location. The Java version comes from the running
        // JVM, with its dots escaped so they match literally.
        assertTrue(info, info.matches("(?s)Location: .*ars-models-1\\.0\\.jar!\nVersion:  2\\.0\\.2_JRuby-1\\.7\\.6\n"
                + "Java:     " + System.getProperty("java.version").replace(".", "\\.") + "\nJRuby:    1\\.7\\.6\n"));
    }

    @Test
    public void unknownArgumentsAreNamedBeforeTheUsage() throws Exception {
        String out = run("-zz", "-k=v");
        // Both kinds of unrecognised argument, a bare flag and a key=value switch, are echoed in
        // the order given.
        assertTrue(out, out.startsWith("Unknown arguments: -zz -k=v\nUsage: java -jar ars-models.jar"));
    }

    @Test
    public void runsARubyFileWithTheLibraryLoaded() throws Exception {
        File file = File.createTempFile("fields", ".rb");
        file.deleteOnExit();
        Files.write(file.toPath(), ("ctx = ArsModels::Context.new(:username => 'Demo', :password => 'demo', :server => 'localhost')\n"
                + "puts ArsModels::Form.find('ArsModels Sample', :context => ctx).field_id_for('Status')\n").getBytes("UTF-8"));
        // Printing 7, the field id of Status on the sample form, shows that the file ran with the
        // library already required.
        assertEquals("7\n", run("-x=" + file));
    }

    @Test
    public void consoleEvaluatesInputWithTheLibraryLoaded() throws Exception {
        // IRB reads through readline, which takes the process's own standard input: run the README's start command
        File input = File.createTempFile("console", ".txt"), output = File.createTempFile("console", ".out");
        input.deleteOnExit();
        output.deleteOnExit();
        Files.write(input.toPath(), "ArsModels::Constants::FORM_TYPES.key(3)\nexit\n".getBytes("UTF-8"));
        // The @ arguments are java argument files resolved from the working directory, so this
        // test only works when run from the module folder that has ../jruby.args and
        // target/start.args.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "@../jruby.args",
                "@target/start.args", "lib.main", "-c").redirectInput(input).redirectOutput(output).redirectErrorStream(true).start();
        // Exit code 0 depends on the exit line in the input ending the console.
        assertEquals(0, process.waitFor());
        String out = new String(Files.readAllBytes(output.toPath()), "UTF-8");
        assertTrue(out, out.contains("=> \"VIEW\"\n"));
    }
}
