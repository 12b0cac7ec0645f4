package dallevex;

public class Conditions {
    
    //to check whether a node exists in the given position or not
    public int is_Node(int x, int y, int r)
    {
        // Returns the index of the first matching node, or -1 when nothing matches or no nodes
        // exist. Columns 2, 3 and 4 hold radius, x and y as text.
        double dis1=0,dis2,distance=0;
        int valid=-1;
        if(DalleVex.nodeCount!=0)//if node exists 
        {
            for(int i=0;i<DalleVex.nodeCount;i++)
            {
                dis1=Math.pow(Integer.parseInt(DalleVex.nodeProperties[i][3])-x,2);
                dis2=Math.pow(Integer.parseInt(DalleVex.nodeProperties[i][4])-y,2);
                distance=Math.sqrt(dis1+dis2);
                // A hit is when the circle of radius r at (x, y) touches or overlaps node i. E.g.
                // a node at (100,100) with radius 5 and a click at (108,100) with r 5 gives
                // distance 8 <= 10.
                if(distance<=r+Integer.parseInt(DalleVex.nodeProperties[i][2]))//when nodes are overlapping each other
                {
                    valid=i;//array index of node
                    break;
                }
            }
        }
        return valid;
    }
    //to check whether edge exists or not
    public int is_Edge(String node1,String node2)
    {
        // Returns the first matching edge index, or -1.
        int present=-1;
        for(int j=0;j<DalleVex.edgeCount;j++)
        {
            // Edges are undirected: a pair matches in either order, and names are compared
            // ignoring case.
            if(DalleVex.edgeProperties[j][2].equalsIgnoreCase(node1) && DalleVex.edgeProperties[j][3].equalsIgnoreCase(node2))
            {
                present=j;
                break;
            }
            else if(DalleVex.edgeProperties[j][3].equalsIgnoreCase(node1) && DalleVex.edgeProperties[j][2].equalsIgnoreCase(node2))
            {
                present=j;
                break;
            }
        }
        return present;
    }
    //to check whether there is any duplicate name assigned or not
    public int is_Name_Present(String name,String type)
    {
        int valid=-1;
        // Any type other than Node or Edge returns -1. Names that differ only in case count as
        // duplicates.
        if(type.equalsIgnoreCase("Node") && DalleVex.nodeCount!=0)//if node exits
        {
            for(int i=0;i<DalleVex.nodeCount;i++)
            {
                if(name.equalsIgnoreCase(DalleVex.nodeProperties[i][1]))
                {
                    valid=i;//if name exists in nodes array
                    break;
                }
            }
        }
        else if(type.equalsIgnoreCase("Edge")&& DalleVex.edgeCount!=0)//if edge exists
        {
            for(int i=0;i<DalleVex.edgeCount;i++)
            {
                if(name.equalsIgnoreCase(DalleVex.edgeProperties[i][1]))
                {
                    valid=i;//if name exits in edges array
                    break;
                }
            }
        }
        return valid;
    }
}
