/*
 * Saves graph rows to a file of serialized objects and loads them back. save_file writes a Header
 * and then calls insertion once per round. Each round writes up to ten nodes and ten edges, as a
 * Node[] block and an Edge[] block. Each block is preceded by an Integer that stays nonzero while
 * more blocks of that kind follow. The counters noderem and edgerem and the two header fields
 * carry state between insertion calls. open_file reads the same sequence in the same order, stops
 * each block at a "-1" label, and passes the collected string rows to DalleVex.createGraph.
 */
package vgd;

import dallevex.DalleVex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Methods {
    /**
     * noderem and edgerem count the rows not yet written; each insertion call takes ten from them,
     * so they end at zero or below.
     */
    int noderem=0 ,edgerem=0,flagnode=0,flagedge=0;
    /**
     * These are the markers written before each block. Any nonzero value tells open_file that
     * another block of that kind follows, and 0 marks the last one. They are fields, so their
     * values carry from one insertion call to the next.
     */
    Integer node_collection_header = 2;
    Integer edge_collection_header = 4;
    /**
     * These hold the row counts from save_file; insertion uses them to stop filling a block when
     * the rows run out.
     */
    int nlength,elength;
    /**
     * Returns 1 after a complete write and 0 if any exception occurs. Node rows need six columns
     * and edge rows seven.
     */
    public int save_file(int nodelength,int edgelength,String node[][],String edge[][],String file_path){
        nlength = nodelength;
        elength = edgelength;
        File f;
        Node[] n1 ;
        Edge[] e1 ;
        // The same two ten-slot buffers are refilled for every block.
        n1 = create_node_object();
        e1 = create_edge_object();
        int nodei = 0,edgei=0;
        int flag = 1;
        f = new File(file_path);
        FileOutputStream fs = null;
        try{
            f.createNewFile();
            ObjectOutputStream ds = new ObjectOutputStream(fs = new FileOutputStream(f));
            
        noderem = nodelength;
        edgerem = edgelength;
        Header h = new Header();
        h.file_header = file_path;
        // A nonzero offset tells open_file to read blocks of that kind; 0 means the file has none.
        if(nodelength > 0)
        h.node_offset = 2;
        else
            h.node_offset = 0;
        
        if(edgelength > 0)
        h.edge_offset = 4;
        else
            h.edge_offset = 0;
        // The Header goes first because open_file casts the first object it reads to Header.
        ds.writeUnshared(h);
        
        // Example: 25 nodes and 3 edges take three rounds. In round one, the node marker becomes 6
        // (2+4, edges remain) with 10 nodes, and the edge marker is 0 with 3 edges and a sentinel.
        // Round two writes marker 8 and 10 nodes. Round three writes marker 0 and 5 nodes plus a
        // sentinel.
        while(noderem>0 || edgerem>0)
        {
            insertion(node,edge,nodei,edgei,n1,e1,f,ds);
            // Advancing both start indexes by ten makes the next round begin at the next block of
            // rows.
            nodei +=10;
            edgei+=10;
            System.out.println("node");
        }
        ds.close();
        }
        
        catch(Exception ex){
            // A flag of 0 tells the caller the file may be incomplete.
            flag =0;
            System.out.println("Exception Methods: "+ex);
            // A failed write skips ds.close(), so the file is closed here.
            if(fs != null)
                try{ fs.close(); }catch(Exception e){}
        } 
        
    return flag;
    }
    
    /**
     * Writes at most one node block and one edge block, each preceded by its header Integer.
     * Exceptions are printed and passed on, so save_file stops and reports the failure.
     */
    void insertion(String node[][],String edge[][],int nodei,int edgei,Node n1[],Edge e1[],File f,ObjectOutputStream ds) throws IOException
    {
        // This is the index of the last filled slot; -1 means no row went into this block.
        int counterlinear = -1;
        try{
            // The marker stays nonzero only while more than ten rows remain, so it reaches 0
            // exactly on the last block.
            if(noderem > 10)
        {
            if(edgerem<=0)
                node_collection_header+=2;
            else
                node_collection_header+=4;
            flagnode = 1;
        }
        else
            node_collection_header = 0;
        
        // A kind's header and block are written only while some of that kind is left, so the
        // file holds exactly the blocks that open_file reads.
        if(noderem > 0)
        ds.writeUnshared(node_collection_header);
        // Copies at most ten rows starting at nodei; when no rows are left, the loop never runs.
        while(nodei<nlength)
        {
            counterlinear++;
            n1[counterlinear] = new Node();
            System.out.println("Hello");
            n1[counterlinear].node_label = node[nodei][0];
            n1[counterlinear].node_name = node[nodei][1];
            n1[counterlinear].node_radius = node[nodei][2];
            n1[counterlinear].node_x = node[nodei][3];
            n1[counterlinear].node_y = node[nodei][4];
            n1[counterlinear].node_colour = node[nodei][5];
            nodei++;
            // A block filled to ten slots gets no sentinel; open_file ends its scan of it when the
            // index passes the array end.
            if(counterlinear==9)
                break;
        }
        // A block that is not full ends with a "-1" sentinel entry
        if(counterlinear < 9)
        {
            // When counterlinear is still -1, the sentinel goes in slot 0.
            n1[counterlinear+1] = new Node();
            System.out.println(counterlinear+"In CN");
            n1[counterlinear+1].node_label = "-1";
            System.out.println("N1"+n1[counterlinear+1].node_label);
            n1[counterlinear+1].node_name = "-1";
            n1[counterlinear+1].node_radius = "-1";
            n1[counterlinear+1].node_x = "-1";
            n1[counterlinear+1].node_y = "-1";
            n1[counterlinear+1].node_colour = "-1";
        }
        // Slots after the sentinel may still hold rows from an earlier block; open_file never
        // reads past the sentinel.
        if(noderem > 0)
        ds.writeUnshared(n1);
        // Once this drops to zero or below, no more node blocks are written and save_file's loop
        // may stop.
        noderem-=10;
        
        counterlinear=-1;
        if(edgerem > 10)
        {
            // noderem has already been reduced, so this tests whether any node blocks remain after
            // this round.
            if(noderem<=0)
             edge_collection_header +=2;
            
            else
                edge_collection_header +=4;
        }
        else
            edge_collection_header = 0;
        if(edgerem > 0)
        ds.writeUnshared(edge_collection_header);
        // Fills up to ten edges in the same way; each edge row's seven columns map to the Edge
        // fields in order.
        while(edgei<elength)
        {
            System.out.println("Inside edge");
            counterlinear++;
            e1[counterlinear] = new Edge();
            e1[counterlinear].edge_label = edge[edgei][0];
            e1[counterlinear].edge_name = edge[edgei][1];
            e1[counterlinear].edge_node_1 = edge[edgei][2];
            e1[counterlinear].edge_node_2 = edge[edgei][3];
            e1[counterlinear].edge_thickness = edge[edgei][4];
            e1[counterlinear].edge_type = edge[edgei][5];
            e1[counterlinear].edge_colour = edge[edgei][6];
            edgei++;
            if(counterlinear==9)
                break;
        }
        if(counterlinear < 9)
        {
            
            e1[counterlinear+1] = new Edge();
            System.out.println(counterlinear+"In CN");
            e1[counterlinear+1].edge_label = "-1";
            System.out.println("N1"+e1[counterlinear+1].edge_label);
            e1[counterlinear+1].edge_name = "-1";
            e1[counterlinear+1].edge_node_1 = "-1";
            e1[counterlinear+1].edge_node_2 = "-1";
            e1[counterlinear+1].edge_thickness = "-1";
            e1[counterlinear+1].edge_type = "-1";
            e1[counterlinear+1].edge_colour = "-1";
        }
        if(edgerem > 0)
        ds.writeUnshared(e1);
        // A value of zero or below ends edge writing; save_file's loop ends when both counters get
        // there.
        edgerem-=10;
        }catch(Exception ex){System.out.println("Exception insertion: "+ex); throw ex;}
    }
    
    
    /**
     * Reads a file written by save_file and passes rows and counts to DalleVex.createGraph.
     * On any exception the message is printed and no graph is built.
     */
    public void open_file(String path){
        // i and j count the node and edge blocks read so far, and each indexes its own blocks
        // array.
        int i=0,nodelength=0,edgelength=0;
        // Each kind holds at most 1000 rows, with up to ten columns each.
        String node[][] = new String[1000][10],edge[][] = new String[1000][10];
        try(FileInputStream in = new FileInputStream(path); ObjectInputStream os = new ObjectInputStream(in)){
            // Accepts only the three record classes, Integer with its superclass Number, and
            // String; "!*" rejects every other class. For arrays, the element class is what gets
            // checked.
            os.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    Header.class.getName() + ";" + Node.class.getName() + ";" + Edge.class.getName()
                    + ";java.lang.Integer;java.lang.Number;java.lang.String;!*"));
                int j=0,mark1 =0,mark2=0;
                // Both start nonzero so the first pass reads; after that they hold the markers
                // read from the file.
                Integer node_count_header = 2;
                Integer edge_count_header =4;
                // A hundred blocks of ten hold the 1000 rows of node and edge.
                Node node_blocks[][] = new Node[100][];
                Edge edge_blocks[][] = new Edge[100][];
                Header h = (Header)os.readUnshared();
                // If both offsets are 0, the file has no blocks and createGraph receives zero
                // counts.
                if(h.node_offset !=0 || h.edge_offset != 0)
                while(node_count_header != 0 || edge_count_header != 0){
                    if(h.node_offset != 0 && node_count_header !=0){
                    // Reading 0 here means this is the last node block, so later passes skip
                    // nodes.
                    node_count_header = (Integer)os.readUnshared();
                    node_blocks[i] = (Node[])os.readUnshared();
                    int j1 =0,ncounter=0;
                    try{
                    while(true){
                    // The scan ends at the "-1" sentinel. In a full block, it ends instead when j1
                    // reaches 10 and the index exception is caught below.
                    if(node_blocks[i][j1].node_label.equalsIgnoreCase("-1")){
                                System.out.println("Exit--->"+node_blocks[i][j1].node_label);
                                break;
                                    }
                    
                    ncounter=0;
                       // The columns keep the order insertion used: label, name, radius, x, y,
                       // colour.
                       node[nodelength][ncounter++] = node_blocks[i][j1].node_label;
                       System.out.println(node_blocks[i][j1].node_label);
                       node[nodelength][ncounter++] = node_blocks[i][j1].node_name;
                       System.out.println(node_blocks[i][j1].node_name);
                       node[nodelength][ncounter++] = node_blocks[i][j1].node_radius;
                       System.out.println(node[nodelength][ncounter-1]);
                       node[nodelength][ncounter++] = node_blocks[i][j1].node_x;
                       System.out.println(node_blocks[i][j1].node_x);
                       node[nodelength][ncounter++] = node_blocks[i][j1].node_y;
                       System.out.println(node_blocks[i][j1].node_y);
                       node[nodelength][ncounter++] = node_blocks[i][j1].node_colour;
                       System.out.println(node[nodelength][ncounter-1]);
                       j1++;
                       nodelength++;
                    }
                    }catch(Exception ex){System.out.println("Error"+ex);}
                    mark1 = 1;
                    i++;
                    }
                if(h.edge_offset !=0 && edge_count_header !=0){
                edge_count_header = (Integer)os.readUnshared();
                edge_blocks[j] = (Edge[])os.readUnshared();
                int j1=0,ecounter;
                try{
                while(true){
                    // This is the same sentinel test used for nodes, applied to edge blocks.
                    if(edge_blocks[j][j1].edge_label.equalsIgnoreCase("-1"))
                        break;
                    ecounter = 0;
                    edge[edgelength][ecounter++] = edge_blocks[j][j1].edge_label;
                    System.out.println(edge_blocks[j][j1].edge_label);
                    edge[edgelength][ecounter++] = edge_blocks[j][j1].edge_name;
                    System.out.println(edge_blocks[j][j1].edge_name);
                    edge[edgelength][ecounter++] = edge_blocks[j][j1].edge_node_1;
                    System.out.println(edge_blocks[j][j1].edge_node_1);
                    edge[edgelength][ecounter++] = edge_blocks[j][j1].edge_node_2;
                    System.out.println(edge_blocks[j][j1].edge_node_2);
                    edge[edgelength][ecounter++] = edge_blocks[j][j1].edge_thickness;
                    System.out.println(edge_blocks[j][j1].edge_thickness);
                    edge[edgelength][ecounter++] = edge_blocks[j][j1].edge_type;
                    System.out.println(edge_blocks[j][j1].edge_type);
                    edge[edgelength][ecounter++] = edge_blocks[j][j1].edge_colour;
                    System.out.println(edge[edgelength][ecounter-1]);
                    edgelength++;
                    j1++;
                }
                }catch(Exception ex){}
                mark2=1;
                j++;
                }
                // A kind never read, because its offset is 0, has its marker forced to 0 so the
                // loop can end on the other kind alone.
                if(mark1 !=1)
                    node_count_header =0;
                if(mark2 !=1)
                    edge_count_header =0;
                }
            
            // Both counts equal the number of rows actually filled in node and edge.
            DalleVex.createGraph(nodelength,edgelength,node,edge);
        }catch(Exception ex){
            System.out.println("Methods.open: "+ex);
        }
        
    }
    /**
     * Ten slots set the block size that insertion fills and open_file scans.
     */
    Node[] create_node_object(){
        return new Node[10];
    }
     
    Edge[] create_edge_object(){
        return new Edge[10];
    }
}
