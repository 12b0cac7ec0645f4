/*
 * Builds the designer directly and checks its window title, and that the edge style list holds the
 * five line-style icons named in Gui.STYLES.
 */
package dallevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {
    @Test
    public void designerOpensWithTheFiveStyleIcons() {
        DalleVex frame = new DalleVex();
        assertEquals("Visual Graph Designer", frame.getTitle());
        assertArrayEquals(Gui.STYLES, Gui.descriptions(DalleVex.Txt_Edge_Style));
    }
}
