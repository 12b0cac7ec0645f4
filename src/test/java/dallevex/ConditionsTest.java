/*
 * Checks the Conditions lookups against rows written straight into DalleVex's static node and edge
 * tables. The counts are set by hand so that only the first rows are searched. Each lookup is
 * expected to return the index of the matching row, or -1 when nothing matches.
 */
package dallevex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConditionsTest {
    Conditions conditions = new Conditions();

    @Test
    public void isNodeHitsWhenCirclesTouch() {
        DalleVex.nodeCount = 0;
        // With nodeCount at 0 no row is searched, so even a point on a later node finds nothing.
        assertEquals(-1, conditions.is_Node(100, 100, 5));
        DalleVex.nodeProperties[0] = new String[] {"N1", "Node1", "5", "100", "100", "-16777216"};
        DalleVex.nodeCount = 1;
        // Node1 sits at (100, 100) with radius 5. A radius-5 circle at (110, 100) is exactly 10
        // away, the sum of the radii, so touching counts as a hit; at 111 the gap is 11 and
        // misses.
        assertEquals(0, conditions.is_Node(110, 100, 5));
        assertEquals(-1, conditions.is_Node(111, 100, 5));
    }

    @Test
    public void isEdgeMatchesEitherOrderAndAnyCase() {
        DalleVex.edgeProperties[0] = new String[] {"E1", "Edge1", "Node1", "Node2", "1", "0", "-16777216"};
        DalleVex.edgeCount = 1;
        assertEquals(0, conditions.is_Edge("NODE1", "node2"));
        assertEquals(0, conditions.is_Edge("Node2", "Node1"));
        assertEquals(-1, conditions.is_Edge("Node1", "Node3"));
    }

    @Test
    public void isNamePresentTellsNodesFromEdges() {
        DalleVex.nodeProperties[0] = new String[] {"N1", "Node1", "5", "100", "100", "-16777216"};
        DalleVex.edgeProperties[0] = new String[] {"E1", "Edge1", "Node1", "Node2", "1", "0", "-16777216"};
        DalleVex.nodeCount = 1;
        DalleVex.edgeCount = 1;
        // Case is ignored both in the name and in the kind argument, and a kind other than Node or
        // Edge finds nothing.
        assertEquals(0, conditions.is_Name_Present("node1", "Node"));
        assertEquals(-1, conditions.is_Name_Present("Node1", "Edge"));
        assertEquals(0, conditions.is_Name_Present("EDGE1", "edge"));
        assertEquals(-1, conditions.is_Name_Present("Edge1", "Node"));
        assertEquals(-1, conditions.is_Name_Present("Node1", "Label"));
    }
}
