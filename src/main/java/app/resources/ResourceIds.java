package app.resources;

/**
 * These arrays are public and mutable; callers must not write into them.
 */
public abstract class ResourceIds {

    public static final int[] attrsSecond = new int[]{
            16842931, 2130903697, 2130903698, 2130903699, 2130903748, 2130903758, 2130903759
    };

    public static final int[] attrsFirst = new int[]{
            2130903685, 2130904087
    };
}
