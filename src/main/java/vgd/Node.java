/*
 * Holds one node as six string fields for block serialization.
 */
package vgd;

import java.io.Serializable;

class Node implements Serializable
{
    String node_label;
    String node_name;
    String node_radius;
    String node_x;
    String node_y;
    String node_colour;
}
