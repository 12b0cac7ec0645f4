/*
 * Round-trips graphs through Methods.save_file and open_file, and checks that DalleVex's static
 * tables hold every row back. A further test runs a save under a one-block file size limit in a
 * child JVM and expects it to end. The child's exit status is save_file's result, so the expected
 * 0 means the save reported failure. A designer is created once first; open_file loads into its
 * static tables.
 */
package vgd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dallevex.DalleVex;

public class MethodsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void openDesigner() {
        new DalleVex();
    }

    /** A graph of distinct rows, so rows left from an earlier load can't pass for these. */
    static String[][][] graph(String tag, int nodes, int edges) {
        // The tables have 1000 rows of 10 columns; only the first rows up to each count get
        // values. Node i sits at x 20*i % 1200, y i % 800, so node 60 is at (0, 60). Edge i runs
        // from Node0 to node i+1, with thickness i % 10 + 1 (1 to 10) and style i % 5 (0 to 4).
        String[][] node = new String[1000][10], edge = new String[1000][10];
        for (int i = 0; i < nodes; i++)
            node[i] = new String[] {tag + "N" + i, tag + "Node" + i, "5", "" + (20 * i % 1200), "" + i % 800, "-16777216"};
        for (int i = 0; i < edges; i++)
            edge[i] = new String[] {tag + "E" + i, tag + "Edge" + i, tag + "Node0", tag + "Node" + (i + 1), "" + (i % 10 + 1), "" + i % 5, "-65536"};
        return new String[][][] {node, edge};
    }

    static void assertOpensBack(File file, String tag, int nodes, int edges) {
        String[][][] g = graph(tag, nodes, edges);
        // save_file returns 1 when the save succeeds.
        assertEquals(1, new Methods().save_file(nodes, edges, g[0], g[1], file.getPath()));
        new Methods().open_file(file.getPath());
        assertEquals(tag, nodes, DalleVex.nodeCount);
        assertEquals(tag, edges, DalleVex.edgeCount);
        for (int i = 0; i < nodes; i++)
            assertArrayEquals(tag, g[0][i], Arrays.copyOf(DalleVex.nodeProperties[i], 6));
        for (int i = 0; i < edges; i++)
            assertArrayEquals(tag, g[1][i], Arrays.copyOf(DalleVex.edgeProperties[i], 7));
    }

    /** Saves 200 nodes to the path given, exiting with save_file's result. */
    public static void main(String[] args) {
        String[][][] g = graph("full", 200, 0);
        // The exit status carries save_file's result to the parent test.
        System.exit(new Methods().save_file(200, 0, g[0], g[1], args[0]));
    }

    @Test
    public void aSaveThatCannotWriteEveryBlockEndsAndReportsTheFailure() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // A file size limit of one block stands for a disk that fills up during the save.
        Process child = new ProcessBuilder("sh", "-c", "ulimit -f 1 && exec \"$0\" -cp \"$1\" vgd.MethodsTest \"$2\"",
                java, System.getProperty("java.class.path"), folder.newFile().getPath())
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try {
            assertTrue("the save ended", child.waitFor(30, TimeUnit.SECONDS));
            // Status 0 is save_file reporting failure rather than 1, and the 30-second wait shows
            // the save did not hang.
            assertEquals(0, child.exitValue());
        } finally {
            child.destroyForcibly();
        }
    }

    @Test
    public void savedGraphsOpenBackWithEveryRow() throws Exception {
        // The cases use different node and edge counts, and each tag makes its rows unique, so
        // rows left from an earlier case cannot pass for the current one.
        assertOpensBack(folder.newFile(), "moreEdgeBlocks", 3, 12);
        assertOpensBack(folder.newFile(), "twoMoreNodeBlocks", 25, 5);
        assertOpensBack(folder.newFile(), "fullLastBlock", 10, 15);
        assertOpensBack(folder.newFile(), "over50Nodes", 60, 0);
    }
}
