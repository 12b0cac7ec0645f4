package dallevex;

import java.awt.Component;
import java.awt.Container;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/** Test helper: drives the designer on the event thread, finds its components by name, reads its message dialogs. */
class Gui {
    static final String[] STYLES = {"SOLID LINE", "DASHED LINE 1", "DASHED LINE 2", "DOTTED LINE 1", "DOTTED LINE 2"};
    static DalleVex frame;

    static DalleVex open() throws Exception {
        run(() -> frame = new DalleVex());
        return frame;
    }

    static void run(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    static Runnable clicking(String name) {
        return () -> Gui.<AbstractButton>find(name).doClick();
    }

    static void click(String name) throws Exception {
        run(clicking(name));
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

    static String[] texts(String... names) {
        String[] texts = new String[names.length];
        for (int i = 0; i < names.length; i++)
            texts[i] = Gui.<JTextComponent>find(names[i]).getText();
        return texts;
    }

    static String[] descriptions(JComboBox<?> combo) {
        String[] names = new String[combo.getItemCount()];
        for (int i = 0; i < names.length; i++)
            names[i] = ((ImageIcon) combo.getItemAt(i)).getDescription();
        return names;
    }

    /** An action that inserts text into the named field, as typing does. */
    static Runnable type(String name, int at, String text) {
        return () -> {
            try {
                Gui.<JTextComponent>find(name).getDocument().insertString(at, text, null);
            } catch (BadLocationException e) {
                throw new AssertionError(e);
            }
        };
    }

    /** Runs the action on the event thread and returns the message of the first dialog it shows, closing it. */
    static String message(Runnable action) throws Exception {
        List<String> seen = answer(action, null, false);
        return seen.isEmpty() ? null : seen.get(0);
    }

    /**
     * Runs the action on the event thread and answers each dialog it shows: a file chooser gets the file as its selection
     * (null keeps none) and is approved or cancelled, a message is closed. Returns "chooser" or the message for each, in order.
     */
    static List<String> answer(Runnable action, File file, boolean approve) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        SwingUtilities.invokeLater(() -> {
            action.run();
            done.set(true);
        });
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 100 && !done.get(); i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) {
                    Component shown = ((JDialog) w).getContentPane().getComponent(0);
                    if (shown instanceof JFileChooser) {
                        JFileChooser chooser = (JFileChooser) shown;
                        seen.add("chooser");
                        run(() -> {
                            chooser.setSelectedFile(file);
                            if (approve)
                                chooser.approveSelection();
                            else
                                chooser.cancelSelection();
                        });
                    } else {
                        JOptionPane pane = (JOptionPane) shown;
                        seen.add(String.valueOf(pane.getMessage()));
                        run(() -> pane.setValue(JOptionPane.OK_OPTION));
                    }
                }
        }
        if (!eventually(done::get))
            throw new AssertionError("the action did not end after " + seen);
        return seen;
    }

    static boolean eventually(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            run(() -> { });
        }
        return condition.getAsBoolean();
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

    /** Starts a child JVM on this test class path. */
    static Process java(File directory, String mainClass) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), mainClass)
                .directory(directory).inheritIO().start();
    }
}
