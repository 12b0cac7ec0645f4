/*
 * Holds one edge as seven string fields for block serialization.
 */
package vgd;

import java.io.Serializable;

class Edge implements Serializable
{
    String edge_label;
    String edge_name;
    String edge_node_1;
    String edge_node_2;
    String edge_thickness;
    String edge_type;
    String edge_colour ;
}
