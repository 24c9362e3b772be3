/*
 * Integration tests for the restore, backup, inspect and update actions, each run through
 * MainIT.run inside a temporary folder that holds a config.yml. Before each test, both user.dir
 * and arsystem.stub.data point at that folder, so config.yml, the form data and every file an
 * action writes are kept there, and after each test they are put back. Most tests first restore
 * the sample CSV, so they all start from the same three trees.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The tree actions, started from main() in a folder with a config.yml, on the stand-in's Task Tree form. */
public class ActionsIT {
    /**
     * Resolved when the class loads, before any test moves user.dir, so the path points at the
     * project's example folder and not at the temporary one.
     */
    private static final String SAMPLE = new File("example/trees-backup.csv").getAbsolutePath();
    /**
     * The one expression the sample's trees leave unhandled; it is both the expected content of
     * the inspect output file and the key of the translation written later.
     */
    private static final String UNHANDLED = "<%= @answers['Laptop'] %> == 'Yes'";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private String cwd;

    @Before
    public void inAFolderWithConfigYml() throws Exception {
        cwd = System.getProperty("user.dir");
        System.setProperty("user.dir", dir.getRoot().getPath());
        // The test at the end reads Task_Tree.ser from this folder, so the stored trees go here
        // too.
        System.setProperty("arsystem.stub.data", dir.getRoot().getPath());
        write("config.yml", "username: Demo\npassword: demo\nserver: localhost\nport: '0'\n");
    }

    @After
    public void back() {
        System.setProperty("user.dir", cwd);
        System.clearProperty("arsystem.stub.data");
    }

    /** What an action printed after the YES prompt. */
    private static String confirmed(String... args) throws Exception {
        // Answers the confirmation prompt with YES and removes the prompt line, so "The update ...
        // (Enter YES to continue):\nUpdated 3 trees\n" becomes "Updated 3 trees\n".
        return MainIT.run("YES\n", args).replaceFirst("^The .* \\(Enter YES to continue\\):\n", "");
    }

    private void write(String name, String text) throws Exception {
        Files.write(new File(dir.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private byte[] read(String name) throws Exception {
        return Files.readAllBytes(new File(dir.getRoot(), name).toPath());
    }

    @Test
    public void restoreCreatesMissingTreesAndUpdatesTheOthersByName() throws Exception {
        assertEquals("Restored 3 trees\n", confirmed("-restore", SAMPLE));
        // A second restore still reports 3, and the backup below also counts 3, which shows that
        // trees are matched by name and not added twice.
        assertEquals("Restored 3 trees\n", confirmed("-restore", SAMPLE));
        assertTrue(MainIT.run("", "-backup").startsWith("Saved 3 trees in "));
    }

    @Test
    public void backupWritesIdNameAndXmlOfEachTreeToADatedFile() throws Exception {
        confirmed("-restore", SAMPLE);
        String out = MainIT.run("", "-backup");
        assertTrue(out, out.matches("Saved 3 trees in trees-backup-\\d{4}-\\d\\d-\\d\\d-\\d{6}\\.csv\n"));
        // "Saved 3 trees in " is 17 characters long, so the substring is the backup file name, and
        // trim drops the newline.
        List<String> backup = Files.readAllLines(new File(dir.getRoot(), out.substring(17).trim()).toPath(), StandardCharsets.UTF_8);
        List<String> sample = Files.readAllLines(new File(SAMPLE).toPath(), StandardCharsets.UTF_8);
        assertEquals(sample.get(1), backup.get(2)); // sorted by name: Approval, Hardware, Onboarding
        assertEquals(Arrays.asList(sample.get(0), sample.get(2)), backup.subList(0, 2));
    }

    @Test
    public void inspectCountsTheTypesAndWritesTheUnhandledExpressions() throws Exception {
        confirmed("-restore", SAMPLE);
        assertEquals("no erb expressions: 1\nsingle erb nil and string expressions: 1\n"
                + "single erb binding to binding expressions: 0\nsingle erb binding to string expressions: 1\n"
                + "multiple erb outside string expressions: 1\nmultiple erb inside string expressions: 1\n"
                + "single erb catch all: 1\nunhandled expressions: 1\n"
                + "Wrote 1 distinct unhandled expressions to expression-translations.csv\n", MainIT.run("", "-inspect"));
        assertEquals(UNHANDLED + ",\n", new String(read("expression-translations.csv"), StandardCharsets.UTF_8));
    }

    @Test
    public void updateConvertsHandledAndTranslatedExpressionsAndSavesOnlyChangedTrees() throws Exception {
        confirmed("-restore", SAMPLE);
        MainIT.run("", "-inspect");
        // The first update saves all three trees from handled conversions alone, and inspect then
        // finds six expressions without erb.
        assertEquals("Updated 3 trees\n", confirmed("-update"));
        assertTrue(MainIT.run("", "-inspect").startsWith("no erb expressions: 6\n"));
        write("expression-translations.csv", UNHANDLED + ",@answers['Laptop'] == 'Yes'\n");
        // Once the translation is present, only the tree holding the unhandled expression changes,
        // and a repeat run finds nothing left to save.
        assertEquals("Updated 1 trees\n", confirmed("-update"));
        assertEquals("Updated 0 trees\n", confirmed("-update"));
        assertTrue(MainIT.run("", "-inspect").startsWith("no erb expressions: 7\n"));
    }

    @Test
    public void restoreOfAMissingFileSaysSo() throws Exception {
        assertEquals("The file nothing.csv is not present.  No trees were restored.\n",
                confirmed("-restore", "nothing.csv"));
    }

    @Test
    public void updateWithoutADefinitionFileSaysSoAndChangesNothing() throws Exception {
        confirmed("-restore", SAMPLE);
        // Comparing the stored bytes before and after shows that the update without a definition
        // file wrote nothing.
        byte[] trees = read("Task_Tree.ser");
        assertEquals("The definition file expression-translations.csv is not present in the current directory.  "
                + "Run -inspect first.\n", confirmed("-update"));
        assertArrayEquals(trees, read("Task_Tree.ser"));
    }
}
