package dallevex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

//-------------------------- Personalised Panel Class ---------------------------//

public class Mypanel_temp extends JPanel{
 Graphics g;
 public static int x,y,x1,y1,count=1,dflag=0,success=0;
 /**
  * This is a separate preview image. Each paint copies MyPanel.image into it, so previews never
  * alter the committed drawing.
  */
 public static BufferedImage image=new BufferedImage(DalleVex.swidth,DalleVex.sheight, BufferedImage.TYPE_INT_RGB);
    //A BufferedImage is a java.awt.Image with an accessible buffer of image data. It is used for manipulating the image through its data.
    public Graphics2D imageG = image.createGraphics();
    // Graphics2D enables us to manipulate image
    
    @Override
    public void setSize(Dimension d) {
        super.setSize(d);
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
    }
    
    
    public Mypanel_temp(){
        
        // Size is 1200 square scaled by zoom, e.g. zoom 1.5 gives 1800 x 1800.
        setSize((int)(1200*MyPanel.zoom),(int)(1200*MyPanel.zoom));
        setVisible(true); 
    }
    
    @Override
    public void paintComponent(Graphics g){
        super.paintComponent(g);
   
        try{
            imageG.setPaint(Color.WHITE);
            imageG.fillRect(0,0,(int)(1200*MyPanel.zoom),(int)(1200*MyPanel.zoom));
            // The committed pixels are copied first, so the preview is drawn over the current
            // graph.
            image.setData(MyPanel.image.getData());
            
            //to draw node at real time if node button is pressed
            if(DalleVex.node==1)
            {
                // Values are read from the text fields on every paint, so edits show at once. Text
                // that is not an integer ends in the catch, and no preview is drawn.
                int r=Integer.parseInt(DalleVex.Txt_Node_Radius.getText());
            
                imageG.setPaint(DalleVex.nodeColor);
                x=Integer.parseInt(DalleVex.Txt_Node_X.getText());
                y=Integer.parseInt(DalleVex.Txt_Node_Y.getText());
                imageG.fillOval(x-r,y-r,r+r,r+r);
            }
           //to draw a line at real time if edge button is pressed
            else if(DalleVex.line==1)
            {
                //selected end nodes of the edge
                int pos1=DalleVex.Txt_Edge_Node1.getSelectedIndex();
                // List indexes are node indexes because MyPanel fills both lists in nodeProperties
                // order.
                int pos2=DalleVex.Txt_Edge_Node2.getSelectedIndex();
                
                x=Integer.parseInt(DalleVex.nodeProperties[pos1][3]);
                y=Integer.parseInt(DalleVex.nodeProperties[pos1][4]);
                x1=Integer.parseInt(DalleVex.nodeProperties[pos2][3]);
                y1=Integer.parseInt(DalleVex.nodeProperties[pos2][4]);
                
                // The style index follows the same 0 to 4 codes as MyPanel.drawEdge. The width is
                // the selected thickness item, "1" to "10", as drawEdge uses it.
                int style=DalleVex.Txt_Edge_Style.getSelectedIndex();
                int width=Integer.parseInt((String) DalleVex.Txt_Edge_Thickness.getSelectedItem());
                float[] dashPattern1 = {10F,5F};    float[] dashPattern2 = {20F,10F,5F,10F};
                float[] dotPattern1 = {1F,1.5F};    float[] dotPattern2 = {1F,4F};
                if(style==0)
                    imageG.setStroke(new BasicStroke(width));
                else if(style==1){
                    BasicStroke wideStroke = new BasicStroke(width,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10f,dashPattern1,0);
                    imageG.setStroke(wideStroke);
                }else if(style==2){
                    BasicStroke wideStroke = new BasicStroke(width,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10f,dashPattern2,0);
                    imageG.setStroke(wideStroke);
                }else if(style==3){
                    BasicStroke wideStroke = new BasicStroke(width,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10f,dotPattern1,0);
                    imageG.setStroke(wideStroke);
                }else if(style==4){
                    BasicStroke wideStroke = new BasicStroke(width,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10f,dotPattern2,0);
                    imageG.setStroke(wideStroke);
                }
                imageG.setPaint(DalleVex.edgeColor);
                imageG.drawLine(x, y, x1, y1);
                // End nodes are repainted after the line so they stay on top.
                drawNode(pos1);
                drawNode(pos2);
            }
        }catch(Exception ex){System.out.println("ERROR");}
			// This runs even after an error, so the copied graph is still shown.
			Graphics2D tempg= (Graphics2D) g;
			tempg.drawImage(image,AffineTransform.getScaleInstance(10,10),this);
			tempg.scale(MyPanel.zoom, MyPanel.zoom);
			tempg.drawImage(image, 0, 0, null);
                       
    }
    public void drawNode(int n)
    {
        Color nc=Color.decode(DalleVex.nodeProperties[n][5]);//color of node
        imageG.setPaint(nc);
        x=Integer.parseInt(DalleVex.nodeProperties[n][3]);//x position
        y=Integer.parseInt(DalleVex.nodeProperties[n][4]);//y position
        int r=Integer.parseInt(DalleVex.nodeProperties[n][2]);//node radius

        imageG.fillOval(x-r,y-r,r+r,r+r);
    }
}
