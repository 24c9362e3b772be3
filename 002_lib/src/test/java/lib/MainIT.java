package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ars_models command line, started from its own main(). */
public class MainIT {
    private static String run(String... args) throws Exception {
        return RubyProgram.run(new RubyProgram.Main() {
            public void run(String[] a) { main.main(a); }
        }, "", args);
    }

    @Test
    public void helpAndNoArgumentsPrintTheUsage() throws Exception {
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
        assertTrue(info, info.matches("(?s)Location: .*ars-models-1\\.0\\.jar!\nVersion:  2\\.0\\.2_JRuby-1\\.7\\.6\n"
                + "Java:     " + System.getProperty("java.version").replace(".", "\\.") + "\nJRuby:    1\\.7\\.6\n"));
    }

    @Test
    public void unknownArgumentsAreNamedBeforeTheUsage() throws Exception {
        String out = run("-zz", "-k=v");
        assertTrue(out, out.startsWith("Unknown arguments: -zz -k=v\nUsage: java -jar ars-models.jar"));
    }
}
