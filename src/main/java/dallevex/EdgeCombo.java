package dallevex;

/**
 * Declares no members; it anchors the line-style icons, which are resolved as resources
 * relative to this class's package (images/&lt;style name&gt;.gif).
 */
public class EdgeCombo {
}
