/*
 * Tests for the command line, run by calling main.main through RubyProgram.run with a given
 * standard input text and arguments. Each test compares the string it returns with the expected
 * output, or catches the JRuby RaiseException and checks its message. runHere also points user.dir
 * at a temporary folder, because JRuby takes its current directory from that property, and
 * restores the old value afterwards.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.jruby.exceptions.RaiseException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The tree converter command line, started from its own main(). */
public class MainIT {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    static String run(String input, String... args) throws Exception {
        return RubyProgram.run(new RubyProgram.Main() {
            // The anonymous Main adapts main.main to the callback that RubyProgram.run invokes
            // with the arguments.
            public void run(String[] a) { main.main(a); }
        }, input, args);
    }

    /** Runs main() with the temporary folder as the current directory (JRuby takes it from user.dir). */
    private String runHere(String input, String... args) throws Exception {
        String cwd = System.getProperty("user.dir");
        System.setProperty("user.dir", dir.getRoot().getPath());
        try {
            return run(input, args);
        } finally {
            // Restored in the finally, so a run that raises does not leave later tests in the
            // temporary folder.
            System.setProperty("user.dir", cwd);
        }
    }

    private File write(String name, String text) throws Exception {
        File file = new File(dir.getRoot(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void helpListsTheActions() throws Exception {
        String help = run("", "-help");
        // Only the first and last help entries are checked, so entries between them can change
        // without breaking the test.
        assertTrue(help, help.startsWith("  -setup          Sets up the config.yml file\n  -version "));
        assertTrue(help, help.endsWith("  -test FILE      Tests identifying and converting expressions given a\n                  csv test file\n"));
    }

    @Test
    public void versionPrintsTheVersion() throws Exception {
        assertEquals("1.0\n", run("", "-version"));
    }

    @Test
    public void unknownArgumentsAreNamed() throws Exception {
        assertEquals("Invalid command-line arguments: '-x y'.  See -help for examples.\n", run("", "-x", "y"));
    }

    @Test
    public void setupWritesConfigYmlInTheCurrentDirectory() throws Exception {
        // The four input lines answer the Username, Password, Remedy Server and Port Number
        // prompts in that order.
        String out = runHere("me\nsecret\nhost\n0\n", "-setup");
        assertTrue(out, out.endsWith("current directory.\nUsername:\nPassword:\nRemedy Server:\nPort Number:\n"));
        // The written file starts with the YAML document marker and keeps the port as a quoted
        // string.
        assertEquals("---\nusername: me\npassword: secret\nserver: host\nport: '0'\n",
                new String(Files.readAllBytes(new File(dir.getRoot(), "config.yml").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void connectionActionsStopWithoutConfigYml() throws Exception {
        // fail(action) names the action that ran on without raising; the same missing-config
        // message is expected for both actions.
        for (String action : new String[] {"-backup", "-inspect"}) {
            try {
                runHere("", action);
                fail(action);
            } catch (RaiseException e) {
                assertEquals("(RuntimeError) The config.yml file is not present in the current directory.  "
                        + "Run -setup to configure this file.", e.getMessage());
            }
        }
    }

    @Test
    public void connectionActionsLogInWithConfigYml() throws Exception {
        // Only the password differs from the config that ActionsIT uses, so the raised
        // ModelException comes from the login itself.
        write("config.yml", "username: Demo\npassword: wrong\nserver: localhost\nport: '0'\n");
        try {
            runHere("", "-inspect");
            fail();
        } catch (RaiseException e) {
            assertEquals("(ModelException) Authentication failed: Demo", e.getMessage());
        }
    }

    @Test
    public void testPrintsEachMismatch() throws Exception {
        // The first row matches and is not reported, while the second row fails twice: once for
        // its type and once for its conversion, whose actual result is shown after "not :".
        File csv = write("t.csv", "true,no erb expressions,true\n"
                + "<%= @answers['A'] == 'B' %>,single erb catch all,x\n");
        assertEquals("The following connector expression was expected to be type 'single erb catch all' but was "
                + "evaluated as 'single erb binding to string expressions': <%= @answers['A'] == 'B' %>\n"
                + "The following connector expression was expected to be converted\n"
                + "from: <%= @answers['A'] == 'B' %>\nto  : x\nnot : @answers['A'] == 'B'\n",
                run("", "-test", csv.getPath()));
    }

    @Test
    public void fileActionsWithoutAFileSaySo() throws Exception {
        for (String action : new String[] {"-test", "-restore"}) {
            assertEquals("A file name must be passed as a second argument with the " + action
                    + " action.  See -help for examples.\n", run("", action));
        }
    }

    @Test
    public void restoreAndUpdateExitUnlessTheAnswerIsYes() throws Exception {
        String end = " action will modify trees in your Task environment. Are you sure you want to continue? "
                + "(Enter YES to continue):\nExiting without making changes\n";
        // The check is for the exact word YES, so lowercase "yes" or an empty line ends the action
        // with the exit message and no trees are changed.
        assertEquals("The restore" + end, run("yes\n", "-restore", "backup.csv"));
        assertEquals("The update" + end, run("\n", "-update"));
    }
}
