/*
 * Opens every saved file, recording the path and which kinds of blocks follow.
 */
package vgd;

import java.io.Serializable;

class Header implements Serializable
{
    String file_header;    
    Integer node_offset;
    Integer edge_offset;   
}
