/*
 * Builds and runs the main window of a graph editor: a toolbox of drawing modes with a zoom
 * slider, a scrollable canvas, a properties panel holding a node form and an edge form, a File
 * menu, and a status bar with a clock. The graph lives in public static tables, nodeProperties and
 * edgeProperties with nodeCount and edgeCount, next to static mode and redraw flags that MyPanel
 * and the other classes read. Apply handlers check a form with Conditions, append one row, then
 * swap a fresh MyPanel into main_panel to redraw; preview handlers add a Mypanel_temp instead.
 * Open, Save and Save As pass the tables through Methods, steered by Saved, openFlag and filePath.
 */
package dallevex;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;

import vgd.Methods;

/**
 * Meant to run as a single window: initComponents assigns the static component fields, so a second
 * instance would rebind them to its own widgets, and createGraph, inputfile and the handlers would
 * then act on the newest window.
 */
@SuppressWarnings("serial")
public class DalleVex extends JFrame
{

	/**
	 * Updates the status bar clock
	 */
	class ClockListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			// Runs once a second from the Swing Timer started in the constructor, on the event
			// thread, so it may set the label directly; the text uses the default locale's date
			// and time format, and the placeholder "Time" shows until the first tick.
			status_Time.setText(DateFormat.getDateTimeInstance()
					.format(new Date()));
		}
	}
	// Swing variables declaration
	private JButton			Btn_Edge_Apply;
	private JButton			Btn_Edge_Colour;
	private JButton			Btn_Node_Apply;
	private JButton			Btn_Node_Colour;

	/**
	 * The four tool toggles share one ButtonGroup built in the constructor, so selecting one
	 * clears the others; Arrow starts selected, matching the start value arrow = 1.
	 */
	private JToggleButton	Btn_tool_Arrow;
	private JToggleButton	Btn_tool_Edge;
	private JToggleButton	Btn_tool_Eraser;

	private JToggleButton	Btn_tool_Node;

	private JLabel			Lbl_Edge_Colour;
	private JLabel			Lbl_Edge_Label;
	private JLabel			Lbl_Edge_Name;
	private JLabel			Lbl_Edge_Node1;
	private JLabel			Lbl_Edge_Node2;
	private JLabel			Lbl_Edge_Nodes;
	private JLabel			Lbl_Edge_Style;
	private JLabel			Lbl_Edge_Thickness;
	private JLabel			Lbl_Node_Colour;
	private JLabel			Lbl_Node_Coordinate;
	private JLabel			Lbl_Node_Label;
	private JLabel			Lbl_Node_Name;
	private JLabel			Lbl_Node_Radius;
	private JLabel			Lbl_Node_X;

	private JLabel			Lbl_Node_Y;

	/**
	 * Never typed into: its background shows edgeColor, set by the edge colour button, or the
	 * colour decoded from column 6 of an edge row while browsing.
	 */
	public static JTextField	Txt_Edge_Colour; //Static textfield for color

	public static JTextField	Txt_Edge_Label;

	public static JTextField	Txt_Edge_Name;

	/**
	 * Both node combos list node names in row order, so a selected index is also a row of
	 * nodeProperties; Btn_Edge_ApplyActionPerformed reads endpoint names through that index.
	 */
	public static JComboBox Txt_Edge_Node1;

	public static JComboBox Txt_Edge_Node2;

	/**
	 * Holds the five line-style icons in a fixed order; its selected index, 0 to 4, is the number
	 * an edge row stores in column 5.
	 */
	public static JComboBox Txt_Edge_Style;

	/**
	 * Offers thicknesses 1 to 10 as strings; the chosen string is stored unchanged in column 4 of
	 * an edge row and selected again by equal string when the edge is browsed.
	 */
	public static JComboBox Txt_Edge_Thickness;

	public static JTextField	Txt_Node_Colour; //Static textfield for color

	public static JTextField	Txt_Node_Label;

	public static JTextField	Txt_Node_Name;

	public static JTextField	Txt_Node_Radius;

	public static JTextField	Txt_Node_X;

	public static JTextField	Txt_Node_Y;

	/**
	 * Toggles panel_properties; the Apply handlers and the node and edge tools also call doClick
	 * on it to close the panel from code, which runs the same handler.
	 */
	public static JToggleButton	btn_properties;

	/**
	 * List shown in browse mode: node names first, then edge names, so an index below nodeCount is
	 * a node row and any higher index maps to edge row index minus nodeCount.
	 */
	public static JComboBox 	cmb_items_properties;

	private JSeparator			edge_Separator1;

	private JSeparator			edge_Separator2;

	/**
	 * The handlers show at most one of the two forms at a time; the edge form is only revealed by
	 * the browse list in this class.
	 */
	public static JPanel		edge_properties;

	private JMenuItem			exit_app;

	private JMenuItem			generate_script;

	private JMenuItem			help_menu;

	private Label				lbl_properties;

	private Label				lbl_toolbox;

	private JLabel				lbl_zoom;

	private JMenuItem			load_script;

	/**
	 * The canvas inside scroll_panel; every full redraw empties it and adds a new MyPanel, and
	 * previews add a Mypanel_temp on top. Static so the static createGraph and inputfile can reach
	 * it.
	 */
	public static JPanel		main_panel;

	private JMenuBar			menu;

	private JPopupMenu.Separator menu_Separator1;

	private JPopupMenu.Separator menu_Separator2;

	private JMenuItem			new_file;

	private JMenuItem			new_script;

	private JSeparator			node_Separator1;

	private JSeparator			node_Separator2;

	/**
	 * Besides showing node fields, its visibility gates the preview DocumentListener: while it is
	 * hidden, edits to radius or coordinates draw nothing.
	 */
	public static JPanel		node_properties;

	private JMenuItem			open_file;

	private JPanel				panel_back_window;

	private JPanel				panel_properties;

	private JPanel				panel_statusbar;

	private JPanel				panel_toolbox;

	private JProgressBar		progressBar;

	private JSeparator			properties_separator1;

	private JMenuItem			save_as_file;

	private JMenuItem			save_file;

	private JMenu				script_Menu;

	private JScrollPane			scroll_panel;

 	/**
 	 * Ranges from 10 to 1000 percent and starts disabled; New and Open enable it, so zoom acts
 	 * only once a graph has been created or loaded.
 	 */
 	private JSlider				slide_zoom;
	private JLabel				status_Message_1;

	private JLabel				status_Time;

	private JSeparator			toolbox_separator1;

	/**********************************
 	 * Variables for Core Modules *
 	 **********************************/
	public static Color			nodeColor	= Color.BLACK;

	/**
	 * Colour for the next edge; stored like nodeColor, as getRGB decimal text, in column 6 of the
	 * edge row.
	 */
	public static Color			edgeColor	= Color.BLACK;


	public static String x;
	/**
	 * Drawing mode flags: each tool handler sets one of arrow, node and line to 1 and the other
	 * two to 0, and arrow mode is active at start.
	 */
	public static int arrow = 1;
	public static int node = 0;
	public static int line = 0;
	/**
	 * nodeCount is both the number of filled node rows and the index of the next free row; New
	 * resets it to 0 and createGraph sets it from the loaded count. Rows at or past it may still
	 * hold earlier data, since nothing clears them.
	 */
	public static int nodeCount = 0;
	public static int edgeCount = 0;
	/**
	 * Each redraw path in this class sets flag to 1 just before building a MyPanel.
	 */
	public static int flag = 0;
	/**
	 * Set to a distinct value per redraw cause just before a new MyPanel is built: 1 after New, 2
	 * after zoom or a move, 3 after createGraph, 4 after a node or edge is added.
	 */
	public static int refresh = 0;
	public static String nName;
	public static String nColor;
	public static String eName;
	public static String eColor;
	public static String eStyle;
	/**
	 * nRadius, xC and yC receive the parsed radius and centre of the last node that passed Apply.
	 */
	public static int nRadius;
	public static int xC;
	public static int yC;
	public static int eThick;
	/**
	 * eN1 and eN2 hold the selected indices of the two node combos at the last edge Apply; an
	 * empty combo gives -1.
	 */
	public static int eN1;
	public static int eN2;
	/**
	 * Logical canvas size in pixels at 100 percent zoom; zoom scales the panel, while node
	 * coordinates are always checked against these unscaled bounds.
	 */
	public static int swidth = 1200;
	public static int sheight = 800;
	/**
	 * One row per node: 0 label, 1 name, 2 radius, 3 x, 4 y, 5 colour as getRGB text, with numbers
	 * kept as the typed strings. Room for 1000 rows; columns past 5 are not written in this class.
	 */
	public static String nodeProperties[][] = new String[1000][10];
	/**
	 * One row per edge: 0 label, 1 name, 2 and 3 the endpoint node names, 4 thickness string, 5
	 * style index, 6 colour as getRGB text. Room for 1000 rows.
	 */
	public static String edgeProperties[][] = new String[1000][10];
	/**
	 * Path from the last Open or save chooser; while openFlag is 0 it is kept without the .dat
	 * suffix, which save_as adds on every write.
	 */
	public static String filePath; //File Path
        /**
         * Becomes 1 once the graph has been written successfully or built by createGraph, and 0
         * on New. Save then reuses filePath instead of asking for a name.
         */
        public static int Saved = 0;
	/**
	 * Browse state of the properties panel: 0 normal, 2 while the item list is in use;
	 * btn_propertiesActionPerformed switches between them, and the Apply and tool handlers force
	 * it back to 0 after closing the panel.
	 */
	public static int property = 0;
	/**
	 * 1 after a file was opened and 0 after Save As or New. It decides whether save_as appends
	 * ".dat" to filePath.
	 */
	public static int openFlag = 0;

	/**
	 * Creates new form DalleVex
	 */
	public DalleVex()
	{
		// The frame is sized and shown before initComponents runs; the pack at the end of
		// initComponents then resizes the window to its layout's preferred size.
		super("Visual Graph Designer");
		this.setSize(swidth, sheight);
		this.setVisible(true);

		// Must come before the lines below, which all use component fields that initComponents
		// assigns.
		initComponents();
		// Replaces the 885 by 620 preferred size set in initComponents with the 1200 by 800
		// canvas, so at 100 percent the scroll pane can scroll over the whole drawing area.
		main_panel.setPreferredSize(new Dimension(swidth, sheight));
		// Both forms start hidden; the browse list handler reveals one when an item is picked.
		node_properties.setVisible(false);
		edge_properties.setVisible(false);
		// Grouping makes the four tools mutually exclusive, so at most one toggle appears pressed.
		ButtonGroup group = new ButtonGroup();
		group.add(Btn_tool_Node);
		group.add(Btn_tool_Edge);
		group.add(Btn_tool_Arrow);
		group.add(Btn_tool_Eraser);
		// -------------------------------------------
		panel_properties.setVisible(false);
		// Brings the label in line with the slider's start value, giving "100%".
		lbl_zoom.setText(slide_zoom.getValue() + "%");
		// A Swing Timer repeats by default and fires on the event thread, so the clock label
		// refreshes every 1000 ms without extra threading.
		Timer t = new Timer(1000, new ClockListener());
		t.start();
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		//------------------------------------------
		// Redraws the node preview whenever radius or coordinates are edited
		DocumentListener dl = new DocumentListener()
		{
			// Plain text fields fire only insert and remove events for typing, so attribute
			// changes need no handling here.
			@Override
			public void changedUpdate(final DocumentEvent e)
			{
			}

			// False while a field is empty or not yet a whole number, as when it is retyped.
			private boolean numbers()
			{
				try
				{
					// All three fields must parse, not just the edited one; e.g. radius 12 with an
					// empty Y field draws nothing and shows no message.
					Integer.parseInt(Txt_Node_Radius.getText());
					Integer.parseInt(Txt_Node_X.getText());
					Integer.parseInt(Txt_Node_Y.getText());
					return true;
				}
				catch (NumberFormatException ex)
				{
					return false;
				}
			}

			// Typing a character or pasting text arrives here; setText on a non-empty field can
			// fire a remove followed by an insert, so both paths run.
			@Override
			public void insertUpdate(final DocumentEvent e)
			{

				// Reacts only while the node form is showing and holds three numbers, so text set
				// while the form is hidden draws no preview.
				if (node_properties.isVisible() && numbers())
				{
					// Parsed again because numbers() only tests; at this point all three values
					// are known to parse.
					int r = Integer.parseInt(Txt_Node_Radius.getText());

					int x = Integer.parseInt(Txt_Node_X.getText());

					int y = Integer.parseInt(Txt_Node_Y.getText());
					// Radius must be 1 to 50 inclusive; e.g. typing 60 shows "Radius 60 is not
					// allowed" on that keystroke, while the 6 typed a moment earlier passed and
					// drew a preview.
					if (r >= 1 && r <= 50)
					{
						// The centre must lie on the unscaled canvas, 0 to 1200 across and 0 to
						// 800 down at the default size, whatever the zoom.
						if (x >= 0 && x <= swidth && y >= 0 && y <= sheight)
						{
							// Each accepted edit adds another Mypanel_temp to main_panel; they
							// pile up until the next full redraw, whose removeAll clears them.
							Mypanel_temp mpt = new Mypanel_temp();
							mpt.setVisible(true);
							main_panel.add(mpt);
							mpt.repaint();
						}
						else
							JOptionPane.showMessageDialog(null, "Co-ordinate (" + x + "," + y + ") does not exist");
					}
					else
					{
						JOptionPane.showMessageDialog(null, "Radius " + Txt_Node_Radius.getText() + " is not allowed");

					}

				}
			}

			// Same checks as insertUpdate, so deleting a digit, e.g. X going from 150 to 15,
			// redraws the preview at the new position.
			@Override
			public void removeUpdate(final DocumentEvent e){

				if (node_properties.isVisible() && numbers())
				{
					int r = Integer.parseInt(Txt_Node_Radius.getText());

					int x = Integer.parseInt(Txt_Node_X.getText());

					int y = Integer.parseInt(Txt_Node_Y.getText());

					if (r >= 1 && r <= 50)
					{
						if (x >= 0 && x <= swidth && y >= 0 && y <= sheight)
						{
							Mypanel_temp mpt = new Mypanel_temp();
							mpt.setVisible(true);
							main_panel.add(mpt);
							mpt.repaint();
						}
						else
							JOptionPane.showMessageDialog(null, "Co-ordinate (" + x + "," + y + ") does not exist");
					}
					else
					{
						// The message shows the parsed radius, which equals the field text here
						// since numbers() succeeded.
						JOptionPane.showMessageDialog(null, "Radius " + r + " is not allowed");
					}
				}


			}
		};
		// Attached only after initComponents has set the default texts, so those initial setText
		// calls raise no preview or message.
		Txt_Node_Radius.getDocument().addDocumentListener(dl);
		Txt_Node_X.getDocument().addDocumentListener(dl);
		Txt_Node_Y.getDocument().addDocumentListener(dl);

	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents()
	{

		// Creates every component first, then configures and lays out each one; the static fields
		// are assigned here, so nothing may use them before this method runs.
		panel_statusbar = new JPanel();
		status_Message_1 = new JLabel();
		final JSeparator status_Separator_1 = new JSeparator();
		progressBar = new JProgressBar();
		status_Time = new JLabel();
		panel_back_window = new JPanel();
		scroll_panel = new JScrollPane();
		main_panel = new JPanel();
		panel_toolbox = new JPanel();
		lbl_toolbox = new Label();
		toolbox_separator1 = new JSeparator();
		Btn_tool_Node = new JToggleButton();
		Btn_tool_Edge = new JToggleButton();
		Btn_tool_Arrow = new JToggleButton();
		Btn_tool_Eraser = new JToggleButton();
		lbl_zoom = new JLabel();
		slide_zoom = new JSlider();
		btn_properties = new JToggleButton();
		panel_properties = new JPanel();
		lbl_properties = new Label();
		properties_separator1 = new JSeparator();
		node_properties = new JPanel();
		Txt_Node_Name = new JTextField();
		Lbl_Node_Name = new JLabel();
		Txt_Node_Label = new JTextField();
		Lbl_Node_Label = new JLabel();
		Txt_Node_Radius = new JTextField();
		Lbl_Node_Radius = new JLabel();
		node_Separator1 = new JSeparator();
		Lbl_Node_Coordinate = new JLabel();
		Txt_Node_X = new JTextField();
		Lbl_Node_X = new JLabel();
		Txt_Node_Y = new JTextField();
		Lbl_Node_Y = new JLabel();
		Lbl_Node_Colour = new JLabel();
		Txt_Node_Colour = new JTextField();
		Btn_Node_Colour = new JButton();
		Btn_Node_Apply = new JButton();
		node_Separator2 = new JSeparator();
		edge_properties = new JPanel();
		Txt_Edge_Name = new JTextField();
		Lbl_Edge_Name = new JLabel();
		Txt_Edge_Label = new JTextField();
		Lbl_Edge_Label = new JLabel();
		Txt_Edge_Thickness = new JComboBox();
		Lbl_Edge_Thickness = new JLabel();
		Lbl_Edge_Style = new JLabel();

                // Line style icons for the style combo box
                ImageIcon items[];
                // The array order fixes each style's index, 0 solid, 1 and 2 dashed, 3 and 4
                // dotted, which is the number stored in column 5 of edge rows.
                String nam[] = {"SOLID LINE", "DASHED LINE 1", "DASHED LINE 2", "DOTTED LINE 1", "DOTTED LINE 2"};
                items = new ImageIcon[nam.length];

                for(int i = 0; i < nam.length; i++)
                {
                    // This first icon only supplies a relative name: an ImageIcon built from a
                    // file name takes that name as its description, and toString returns it, e.g.
                    // images/SOLID LINE.gif.
                    items[i] = new ImageIcon("images/"+nam[i]+".gif");
                    URL imgURL;
                    // Resolved as a class path resource relative to EdgeCombo's package, so the
                    // GIFs must be packaged with the classes rather than sit in the working
                    // directory.
                    imgURL = EdgeCombo.class.getResource(items[i].toString());
                    // Rebuilt from the resource URL with the bare style name as description,
                    // replacing the first icon.
                    items[i] = new ImageIcon(imgURL, nam[i]);
                }
                
		// The combo's items are the icons themselves, so a selection is read back only by index,
		// never as a string.
		Txt_Edge_Style = new JComboBox(items);
		edge_Separator1 = new JSeparator();
		Lbl_Edge_Nodes = new JLabel();
		Txt_Edge_Node1 = new JComboBox();
		Lbl_Edge_Node1 = new JLabel();
		Txt_Edge_Node2 = new JComboBox();
		Lbl_Edge_Node2 = new JLabel();
		edge_Separator2 = new JSeparator();
		Lbl_Edge_Colour = new JLabel();
		Txt_Edge_Colour = new JTextField();
		Btn_Edge_Colour = new JButton();
		Btn_Edge_Apply = new JButton();
		cmb_items_properties = new JComboBox();
		menu = new JMenuBar();
		final JMenu file_Menu = new JMenu();
		new_file = new JMenuItem();
		open_file = new JMenuItem();
		menu_Separator1 = new JPopupMenu.Separator();
		save_file = new JMenuItem();
		save_as_file = new JMenuItem();
		menu_Separator2 = new JPopupMenu.Separator();
		exit_app = new JMenuItem();
		script_Menu = new JMenu();
		new_script = new JMenuItem();
		generate_script = new JMenuItem();
		load_script = new JMenuItem();
		final JMenu help_Menu = new JMenu();
		help_menu = new JMenuItem();
		//---------------------------------
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		setTitle("Visual Graph Designer");
		// Keeps this frame above other windows for the whole run.
		setAlwaysOnTop(true);

		setBackground(new Color(255, 255, 255));
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// ---------------------------------------------------
		panel_statusbar.setName("panel_statusbar");

		status_Separator_1.setName("status_Separator_1");

		status_Message_1.setFont(new Font("Arial", Font.BOLD, 10));
		status_Message_1.setText("VISUAL GRAPHIC DESIGNER V 1.01 \u00a9 EXAMPLE LABS 2011");
		status_Message_1.setName("status_Message_1");

		progressBar.setName("progressBar");

		status_Time.setText("Time");
		status_Time.setName("status_Time");

		// Message, progress bar and clock share one row under a full-width separator; fixed gaps
		// of 231 and 295 pixels space them, and each part may grow up to Short.MAX_VALUE.
		final GroupLayout panel_statusbarLayout = new GroupLayout(panel_statusbar);
		panel_statusbar.setLayout(panel_statusbarLayout);
		panel_statusbarLayout.setHorizontalGroup(panel_statusbarLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addGroup(
				panel_statusbarLayout.createSequentialGroup().addContainerGap().addGroup(
						panel_statusbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
								panel_statusbarLayout.createSequentialGroup().addComponent(status_Message_1,
										GroupLayout.DEFAULT_SIZE, 275, Short.MAX_VALUE).addGap(231, 231, 231).addComponent(
										progressBar, GroupLayout.DEFAULT_SIZE, 179, Short.MAX_VALUE).addGap(295, 295, 295).addComponent(
										status_Time, GroupLayout.DEFAULT_SIZE, 158, Short.MAX_VALUE).addContainerGap())
								.addGroup(
										panel_statusbarLayout.createSequentialGroup().addComponent(status_Separator_1,
												GroupLayout.DEFAULT_SIZE, 1125, Short.MAX_VALUE).addGap(23, 23, 23)))));
		panel_statusbarLayout.setVerticalGroup(panel_statusbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						panel_statusbarLayout.createSequentialGroup().addComponent(status_Separator_1,
								GroupLayout.DEFAULT_SIZE, 2, Short.MAX_VALUE).addGap(9, 9, 9).addGroup(
								panel_statusbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
										progressBar, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).addComponent(status_Message_1, GroupLayout.Alignment.TRAILING,
										GroupLayout.DEFAULT_SIZE, 19, Short.MAX_VALUE).addComponent(status_Time,
										GroupLayout.DEFAULT_SIZE, 19, Short.MAX_VALUE)).addContainerGap()));
		//------------------------------------------------------------------------
		panel_back_window
				.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)),
						BorderFactory.createEtchedBorder()));
		// The outer frame around the scroll pane; its compound border draws a black line outside
		// an etched edge.
		panel_back_window.setAutoscrolls(true);
		panel_back_window.setMinimumSize(new Dimension(20, 20));
		panel_back_window.setName("panel_back_window");
		//-----------------------------------------------------
		scroll_panel.setMinimumSize(new Dimension(20, 20));
		scroll_panel.setName("scroll_panel");
		//---------------------------------------------------
		main_panel.setForeground(new Color(204, 255, 255));
		main_panel.setMinimumSize(new Dimension(20, 20));
		main_panel.setName("main_panel");
		// Initial preferred size only; the constructor enlarges it to swidth by sheight and the
		// zoom handler rescales it.
		main_panel.setPreferredSize(new Dimension(885, 620));
		// Resize events go to main_panelAncestorResized, which does nothing; only moves lead to a
		// redraw.
		main_panel.addHierarchyBoundsListener(new HierarchyBoundsListener()
		{
			@Override
			public void ancestorMoved(final HierarchyEvent evt)
			{}

			@Override
			public void ancestorResized(final HierarchyEvent evt)
			{
				main_panelAncestorResized(evt);
			}
		});
		// Moves of main_panel or one of its ancestors, which include scrolling it inside the
		// viewport, trigger a full redraw in main_panelAncestorMoved.
		main_panel.addAncestorListener(new AncestorListener()
                {

			@Override
			public void ancestorAdded(final AncestorEvent evt)
			{}

			@Override
			public void ancestorMoved(final AncestorEvent evt)
			{
				main_panelAncestorMoved(evt);
			}

			@Override
			public void ancestorRemoved(final AncestorEvent evt)
			{}
		});
		// The layout holds only empty gaps, at least 885 by 659, leaving the area free for the
		// panels added at run time.
		final GroupLayout main_panelLayout = new GroupLayout(main_panel);
		main_panel.setLayout(main_panelLayout);
		main_panelLayout.setHorizontalGroup(main_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0,
				885, Short.MAX_VALUE));
		main_panelLayout.setVerticalGroup(main_panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 659,
				Short.MAX_VALUE));
		// The canvas becomes the scroll pane's view, so a larger preferred size, as after zooming
		// in, brings scroll bars.
		scroll_panel.setViewportView(main_panel);

		// The scroll pane fills the outer frame in both directions and may grow without limit.
		final GroupLayout panel_back_windowLayout = new GroupLayout(panel_back_window);
		panel_back_window.setLayout(panel_back_windowLayout);
		panel_back_windowLayout.setHorizontalGroup(panel_back_windowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(scroll_panel, GroupLayout.DEFAULT_SIZE, 702, Short.MAX_VALUE));
		panel_back_windowLayout.setVerticalGroup(panel_back_windowLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(scroll_panel, GroupLayout.DEFAULT_SIZE, 678, Short.MAX_VALUE));
                //---------------------------------------------------------------------------
		panel_toolbox.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
		panel_toolbox.setName("panel_toolbox");
		//----------------------------------------------------------
		lbl_toolbox.setAlignment(Label.CENTER);
		lbl_toolbox.setFont(new Font("Dialog", Font.PLAIN, 18));
		lbl_toolbox.setName("lbl_toolbox");
		lbl_toolbox.setText("Tool Box");

		toolbox_separator1.setName("toolbox_separator1");
		//----------------------------------------------------------------------------------------------
		Btn_tool_Node.setText("NODE");
		Btn_tool_Node.setName("Btn_tool_Node");
		// Each tool button forwards to its handler, which updates the static mode flags.
		Btn_tool_Node.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Btn_tool_NodeActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		Btn_tool_Edge.setText("EDGE");
		Btn_tool_Edge.setName("Btn_tool_Edge");
		Btn_tool_Edge.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Btn_tool_EdgeActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		Btn_tool_Arrow.setSelected(true);
		Btn_tool_Arrow.setText("ARROW");
		Btn_tool_Arrow.setName("Btn_tool_Arrow");
		Btn_tool_Arrow.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Btn_tool_ArrowActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		Btn_tool_Eraser.setText("ERASER");
		Btn_tool_Eraser.setName("Btn_tool_Eraser");
		//----------------------------------------------------------------------------------------------
		lbl_zoom.setText("100%");
		lbl_zoom.setName("lbl_zoom");
		//----------------------------------------------------------------------------------------------
		slide_zoom.setMaximum(1000);
		slide_zoom.setMinimum(10);
		slide_zoom.setOrientation(SwingConstants.VERTICAL);
		slide_zoom.setValue(100);
		// Disabled until New or Open calls enable on it, so no zoom redraw happens before a graph
		// exists.
		slide_zoom.setEnabled(false);
		slide_zoom.setName("slide_zoom");
		// Any slider movement, including each step of a drag, rebuilds the canvas through
		// slide_zoomStateChanged.
		slide_zoom.addChangeListener(new ChangeListener()
		{
			@Override
			public void stateChanged(final ChangeEvent evt)
			{
				slide_zoomStateChanged(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		final GroupLayout panel_toolboxLayout = new GroupLayout(panel_toolbox);
		panel_toolbox.setLayout(panel_toolboxLayout);
		panel_toolboxLayout.setHorizontalGroup(panel_toolboxLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(toolbox_separator1, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE).addComponent(Btn_tool_Node,
						GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE).addComponent(Btn_tool_Edge, GroupLayout.DEFAULT_SIZE,
						140, Short.MAX_VALUE).addComponent(Btn_tool_Arrow, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE)
				.addComponent(Btn_tool_Eraser, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE).addGroup(GroupLayout.Alignment.TRAILING,
						panel_toolboxLayout.createSequentialGroup().addContainerGap().addComponent(lbl_zoom)).addGroup(
						GroupLayout.Alignment.TRAILING,
						panel_toolboxLayout.createSequentialGroup().addContainerGap().addComponent(slide_zoom,
								GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(
						lbl_toolbox, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE));
		panel_toolboxLayout.setVerticalGroup(panel_toolboxLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				panel_toolboxLayout.createSequentialGroup().addComponent(lbl_toolbox, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2).addComponent(toolbox_separator1,
						GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(38, 38, 38)
						.addComponent(Btn_tool_Node).addGap(18, 18, 18).addComponent(Btn_tool_Edge).addGap(18, 18, 18)
						.addComponent(Btn_tool_Arrow).addGap(18, 18, 18).addComponent(Btn_tool_Eraser).addGap(261, 261, 261)
						.addComponent(slide_zoom, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE).addPreferredGap(
								LayoutStyle.ComponentPlacement.RELATED).addComponent(lbl_zoom)));
		//----------------------------------------------------------------------------------------------
		btn_properties.setAlignmentY(0.0F);
		btn_properties.setName("btn_properties");
		// Clicks by the user and doClick calls from the handlers both arrive here.
		btn_properties.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				btn_propertiesActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		panel_properties.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		panel_properties.setName("panel_properties");
		//----------------------------------------------------------------------------------------------
		lbl_properties.setAlignment(Label.CENTER);
		lbl_properties.setFont(new Font("Dialog", Font.PLAIN, 18));
		lbl_properties.setName("lbl_properties");
		lbl_properties.setText("Properties");
		//----------------------------------------------------------------------------------------------
		properties_separator1.setName("properties_separator1");
		//----------------------------------------------------------------------------------------------
		node_properties.setName("node_properties");
		//----------------------------------------------------------------------------------------------
		Txt_Node_Name.setText("Node1");
		Txt_Node_Name.setName("Txt_Node_Name");
		//----------------------------------------------------------------------------------------------
		Lbl_Node_Name.setFont(new Font("Tahoma", Font.BOLD, 11));
		Lbl_Node_Name.setText("NAME");
		Lbl_Node_Name.setName("Lbl_Node_Name");
		//----------------------------------------------------------------------------------------------
		Txt_Node_Label.setText("N1");
		Txt_Node_Label.setName("Txt_Node_Label");
		//----------------------------------------------------------------------------------------------
		Lbl_Node_Label.setFont(new Font("Tahoma", Font.BOLD, 11));
		Lbl_Node_Label.setText("LABEL");
		Lbl_Node_Label.setName("Lbl_Node_Label");
		//----------------------------------------------------------------------------------------------
		Txt_Node_Radius.setText("5");
		Txt_Node_Radius.setName("Txt_Node_Radius");
		//----------------------------------------------------------------------------------------------
		Lbl_Node_Radius.setFont(new Font("Tahoma", Font.BOLD, 11));
		Lbl_Node_Radius.setText("RADIUS");
		Lbl_Node_Radius.setName("Lbl_Node_Radius");
		//----------------------------------------------------------------------------------------------
		node_Separator1.setName("node_Separator1");
		//----------------------------------------------------------------------------------------------
		Lbl_Node_Coordinate.setFont(new Font("Tahoma", Font.BOLD, 12));
		Lbl_Node_Coordinate.setText("COORDINATES --");
		Lbl_Node_Coordinate.setName("Lbl_Node_Coordinate");
		//----------------------------------------------------------------------------------------------
		Txt_Node_X.setName("Txt_Node_X");
		//----------------------------------------------------------------------------------------------
		Lbl_Node_X.setFont(new Font("Tahoma", Font.BOLD, 11));
		Lbl_Node_X.setText("X- AXIS");
		Lbl_Node_X.setName("Lbl_Node_X");
		//----------------------------------------------------------------------------------------------
		Txt_Node_Y.setName("Txt_Node_Y");
		//----------------------------------------------------------------------------------------------
		Lbl_Node_Y.setFont(new Font("Tahoma", Font.BOLD, 11));
		Lbl_Node_Y.setText("Y- AXIS");
		Lbl_Node_Y.setName("Lbl_Node_Y");
		//----------------------------------------------------------------------------------------------
		Lbl_Node_Colour.setFont(new Font("Tahoma 11", Font.BOLD, 12));
		Lbl_Node_Colour.setText("COLOUR");
		Lbl_Node_Colour.setName("Lbl_Node_Colour");
		//----------------------------------------------------------------------------------------------
		Txt_Node_Colour.setBackground(new Color(0, 0, 0));
		Txt_Node_Colour.setEditable(false);
		Txt_Node_Colour.setAutoscrolls(false);
		Txt_Node_Colour.setFocusable(false);
		Txt_Node_Colour.setName("Txt_Node_Colour");
		//----------------------------------------------------------------------------------------------
		Btn_Node_Colour.setIcon(new ImageIcon(getClass().getResource("/dallevex/resources/COLOUR.jpg")));
		Btn_Node_Colour.setName("Btn_Node_Colour");
		Btn_Node_Colour.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Btn_Node_ColourActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		Btn_Node_Apply.setText("APPLY");
		Btn_Node_Apply.setName("Btn_Node_Apply");
		// Node Apply validates the form and adds a node row; see Btn_Node_ApplyActionPerformed.
		Btn_Node_Apply.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Btn_Node_ApplyActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		node_Separator2.setName("node_Separator2");
		//----------------------------------------------------------------------------------------------
		final GroupLayout node_propertiesLayout = new GroupLayout(node_properties);
		node_properties.setLayout(node_propertiesLayout);
		node_propertiesLayout.setHorizontalGroup(node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						GroupLayout.Alignment.TRAILING,
						node_propertiesLayout.createSequentialGroup().addGroup(
								node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(
										GroupLayout.Alignment.LEADING,
										node_propertiesLayout.createSequentialGroup().addContainerGap().addComponent(
												node_Separator2, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE)).addGroup(
										GroupLayout.Alignment.LEADING,
										node_propertiesLayout
												.createSequentialGroup()
												.addGroup(
														node_propertiesLayout
																.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addGroup(
																		node_propertiesLayout.createSequentialGroup().addGap(18, 18, 18).addGroup(
																				node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
																						.addComponent(Lbl_Node_Name).addComponent(Lbl_Node_Label)))
																.addGroup(
																		node_propertiesLayout.createSequentialGroup().addContainerGap().addComponent(Lbl_Node_Radius)))
												.addGap(25, 25, 25).addGroup(
														node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
																Txt_Node_Label, GroupLayout.DEFAULT_SIZE, 133, Short.MAX_VALUE).addComponent(
																Txt_Node_Name, GroupLayout.DEFAULT_SIZE, 133, Short.MAX_VALUE).addComponent(
																Txt_Node_Radius, GroupLayout.DEFAULT_SIZE, 133, Short.MAX_VALUE)))
								.addGroup(
										node_propertiesLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(node_Separator1,
												GroupLayout.DEFAULT_SIZE, 208, Short.MAX_VALUE)).addGroup(
										GroupLayout.Alignment.LEADING,
										node_propertiesLayout.createSequentialGroup().addContainerGap().addComponent(
												Lbl_Node_Coordinate)).addGroup(
										GroupLayout.Alignment.LEADING,
										node_propertiesLayout
												.createSequentialGroup()
												.addContainerGap()
												.addGroup(
														node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
																Lbl_Node_X).addComponent(Lbl_Node_Y)).addGap(25, 25, 25).addGroup(
														node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
																Txt_Node_Y, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE).addComponent(
																Txt_Node_X, GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))).addGroup(
										GroupLayout.Alignment.LEADING,
										node_propertiesLayout.createSequentialGroup().addContainerGap().addComponent(
												Lbl_Node_Colour).addGap(29, 29, 29).addComponent(Txt_Node_Colour,
												GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE).addPreferredGap(
												LayoutStyle.ComponentPlacement.RELATED, 17, Short.MAX_VALUE).addComponent(
												Btn_Node_Colour, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
								.addContainerGap()).addGroup(
						node_propertiesLayout.createSequentialGroup().addGap(59, 59, 59).addComponent(Btn_Node_Apply,
								GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE).addGap(62, 62, 62)));
		node_propertiesLayout.setVerticalGroup(node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				node_propertiesLayout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(
								node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(Lbl_Node_Name)
										.addComponent(Txt_Node_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
								node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
										Txt_Node_Label, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addComponent(Lbl_Node_Label)).addPreferredGap(
								LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
								node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
										Txt_Node_Radius, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addComponent(Lbl_Node_Radius)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(node_Separator1, GroupLayout.PREFERRED_SIZE, 9, GroupLayout.PREFERRED_SIZE).addPreferredGap(
								LayoutStyle.ComponentPlacement.RELATED).addComponent(Lbl_Node_Coordinate).addPreferredGap(
								LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
								node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(Txt_Node_X,
										GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(
										Lbl_Node_X)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
								node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(Txt_Node_Y,
										GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(
										Lbl_Node_Y)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(node_Separator2,
								GroupLayout.PREFERRED_SIZE, 5, GroupLayout.PREFERRED_SIZE).addPreferredGap(
								LayoutStyle.ComponentPlacement.RELATED).addGroup(
								node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
										node_propertiesLayout.createSequentialGroup().addGroup(
												node_propertiesLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(
														Txt_Node_Colour, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE).addComponent(Btn_Node_Colour,
														GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)).addPreferredGap(
												LayoutStyle.ComponentPlacement.UNRELATED).addComponent(Btn_Node_Apply)).addComponent(
										Lbl_Node_Colour)).addContainerGap()));
		//----------------------------------------------------------------------------------------------
		edge_properties.setName("edge_properties");
		//----------------------------------------------------------------------------------------------
		Txt_Edge_Name.setText("Edge1");
		Txt_Edge_Name.setName("Txt_Edge_Name");
		//----------------------------------------------------------------------------------------------
		Lbl_Edge_Name.setFont(new Font("Tahoma 11", Font.BOLD, 12));
		Lbl_Edge_Name.setText("NAME");
		Lbl_Edge_Name.setName("Lbl_Edge_Name");
		//----------------------------------------------------------------------------------------------
		Txt_Edge_Label.setText("E1");
		Txt_Edge_Label.setName("Txt_Edge_Label");
		//----------------------------------------------------------------------------------------------
		Lbl_Edge_Label.setFont(new Font("Tahoma 11", Font.BOLD, 12));
		Lbl_Edge_Label.setText("LABEL");
		Lbl_Edge_Label.setName("Lbl_Edge_Label");
		//----------------------------------------------------------------------------------------------
		Txt_Edge_Thickness.setMaximumRowCount(30);
		// Thickness choices 1 to 10 as strings; the same strings are stored in edge rows.
		Txt_Edge_Thickness.setModel(new DefaultComboBoxModel(new String[]
		{
				"1", "2", "3", "4", "5", "6", "7", "8", "9", "10" }));
		Txt_Edge_Thickness.setToolTipText("Select the Line thickness");
		Txt_Edge_Thickness.setName("Txt_Edge_Thickness");
		// Changing thickness only redraws the preview; the value is read at Apply.
		Txt_Edge_Thickness.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Txt_Edge_ThicknessActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		Lbl_Edge_Thickness.setFont(new Font("Tahoma 11", Font.BOLD, 12));
		Lbl_Edge_Thickness.setText("THICKNESS");
		Lbl_Edge_Thickness.setName("Lbl_Edge_Thickness");
		//----------------------------------------------------------------------------------------------
		Lbl_Edge_Style.setFont(new Font("Tahoma 11 12", Font.BOLD, 12));
		Lbl_Edge_Style.setText("STYLE");
		Lbl_Edge_Style.setName("Lbl_Edge_Style");
		//----------------------------------------------------------------------------------------------
		Txt_Edge_Style.setName("Txt_Edge_Style");
		// Changing style only redraws the preview; the selected index is read at Apply.
		Txt_Edge_Style.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Txt_Edge_StyleActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		edge_Separator1.setName("edge_Separator1");
		//----------------------------------------------------------------------------------------------
		Lbl_Edge_Nodes.setFont(new Font("Tahoma 12", Font.BOLD, 12));
		Lbl_Edge_Nodes.setText("CONNECTED NODES");
		Lbl_Edge_Nodes.setName("Lbl_Edge_Nodes");
		//----------------------------------------------------------------------------------------------
		Txt_Edge_Node1.setName("Txt_Edge_Node1");
		// Picking an endpoint redraws the preview; the index is read again at Apply.
		Txt_Edge_Node1.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Txt_Edge_Node1ActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		Lbl_Edge_Node1.setFont(new Font("Tahoma 11", Font.BOLD, 12));
		Lbl_Edge_Node1.setText("NODE -  1");
		Lbl_Edge_Node1.setName("Lbl_Edge_Node1");
		//----------------------------------------------------------------------------------------------
		Txt_Edge_Node2.setName("Txt_Edge_Node2");
		Txt_Edge_Node2.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Txt_Edge_Node2ActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		Lbl_Edge_Node2.setFont(new Font("Tahoma 11", Font.BOLD, 12));
		Lbl_Edge_Node2.setText("NODE -  2");
		Lbl_Edge_Node2.setName("Lbl_Edge_Node2");
		//----------------------------------------------------------------------------------------------
		edge_Separator2.setName("edge_Separator2");
		//----------------------------------------------------------------------------------------------
		Lbl_Edge_Colour.setFont(new Font("Tahoma 11 12", Font.BOLD, 12));
		Lbl_Edge_Colour.setText("COLOUR");
		Lbl_Edge_Colour.setName("Lbl_Edge_Colour");
		//----------------------------------------------------------------------------------------------
		Txt_Edge_Colour.setBackground(new Color(0, 0, 0));
		Txt_Edge_Colour.setEditable(false);
		Txt_Edge_Colour.setAutoscrolls(false);
		Txt_Edge_Colour.setFocusable(false);
		Txt_Edge_Colour.setName("Txt_Edge_Colour");
		//----------------------------------------------------------------------------------------------
		Btn_Edge_Colour.setIcon(new ImageIcon(getClass().getResource("/dallevex/resources/COLOUR.jpg")));
		Btn_Edge_Colour.setName("Btn_Edge_Colour");
		Btn_Edge_Colour.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Btn_Edge_ColourActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		Btn_Edge_Apply.setText("APPLY");
		Btn_Edge_Apply.setName("Btn_Edge_Apply");
		// Edge Apply validates the form and adds an edge row; see Btn_Edge_ApplyActionPerformed.
		Btn_Edge_Apply.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				Btn_Edge_ApplyActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		final GroupLayout edge_propertiesLayout = new GroupLayout(edge_properties);
		edge_properties.setLayout(edge_propertiesLayout);
		edge_propertiesLayout.setHorizontalGroup(edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						GroupLayout.Alignment.TRAILING,
						edge_propertiesLayout.createSequentialGroup().addGroup(
								edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(
										edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
												edge_propertiesLayout.createSequentialGroup().addContainerGap(25, Short.MAX_VALUE).addGroup(
														edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(
																Lbl_Edge_Name).addComponent(Lbl_Edge_Label)).addGap(18, 18, 18)).addGroup(
												edge_propertiesLayout.createSequentialGroup().addContainerGap().addComponent(
														Lbl_Edge_Thickness).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))).addGroup(
										edge_propertiesLayout.createSequentialGroup().addContainerGap().addComponent(Lbl_Edge_Style).addGap(
												18, 18, 18))).addGroup(
										edge_propertiesLayout
												.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addGroup(
														edge_propertiesLayout.createSequentialGroup().addGap(10, 10, 10).addGroup(
																edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
																		Txt_Edge_Style, 0, 100, Short.MAX_VALUE).addComponent(
																		Txt_Edge_Thickness, 0, 100, Short.MAX_VALUE)).addGap(32, 32, 32))
												.addGroup(
														edge_propertiesLayout.createSequentialGroup().addPreferredGap(
																LayoutStyle.ComponentPlacement.RELATED, 8, Short.MAX_VALUE).addGroup(
																edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(Txt_Edge_Label,
																		GroupLayout.Alignment.TRAILING).addComponent(Txt_Edge_Name,
																		GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 124, Short.MAX_VALUE)).addContainerGap()))).addGroup(
								GroupLayout.Alignment.TRAILING,
								edge_propertiesLayout.createSequentialGroup().addContainerGap(25, Short.MAX_VALUE).addComponent(Lbl_Edge_Node1).addGap(
										18, 18, 18).addComponent(Txt_Edge_Node1, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE).addContainerGap()).addGroup(
								GroupLayout.Alignment.TRAILING,
								edge_propertiesLayout.createSequentialGroup().addContainerGap(25, Short.MAX_VALUE).addComponent(Lbl_Edge_Node2).addGap(
										18, 18, 18).addComponent(Txt_Edge_Node2, GroupLayout.PREFERRED_SIZE, 117, GroupLayout.PREFERRED_SIZE).addContainerGap()).addGroup(
								edge_propertiesLayout.createSequentialGroup().addContainerGap().addComponent(edge_Separator1,
										GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE).addContainerGap(22, Short.MAX_VALUE)).addGroup(
								edge_propertiesLayout.createSequentialGroup().addContainerGap().addComponent(Lbl_Edge_Nodes).addContainerGap(99,
										Short.MAX_VALUE)).addGroup(
								edge_propertiesLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												edge_propertiesLayout
														.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(
																edge_propertiesLayout.createSequentialGroup().addGap(10, 10, 10).addComponent(
																		Lbl_Edge_Colour).addGap(18, 18, 18).addComponent(Txt_Edge_Colour,
																		GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE).addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE).addComponent(
																		Btn_Edge_Colour, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)).addComponent(
																edge_Separator2, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE))
										.addContainerGap()).addGroup(
								edge_propertiesLayout.createSequentialGroup().addGap(69, 69, 69).addComponent(Btn_Edge_Apply,
										GroupLayout.PREFERRED_SIZE, 79, GroupLayout.PREFERRED_SIZE).addContainerGap(74, Short.MAX_VALUE)));
		edge_propertiesLayout.setVerticalGroup(edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				edge_propertiesLayout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(
								edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(Lbl_Edge_Name)
										.addComponent(Txt_Edge_Name, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
								edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(Lbl_Edge_Label)
										.addComponent(Txt_Edge_Label, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
								edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
										Txt_Edge_Thickness, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addComponent(Lbl_Edge_Thickness)).addPreferredGap(
								LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
								edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
										Txt_Edge_Style, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addComponent(Lbl_Edge_Style)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(edge_Separator1, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE).addPreferredGap(
								LayoutStyle.ComponentPlacement.RELATED).addComponent(Lbl_Edge_Nodes).addPreferredGap(
								LayoutStyle.ComponentPlacement.RELATED).addGroup(
								edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(Lbl_Edge_Node1)
										.addComponent(Txt_Edge_Node1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10).addGroup(
								edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
										Txt_Edge_Node2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).addComponent(Lbl_Edge_Node2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(edge_Separator2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(
								LayoutStyle.ComponentPlacement.RELATED).addGroup(
								edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
										edge_propertiesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(
												Lbl_Edge_Colour).addComponent(Txt_Edge_Colour, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(Btn_Edge_Colour,
												GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)).addPreferredGap(
								LayoutStyle.ComponentPlacement.RELATED).addComponent(Btn_Edge_Apply).addContainerGap(15, Short.MAX_VALUE)));
		//----------------------------------------------------------------------------------------------
		cmb_items_properties.setVisible(false);
		cmb_items_properties.setName("cmb_items_properties");
		// Picking an entry fills the matching form read-only; see
		// cmb_items_propertiesActionPerformed.
		cmb_items_properties.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				cmb_items_propertiesActionPerformed(evt);
			}
		});
		//----------------------------------------------------------------------------------------------
		final GroupLayout panel_propertiesLayout = new GroupLayout(panel_properties);
		panel_properties.setLayout(panel_propertiesLayout);
		panel_propertiesLayout.setHorizontalGroup(panel_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(
				lbl_properties, GroupLayout.DEFAULT_SIZE, 242, Short.MAX_VALUE).addGroup(
				panel_propertiesLayout.createSequentialGroup().addContainerGap().addGroup(
						panel_propertiesLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(edge_properties,
								GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(
								node_properties, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addComponent(properties_separator1,
				GroupLayout.DEFAULT_SIZE, 242, Short.MAX_VALUE).addGroup(
				panel_propertiesLayout.createSequentialGroup().addGap(49, 49, 49).addComponent(cmb_items_properties,
						GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE).addContainerGap(37, Short.MAX_VALUE)));
		panel_propertiesLayout.setVerticalGroup(panel_propertiesLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				panel_propertiesLayout.createSequentialGroup().addComponent(lbl_properties, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(
						properties_separator1, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(cmb_items_properties, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(node_properties, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(edge_properties,
						GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		//----------------------------------------------------------------------------------------------
		menu.setBackground(new Color(255, 255, 255));
		menu.setName("menu");
		//----------------------------------------------------------------------------------------------
		file_Menu.setText("File");
		file_Menu.setName("file_Menu");
		//----------------------------------------------------------------------------------------------
		new_file.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, ActionEvent.CTRL_MASK));
		new_file.setText("NEW");
		new_file.setToolTipText("");
		new_file.setName("new_file");
		new_file.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				new_fileActionPerformed(evt);
			}
		});
		file_Menu.add(new_file);
		//----------------------------------------------------------------------------------------------
		open_file.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK));
		open_file.setText("OPEN");
		open_file.setName("open_file");
		open_file.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				open_fileActionPerformed(evt);
			}
		});
		file_Menu.add(open_file);
		//----------------------------------------------------------------------------------------------
		menu_Separator1.setName("menu_Separator1");
		file_Menu.add(menu_Separator1);
		//----------------------------------------------------------------------------------------------
		save_file.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK));
		save_file.setText("SAVE");
		save_file.setName("save_file");
		save_file.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				save_fileActionPerformed(evt);
			}
		});
		file_Menu.add(save_file);
		//----------------------------------------------------------------------------------------------
		save_as_file.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK));
		save_as_file.setText("SAVE AS");
		save_as_file.setName("save_as_file");
		save_as_file.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				save_as_fileActionPerformed(evt);
			}
		});
		file_Menu.add(save_as_file);
		//----------------------------------------------------------------------------------------------
		menu_Separator2.setName("menu_Separator2");
		file_Menu.add(menu_Separator2);
		//----------------------------------------------------------------------------------------------
		exit_app.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK));
		exit_app.setText("EXIT");
		exit_app.setName("exit_app");
		exit_app.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent evt)
			{
				exit_appActionPerformed(evt);
			}
		});
		file_Menu.add(exit_app);
		//----------------------------------------------------------------------------------------------
		menu.add(file_Menu);
		//----------------------------------------------------------------------------------------------
		script_Menu.setText("Script");
		script_Menu.setName("script_Menu");
		//----------------------------------------------------------------------------------------------
		new_script.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));
		new_script.setText("CREATE NEW SCRIPT");
		new_script.setName("new_script");
		script_Menu.add(new_script);
		//----------------------------------------------------------------------------------------------
		generate_script.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G, ActionEvent.CTRL_MASK));
		generate_script.setText("GENERATE SCRIPT");
		generate_script.setName("generate_script");
		script_Menu.add(generate_script);
		//----------------------------------------------------------------------------------------------
		load_script.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, ActionEvent.CTRL_MASK));
		load_script.setText("LOAD SCRIPT");
		load_script.setName("load_script");
		script_Menu.add(load_script);
		//----------------------------------------------------------------------------------------------
		menu.add(script_Menu);
		//----------------------------------------------------------------------------------------------
		help_Menu.setText("Help");
		help_Menu.setName("help_Menu");
		//----------------------------------------------------------------------------------------------
		help_menu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, ActionEvent.CTRL_MASK));
		help_menu.setText("HELP");
		help_menu.setName("help_menu");
		help_Menu.add(help_menu);
		//----------------------------------------------------------------------------------------------
		menu.add(help_Menu);
		//----------------------------------------------------------------------------------------------
		setJMenuBar(menu);
		//----------------------------------------------------------------------------------------------
		final GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap().addGroup(
						layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
								layout.createSequentialGroup().addComponent(panel_toolbox, GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(
										panel_back_window, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(17, 17, 17)
										.addComponent(panel_properties, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2).addComponent(btn_properties,
												GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)).addComponent(panel_statusbar,
										GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addContainerGap().addGroup(
						layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(panel_toolbox, GroupLayout.DEFAULT_SIZE, 684,
								Short.MAX_VALUE).addComponent(btn_properties, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE).addComponent(
								panel_back_window, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(
								panel_properties, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(
						LayoutStyle.ComponentPlacement.RELATED).addComponent(panel_statusbar, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		//----------------------------------------------------------------------------------------------
		panel_toolbox.getAccessibleContext().setAccessibleName("panel_toolbox");

		// Sizes the frame to the preferred sizes above, overriding the earlier setSize call.
		pack();
	}


	//-----------------------------------------------------------------------------
	// setting values for the node
	private void Btn_Node_ApplyActionPerformed(final ActionEvent evt)
	{
		// Set before any check, so it is 1 even when the node is refused.
		flag = 1;
		int valid, present1;
		// A negative result means the name is unused among nodes and among edges respectively;
		// both must be negative, so a node may not share its name with an edge either.
		valid = new Conditions().is_Name_Present(Txt_Node_Name.getText(), "Node");
		present1 = new Conditions().is_Name_Present(Txt_Node_Name.getText(), "Edge");

		//Checks whether the name is already present or not
		if (valid < 0 && present1 < 0)
		{
			// Parsed only after the name check; text that is not a whole number throws
			// NumberFormatException out of the handler and nothing is stored.
			int x = Integer.parseInt(Txt_Node_X.getText());
			int y = Integer.parseInt(Txt_Node_Y.getText());
			int r = Integer.parseInt(Txt_Node_Radius.getText());
			// A result of 0 or more means the circle would overlap an existing node; only -1 lets
			// the node through, and any other negative value ends the handler with no message.
			valid = new Conditions().is_Node(x, y, r);
			if (valid >= 0) //Checks whether it is overlapping with other node or not
			{
				JOptionPane.showMessageDialog(null, "Node is overlapping");
			}
			else if (valid == -1)
			{

				//checking whether the particular co-ordinate is present in the panel or not
				if (x >= 0 && x <= swidth && y >= 0 && y <= sheight)
				{

					if (r >= 1 && r <= 50) //Checking if the radius is in the range or not
					{
						// doClick runs btn_propertiesActionPerformed at once and hides the panel;
						// with property 0 that handler also switches to browse mode 2 and fills
						// the list, so property is forced back to 0 right after.
						btn_properties.doClick();
						property = 0;
						node_properties.setVisible(false);

						nRadius = Integer.parseInt(Txt_Node_Radius.getText());
						xC = Integer.parseInt(Txt_Node_X.getText());
						yC = Integer.parseInt(Txt_Node_Y.getText());
						// Row nodeCount receives the typed strings, not the parsed numbers, plus
						// the colour as getRGB text; nodeCount then grows by one, e.g. the first
						// node fills row 0 and nodeCount becomes 1.
						nodeProperties[nodeCount][0] = Txt_Node_Label.getText();
						nodeProperties[nodeCount][1] = Txt_Node_Name.getText();
						nodeProperties[nodeCount][2] = Txt_Node_Radius.getText();
						nodeProperties[nodeCount][3] = Txt_Node_X.getText();
						nodeProperties[nodeCount][4] = Txt_Node_Y.getText();
						nodeProperties[nodeCount][5] = String.valueOf(nodeColor.getRGB());
						nodeCount++;
						// refresh 4 marks an added item; removeAll drops the previous MyPanel and
						// any Mypanel_temp previews before the new panel is added.
						refresh = 4;
						MyPanel.success = 1;
						MyPanel np = new MyPanel();
						np.setVisible(true);
						main_panel.removeAll();
						main_panel.add(np);
						np.repaint();

					}
					else
						JOptionPane.showMessageDialog(null, "Radius " + r + " not allowed");

				}
				else
					JOptionPane.showMessageDialog(null, "Co-ordinate (" + x + "," + y + ") does not exist");

			}

		}
		else
			JOptionPane.showMessageDialog(null, "The name " + Txt_Node_Name.getText() + " already Present");

	}

	/**
	 * Lets the user pick the node colour and redraws the preview
	 *
	 * @param evt
	 *            Event on click of the button
	 */
	private void Btn_Node_ColourActionPerformed(final ActionEvent evt)
	{
		// The chooser opens at black, not at the current nodeColor, and returns null on cancel,
		// which keeps the previous colour.
		Color chosen = JColorChooser.showDialog(null, "Select Node colour", Color.BLACK);
		if (chosen != null)
			nodeColor = chosen;
		// The swatch is updated even on cancel, showing the kept colour.
		Txt_Node_Colour.setBackground(nodeColor);
		// Adds a preview layer on top of the canvas rather than rebuilding it.
		Mypanel_temp mpt = new Mypanel_temp();
		mpt.setVisible(true);
		main_panel.add(mpt);
		mpt.repaint();
	}

	// start of New graph creation
	/*******************************************
 	 * Creates A new Graph *
 	 *
 	 * @param evt Event on click of the menu item *
 	 *******************************************/
 	private void new_fileActionPerformed(final ActionEvent evt)
	{
		flag = 1;
		refresh = 1;
		// The counts go to 0 but the table rows keep their contents; new items overwrite them from
		// row 0 on.
		nodeCount = 0;
		edgeCount = 0;
		// The new graph has no file yet, so the next Save asks for a name and adds ".dat".
		Saved = 0;
		openFlag = 0;
		// Then the canvas is rebuilt with refresh 1, marking a new empty graph.
		MyPanel.success = 1;
		MyPanel np = new MyPanel();
		np.setVisible(true);
		main_panel.removeAll();
		main_panel.add(np);
		np.repaint();
		// Zoom becomes usable once a graph exists.
		slide_zoom.enable(true);
	}

	//-------------------------------------------------------------------------------------------------------
	//Start of the Edge creation code
	/**
	 * Validates the edge properties and adds the edge to the graph
	 *
	 * @param evt
	 *            Event on click of the button
	 */
	private void Btn_Edge_ApplyActionPerformed(final ActionEvent evt)
	{
		flag = 1;
		// Every tool handler and edge Apply set MyPanel.count back to 1.
		MyPanel.count = 1;
		// The combo indices equal node rows, since the combos list nodes in row order; an empty
		// combo gives -1.
		eN1 = Txt_Edge_Node1.getSelectedIndex();
		eN2 = Txt_Edge_Node2.getSelectedIndex();
		int present1, present2;

		present1 = new Conditions().is_Name_Present(Txt_Edge_Name.getText(), "Node");
		present2 = new Conditions().is_Name_Present(Txt_Edge_Name.getText(), "Edge");

		//Checks whether the name is already present or not
		if (present1 < 0 && present2 < 0)
		{
			// Equal indices, including -1 on both when no nodes are listed, are refused as a self
			// loop before any table row is read.
			if (eN1 == eN2)//Checks whether it is an self loop edge or not
			{
				JOptionPane.showMessageDialog(null, "Self loop edge is not allowed");
			}
			else
			{
				int present = 0;
				// is_Edge is given the two node names; a result of 0 or more means an edge already
				// links them and the apply stops.
				present = new Conditions().is_Edge(nodeProperties[eN1][1], nodeProperties[eN2][1]); //Checks whether edge is present or not

				if (present >= 0)
				{
					JOptionPane.showMessageDialog(null, "Edge already present");
				}
				else
				{
					// Same close-and-reset of the properties panel as node Apply, so property does
					// not stay in browse mode.
					btn_properties.doClick();
					property = 0;
					edge_properties.setVisible(false);

					// Endpoints are stored by name, not by row index, so later lookups, like the
					// browse handler's, go back through is_Name_Present.
					edgeProperties[edgeCount][0] = Txt_Edge_Label.getText();
					edgeProperties[edgeCount][1] = Txt_Edge_Name.getText();
					edgeProperties[edgeCount][2] = nodeProperties[eN1][1];
					edgeProperties[edgeCount][3] = nodeProperties[eN2][1];
					// Thickness is the selected string, "1" to "10"; the style is stored as its
					// icon index, 0 to 4, as text.
					edgeProperties[edgeCount][4] = (String) Txt_Edge_Thickness.getSelectedItem();
					edgeProperties[edgeCount][5] = String.valueOf(Txt_Edge_Style.getSelectedIndex());
					edgeProperties[edgeCount][6] = String.valueOf(edgeColor.getRGB());
					// Style returns to solid for the next edge, while thickness, endpoints and
					// edgeColor keep their last values.
					Txt_Edge_Style.setSelectedIndex(0);
					edgeCount++;
					refresh = 4;
					MyPanel.success = 1;
					MyPanel np = new MyPanel();
					np.setVisible(true);
					main_panel.removeAll();
					main_panel.add(np);
					np.repaint();
				}

			}

		}
		else
			JOptionPane.showMessageDialog(null, "The name " + Txt_Edge_Name.getText() + " already Present");
	}

	//-------------------------------------------------------------------------------------------
	// Start of the imported / saved graph value code
	/**
	 * Creates the Graph from the given node and edge properties
	 *
	 * @param ncount
	 *            Total number of Nodes, ecount Total number of Edges, nproperties Properties of All the nodes, eproperties Properties of all the edges.
	 */
	public static void createGraph(final int ncount, final int ecount, final String nproperties[][], final String eproperties[][])
	{
		//setting the nodeCount and edgeCount
		nodeCount = ncount;
		edgeCount = ecount;

		// Copying the node properties
		for (int i = 0; i < ncount; i++)
		{
                                // Copies columns 0 to 5 of each node row and 0 to 6 of each edge
                                // row, the columns the Apply handlers fill; each source row must
                                // have that many entries and ncount and ecount must not exceed
                                // 1000, or arraycopy throws.
                                System.arraycopy(nproperties[i], 0, nodeProperties[i], 0, 6);
		}
		// Copying the edge properties
		for (int i = 0; i < ecount; i++)
		{
                                 System.arraycopy(eproperties[i], 0, edgeProperties[i], 0, 7);
		}

		flag = 1;
		// refresh 3 marks a graph loaded from outside rather than one built by Apply.
		refresh = 3;
		MyPanel.success = 1;
		MyPanel np = new MyPanel();
		np.setVisible(true);
		main_panel.removeAll();
		main_panel.add(np);
		np.repaint();

                // Lets the next Save write straight to filePath without a dialog.
                Saved = 1; //Setting saved as 1 since it is already saved


	}

	/**
	 * Lets the user pick the edge colour and redraws the preview
	 *
	 * @param evt
	 *            Event on click of the button
	 */
	private void Btn_Edge_ColourActionPerformed(final ActionEvent evt)
	{
		// Works like the node colour picker: opens at black, keeps edgeColor on cancel and adds a
		// preview layer.
		Color chosen = JColorChooser.showDialog(null, "Select Node colour", Color.BLACK);
		if (chosen != null)
			edgeColor = chosen;
		Txt_Edge_Colour.setBackground(edgeColor);
		Mypanel_temp mpt = new Mypanel_temp();
		mpt.setVisible(true);
		main_panel.add(mpt);
		mpt.repaint();
	}

	//----------------------------------------------------------------------------
	//Start of the Save/Open functions
	/**
	 * On click of Save As, asks for a file name and saves the graph
	 *
	 * @param evt
	 *            onClick events
	 */
	private void save_as_fileActionPerformed(final ActionEvent evt)
	{
		// Save As always goes through the save chooser, so the new path must get the ".dat" suffix
		// even if a file was opened earlier. Cancel keeps the flag, as it keeps filePath.
		if (inputfile())
		{
			openFlag = 0;
			// save_as then writes filePath plus .dat, e.g. the name g becomes g.dat, and sets
			// Saved to 1 only if the write succeeds.
			save_as();
		}
	}

	/**
	 * Shows open dialog box on click of the open but is available to open only one file at a time
	 *
	 * @param evt
	 *            Event on click of the button
	 */
	private void open_fileActionPerformed(final ActionEvent evt)
	{
		// Starts in the working directory; the extension filter compares case-insensitively, so
		// "DAT" also lists .dat files.
		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(new File("."));
		FileNameExtensionFilter filter = new FileNameExtensionFilter("Binary Files",
				"DAT");
		chooser.setFileFilter(filter);
		//Opening the file
		// Cancel ends the handler without changing the graph or the path, even after a file was
		// clicked in the list.
		if (chooser.showOpenDialog(main_panel) != JFileChooser.APPROVE_OPTION)
			return;
		File file = chooser.getSelectedFile();
		if (file == null)
			return;
		Methods open = new Methods();
		// filePath keeps the full chosen name with its suffix, which is why openFlag becomes 1
		// below and save_as then writes to it unchanged.
		filePath = file.toString();
		// createGraph raises Saved again only when the file loads, so after a failed load Save asks
		// for a name instead of writing over that file.
		Saved = 0;
		// Methods.open_file reads the file; this handler does not check an outcome and sets
		// openFlag either way.
		open.open_file(filePath);

		openFlag = 1;
                slide_zoom.enable(true); // Enabling the zoom bar
	}

	/**
	 * Shows save dialog box on click of the save button [for new file]
	 */
	public static boolean inputfile()
	{
		// Static so callers without the window instance can ask for a save path; it returns true
		// only on Approve.
		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(new File("."));
		FileNameExtensionFilter filter = new FileNameExtensionFilter("Binary Files",
				"DAT");
		chooser.setFileFilter(filter);
		// Cancel returns false and leaves filePath as it was, so the caller saves nothing.
		if (chooser.showSaveDialog(main_panel) != JFileChooser.APPROVE_OPTION)
			return false;
		File file = chooser.getSelectedFile();
		// getPath keeps the name as typed; save_as adds .dat while openFlag is 0.
		filePath = file.getPath();
		return true;
	}

	/**
	 * Saves the graph to the chosen file path
	 */
	public static void save_as()
	{
		Methods save = new Methods();
		int flag1;
		//Saving the file names as required
		if (openFlag == 0)
			flag1 = save.save_file(nodeCount, edgeCount, nodeProperties, edgeProperties, filePath + ".dat");
		else
			flag1 = save.save_file(nodeCount, edgeCount, nodeProperties, edgeProperties, filePath);

		// A result of 1 counts as success; any other value shows the failure message and leaves
		// Saved as it was.
		if (flag1 == 1)
		{
			JOptionPane.showMessageDialog(null, "File Saved Successfully.");
			Saved = 1; //Setting saved as 1 since it is already saved
		}
		else
		{
			JOptionPane.showMessageDialog(null, "File Save failed.");
		}
	}

	/**
	 * Shows save / Save as dialog box on click of the save button [for already saved]
	 */
	private void save_fileActionPerformed(final ActionEvent evt)
	{
		// After a successful save or a load, Save writes straight to filePath with no dialog;
		// otherwise it asks first, and a cancel saves nothing.
		if (Saved == 1)
			save_as();
		else
		{
			if (inputfile())
				save_as();
		}
	}

	/**
	 * Ends the program on click of Exit, as closing the window does
	 */
	private void exit_appActionPerformed(final ActionEvent evt)
	{
		// Ends the program at once; nothing is saved first.
		System.exit(0);
	}

	//-----------------------------------------------------------------------------
	//Toolbar Events
	/**
	 * Activates the arrow button event and disables other button events
	 *
	 * @param evt
	 *            Event on click of the button
	 */
	private void Btn_tool_ArrowActionPerformed(final ActionEvent evt)
	{
		// Arrow mode hides both forms but leaves the properties panel open or closed as it was,
		// unlike the node and edge tools.
		node = 0;
		line = 0;
		arrow = 1;
		MyPanel.count = 1;
		edge_properties.setVisible(false);
		node_properties.setVisible(false);
	}

	/**
	 * Activates the edge button event and disables other button events
	 *
	 * @param evt
	 *            Event on click of the button
	 */
	private void Btn_tool_EdgeActionPerformed(final ActionEvent evt)
	{
		// Hides only the node form; an open properties panel is closed through doClick with
		// property reset, as after Apply.
		node = 0;
		line = 1;
		arrow = 0;
		MyPanel.count = 1;
		node_properties.setVisible(false);

		if (btn_properties.isSelected())
		{
			btn_properties.doClick();
			property = 0;
		}
	}

	/**
	 * Activates the node button event and disables other button events
	 *
	 * @param evt
	 *            Event on click of the button
	 */
	private void Btn_tool_NodeActionPerformed(final ActionEvent evt)
	{
		// Hides only the edge form and closes an open properties panel the same way as the edge
		// tool.
		node = 1;
		line = 0;
		arrow = 0;
		MyPanel.count = 1;
		edge_properties.setVisible(false);
		if (btn_properties.isSelected())
		{
			btn_properties.doClick();
			property = 0;
		}
	}

	//-------------------------------------------------------------------------------
	//Start of the Zoom In/Out start
	private void slide_zoomStateChanged(final ChangeEvent evt)
	{
		lbl_zoom.setText(slide_zoom.getValue() + "%");
		// The factor is value/100 as a float, e.g. 250 gives 2.5.
		MyPanel.zoom = (float) slide_zoom.getValue() / 100;
                //Resizing the panel width and height
		int sw = (int) (swidth * MyPanel.zoom);
		int sh = (int) (sheight * MyPanel.zoom);
		main_panel.setPreferredSize(new Dimension(sw, sh));

		// removeAll before repaint clears the old drawing and previews; the new MyPanel is built
		// with refresh 2, a redraw of the same graph.
		main_panel.removeAll();
		main_panel.repaint();
		flag = 1;
		refresh = 2;
		MyPanel.success = 1;
		MyPanel np = new MyPanel();
		np.setVisible(true);
		main_panel.add(np);
		np.repaint();
	}

	//--------------------------------------------------------------------
	//Redraws when the panel is moved
	private void main_panelAncestorMoved(final AncestorEvent evt)
	{
		// Skipped while MyPanel.start is 1; otherwise redraws with refresh 2 as zoom does, on
		// every move event, scroll steps included.
		if (MyPanel.start != 1)
		{
			flag = 1;
			refresh = 2;
			MyPanel.success = 1;
			MyPanel np = new MyPanel();
			np.setVisible(true);
			main_panel.removeAll();
			main_panel.add(np);
			np.repaint();
		}

	}

	/**
	 * Activate the Property toolbar event and disables other panels
	 *
	 * @param evt
	 *            Event on click of the button
	 */
	private void btn_propertiesActionPerformed(final ActionEvent evt)
	{
		// Visibility flips first, then the branch below follows the current property value.
		panel_properties.setVisible(!panel_properties.isVisible());
		// Leaving browse mode: back to 0, fields editable and buttons shown again, both forms and
		// the list hidden.
		if (property == 2)
		{
			property = 0;
			e_able();
			Btn_Node_Colour.setVisible(true);
			Btn_Node_Apply.setVisible(true);
			node_properties.setVisible(false);

			Btn_Edge_Apply.setVisible(true);
			Btn_Edge_Colour.setVisible(true);
			edge_properties.setVisible(false);
			cmb_items_properties.setVisible(false);
		}
		else if (property == 0)
		{
			// Entering browse mode: the list is rebuilt from scratch, nodes then edges, so e.g. 2
			// nodes and 1 edge give entries 0 and 1 for the nodes and 2 for the edge.
			property = 2;
			cmb_items_properties.removeAllItems();
                        for(int i = 0; i < nodeCount; i++)
                        {
                            cmb_items_properties.addItem(nodeProperties[i][1] + "   [Node]");
                        }

			for (int i = 0; i < edgeCount; i++)
			{
				cmb_items_properties.addItem(edgeProperties[i][1] + "   [Edge]");
			}
			cmb_items_properties.setVisible(true);
		}
		else if (property == 1)
			cmb_items_properties.setVisible(false);
	}

	/**
	 * Called when the main panel is resized; does nothing
	 *
	 * @param evt
	 *            Event on resizing the main panel
	 */
	private void main_panelAncestorResized(final HierarchyEvent evt)
	{}


	/**
	 * Enlists the created items and Shows event to select one of the items It enlists the parameters of the selected item
	 *
	 * @param evt
	 *            Event on click of the Combo box
	 */
	private void cmb_items_propertiesActionPerformed(final ActionEvent evt)
	{
		// Acts only in browse mode; selection events at other times, such as removeAllItems after
		// browsing ended, are ignored.
		if (property == 2)
		{
			// -1 when nothing is selected, which neither branch handles.
			int valid = cmb_items_properties.getSelectedIndex();
			// With 3 nodes and 2 edges, index 2 shows node row 2 and index 4 reaches edge row 4 -
			// 3 = 1.
			if(valid < nodeCount && valid >=0)
			{
				// Filled while the form is hidden, so the node DocumentListener does not parse
				// the emptied fields.
				node_properties.setVisible(false);
				Txt_Node_Label.setText(nodeProperties[valid][0]);
				Txt_Node_Name.setText(nodeProperties[valid][1]);
				Txt_Node_Radius.setText(nodeProperties[valid][2]);
				Txt_Node_X.setText(nodeProperties[valid][3]);
				Txt_Node_Y.setText(nodeProperties[valid][4]);
				// Column 5 holds getRGB as decimal text; Color.decode reads e.g. -16777216 and the
				// Color constructor keeps only the low 24 bits, giving black.
				Txt_Node_Colour.setBackground(Color.decode(nodeProperties[valid][5]));
				// Read-only, so browsing shows a stored node without letting it be edited or
				// applied.
				d_able("Node");
				edge_properties.setVisible(false);
				node_properties.setVisible(true);
			} else if(valid >=0)
			{
				valid = valid - nodeCount;
				// Emptied first, as MyPanel does, so viewing an edge again adds no duplicates.
				Txt_Edge_Node1.removeAllItems();
				Txt_Edge_Node2.removeAllItems();
               			// Both combos get all node names in row order, so a node's row is also its
               			// combo index.
               			for(int i=0; i < nodeCount; i++)
                                {
                                    Txt_Edge_Node1.addItem(nodeProperties[i][1]);
                                    Txt_Edge_Node2.addItem(nodeProperties[i][1]);
                                }
                                        
				Txt_Edge_Label.setText(edgeProperties[valid][0]);
				Txt_Edge_Name.setText(edgeProperties[valid][1]);
				// is_Name_Present with "Node" is used as the node's row, which matches its index
				// in the combos just filled.
				Txt_Edge_Node1.setSelectedIndex(new Conditions().is_Name_Present(edgeProperties[valid][2], "Node"));
				Txt_Edge_Node2.setSelectedIndex(new Conditions().is_Name_Present(edgeProperties[valid][3], "Node"));
                                // setSelectedItem matches by equals on the stored string, e.g.
                                // "3".
                                Txt_Edge_Thickness.setSelectedItem(edgeProperties[valid][4]);
                                // The stored style index, 0 to 4, selects the matching icon.
                                Txt_Edge_Style.setSelectedIndex(Integer.parseInt(edgeProperties[valid][5]));
				Txt_Edge_Colour.setBackground(Color.decode(edgeProperties[valid][6]));
				// Locked before the form is shown, so the stored edge cannot be changed or applied
				// again.
				d_able("Edge");
				node_properties.setVisible(false);
				edge_properties.setVisible(true);

			}

		}

	}

	/**
	 * Redraws the preview when the edge thickness changes
	 *
	 * @param evt
	 *            Event on click of the Combo box
	 */
	private void Txt_Edge_ThicknessActionPerformed(final ActionEvent evt)
	{
		// Only redraws the preview; the thickness value itself is read at Apply.
		Mypanel_temp mpt = new Mypanel_temp();
		mpt.setVisible(true);
		main_panel.add(mpt);
		mpt.repaint();

	}

	/**
	 * Preview only; Apply reads the style index.
	 */
	private void Txt_Edge_StyleActionPerformed(final ActionEvent evt)
	{
		Mypanel_temp mpt = new Mypanel_temp();
		mpt.setVisible(true);
		main_panel.add(mpt);
		mpt.repaint();

	}

	/**
	 * Preview only; Apply reads the selected index into eN1.
	 */
	private void Txt_Edge_Node1ActionPerformed(final ActionEvent evt)
	{
		Mypanel_temp mpt = new Mypanel_temp();
		mpt.setVisible(true);
		main_panel.add(mpt);
		mpt.repaint();
	}

	/**
	 * Preview only; Apply reads the selected index into eN2.
	 */
	private void Txt_Edge_Node2ActionPerformed(final ActionEvent evt)
	{
		Mypanel_temp mpt = new Mypanel_temp();
		mpt.setVisible(true);
		main_panel.add(mpt);
		mpt.repaint();
	}

	// Makes the node or edge property fields read-only
	private void d_able(final String panel)
	{
		// Any value other than "Node" locks the edge form.
		if ("Node".equals(panel))
		{
			Txt_Node_Label.setEditable(false);
			Txt_Node_Name.setEditable(false);
			Txt_Node_Radius.setEditable(false);
			Txt_Node_X.setEditable(false);
			Txt_Node_Y.setEditable(false);
			Btn_Node_Colour.setVisible(false);
			Btn_Node_Apply.setVisible(false);
		}
		else
		{
			Txt_Edge_Label.setEditable(false);
			Txt_Edge_Name.setEditable(false);
			// Combos are disabled rather than made non-editable, since a non-editable combo still
			// lets the user change the selection.
			Txt_Edge_Node1.setEnabled(false);
			Txt_Edge_Node2.setEnabled(false);
			Txt_Edge_Thickness.setEnabled(false);
                        Txt_Edge_Style.setEnabled(false);
			Btn_Edge_Apply.setVisible(false);
			Btn_Edge_Colour.setVisible(false);
		}
	}
        
	// Makes all node and edge property fields editable again
	private void e_able()
        {
		// Unlocks both forms at once whichever one was locked, undoing d_able.
		Txt_Node_Label.setEditable(true);
		Txt_Node_Name.setEditable(true);
		Txt_Node_Radius.setEditable(true);
		Txt_Node_X.setEditable(true);
		Txt_Node_Y.setEditable(true);
		Txt_Node_Colour.setEditable(true);
		Btn_Node_Colour.setVisible(true);
		Btn_Node_Apply.setVisible(true);
		Txt_Edge_Label.setEditable(true);
		Txt_Edge_Name.setEditable(true);
		Txt_Edge_Node1.setEnabled(true);
		Txt_Edge_Node2.setEnabled(true);
		Txt_Edge_Thickness.setEnabled(true);
                Txt_Edge_Style.setEnabled(true);
		Txt_Edge_Colour.setEnabled(true);
		Btn_Edge_Apply.setVisible(true);
		Btn_Edge_Colour.setVisible(true);
	}

	public static void main(final String[] args)
	{
		try
		{
			// Picks Nimbus if it is installed; if none matches, the default look and feel stays.
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) 
			{
				if ("Nimbus".equals(info.getName())) 
				{
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		}
		catch (final Exception e)
		{
			// Reached only when setting Nimbus throws; falls back to the cross-platform look and
			// feel and prints any further error.
			try {
				// If Nimbus is not available, you can set the GUI to another look and feel.

				UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
			}
			catch (Exception ex)
			{
				System.out.println(ex);
			}
		}

		//creating Instance for GUI
		new DalleVex();
	}
}
