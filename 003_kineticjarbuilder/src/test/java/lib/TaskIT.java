/*
 * Integration tests for KineticJarBuilder's rake task. Before each test the example project is
 * copied into a temporary folder without its dist output, rake then runs in a separate java
 * process against the library in target/classes, and the tests check its output, its exit code and
 * the jar it builds. run returns the output and leaves the exit code in the exit field, so tests
 * read exit after the call that set it. Two tests instead evaluate Ruby in this JVM, to check
 * Config.validate! messages and a failing jar command.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jruby.Ruby;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** KineticJarBuilder::Task run by rake, as a user runs it, on a copy of the example; and its Config checks. */
public class TaskIT {
    /**
     * Absolute, so the path still resolves when the child process runs with the example copy as
     * its working directory.
     */
    private static final String LIB = new File("target/classes/lib").getAbsolutePath();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File example;
    /**
     * Exit code of the most recent run call.
     */
    private int exit;

    @Before
    public void copyExample() throws Exception {
        example = tmp.newFolder("example");
        copy(new File("example"), example);
    }

    /**
     * Skips any entry named dist at every depth, so output from an earlier build never reaches a
     * test. Files.copy refuses an existing target, which the fresh folder avoids.
     */
    private static void copy(File from, File to) throws Exception {
        if (!from.isDirectory()) {
            Files.copy(from.toPath(), to.toPath());
            return;
        }
        to.mkdirs();
        for (String name : from.list()) {
            if (!name.equals("dist")) copy(new File(from, name), new File(to, name));
        }
    }

    /** Runs a command in the example copy; returns its output (standard error included), sets exit. */
    private String run(String... command) throws Exception {
        // Standard error is merged into standard output so a single stream is drained. Reading all
        // of it before waitFor keeps the child from blocking on a full pipe.
        Process process = new ProcessBuilder(command).directory(example).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        exit = process.waitFor();
        return out.toString("UTF-8");
    }

    private String rake(String... args) throws Exception {
        // The jar or folder that JRuby's classes were loaded from, used as the java -jar target to
        // start JRuby itself.
        String jruby = new File(Ruby.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // The shared jruby.args file supplies JVM options. -I puts the built library on the load
        // path ahead of any installed copy, and -S makes JRuby find and run its rake script.
        List<String> command = new ArrayList<String>(Arrays.asList("java", "@" + new File("../jruby.args").getAbsolutePath(),
                "-jar", jruby, "-I", LIB, "-S", "rake"));
        command.addAll(Arrays.asList(args));
        return run(command.toArray(new String[0]));
    }

    @Test
    public void buildRunsEverySubTaskAndMakesAJarThatStarts() throws Exception {
        String out = rake("build");
        assertEquals(out, 0, exit);
        assertTrue(out, out.startsWith("Packaging using JRuby version 1.7.6 on Java version "));
        assertTrue(out, out.contains("  Executing: jar cfM dist/example.jar -C dist/staging ."));
        // The built jar must start on its own and print the project name, the version with its
        // JRuby suffix, and the arguments in order.
        assertEquals("example 1.0_JRuby-1.7.6: one two\n", run("java", "-jar", "dist/example.jar", "one", "two"));
    }

    @Test
    public void listShowsTheDescribedTasks() throws Exception {
        String out = rake("-T");
        assertTrue(out, out.startsWith("rake build           # Build a packaged project .jar file\n"
                + "rake build:clean     # Delete the dist directory if it exists\n"));
        // The whole listing is eight lines; only its first two are checked word for word.
        assertEquals(out, 8, out.split("\n").length);
    }

    @Test
    public void cleanRemovesTheDistFolder() throws Exception {
        File dist = new File(example, "dist/staging");
        // Asserting mkdirs keeps a failed setup from passing as a successful clean.
        assertTrue(dist.mkdirs());
        rake("build:clean");
        // The whole dist folder must be gone, not only staging.
        assertFalse(dist.getParentFile().exists());
    }

    @Test
    public void aMissingSettingStopsWithTheConfigurationError() throws Exception {
        Path rakefile = example.toPath().resolve("Rakefile");
        // Drops the version_class line while leaving version set, a pairing that validation
        // rejects, so rake exits with 1.
        Files.write(rakefile, new String(Files.readAllBytes(rakefile), "UTF-8").replaceAll("  config.version_class.*\n", "").getBytes("UTF-8"));
        String out = rake("build");
        assertEquals(1, exit);
        assertTrue(out, out.contains("Configuration parameter 'version_class' must be included if 'version' is specified."));
    }

    private static String ruby(String script) {
        return Ruby.newInstance().evalScriptlet("require 'rake'; require 'kinetic_jar_builder/task'\n" + script).toString();
    }

    @Test
    public void validateNamesEachMissingRequiredSetting() {
        // The first row keeps the defaults plus version and version_class, and it validates. Each
        // later row sets one named setting to nil. The version pair fails in both directions, each
        // with its own message.
        assertEquals("valid\n"
                + "Required configuration parameter 'jar_name' not specified.\n"
                + "Configuration parameter 'compiled_files' must be a valid Rake::FileList.\n"
                + "Configuration parameter 'included_files' must be a valid Rake::FileList.\n"
                + "Configuration parameter 'classpath' must be a valid Rake::FileList.\n"
                + "Configuration parameter 'java_libs' must be a valid Rake::FileList.\n"
                + "Configuration parameter 'version' must be included if 'version_class' is specified.\n"
                + "Configuration parameter 'version_class' must be included if 'version' is specified.",
                ruby("([nil] + %w(jar_name compiled_files included_files classpath java_libs version version_class)).map do |name|\n"
                        + "  config = KineticJarBuilder::Task::Config.new\n"
                        + "  config.version, config.version_class = '1', 'a.B'\n"
                        + "  config.send(\"#{name}=\", nil) if name\n"
                        + "  begin config.validate!; 'valid'; rescue => e; e.message end\n"
                        + "end.join(\"\\n\")"));
    }

    @Test
    public void aCommandThatWritesToStandardErrorFailsItsTask() {
        // A dist folder that is never created, so the jar command finds no staging directory and
        // writes an error.
        String none = tmp.getRoot() + "/none";
        // The jar command's error text appears in the raised Task::Error message, after the
        // summary line.
        assertEquals("KineticJarBuilder::Task::Error: Unable to create jar file.\n  " + none + "/staging/. : no such file or directory",
                ruby("KineticJarBuilder::Task.new(:t) { |config| config.dist_dir = '" + none + "' }\n"
                        + "begin Rake::Task['t:jar'].invoke; rescue => e; \"#{e.class}: #{e.message}\" end"));
    }
}
