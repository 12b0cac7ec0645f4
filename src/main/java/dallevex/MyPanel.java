package dallevex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

//-------------------------- Personalised Panel Class ---------------------------//
public class MyPanel extends JPanel
{
    MouseMotionListener theListener;
    Graphics g;
    /**
     * Shared by every MyPanel and copied by Mypanel_temp for previews. It is sized from swidth and
     * sheight, so it holds unzoomed coordinates.
     */
    public static BufferedImage image=new BufferedImage(DalleVex.swidth,DalleVex.sheight, BufferedImage.TYPE_INT_RGB);
    //A BufferedImage is a java.awt.Image with an accessible buffer of image data. It is used for manipulating the image through its data.
    public Graphics2D imageG = image.createGraphics();
    // Graphics2D enables us to manipulate image
    MouseListener theListening;
    /**
     * Shared statics: drawNode and drawEdge overwrite x and y, so after painting they hold the
     * last drawn point, not the last click. count is the edge click state: 1 waits for the first
     * node, 2 for the second.
     */
    public static int x,y,x1,y1,count=1,start=1,dflag=0,success=0;
    public static double zoom=1;
    boolean inside=false;
    
    @Override
    public void setMinimumSize(Dimension minimumSize) {
        super.setMinimumSize(minimumSize);
    }

    @Override
    public void setSize(Dimension d) {
        super.setSize(d);
    }

    public static void setStart(int start) {
        MyPanel.start = start;
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
    }
    
    
    //-------------- Modifying the Mouse Listener ---------------//
    
    public MyPanel(){ 
        // Panel size is the image size scaled by zoom, e.g. a width of 1000 at zoom 1.5 gives
        // 1500.
        int sw=(int) (DalleVex.swidth*zoom);
        int sh=(int) (DalleVex.sheight*zoom);
        setSize(sw,sh);
        setVisible(true);
     
        theListener=new MouseMotionListener(){
        @Override
            public void mouseDragged(MouseEvent event) {
            }
            @Override
             
            public void mouseMoved(MouseEvent event) {
                  
                if(DalleVex.node==1)//eraser for nodes
                {
                    Toolkit toolkit;
                    toolkit = Toolkit.getDefaultToolkit();   //to get the Toolkit class instance
                    BufferedImage erasor=new BufferedImage(100,100,BufferedImage.TYPE_INT_ARGB);
                    Graphics2D g2d = erasor.createGraphics(); //to create a graphics class
                    g2d.setPaint(Color.black);
                    g2d.fillOval(0,0,30,30);//circular cursor of erasor
                    toolkit.getBestCursorSize(32,32);//get the best cursor size which is supported on that operating system
                    // Hot spot (5, 4) lies inside the 30 pixel black circle drawn above.
                    Cursor mcursor=toolkit.createCustomCursor(erasor,new Point(5,4),"Eraser");
                    //to create a custom mouse cursors
                    MyPanel.this.setCursor(mcursor);//to change the cursor
                }
                else if(DalleVex.line==1)//cursor shape for edge
                {
                    
                    MyPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
                }
                else
                {
                    //to get default cursor shape
                    MyPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
                
            }
        };
        
        theListening =new MouseListener(){
        @Override
            public void mouseClicked(MouseEvent event) {
        
            }
        @Override
            public void mousePressed(MouseEvent event) {
        
            }

        @Override
            public void mouseReleased(MouseEvent event) {
                Conditions cnd = new Conditions();
                //mouse position converted to image coordinates using the zoom factor
                Point p= MyPanel.this.getMousePosition();
                // A release outside the panel, after a drag out of it, has no position and is ignored.
                if(p==null)
                    return;
                x= (int) (p.x/zoom);
                y= (int) (p.y/zoom);
                
                //Node function
                if(DalleVex.node==1)
                {
                    int overlap=0;
                    // Radius 5 matches the default radius filled in below, so a new node's circle
                    // may not touch any existing one.
                    overlap=cnd.is_Node(x,y,5); //to check node overlap condition
                    
                    // A hit on any node rejects the click. While the node properties panel is
                    // open, a click on free space does nothing.
                    if(overlap>=0)//node overlap condition
                    {
                        JOptionPane.showMessageDialog(null, "Nodes are overlapping");
                    }
                    else if(overlap==-1 && ! DalleVex.node_properties.isVisible())// node overlap condition avoided and as node properties are not visible,the user wants to enter a new node
                    {
                        //set Node values
                        DalleVex.Txt_Node_X.setText(""+x);
                        DalleVex.Txt_Node_Y.setText(""+y);
                        DalleVex.Txt_Node_Radius.setText("5");
                        // Defaults use the next count, e.g. with 3 nodes they become Node4 and N4.
                        // They are not checked for duplicates here.
                        DalleVex.Txt_Node_Name.setText("Node"+(DalleVex.nodeCount+1));
                        DalleVex.Txt_Node_Label.setText("N"+(DalleVex.nodeCount+1));
                        DalleVex.Txt_Node_Colour.setBackground(Color.BLACK);
                        DalleVex.nodeColor=Color.BLACK;
                        
                        //only one properties panel is visible at a time
                        DalleVex.edge_properties.setVisible(false);
                        DalleVex.node_properties.setVisible(true);
                        // Below 2, the properties button is clicked so its own handler runs;
                        // otherwise only the item list is hidden. property ends at 1 either way.
                        if(DalleVex.property<2){
                            DalleVex.property=1;
                            DalleVex.btn_properties.doClick();
                        }
                        else{
                            //Property is set to 1
                            DalleVex.property=1;
                            DalleVex.cmb_items_properties.setVisible(false);
                        }
                        
                        //preview panel for the new node
                        Mypanel_temp mpt=new Mypanel_temp();
                        // The preview panel is added to main_panel and redraws the pending node
                        // from the text fields.
                        mpt.setVisible(true);
                        DalleVex.main_panel.add(mpt);
                        mpt.repaint();
                    }
                }
                //Edge function
                else if(DalleVex.line==1)
                {
                    int overlap_pos=0;
                    // Both ends must hit a node. A click on empty space keeps the current click
                    // state.
                    overlap_pos=cnd.is_Node(x,y,5);//to get position of node if present
                
                
                    if(overlap_pos==-1)//No node exists at this position
                    {
                        JOptionPane.showMessageDialog(null, "Click on a Node");
                    }
                    else if(count==1)//for mouse click 1 is node so the node position is saved
                    {
                        // First end chosen. The edge is only built once a second, different node
                        // is hit.
                        DalleVex.eN1=overlap_pos;
                        count++;
                    }
                    else if(DalleVex.eN1==overlap_pos)//self loop is not allowed
                    {
                        JOptionPane.showMessageDialog(null, "Self loop edge is not allowed");
                        count=1;
                    }
                    else if(count ==2)//second click/node 
                    {
                        // count is not reset after a successful second click. In this class it
                        // returns to 1 only on a duplicate, a self loop or a refresh 1 paint.
                        DalleVex.eN2=overlap_pos;
                        // Names are compared in either order, so A-B and B-A count as the same
                        // edge.
                        int present=cnd.is_Edge(DalleVex.nodeProperties[DalleVex.eN1][1],DalleVex.nodeProperties[DalleVex.eN2][1]);//to check the edge from both sides
                        
                        if(present>=0)//edge already exists
                        {
                            JOptionPane.showMessageDialog(null, "Edge already present");
                            count=1;
                        } 
                        else if(!DalleVex.edge_properties.isVisible())// property panel is not visible so it is ready for new edge 
                        {
                            //Edge Property Window Settings
                            int i=0;
                            // Both lists are refilled in nodeProperties order, so a list index
                            // equals a node index. setSelectedIndex below and Mypanel_temp rely on
                            // this.
                            DalleVex.Txt_Edge_Node1.removeAllItems();
                            DalleVex.Txt_Edge_Node2.removeAllItems();
                            for( ; i<DalleVex.nodeCount;i++)
                            {
                                DalleVex.Txt_Edge_Node1.addItem(DalleVex.nodeProperties[i][1]);
                                DalleVex.Txt_Edge_Node2.addItem(DalleVex.nodeProperties[i][1]);
                            }
                            DalleVex.Txt_Edge_Node1.setSelectedIndex(DalleVex.eN1);
                            DalleVex.Txt_Edge_Node2.setSelectedIndex(DalleVex.eN2);
                            DalleVex.Txt_Edge_Name.setText("Edge"+(DalleVex.edgeCount+1));
                            DalleVex.Txt_Edge_Label.setText("E"+(DalleVex.edgeCount+1));
                            DalleVex.Txt_Edge_Colour.setBackground(Color.BLACK);
                            DalleVex.Txt_Edge_Thickness.setSelectedIndex(0);
                            DalleVex.edgeColor=Color.BLACK;
                            
                            //only one properties panel is visible at a time
                            DalleVex.node_properties.setVisible(false);
                            DalleVex.edge_properties.setVisible(true);
                            
                            if(DalleVex.property<2){
                                DalleVex.property=1;
                                DalleVex.btn_properties.doClick();
                            }
                            else{
                                DalleVex.property=1;
                                DalleVex.cmb_items_properties.setVisible(false);
                            }
                            
                            
                            Mypanel_temp mpt=new Mypanel_temp();
                            mpt.setVisible(true);
                            DalleVex.main_panel.add(mpt);
                            mpt.repaint();
                        }
                    }
                }
            }
        @Override
            public void mouseEntered(MouseEvent event) {
            }
        @Override
            public void mouseExited(MouseEvent event) {
            }

    
    };
    
      
    addMouseMotionListener(theListener);
    addMouseListener(theListening);
    }
    
    //---------------- Painting the Graph --------------//
    @Override
    public void paintComponent(Graphics g){
     
    imageG.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    
        // Painting happens only while flag is 1, and flag is cleared at the end, so each redraw
        // must set flag first. Otherwise a pass paints nothing, not even the background.
        if(DalleVex.flag==1)
        {
            super.paintComponent(g);
        
            try{
                // start moves from 1 to 2 on the first painted pass; setStart can put it back.
                if(start==1)
                    start++;
                // refresh selects one job and is reset to 0 afterwards, so it runs once. 1 clears
                // to white and restarts edge selection, 2 only clears the value, 3 redraws
                // everything, and 4 draws the newest node or edge.
                if(DalleVex.refresh==1)//To refresh the screen
                {
                imageG.setPaint(Color.WHITE);
                imageG.fillRect(0,0,DalleVex.swidth, DalleVex.sheight);
                DalleVex.refresh=0;
                count=1;
                 }
                else if(DalleVex.refresh==2)
                {
                DalleVex.refresh=0;
                }
                else if(DalleVex.refresh==3)
                {
                //redraw all nodes and edges
                int node=DalleVex.nodeCount-1;	
                int edge=DalleVex.edgeCount-1;
                imageG.setPaint(Color.WHITE);
                imageG.fillRect(0,0,DalleVex.swidth, DalleVex.sheight);
                // Nodes go first, then edges. drawEdge repaints its end nodes, so nodes stay on
                // top of lines.
                while(node>=0)
                   {
                        drawNode(node--);
                   }
                while(edge>=0)
                   {
                        drawEdge(edge--);
                   }
               
                DalleVex.refresh=0;
                }
                else if(DalleVex.refresh==4)
                {
                //draw the last node or edge
                if(DalleVex.node==1)
                {
                    // The newest entry is taken as the last row, index count minus 1. The current
                    // mode chooses node or edge.
                    drawNode(DalleVex.nodeCount-1);
                }
                else if(DalleVex.line==1)
                 {
                    drawEdge(DalleVex.edgeCount-1);
                }
                DalleVex.refresh=0;
                }
                
                }catch(Exception ex){System.out.println("ERROR");} //printing the error in console
                // Any failure above only prints ERROR, and refresh may then stay set for the next
                // pass. The image reaches the screen only when success is 1, scaled by zoom.
                // success is cleared, so each later pass needs it set again.
                if(success==1)//for zoom
                {
                Graphics2D tempg= (Graphics2D) g;
                tempg.drawImage(image,AffineTransform.getScaleInstance(10,10),MyPanel.this);
                tempg.scale(zoom, zoom);
                tempg.drawImage(image, 0, 0, null); 
                success=0;
                }
            DalleVex.flag=0;
        }
    }
    //----------------- This is used to draw a node ------------------//
    public void drawNode(int n)
    {
        // Colour text is read with Color.decode, e.g. #FF0000 or 0xFF0000.
        Color nc=Color.decode(DalleVex.nodeProperties[n][5]);//color of node
        imageG.setPaint(nc);
        x=Integer.parseInt(DalleVex.nodeProperties[n][3]);//x position
        y=Integer.parseInt(DalleVex.nodeProperties[n][4]);//y position
        int r=Integer.parseInt(DalleVex.nodeProperties[n][2]);//node radius

        // The box is the circle's bounding square, e.g. centre (100, 50) with radius 5 gives box
        // (95, 45, 10, 10).
        imageG.fillOval(x-r,y-r,r+r,r+r);
    }
    //--------------- This is used to draw an edge -------------------//
    public void drawEdge(int n)
    {
        Conditions con=new Conditions();
        //Checking Node Positions to be drawn into array
        int en1=con.is_Name_Present(DalleVex.edgeProperties[n][2],"Node");
        int en2=con.is_Name_Present(DalleVex.edgeProperties[n][3],"Node");
        // Columns: 4 is width, 5 is style code 0 to 4, 6 is colour text.
        int width=Integer.parseInt(DalleVex.edgeProperties[n][4]);
        int style=Integer.parseInt(DalleVex.edgeProperties[n][5]);
        Color ec=Color.decode(DalleVex.edgeProperties[n][6]);
        // Dash arrays alternate drawn and gap lengths in pixels, e.g. {10, 5} draws 10 and skips
        // 5. {20, 10, 5, 10} gives a long dash, then a short one.
        float[] dashPattern1 = {10F,5F};    float[] dashPattern2 = {20F,10F,5F,10F};//dash pattern for different line styles
        float[] dotPattern1 = {1F,1.5F};    float[] dotPattern2 = {1F,4F};//dot pattern for different line styles
        
        // A style outside 0 to 4 keeps whatever stroke was last set on imageG.
        if(style==0)//SOLID LINE EDGE
            imageG.setStroke(new BasicStroke(width));
        else if(style==1)//DASHED LINE (PATTERN-1)
        {BasicStroke wideStroke = new BasicStroke(width,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10f,dashPattern1,0);
        imageG.setStroke(wideStroke);}
        else if(style==2)//DASHED LINE (PATTERN-2)
        {BasicStroke wideStroke = new BasicStroke(width,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10f,dashPattern2,0);
        imageG.setStroke(wideStroke);}
        else if(style==3)   //DOTTED LINE (PATTERN-1)
        {BasicStroke wideStroke = new BasicStroke(width,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10f,dotPattern1,0);
        imageG.setStroke(wideStroke);}
        else if(style==4)   //DOTTED LINE (PATTERN-2)
        {BasicStroke wideStroke = new BasicStroke(width,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10f,dotPattern2,0);
        imageG.setStroke(wideStroke);}
        
        imageG.setPaint(ec);
        x1=Integer.parseInt(DalleVex.nodeProperties[en1][3]);
        y1=Integer.parseInt(DalleVex.nodeProperties[en1][4]);
        x=Integer.parseInt(DalleVex.nodeProperties[en2][3]);
        y=Integer.parseInt(DalleVex.nodeProperties[en2][4]);

        imageG.drawLine(x1, y1, x, y);
        //to draw the connected nodes again
        drawNode(en1);
        drawNode(en2);
    }
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        setBackground(new java.awt.Color(255, 255, 255));
        setForeground(new java.awt.Color(51, 204, 255));
        setAutoscrolls(true);
        setMinimumSize(new java.awt.Dimension(1, 1));
        setPreferredSize(new java.awt.Dimension(1200, 800));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1200, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 800, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents
}
