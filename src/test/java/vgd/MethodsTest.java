package vgd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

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
        String[][] node = new String[1000][10], edge = new String[1000][10];
        for (int i = 0; i < nodes; i++)
            node[i] = new String[] {tag + "N" + i, tag + "Node" + i, "5", "" + (20 * i % 1200), "" + i % 800, "-16777216"};
        for (int i = 0; i < edges; i++)
            edge[i] = new String[] {tag + "E" + i, tag + "Edge" + i, tag + "Node0", tag + "Node" + (i + 1), "" + (i % 10 + 1), "" + i % 5, "-65536"};
        return new String[][][] {node, edge};
    }

    static void assertOpensBack(File file, String tag, int nodes, int edges) {
        String[][][] g = graph(tag, nodes, edges);
        assertEquals(1, new Methods().save_file(nodes, edges, g[0], g[1], file.getPath()));
        new Methods().open_file(file.getPath());
        assertEquals(tag, nodes, DalleVex.nodeCount);
        assertEquals(tag, edges, DalleVex.edgeCount);
        for (int i = 0; i < nodes; i++)
            assertArrayEquals(tag, g[0][i], Arrays.copyOf(DalleVex.nodeProperties[i], 6));
        for (int i = 0; i < edges; i++)
            assertArrayEquals(tag, g[1][i], Arrays.copyOf(DalleVex.edgeProperties[i], 7));
    }

    @Test
    public void savedGraphsOpenBackWithEveryRow() throws Exception {
        assertOpensBack(folder.newFile(), "moreEdgeBlocks", 3, 12);
        assertOpensBack(folder.newFile(), "twoMoreNodeBlocks", 25, 5);
        assertOpensBack(folder.newFile(), "fullLastBlock", 10, 15);
        assertOpensBack(folder.newFile(), "over50Nodes", 60, 0);
    }
}
