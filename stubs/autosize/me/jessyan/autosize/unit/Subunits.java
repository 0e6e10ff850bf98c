// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by Maven Central: only the members this app calls.
package me.jessyan.autosize.unit;

/**
 * The sub-units that can be adapted besides dp.
 */
public enum Subunits {
    NONE,
    PT,
    IN,
    MM
}
