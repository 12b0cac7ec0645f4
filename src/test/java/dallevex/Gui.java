package dallevex;

import java.awt.Component;
import java.awt.Container;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helper: drives the designer on the event thread, finds its components by name, reads its message dialogs. */
class Gui {
    static DalleVex frame;

    static DalleVex open() throws Exception {
        run(() -> frame = new DalleVex());
        return frame;
    }

    static void run(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T find(String name) {
        T found = (T) find(frame, name);
        if (found == null)
            throw new AssertionError("no component named " + name);
        return found;
    }

    private static Component find(Component c, String name) {
        if (name.equals(c.getName()))
            return c;
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component child : children) {
            Component found = find(child, name);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Runs the action on the event thread and returns the message of the first dialog it shows, closing it. */
    static String message(Runnable action) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        SwingUtilities.invokeLater(() -> {
            action.run();
            done.set(true);
        });
        String text = null;
        for (int i = 0; i < 100 && text == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && text == null) {
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    text = String.valueOf(pane.getMessage());
                    run(() -> pane.setValue(JOptionPane.OK_OPTION));
                }
        }
        for (int i = 0; i < 100 && !done.get(); i++)
            Thread.sleep(50);
        return text;
    }

    /** Moves the pointer to (x, y) on the canvas; the returned action releases the mouse there, as MyPanel reads it. */
    static Runnable release(int x, int y) throws Exception {
        MyPanel canvas = (MyPanel) DalleVex.main_panel.getComponent(0);
        Point p = canvas.getLocationOnScreen();
        new Robot().mouseMove(p.x + x, p.y + y);
        for (int i = 0; i < 100 && !MouseInfo.getPointerInfo().getLocation().equals(new Point(p.x + x, p.y + y)); i++)
            Thread.sleep(20);
        return () -> canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
    }
}
