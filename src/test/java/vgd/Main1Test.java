/*
 * Saves a four-node, three-edge graph with Methods.save_file, then gives its path to Main1 as a
 * typed line. The test checks that the rows, counts, filePath and openFlag all reach DalleVex's
 * static fields.
 */
package vgd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import dallevex.DalleVex;

public class Main1Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsTheTypedPathIntoTheDesigner() throws Exception {
        String[][][] g = MethodsTest.graph("main1", 4, 3);
        String path = new File(folder.getRoot(), "graph.dat").getPath();
        new Methods().save_file(4, 3, g[0], g[1], path);
        // Replacing System.in makes Main1 read the path as if it had been typed, ending in a
        // newline.
        System.setIn(new ByteArrayInputStream((path + "\n").getBytes()));
        Main1.main(new String[0]);
        assertEquals(4, DalleVex.nodeCount);
        assertEquals(3, DalleVex.edgeCount);
        for (int i = 0; i < 4; i++)
            assertArrayEquals(g[0][i], Arrays.copyOf(DalleVex.nodeProperties[i], 6));
        for (int i = 0; i < 3; i++)
            assertArrayEquals(g[1][i], Arrays.copyOf(DalleVex.edgeProperties[i], 7));
        assertEquals(path, DalleVex.filePath);
        // Loading through Main1 records the path and sets openFlag to 1.
        assertEquals(1, DalleVex.openFlag);
    }
}
