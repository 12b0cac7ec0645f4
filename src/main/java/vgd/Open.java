/*
 * Declares an empty public class with no fields or methods.
 */
package vgd;

public class Open {
}
